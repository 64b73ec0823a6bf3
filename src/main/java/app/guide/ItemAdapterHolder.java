package app.guide;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.GuideItem;

public final class ItemAdapterHolder extends RecyclerView.Adapter {
    /**
     * Static, so one list is shared by every instance and outlives any single adapter.
     */
    public static ArrayList<GuideItem> items;
}
