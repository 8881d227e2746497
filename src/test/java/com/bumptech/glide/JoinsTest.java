/*
 * Robolectric tests, run in native graphics mode so that drawn text leaves real pixels, for the
 * view and drawing helpers on OoOoOo0O0o0oO0o0_2 and its styleable id arrays. They cover
 * transition alpha kept on a view, hints copied into EditorInfo from a WithHint ancestor, and
 * drawing caches built into one bitmap or split into tiles. Each test builds its own views,
 * display and items from the application context, calls a helper, and checks the result or the
 * bitmap's pixels directly.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.BaseInputConnection;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import danmaku.DanmakuItem;
import drawing.CanvasDisplay;
import drawing.DrawingCache;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The parts that the build joins: R ids and attrs, WithHint, the bitmap factory stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinsTest {
    /**
     * Robolectric's application instance; every view in these tests is built on it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shared instance; the alpha helpers are called on it, while the other helpers here are
     * called statically on the class.
     */
    private final OoOoOo0O0o0oO0o0_2 utils = OoOoOo0O0o0oO0o0_2.INSTANCE;

    @Test
    public void transitionAlphaScalesTheSavedAlphaUntilCleared() {
        View view = new View(context);
        view.setAlpha(0.5f);
        utils.saveNonTransitionAlpha(view);
        // With 0.5 saved, the transition alpha scales it: 0.5 × 0.4 = 0.2 on the view.
        utils.setTransitionAlpha(view, 0.4f);
        assertEquals(0.2f, view.getAlpha(), 1e-6f);
        // A second save must still leave getTransitionAlpha reporting the 0.4 set above.
        utils.saveNonTransitionAlpha(view);
        assertEquals(0.4f, utils.getTransitionAlpha(view), 1e-6f);
        // Once cleared there is no saved alpha to scale, so 0.4 lands on the view as it is.
        utils.clearNonTransitionAlpha(view);
        utils.setTransitionAlpha(view, 0.4f);
        assertEquals(0.4f, view.getAlpha(), 1e-6f);
    }

    @Test
    public void clearKeepsTheSavedAlphaWhileNotVisible() {
        View view = new View(context);
        view.setAlpha(0.5f);
        utils.saveNonTransitionAlpha(view);
        // While the view is not visible, clearing keeps the saved 0.5, so the next transition
        // alpha still scales it to 0.2.
        view.setVisibility(View.INVISIBLE);
        utils.clearNonTransitionAlpha(view);
        utils.setTransitionAlpha(view, 0.4f);
        assertEquals(0.2f, view.getAlpha(), 1e-6f);
    }

    /**
     * A container whose WithHint answer is the fixed hint Search, placed as a distant ancestor of
     * the edited view.
     */
    static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "Search";
        }
    }

    @Test
    public void hintComesFromTheNearestWithHintAncestorUnlessSet() {
        HintLayout outer = new HintLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View edit = new View(context);
        outer.addView(inner);
        inner.addView(edit);
        // A connection not backed by an editor, needed only as the object applyHintFromParent
        // hands back.
        InputConnection connection = new BaseInputConnection(edit, false);
        EditorInfo info = new EditorInfo();
        // The lookup walks past the plain FrameLayout inner to outer, the nearest WithHint
        // ancestor, and returns the same connection it was given.
        assertSame(connection, OoOoOo0O0o0oO0o0_2.applyHintFromParent(connection, info, edit));
        assertEquals("Search", info.hintText);
        EditorInfo preset = new EditorInfo();
        // A hint the editor already set wins over the ancestor's.
        preset.hintText = "Own";
        OoOoOo0O0o0oO0o0_2.applyHintFromParent(connection, preset, edit);
        assertEquals("Own", preset.hintText);
        EditorInfo none = new EditorInfo();
        // With no connection the hint is left unset.
        OoOoOo0O0o0oO0o0_2.applyHintFromParent(null, none, edit);
        assertNull(none.hintText);
    }

    @Test
    public void drawingCacheDrawsIntoANewBitmapAndReusesItForASmallerItem() {
        CanvasDisplay display = new CanvasDisplay();
        display.width = 800;
        display.height = 400;
        DanmakuItem item = new DanmakuItem(1, 0, 4000, new DanmakuItem.Clock());
        item.text = "WWWW";
        // A fractional width; the bitmap below is expected 101 pixels wide, rounding 100.5 up.
        item.paintWidth = 100.5f;
        item.paintHeight = 40;
        // No cache is passed in, so a new one with its own bitmap is made and the item's text
        // drawn into it.
        DrawingCache cache = OoOoOo0O0o0oO0o0_2.buildDrawingCache(item, display, null, 32);
        Bitmap bitmap = cache.holder.bitmap;
        assertEquals(101, bitmap.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        // The cache size counts bytes: the row bytes of the 101-pixel-wide ARGB_8888 bitmap times
        // its 40 rows.
        assertEquals(bitmap.getRowBytes() * 40, cache.size);
        assertTrue(hasInk(bitmap));

        DanmakuItem small = new DanmakuItem(1, 0, 4000, new DanmakuItem.Clock());
        small.text = "";
        small.paintWidth = 50;
        small.paintHeight = 20;
        // An item of 50 by 20 fits inside 101 by 40, so the old cache and bitmap are reused
        // instead of new ones made, and the holder keeps its 101 width.
        assertSame(cache, OoOoOo0O0o0oO0o0_2.buildDrawingCache(small, display, cache, 32));
        assertSame(bitmap, cache.holder.bitmap);
        assertEquals(101, cache.holder.width);
        // The empty text leaves the reused bitmap blank, so none of the earlier WWWW remains.
        assertTrue(!hasInk(bitmap));
    }

    @Test
    public void largeCacheIsSplitIntoTilesWithinTheLimits() {
        CanvasDisplay display = new CanvasDisplay();
        display.width = 1000;
        display.height = 1000;
        // Caps that the 250-pixel width exceeds; splitLargeCache lets the cache split into tiles
        // rather than grow past them.
        display.maxCacheWidth = 100;
        display.maxCacheHeight = 100;
        display.splitLargeCache = true;
        DanmakuItem item = new DanmakuItem(1, 0, 4000, new DanmakuItem.Clock());
        item.text = "x";
        item.paintWidth = 250;
        item.paintHeight = 40;
        DrawingCache cache = OoOoOo0O0o0oO0o0_2.buildDrawingCache(item, display, null, 32);
        Bitmap[][] tiles = cache.holder.tiles;
        // The 40-pixel height fits one row, while 250 pixels over a 100-pixel cap needs three
        // columns.
        assertEquals(1, tiles.length);
        assertEquals(3, tiles[0].length);
        // The last tile is 83 wide, about a third of 250, not the 50 left after two full 100-pixel
        // tiles, so the width is shared across the tiles.
        assertEquals(83, tiles[0][2].getWidth());
    }

    /**
     * True once any pixel is not 0, that is not fully transparent black; the scan stops at the
     * first such pixel.
     */
    private static boolean hasInk(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everyStyleableArrayIsInAscendingIdOrder() throws Exception {
        int arrays = 0;
        // Only public fields are visited, inherited ones included; each int[] one is read as a
        // static field and its ids checked.
        for (Field field : OoOoOo0O0o0oO0o0_2.class.getFields()) {
            if (field.getType() != int[].class) {
                continue;
            }
            int[] ids = (int[]) field.get(null);
            for (int i = 1; i < ids.length; i++) {
                // Strictly ascending, so a duplicated id fails as well as one out of order; the
                // message names the array and the index.
                assertTrue(field.getName() + " at " + i, ids[i - 1] < ids[i]);
            }
            arrays++;
        }
        // Twenty-one arrays are expected, so adding or dropping one also fails here.
        assertEquals(21, arrays);
        assertNotEquals(0, com.p2p.R.attr.windowNoTitle);
        // Two R classes must give actionBarSize the same id, so a shared attribute keeps one id
        // across packages.
        assertEquals(com.p2p.R.attr.actionBarSize, com.bendimi.android.tw.R.attr.actionBarSize);
    }
}
