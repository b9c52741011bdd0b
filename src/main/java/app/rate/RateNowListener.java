/*
 * Handles a button press by marking the rating prompt as not to be shown again, opening the app's
 * store page, and closing the rating dialog.
 */
package app.rate;

import app.util.AppUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torletor.slang.internet.slang.MainActivity;
import com.torletor.slang.internet.slang.R;

public class RateNowListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateNowListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        // The do-not-show flag is written before any launch, so it is stored even if both launches
        // throw.
        AppUtils.putPreference(activity.context,
                activity.getString(R.string.rate_us_do_not_show),
                "1");
        Uri uri = Uri.parse("market://details?id=" + activity.context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // No-history keeps the store screen off the back stack, and new-document with
        // multiple-task opens it as a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // no store app installed, open the store page in a browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.context.getPackageName())));
        }
        // Reached only when one of the two launches succeeds; an exception from the browser
        // fallback skips the dismiss.
        activity.rateUsDialog.dismiss();
    }
}
