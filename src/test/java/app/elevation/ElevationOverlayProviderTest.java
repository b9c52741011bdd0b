/*
 * Checks under Robolectric how ElevationOverlayProvider tints a colour by elevation: each test
 * wraps the application in a theme, builds a provider from it, and compares compositeOverlay
 * results against fixed colours.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import com.torletor.slang.internet.slang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayProviderTest {

    private static ElevationOverlayProvider provider(int theme) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
        return new ElevationOverlayProvider(context);
    }

    @Test
    public void surfaceLightensWithElevationUnderDarkTheme() {
        ElevationOverlayProvider provider = provider(R.style.Theme_MaterialComponents);
        int surface = provider.colorSurface;
        float dp = provider.displayDensity;

        // Zero elevation adds no overlay, so the surface comes back unchanged.
        assertEquals(surface, provider.compositeOverlay(surface, 0));
        // 8dp: white over #121212 at ln(9) * 4.5 + 2 = 11.9 %, alpha 30 of 255.
        assertEquals(0xFF2D2D2D, provider.compositeOverlay(surface, 8 * dp));
        // The overlay keeps the input's alpha: a half-transparent surface gets the same RGB as the
        // opaque case, with alpha 0x80 kept.
        assertEquals(ColorUtils.setAlphaComponent(0xFF2D2D2D, 0x80),
                provider.compositeOverlay(ColorUtils.setAlphaComponent(surface, 0x80), 8 * dp));
        // Only the surface colour is tinted; any other colour passes through as it is.
        assertEquals(Color.RED, provider.compositeOverlay(Color.RED, 8 * dp));
    }

    @Test
    public void lightThemeLeavesSurfaceUnchanged() {
        // Under the light theme no overlay is applied even at 8dp.
        ElevationOverlayProvider provider = provider(R.style.Theme_MaterialComponents_Light);
        assertEquals(provider.colorSurface, provider.compositeOverlay(provider.colorSurface, 8 * provider.displayDensity));
    }
}
