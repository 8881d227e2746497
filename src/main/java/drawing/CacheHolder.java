/*
 * Holds a drawing cache's size, density, bitmap, canvas and tile bitmaps; recycle frees the tiles
 * first, then the main bitmap.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class CacheHolder {
    public int width;
    public int height;
    public int density;
    public Bitmap bitmap;
    public Canvas canvas;
    public Bitmap[][] tiles;

    public void recycleTiles() {
        if (tiles != null) {
            for (Bitmap[] row : tiles) {
                for (Bitmap tile : row) {
                    if (tile != null) {
                        tile.recycle();
                    }
                }
            }
            // Dropping the array after recycling makes a second call do nothing.
            tiles = null;
        }
    }

    public void recycle() {
        recycleTiles();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
