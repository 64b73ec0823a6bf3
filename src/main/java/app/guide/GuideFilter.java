package app.guide;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

import model.GuideItem;

public final class GuideFilter extends Filter {
    public final GuideAdapter adapter;

    public GuideFilter(GuideAdapter guideAdapter) {
        this.adapter = guideAdapter;
    }

    /**
     * An empty query restores originalItems. Otherwise it keeps the items of originalItems whose
     * lower-cased title, description or category contains the lower-cased query. The result is
     * stored in filteredItems in publishResults, on the main thread.
     */
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        ArrayList<GuideItem> arrayList;
        String charSequence2 = charSequence.toString().toLowerCase();
        if (charSequence2.isEmpty()) {
            arrayList = GuideAdapter.originalItems;
        } else {
            arrayList = new ArrayList<>();
            Iterator<GuideItem> it = GuideAdapter.originalItems.iterator();
            while (it.hasNext()) {
                GuideItem next = it.next();
                if (next.title.toLowerCase().contains(charSequence2) || next.description.toLowerCase().contains(charSequence2) || next.category.toLowerCase().contains(charSequence2)) {
                    arrayList.add(next);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = arrayList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The adapter reads the static filteredItems, so notifying it is all that is needed to
        // redraw.
        GuideAdapter.filteredItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
