/*
 * Wraps a widget, cast to View, with a flag and a level starting false and zero.
 */
package app.elevation.state;

import android.view.View;

public final class ElevationState {
    public final View view;
    public boolean overlayApplied = false;
    public int elevationLevel = 0;

    public ElevationState(StatefulView widget) {
        this.view = (View) widget;
    }
}
