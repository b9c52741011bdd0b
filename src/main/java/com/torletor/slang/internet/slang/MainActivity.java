/*
 * Hosts a bottom-navigation screen that swaps a home or favorites fragment into one frame and uses
 * a launch count to decide when to show a rate-us dialog. In onCreate, the launch count and the
 * opt-out flag are read as strings from the app's private preferences and parsed to ints. The
 * count is then incremented and written back, either directly or when the dialog is cancelled.
 * Back presses are counted so that a second press closes the task's activities, and onDestroy
 * dismisses any dialog that was built.
 */
package com.torletor.slang.internet.slang;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.FavoriteFragment;
import app.fragment.HomeFragment;
import app.rate.DoNotShowRateListener;
import app.rate.RateLaterListener;
import app.rate.RateNowListener;
import app.rate.RateRemindListener;
import app.util.AppUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    /**
     * Counts back presses for the activity's lifetime and nothing here resets it, so the first
     * press shows a toast and any later press exits, however long after.
     */
    public int backPressCount = 0;

    public int launchCount = 0;

    public Context context;
    public Dialog rateUsDialog;
    /**
     * Any item other than nav_favorite, including unknown ids, gets a new HomeFragment; each
     * selection builds a fresh instance, and returning true marks the item as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment fragment = item.getItemId() == R.id.nav_favorite ? new FavoriteFragment() : new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        String rateStatusPreferenceKey = getString(R.string.rate_us_status_preference);
        // The count is stored as a string, and the default "0" turns a first launch into 1 after
        // the increment below; a stored non-numeric value makes parseInt throw.
        launchCount = (Integer.parseInt(getSharedPreferences(AppUtils.PREFERENCES, Context.MODE_PRIVATE).getString(rateStatusPreferenceKey, "0")));

        String rateStatusDonotshow = getString(R.string.rate_us_do_not_show);
        // Any nonzero value here skips the whole rating block, so the launch count is no longer
        // saved either.
        int statusOfRate = (Integer.parseInt(getSharedPreferences(AppUtils.PREFERENCES, Context.MODE_PRIVATE).getString(rateStatusDonotshow, "0")));

        launchCount++;

        // Ask for a rating on every 15th launch unless the user opted out
        if (statusOfRate == 0) {
            // Stored "14" becomes 15 and 15 % 15 is 0, so the dialog is built; stored "3" becomes
            // 4 and is saved in the else branch instead, without a dialog.
            if ((launchCount%15)==0) {
                rateUsDialog = new Dialog(this);
                rateUsDialog.setContentView(R.layout.rate_us_popup);

                Button btnnotnow = rateUsDialog.findViewById(R.id.btnNotNow);
                Button btnrateNow = rateUsDialog.findViewById(R.id.btnRateNow);
                CheckBox checkBox = rateUsDialog.findViewById(R.id.checkBoxNever);
                TextView closeDialog = rateUsDialog.findViewById(R.id.tv_close_popup);

                closeDialog.setOnClickListener(new RateLaterListener(this));
                btnnotnow.setOnClickListener(new RateRemindListener(this));
                btnrateNow.setOnClickListener(new RateNowListener(this));
                checkBox.setOnCheckedChangeListener(new DoNotShowRateListener(this));
                // Closed with back or an outside touch, the dialog keeps the count as Not now does.
                rateUsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        AppUtils.putPreference(context, getString(R.string.rate_us_status_preference), String.valueOf(launchCount));
                    }
                });
                // The dialog's window needs a live activity, so showing is skipped if the activity
                // is already finishing.
                if (!isFinishing()) {
                    rateUsDialog.show();
                }
            } else {
                AppUtils.putPreference(context,getString(R.string.rate_us_status_preference), String.valueOf(launchCount));
            }
        }

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // This runs on every onCreate, so an activity recreated after a configuration change also
        // gets a new home fragment.
        fragmentTransaction.replace(R.id.frameLayout, new HomeFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        backPressCount++;

        if (backPressCount > 1) {
            // Finishes this activity and those below it in the task that share its affinity.
            finishAffinity();
        } else {
            Toast.makeText(this, "1 more click to exit app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The field stays null on launches that built no dialog; dismissing here keeps the dialog
        // window from outliving the activity.
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }
        super.onDestroy();
    }

}
