/*
 * Reads a view's elevation straight from the platform View.getElevation.
 */
package compat;

import android.view.View;

public final class ElevationCompat {
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
