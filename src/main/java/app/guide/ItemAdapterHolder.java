/*
 * Binds a shared static list of guide items into item_guide rows using a plain anonymous
 * ViewHolder. It looks up each view with findViewById on every bind. The category label and the
 * whole row each have their own click target, and each sets shared state before starting its
 * activity.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasadex.guidbooks.ui.CategoryActivity;
import com.quasadex.guidbooks.ui.DetailsActivity;
import com.quasadex.guidbooks.ui.MainActivity;
import com.quasadex.simulasicatsoalcpns.R;

import images.ImageLoader;

import java.util.ArrayList;

import model.GuideItem;

/**
 * The Recent page's adapter: rows of item_guide. A row opens the guide, its category label the
 * category's list.
 */
public final class ItemAdapterHolder extends RecyclerView.Adapter {
    /**
     * Static and shared; each new adapter replaces it.
     */
    public static ArrayList<GuideItem> items;
    public Context context;

    public ItemAdapterHolder(ArrayList<GuideItem> list, Context context) {
        items = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract; it caches no views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideItem item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.txtTitle)).setText(item.title);
        ((TextView) row.findViewById(R.id.txtDescription)).setText(item.description);
        ImageLoader.get().load(item.image).into(row.findViewById(R.id.imgGuide), null);
        TextView category = row.findViewById(R.id.txtCategory);
        category.setText(item.category);
        category.setOnClickListener(v -> {
            // Set before CategoryActivity starts; each later tap overwrites it.
            GuideSettings.categoryName = item.category;
            context.startActivity(new Intent(context, CategoryActivity.class));
        });
        row.findViewById(R.id.layGuide).setOnClickListener(v -> {
            // Sets "1", whereas GuideAdapter sets "0" before starting the same activity. The
            // position here indexes this adapter's items list.
            MainActivity.contentMode = "1";
            context.startActivity(new Intent(context, DetailsActivity.class).putExtra("position", position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }
}
