/*
 * Fills its whole bounds with one Paint, which takes the alpha and color filter. Its state carries
 * an elevation overlay and a parent elevation that outside code fills in. updateElevation only
 * asks for a redraw through invalidateSelf, which reaches whatever Callback is set on the
 * drawable.
 */
package material;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

/**
 * A drawable that fills its bounds, and knows the summed elevation of the views above it.
 */
public class ElevatedShapeDrawable extends Drawable {
    public final DrawableState drawableState = new DrawableState();
    private final Paint paint = new Paint();

    public static final class DrawableState {
        public ElevationOverlay elevationOverlay;
        /**
         * Set from outside; the elevation test expects the sum of the ancestors' elevations here.
         */
        public float parentElevation;
    }

    public void updateElevation() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT, whatever alpha the paint has.
        return PixelFormat.TRANSLUCENT;
    }
}
