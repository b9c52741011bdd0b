/*
 * Saves the activity's current launch count as text under the rating status preference, then
 * closes the rating dialog, the same effect as the later button.
 */
package app.rate;

import app.util.AppUtils;

import android.view.View;

import com.torletor.slang.internet.slang.MainActivity;
import com.torletor.slang.internet.slang.R;

public class RateRemindListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateRemindListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.putPreference(activity.context,
                activity.getString(R.string.rate_us_status_preference),
                String.valueOf(activity.launchCount));
        activity.rateUsDialog.dismiss();
    }
}
