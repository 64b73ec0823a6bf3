/*
 * Stores favourite guides as one JSON array string in a private SharedPreferences file;
 * saveFavorites writes every field of each GuideItem and getFavorites reads them back, with id
 * required and the rest optional.
 */
package tabs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import model.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The favourite guides, kept per app in SharedPreferences as a JSON list. */
public class FavoriteStore {
    private static final String PREFERENCES = "favorites";
    private static final String KEY = "favorite_guides";

    /** The saved favourites, or null when none were ever saved. */
    public ArrayList<GuideItem> getFavorites(Context context) {
        String saved = preferences(context).getString(KEY, null);
        // Null means never saved; an empty list saved earlier reads back as an empty list, not
        // null.
        if (saved == null) {
            return null;
        }
        ArrayList<GuideItem> favorites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Missing text fields read back as null, which is how null fields survive the
                // round trip, since JSONObject.put with a null value drops the key.
                favorites.add(new GuideItem(item.getInt("id"), item.optString("category", null), item.optString("title", null),
                        item.optString("image", null), item.optString("link", null), item.optString("description", null)));
            }
        } catch (JSONException e) {
            // A corrupt string discards the whole list rather than returning the items read so
            // far.
            return null;
        }
        return favorites;
    }

    public void saveFavorites(Context context, List<GuideItem> favorites) {
        JSONArray array = new JSONArray();
        try {
            for (GuideItem item : favorites) {
                array.put(new JSONObject().put("id", item.id).put("category", item.category).put("title", item.title)
                        .put("image", item.image).put("link", item.link).put("description", item.description));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Overwrites the whole list; apply writes to disk in the background, while getFavorites
        // sees the new value at once.
        preferences(context).edit().putString(KEY, array.toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
