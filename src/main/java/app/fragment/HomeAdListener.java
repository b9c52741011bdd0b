/*
 * Toggles the home screen's ad container: it becomes visible when an ad loads and is removed from
 * layout when loading fails. The fragment argument is not stored.
 */
package app.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener {
    public final RelativeLayout layout;

    public HomeAdListener(HomeFragment fragment, RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.GONE);
    }
}
