// Stand-in for the native bitmap library's Java class, which no registry here serves. It makes
// the bitmaps with the platform's own Bitmap.createBitmap.
package tv.cjump.jni;

import android.graphics.Bitmap;

public class NativeBitmapFactory {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
