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
        ArrayList<GuideItem> matches;
        String query = charSequence.toString().toLowerCase();
        if (query.isEmpty()) {
            matches = GuideAdapter.originalItems;
        } else {
            matches = new ArrayList<>();
            Iterator<GuideItem> it = GuideAdapter.originalItems.iterator();
            while (it.hasNext()) {
                GuideItem next = it.next();
                if (next.title.toLowerCase().contains(query) || next.description.toLowerCase().contains(query) || next.category.toLowerCase().contains(query)) {
                    matches.add(next);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = matches;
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
