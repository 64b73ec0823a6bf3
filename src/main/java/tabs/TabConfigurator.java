/*
 * Configures a TabLayout in addTab order, recording each tab's resolved colour at its index, and
 * as the pager's page listener recolours all configured tabs on each page change.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/** Gives the tabs their titles and icons and colours them: the selected tab in its own colour, the others in defaultColor. */
public final class TabConfigurator implements ViewPager.OnPageChangeListener {
    private final TabLayout tabLayout;
    private final List<Integer> colors = new ArrayList<>();
    public int defaultColor;

    public TabConfigurator(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** Sets up the next tab (the pager's tab at that index, else a new one); colorRes is a colour resource. */
    public void addTab(String title, int iconRes, int colorRes) {
        // The count of recorded colours is the next tab index, so the nth addTab call configures
        // tab n; calls must follow the tab order.
        int index = colors.size();
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            tab = tabLayout.newTab();
            tabLayout.addTab(tab);
        }
        tab.setText(title).setIcon(iconRes);
        colors.add(tabLayout.getContext().getColor(colorRes));
    }

    public void selectTab(int position) {
        // position must be an existing tab index, and each configured tab needs an icon, since its
        // icon is tinted.
        tabLayout.getTabAt(position).select();
        for (int i = 0; i < colors.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Tabs past colors.size() are left as they are; set defaultColor first, as its
            // starting value 0 is fully transparent.
            int color = i == position ? colors.get(i) : defaultColor;
            tab.getIcon().setTint(color);
            tab.view.setTextColor(color);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
