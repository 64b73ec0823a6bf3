/*
 * Builds the Recent page: loadGuides reads a JSON object from assets, takes its Data array as
 * GuideItems, and the view is a single-column RecyclerView showing them through ItemAdapterHolder.
 */
package pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.ItemAdapterHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The Recent page: the guides of guide_offline.json, through ItemAdapterHolder. */
public class RecentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.setAdapter(new ItemAdapterHolder(loadGuides(getActivity()), getActivity()));
        return list;
    }

    /**
     * Static and package-private, it needs only a Context, not the fragment. It always returns a
     * list, never null: an empty one when the asset is missing or its top level is not an object
     * with a Data array.
     */
    static ArrayList<GuideItem> loadGuides(Context context) {
        ArrayList<GuideItem> guides = new ArrayList<>();
        try (InputStream in = context.getAssets().open("guide_offline.json")) {
            JSONArray data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("Data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject guide = data.getJSONObject(i);
                // id must be an integer and the five strings present; the first bad element
                // throws, ending the loop with the guides before it kept, so a broken fourth
                // element yields three guides.
                guides.add(new GuideItem(guide.getInt("id"), guide.getString("name_category"), guide.getString("title"),
                        guide.getString("image"), guide.getString("link"), guide.getString("description")));
            }
        } catch (IOException | JSONException e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
        return guides;
    }
}
