// Stand-in for androidx.fragment's FragmentPagerAdapter (shrunk name f0_2): each page is the view of getItem's fragment.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class f0_2 extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public f0_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Returns the page view, where the library returns the Fragment itself.
        return fragmentManager.viewOf(getItem(position), container);
    }
}
