/*
 * Shows the guides of one category in a single-column list. onCreate sets up the toolbar and list,
 * then loadGuides reads every entry from the bundled guide_offline.json asset. It keeps the
 * entries whose name_category equals the static GuideSettings.categoryName, which also supplies
 * the title, mixes in ad placeholder entries and hands the list to a GuideAdapter. The static
 * category name must be set before this activity starts.
 */
package com.quasadex.guidbooks.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideAdapter;
import app.guide.GuideSettings;

import com.quasadex.simulasicatsoalcpns.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView guideList;
    public GuideAdapter adapter;
    public ArrayList<GuideItem> items;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        // Toolbar navigation stores "1" in the shared static MainActivity.lastScreen before
        // finishing; the system back button bypasses this listener, so the field changes only on
        // toolbar navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { MainActivity.lastScreen = "1"; finish();
            }
        });
        setTitle(GuideSettings.categoryName);

        guideList = findViewById(R.id.recguide);
        guideList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        guideList.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // Must run after guideList has its layout manager, because loadGuides attaches the adapter
        // to it directly.
        loadGuides();


    }
    public final void loadGuides() {
        try {
            String jsonString = null;
            try {
                InputStream is = getAssets().open("guide_offline.json");
                // The whole asset is read in one call into a buffer sized by available(); on an
                // IOException the trace is printed and jsonString stays null.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("Data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject articles = jsonArray.getJSONObject(i);
                // The match is exact and case-sensitive, and the other fields are read only for
                // matching entries, so a non-matching entry may lack them.
                if (articles.getString("name_category").equals(GuideSettings.categoryName)){
                    int id = articles.getInt("id");
                    String categoryName = articles.getString("name_category");
                    String title = articles.getString("title");
                    String image = articles.getString("image");
                    String link = articles.getString("link");
                    String description = articles.getString("description");
                    GuideItem item = new GuideItem(id,categoryName,title,image,link,description);
                    item.viewType = 0;
                    items.add(item);
                }
            }
            // Insert an ad placeholder item at position 3 and after every further three entries
            try {
                GuideItem adItem = new GuideItem();
                adItem.viewType = 1;
                // With fewer than three guides this add throws IndexOutOfBoundsException, which
                // the catch below swallows, and the list then gets no placeholders at all.
                items.add(3,adItem);
                // The bound items.size()/2 and the index are recomputed as the list grows. Trace
                // with 8 guides: after the first insert the size is 9; i=0 gives index 6
                // (inserted, size 10), i=1 gives index 9 (inserted, size 11), and later indexes
                // 12, 15 and 18 exceed the size, so placeholders sit at 3, 6 and 9. The same
                // adItem object fills every slot.
                for (int i=0 ; i< items.size()/2; i++){
                    int index = (i+1) * 3 +3;
                    if(index < items.size()){
                        items.add(index,adItem);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            adapter = new GuideAdapter(items,this);
            guideList.setAdapter(adapter);

        } catch (JSONException e) {
            // Reached on a missing "Data" array or a missing field in a matching entry; the
            // adapter is never set, so the list stays empty and the exception text is shown.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
