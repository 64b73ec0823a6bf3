package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** The Privacy Policy page: the app's privacy policy, an HTML asset, in a WebView. */
public class PrivacyPolicyFragment extends Fragment {
    public static final String PAGE = "file:///android_asset/privacy_policy.html";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView page = new WebView(getActivity());
        page.loadUrl(PAGE);
        return page;
    }
}
