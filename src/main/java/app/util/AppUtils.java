package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.ads.MobileAds;

public final class AppUtils {

    /**
     * The preferences file that MainActivity reads its rate-us values from.
     */
    public static final String PREFERENCES = "com.torletor.slang.internet.slang.shared";

    private AppUtils() {
    }

    public static void putPreference(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void initializeAds(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    /**
     * The theme's boolean attribute, or the default when the theme does not set it.
     */
    public static boolean getBooleanAttr(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * The theme's colour attribute, or the default when the theme does not set it.
     */
    public static int getColorAttr(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /**
     * Lays the overlay colour, its alpha scaled by overlayAlpha, over the background colour.
     */
    public static int compositeColors(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
