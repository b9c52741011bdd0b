/*
 * Helpers that start MainActivity through Robolectric's full lifecycle and reach its list, hearts,
 * bottom bar and search; each step that posts work idles the main looper so later lookups see the
 * result.
 */
package com.torletor.slang.internet.slang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/**
 * Drives MainActivity's screens as a user would, for the tests.
 */
final class Screens {

    private Screens() {
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView list(MainActivity activity) {
        // Idled first so pending adapter updates and layout are applied before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.matches_recycler);
    }

    static View heart(MainActivity activity, int position) {
        // Only laid-out rows have a view holder; an off-screen position returns null and this
        // throws.
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_fav);
    }

    static void tapBottomBar(MainActivity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types into the toolbar's search box and waits until the list holds the expected count; the
     * filter runs on its own thread before it publishes on the main looper.
     */
    static void search(MainActivity activity, String text, int expected) throws InterruptedException {
        Toolbar toolbar = activity.findViewById(R.id.homeToolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.item_search).getActionView()).setQuery(text, false);
        RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
        // Polls up to 250 times at 20 ms, about five seconds, and returns quietly on timeout, so
        // callers assert the count themselves.
        for (int i = 0; i < 250 && adapter.getItemCount() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
