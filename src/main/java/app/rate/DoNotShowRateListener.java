/*
 * When its checkbox becomes checked, stores "1" under the activity's do-not-show rating key and
 * closes the rating dialog.
 */
package app.rate;

import app.util.AppUtils;

import android.widget.CompoundButton;

import com.torletor.slang.internet.slang.MainActivity;
import com.torletor.slang.internet.slang.R;

public class DoNotShowRateListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public DoNotShowRateListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked transition is handled, so unchecking never clears the stored value.
        if (isChecked) {
            AppUtils.putPreference(activity.context,
                    activity.getString(R.string.rate_us_do_not_show),
                    "1");

            activity.rateUsDialog.dismiss();
        }
    }
}
