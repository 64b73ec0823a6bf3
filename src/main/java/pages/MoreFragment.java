/*
 * Builds the More page as a single-column RecyclerView: it reads a JSON array from assets, turns
 * each element into a MoreItem and passes the list to MoreAdapter.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.MoreAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import model.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The More page: the links of assets/more_apps.json, through MoreAdapter. */
public class MoreFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<MoreItem> items = new ArrayList<>();
        // try-with-resources closes the asset stream even when reading or parsing throws.
        try (InputStream in = getActivity().getAssets().open("more_apps.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // All three keys are required; a missing one throws JSONException, which stops the
                // loop and keeps the items read so far, so a bad third element leaves two items
                // shown.
                items.add(new MoreItem(item.getString("title"), item.getString("image"), item.getString("link")));
            }
        } catch (IOException | JSONException e) {
            // Failures are only shown as a toast; the page still builds with whatever was parsed.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.setAdapter(new MoreAdapter(items, getActivity()));
        return list;
    }
}
