/*
 * Robolectric tests of the rate-us dialog: MainActivity keeps a launch count as a string
 * preference and shows the dialog on every fifteenth launch unless an opt-out value is stored. The
 * helpers read that preference file directly, and launchNumber seeds the count so a test can jump
 * to a chosen launch.
 */
package com.torletor.slang.internet.slang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.torletor.slang.internet.slang.shared", Context.MODE_PRIVATE);

    private String count() {
        // Null when the key was never written; Robolectric gives each test a fresh application, so
        // the count starts from nothing.
        return preferences.getString(context.getString(R.string.rate_us_status_preference), null);
    }

    private String optOut() {
        return preferences.getString(context.getString(R.string.rate_us_do_not_show), null);
    }

    /**
     * Launches the app as the given launch, counting from 1.
     */
    private MainActivity launchNumber(int launch) {
        // Stores launch minus one because the activity raises the count as it starts; commit
        // writes before returning, so the value is in place when the launch reads it. Example:
        // launchNumber(30) stores "29", and the launch raises it to "30", which asks.
        preferences.edit().putString(context.getString(R.string.rate_us_status_preference), String.valueOf(launch - 1)).commit();
        return Screens.launch();
    }

    @Test
    public void everyFifteenthLaunchAsksAndNotNowCloseOrBackKeepTheCount() {
        for (int launch = 1; launch <= 14; launch++) {
            assertNull(Screens.launch().rateUsDialog);
            assertEquals(String.valueOf(launch), count());
        }
        MainActivity activity = Screens.launch();
        assertTrue(activity.rateUsDialog.isShowing());
        activity.rateUsDialog.findViewById(R.id.btnNotNow).performClick();
        // Not now, close and back all leave the count as it is and store no opt-out, so launches
        // 30 and 45 ask again.
        assertEquals("15", count());
        assertFalse(activity.rateUsDialog.isShowing());

        activity = launchNumber(30);
        activity.rateUsDialog.findViewById(R.id.tv_close_popup).performClick();
        assertEquals("30", count());
        assertFalse(activity.rateUsDialog.isShowing());
        assertNull(optOut());

        activity = launchNumber(45);
        activity.rateUsDialog.onBackPressed();
        // The dialog's back press dismisses through the main looper, so it is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45", count());
        assertFalse(activity.rateUsDialog.isShowing());
        // This is launch 46, not a multiple of fifteen, so no dialog is built.
        assertNull(Screens.launch().rateUsDialog);
    }

    @Test
    public void rateNowOpensStoreAndOptsOut() {
        MainActivity activity = launchNumber(15);
        activity.rateUsDialog.findViewById(R.id.btnRateNow).performClick();
        assertEquals("1", optOut());
        assertFalse(activity.rateUsDialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.torletor.slang.internet.slang", store.getDataString());

        // Launch 30 would ask, but the stored opt-out stops the dialog from being built.
        assertNull(launchNumber(30).rateUsDialog);
    }

    @Test
    public void rateNowFallsBackToBrowserWithoutStoreApp() {
        Intent browser = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.torletor.slang.internet.slang"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(browser, info);
        // With checkActivities on, starting an intent that nothing resolves fails, so only the
        // registered browser URL can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        MainActivity activity = launchNumber(15);
        activity.rateUsDialog.findViewById(R.id.btnRateNow).performClick();
        assertEquals(browser.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void neverBoxOptsOut() {
        MainActivity activity = launchNumber(15);
        // Ticking the box alone opts out and closes the dialog, with no button press.
        activity.rateUsDialog.<android.widget.CheckBox>findViewById(R.id.checkBoxNever).setChecked(true);
        assertEquals("1", optOut());
        assertFalse(activity.rateUsDialog.isShowing());
    }
}
