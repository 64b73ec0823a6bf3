// Stand-in for androidx.viewpager's PagerAdapter (c() is the shrunk getCount).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** The number of pages. */
    public abstract int c();

    /**
     * Returns a View here, an Object in the library.
     */
    public abstract View instantiateItem(ViewGroup container, int position);
}
