package com.torletor.slang.internet.slang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.HomeFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeListWithSearchAndShare() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.bottom_navigation));

        JSONArray entries;
        try (InputStream in = activity.getAssets().open("slang.json")) {
            entries = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        RecyclerView list = activity.findViewById(R.id.matches_recycler);
        assertEquals(entries.length(), list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(entries.getJSONObject(0).getString("slang"), ((TextView) first.findViewById(R.id.tvSlang)).getText().toString());
        assertEquals(entries.getJSONObject(0).getString("meaning"), ((TextView) first.findViewById(R.id.tvMeaning)).getText().toString());

        Menu menu = ((Toolbar) activity.findViewById(R.id.homeToolbar)).getMenu();
        assertTrue(menu.findItem(R.id.item_search).getActionView() instanceof SearchView);
        assertNotNull(menu.findItem(R.id.item_share));
    }
}
