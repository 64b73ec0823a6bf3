/*
 * Offers a search over every guide in the bundled guide_offline.json asset, regardless of
 * category. onCreate sets up the toolbar and a single-column list, and loadGuides parses all
 * entries into a GuideAdapter. The options menu then opens a search field whose text is forwarded
 * to that adapter's filter on every change.
 */
package com.quasadex.guidbooks.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideAdapter;

import com.quasadex.simulasicatsoalcpns.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {

    public RecyclerView resultsList;
    public GuideAdapter adapter;
    public ArrayList<GuideItem> items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        // Stores "0" in MainActivity.lastScreen before finishing; this happens only on toolbar
        // navigation, not on the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { MainActivity.lastScreen = "0"; finish();
            }
        });

        resultsList = findViewById(R.id.recguide);
        resultsList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        resultsList.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        loadGuides();


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The search field is expanded as soon as the menu is built, so typing can start without
        // tapping the icon.
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change, including an empty string, re-runs the adapter's filter; the
                // adapter must already be set by loadGuides, which runs in onCreate.
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        return true;
    }

    public final void loadGuides() {
        try {
            String jsonString = null;
            try {
                InputStream is = getAssets().open("guide_offline.json");
                // One read into a buffer sized by available(); on an IOException jsonString stays
                // null.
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

            // Unlike the category screen, every entry is kept, viewType is not set and no ad
            // placeholders are added.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject articles = jsonArray.getJSONObject(i);
                int id = articles.getInt("id");
                String categoryName = articles.getString("name_category");
                String title = articles.getString("title");
                String image = articles.getString("image");
                String link = articles.getString("link");
                String description = articles.getString("description");
                GuideItem item = new GuideItem(id,categoryName,title,image,link,description);
                items.add(item);
            }
            adapter = new GuideAdapter(items,this);
            resultsList.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
