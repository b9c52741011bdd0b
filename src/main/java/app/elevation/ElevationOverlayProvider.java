package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.torletor.slang.internet.slang.R;

/**
 * Theme values are read once here, so a theme change needs a new instance.
 */
public class ElevationOverlayProvider {

  public final float displayDensity;
  public final int elevationOverlayColor;
  public final boolean elevationOverlayEnabled;
  public final int colorSurface;

  public ElevationOverlayProvider(Context context) {
    this.elevationOverlayEnabled =
            MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.elevationOverlayColor =
            MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }


  /**
   * Composites a color equal to the theme's {@code colorSurface} with the elevation overlay color,
   * at an opacity that grows with the elevation. Other colors are returned unchanged.
   */
  public int compositeOverlay(int colorSurface, float elevation) {
    // Only the theme surface color is tinted, compared with alpha forced to 255; the caller's
    // alpha is restored on the result.
    if (elevationOverlayEnabled && ColorUtils.setAlphaComponent(colorSurface, 255) == this.colorSurface) {
      // Overlay opacity grows logarithmically with the elevation in dp, capped at 100%.
      float overlayAlphaFraction = 0f;
      // Zero or negative density or elevation leaves the overlay fraction at 0.
      if (!(displayDensity <= 0 || elevation <= 0)) {
        // Elevation arrives in pixels. Example: 8px at density 2 is 4dp, so ln(5)*4.5+2 ≈ 9.2%, a
        // fraction of 0.092.
        float dp = elevation / displayDensity;
        float alphaPercent = (float) Math.log1p(dp) * 4.5f + 2f;
        overlayAlphaFraction = Math.min(alphaPercent / 100, 1f);
      }
      int alpha = Color.alpha(colorSurface);
      int colorSurfaceOpaque = ColorUtils.setAlphaComponent(colorSurface, 255);
      int compositeColorOpaque =
          MaterialColors.layer(colorSurfaceOpaque, elevationOverlayColor, overlayAlphaFraction);
      return ColorUtils.setAlphaComponent(compositeColorOpaque, alpha);
    }
    return colorSurface;
  }
}
