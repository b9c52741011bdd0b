/*
 * Writes string values into one private preferences file; apply updates the in-memory copy at once
 * and writes to disk in the background.
 */
package app.util;

import android.content.Context;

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
}
