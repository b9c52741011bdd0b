/*
 * Robolectric tests of the favourite heart and the favourites tab, driven through Screens. A tap
 * toggles the stored flag, shows a toast and swaps the heart icon; the favourites tab lists only
 * flagged entries and can be searched. The database survives a second launch within a test, so a
 * new Home sees earlier taps and an old Home can hold a stale heart.
 */
package com.torletor.slang.internet.slang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.fragment.FavoriteFragment;
import app.fragment.HomeFragment;
import app.loader.SlangJsonLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Tells which drawable resource the heart's background was inflated from, through
     * Robolectric's shadow.
     */
    private static int icon(View heart) {
        return shadowOf(heart.getBackground()).getCreatedFromResId();
    }

    @Test
    public void heartAddsThenRemovesFavourite() {
        MainActivity activity = Screens.launch();
        View heart = Screens.heart(activity, 0);
        assertEquals(R.drawable.ic_favorite_border_24dp, icon(heart));

        heart.performClick();
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_24dp, icon(heart));
        // A new loader is built for each check because a loader caches the IDs on its first call
        // and would miss the change.
        assertEquals("1", new SlangJsonLoader(activity).getFavouriteFlag("1"));
        // A second tap on the same bind removes it, and a third adds it again.
        heart.performClick();
        assertEquals("remove from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border_24dp, icon(heart));
        assertEquals("0", new SlangJsonLoader(activity).getFavouriteFlag("1"));
        heart.performClick();
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());

        // A fresh Home shows the stored flag, and its heart removes the favourite.
        View other = Screens.heart(Screens.launch(), 0);
        assertEquals(R.drawable.ic_favorite_24dp, icon(other));
        other.performClick();
        assertEquals("remove from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals("0", new SlangJsonLoader(activity).getFavouriteFlag("1"));
        // The first Home still shows it as a favourite, and nothing is left to delete.
        heart.performClick();
        assertEquals("error plz try again..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomBarOpensFavouritesAndGoesHome() throws Exception {
        MainActivity activity = Screens.launch();
        // Taken before any favourite exists, so it is the full count Home must show again on
        // return.
        int all = Screens.list(activity).getAdapter().getItemCount();
        Screens.tapBottomBar(activity, R.id.nav_favorite);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FavoriteFragment);
        // tv_fav shows while there are no favourites and is hidden once the list has entries.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fav).getVisibility());

        Screens.tapBottomBar(activity, R.id.nav_home);
        Screens.heart(activity, 0).performClick();
        Screens.heart(activity, 1).performClick();
        Screens.tapBottomBar(activity, R.id.nav_favorite);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fav).getVisibility());
        assertEquals(2, Screens.list(activity).getAdapter().getItemCount());

        // Search in the favourites tab ignores case and narrows the two favourites to one.
        Screens.search(activity, "RIGHT back", 1);
        assertEquals(1, Screens.list(activity).getAdapter().getItemCount());

        Screens.tapBottomBar(activity, R.id.nav_home);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        // Returning Home shows the whole list again, not the favourites search's filter.
        assertEquals(all, Screens.list(activity).getAdapter().getItemCount());
    }
}
