/*
 * Shows MoreItem entries as cards with a title and an image. Tapping a card opens the item's link
 * through an ACTION_VIEW intent, so the system picks the app that handles it. The item list is a
 * static field that each new adapter replaces.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasadex.simulasicatsoalcpns.R;

import java.util.List;

import images.ImageLoader;
import model.MoreItem;

public final class MoreAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every instance and replaced by each constructor call.
     */
    public static List<MoreItem> items;
    public Context context;

    public MoreAdapter(List<MoreItem> list, Context context) {
        items = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever creates MoreHolder, so this check always passes.
        if (viewHolder instanceof MoreHolder) {
            final MoreItem moreItem = items.get(i);
            ((MoreHolder) viewHolder).moreTitle.setText(moreItem.title);
            ImageLoader.get().load(moreItem.imageUrl).into(((MoreHolder) viewHolder).moreImage, null);
            ((MoreHolder) viewHolder).moreCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uri.parse does not validate the link. If no installed app handles the
                    // intent, startActivity throws ActivityNotFoundException.
                    MoreAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreItem.link)));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // items must not be null here, because size() on a null list throws NullPointerException.
        return items.size();
    }

    public final class MoreHolder extends RecyclerView.ViewHolder {
        public CardView moreCard;
        public ImageView moreImage;
        public TextView moreTitle;

        public MoreHolder(View view) {
            super(view);
            this.moreTitle = view.findViewById(R.id.txtMore);
            this.moreImage = view.findViewById(R.id.imgMore);
            this.moreCard = view.findViewById(R.id.cd_more);
        }
    }
}
