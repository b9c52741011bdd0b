/*
 * Robolectric tests of MainActivity's main screen: Home is the first fragment, its list matches
 * the bundled slang.json asset in count and order, the toolbar offers search and share, the ad
 * layout follows the ad listener, and back needs two presses to exit. Each test launches a fresh
 * activity through Screens.
 */
package com.torletor.slang.internet.slang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.HomeFragment;

import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeListWithSearchAndShare() throws Exception {
        MainActivity activity = Screens.launch();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.bottom_navigation));

        JSONArray entries;
        // Reads the asset directly so the expected count and first row come from the same data the
        // app shows, not from fixed numbers.
        try (InputStream in = activity.getAssets().open("slang.json")) {
            entries = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        RecyclerView list = activity.findViewById(R.id.matches_recycler);
        assertEquals(entries.length(), list.getAdapter().getItemCount());
        // Position 0 must already be laid out after setup for findViewByPosition to return it;
        // entry 0 of the JSON must be the first row.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(entries.getJSONObject(0).getString("slang"), ((TextView) first.findViewById(R.id.tvSlang)).getText().toString());
        assertEquals(entries.getJSONObject(0).getString("meaning"), ((TextView) first.findViewById(R.id.tvMeaning)).getText().toString());

        Menu menu = ((Toolbar) activity.findViewById(R.id.homeToolbar)).getMenu();
        assertTrue(menu.findItem(R.id.item_search).getActionView() instanceof SearchView);
        assertNotNull(menu.findItem(R.id.item_share));
    }

    @Test
    public void searchFiltersHomeBySlangOrMeaningInAnyCase() throws Exception {
        MainActivity activity = Screens.launch();
        int all = Screens.list(activity).getAdapter().getItemCount();

        // The expected counts come from the bundled data; Screens.search waits until the list
        // reaches them, so a wrong filter shows up as a count mismatch after the wait.
        Screens.search(activity, "LAUGHING", 3);
        assertEquals(3, Screens.list(activity).getAdapter().getItemCount());
        Screens.search(activity, "lol", 1);
        assertEquals(1, Screens.list(activity).getAdapter().getItemCount());
        // An empty query brings back the full list.
        Screens.search(activity, "", all);
        assertEquals(all, Screens.list(activity).getAdapter().getItemCount());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        MainActivity activity = Screens.launch();
        Toolbar toolbar = activity.findViewById(R.id.homeToolbar);
        // Fires the share item as a menu action, as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.item_share, 0);

        // The send intent is wrapped in a chooser, so the chooser is what gets started and the
        // send intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.torletor.slang.internet.slang"));
    }

    @Test
    public void adLayoutShowsOnlyWhileAnAdIsLoaded() {
        MainActivity activity = Screens.launch();
        // Repeated after a favourite is added and the favourites tab is shown, so the ad listener
        // must still toggle the layout there.
        checkAdListener(activity);

        Screens.heart(activity, 0).performClick();
        Screens.tapBottomBar(activity, R.id.nav_favorite);
        checkAdListener(activity);
    }

    private static void checkAdListener(MainActivity activity) {
        View adLayout = activity.findViewById(R.id.ad_layout);
        // The layout starts hidden, shows on onAdLoaded and hides again on a load failure; the
        // listener is called directly, so no ad is fetched.
        assertEquals(View.GONE, adLayout.getVisibility());
        AdView adView = activity.findViewById(R.id.adView);
        adView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adLayout.getVisibility());
    }

    @Test
    public void secondBackPressExits() {
        MainActivity activity = Screens.launch();
        activity.onBackPressed();
        assertEquals("1 more click to exit app", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
