/*
 * Robolectric tests of the Android helpers in OoOoOo0O0o0oO0o0_2. They cover ancestor elevation,
 * URL schemes and their rewriting onto the local server, device features and permissions, frame
 * and flag setting, matrix transforms, view-tree searches, input checks and spans. Each test
 * builds real views on the Robolectric application context and reads the results back through
 * public platform getters.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import elevation.ElevationOverlay;
import material.ElevatedShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Some helpers are instance methods reached through the shared INSTANCE; the rest are called
     * statically.
     */
    private final OoOoOo0O0o0oO0o0_2 utils = OoOoOo0O0o0oO0o0_2.INSTANCE;

    @Test
    public void elevationOfAncestorsIsStoredAndRedrawnOnlyWhileEnabled() {
        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View view = new View(context);
        outer.setElevation(2);
        inner.setElevation(3);
        outer.addView(inner);
        inner.addView(view);
        ElevatedShapeDrawable drawable = new ElevatedShapeDrawable();
        view.setBackground(drawable);
        int[] redraws = {0};
        // Set after setBackground, which installs the view as callback; in the other order the
        // counter would be replaced and would miss the invalidations.
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // The overlay is present but not yet enabled, so this first update is expected to leave
        // parentElevation at 0.
        drawable.drawableState.elevationOverlay = new ElevationOverlay();
        OoOoOo0O0o0oO0o0_2.updateElevationFromBackground(view);
        assertEquals(0, drawable.drawableState.parentElevation, 0);
        drawable.drawableState.elevationOverlay.enabled = true;
        OoOoOo0O0o0oO0o0_2.updateElevationFromBackground(view);
        // Outer 2 plus inner 3 gives 5; the view's own elevation is 0.
        assertEquals(5, drawable.drawableState.parentElevation, 0);
        // Storing the new elevation is expected to cause exactly one redraw through the counting
        // callback.
        assertEquals(1, redraws[0]);
        OoOoOo0O0o0oO0o0_2.updateParentElevation(view, drawable);
        // With the ancestors unchanged, a further updateParentElevation call is expected to add no
        // redraw.
        assertEquals(1, redraws[0]);
    }

    @Test
    public void schemesAndHosts() {
        // null or a string with no scheme gives an empty string rather than null; leading spaces
        // are ignored and the scheme and host come back lowercased.
        assertEquals("", OoOoOo0O0o0oO0o0_2.getScheme(null));
        assertEquals("", OoOoOo0O0o0oO0o0_2.getScheme("no/scheme"));
        assertEquals("http", OoOoOo0O0o0oO0o0_2.getScheme(" HTTP://x"));
        assertEquals("", OoOoOo0O0o0oO0o0_2.getHost(null));
        assertEquals("www.example.com", OoOoOo0O0o0oO0o0_2.getHost("http://WWW.Example.com/a"));
        assertTrue(OoOoOo0O0o0oO0o0_2.isMediaStoreUri(Uri.parse("content://media/external/1")));
        // The media authority is matched case-sensitively, so Media is rejected.
        assertFalse(OoOoOo0O0o0oO0o0_2.isMediaStoreUri(Uri.parse("content://Media/external/1")));
        assertFalse(OoOoOo0O0o0oO0o0_2.isMediaStoreUri(null));
        // The Java literal holds one backslash; the surrounding spaces and the backslash are
        // expected to be dropped.
        assertEquals("http://ab/c", OoOoOo0O0o0oO0o0_2.parseUri(" http://a\\b/c ").toString());
    }

    @Test
    public void resolveUrlRewritesLocalSchemesOntoTheLocalServer() {
        assertEquals("file://dir/f", OoOoOo0O0o0oO0o0_2.normalizeClanUrl("clan://localhost/dir/f"));
        // Local schemes map onto the form LocalServer.getAddress builds with PORT 8080: file paths
        // under /file, local and assets at the root, and proxy as a /proxy query. https passes
        // through unchanged.
        assertEquals("http://127.0.0.1:8080/file/dir/f", OoOoOo0O0o0oO0o0_2.resolveUrl("clan://localhost/dir/f"));
        assertEquals("http://127.0.0.1:8080/a.js", OoOoOo0O0o0oO0o0_2.resolveUrl("local://a.js"));
        assertEquals("http://127.0.0.1:8080/b.png", OoOoOo0O0o0oO0o0_2.resolveUrl("assets://b.png"));
        assertEquals("http://127.0.0.1:8080/file/sd/c", OoOoOo0O0o0oO0o0_2.resolveUrl("file://sd/c"));
        assertEquals("http://127.0.0.1:8080/proxy?do=x", OoOoOo0O0o0oO0o0_2.resolveUrl("proxy://do=x"));
        assertEquals("https://h/x", OoOoOo0O0o0oO0o0_2.resolveUrl("https://h/x"));
    }

    @Test
    public void deviceNamesFeaturesAndPermissions() {
        assertEquals("player", OoOoOo0O0o0oO0o0_2.getShortName(new ComponentName("p", "com.a.PlayerService")));
        // PlayerService gives player, while a main activity is expected to give a different fixed
        // name.
        assertEquals("mitv", OoOoOo0O0o0oO0o0_2.getShortName(new ComponentName("p", "com.a.MainActivity")));
        // Like DeviceChecker, support is expected to follow the leanback feature, which
        // Robolectric reports only after the shadow turns it on.
        assertFalse(OoOoOo0O0o0oO0o0_2.isDeviceSupported(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        assertTrue(OoOoOo0O0o0oO0o0_2.isDeviceSupported(context));
        String camera = android.Manifest.permission.CAMERA;
        // Denied until the shadow application grants it, after which the granted result is
        // expected.
        assertFalse(OoOoOo0O0o0oO0o0_2.hasPermission(context, camera));
        shadowOf(context).grantPermissions(camera);
        assertTrue(OoOoOo0O0o0oO0o0_2.hasPermission(context, camera));
    }

    @Test
    public void frameAndVisibilityFlagsAreSetThroughTheHiddenMembers() {
        View view = new View(context);
        // Arguments are left, top, right, bottom, so the height is 22 - 2 = 20.
        utils.setFrame(view, 1, 2, 11, 22);
        assertEquals(1, view.getLeft());
        assertEquals(20, view.getHeight());
        view.setEnabled(false);
        utils.setViewFlags(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());
        utils.setViewFlags(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // The view was disabled before the flags were set and is still disabled, so setViewFlags
        // is expected to change only visibility.
        assertFalse(view.isEnabled());
    }

    @Test
    public void matrixToGlobalThenToLocalGivesThePointBack() {
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        parent.layout(0, 0, 200, 200);
        child.layout(10, 20, 60, 70);
        parent.scrollTo(5, 0);
        child.setScaleX(2);
        Matrix matrix = new Matrix();
        utils.transformMatrixToGlobal(child, matrix);
        float[] point = {0, 0};
        matrix.mapPoints(point);
        // Tracing (0,0): scaleX 2 about the default pivot 25 (half the width of 50) gives -25, the
        // child's left adds 10 to make -15, and the parent's scroll of 5 gives -20; y only gains
        // the child's top of 20.
        assertEquals(-20, point[0], 1e-4);
        assertEquals(20, point[1], 1e-4);
        Matrix local = new Matrix();
        // The local matrix is expected to be the inverse and to map the global point back to
        // (0,0).
        utils.transformMatrixToLocal(child, local);
        local.mapPoints(point);
        assertEquals(0, point[0], 1e-4);
        assertEquals(0, point[1], 1e-4);
    }

    @Test
    public void viewTreeSearches() {
        FrameLayout root = new FrameLayout(context);
        FrameLayout middle = new FrameLayout(context);
        View leaf = new View(context);
        root.setId(7);
        leaf.setId(9);
        root.addView(middle);
        middle.addView(leaf);
        assertTrue(OoOoOo0O0o0oO0o0_2.isDescendant(root, leaf));
        // A view counts as its own descendant, but an ancestor is not a descendant of its child.
        assertTrue(OoOoOo0O0o0oO0o0_2.isDescendant(root, root));
        assertFalse(OoOoOo0O0o0oO0o0_2.isDescendant(middle, root));
        assertSame(leaf, OoOoOo0O0o0oO0o0_2.findViewInChildren(root, 9));
        // Only children are searched, so root's own id 7 is not found; a plain View has no
        // children, so searching from leaf gives null even for its own id.
        assertNull(OoOoOo0O0o0oO0o0_2.findViewInChildren(root, 7));
        assertNull(OoOoOo0O0o0oO0o0_2.findViewInChildren(leaf, 9));
    }

    @Test
    public void inputChecks() {
        EditText text = new EditText(context);
        assertTrue(OoOoOo0O0o0oO0o0_2.isEditable(text));
        text.setInputType(0);
        // An EditText is editable by default; input type 0 turns that off.
        assertFalse(OoOoOo0O0o0oO0o0_2.isEditable(text));
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // SOURCE_TOUCHSCREEN carries the pointer class bits, but SOURCE_MOUSE has further bits
        // that the touchscreen source lacks.
        assertTrue(OoOoOo0O0o0oO0o0_2.isFromSource(event, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(OoOoOo0O0o0oO0o0_2.isFromSource(event, InputDevice.SOURCE_MOUSE));
    }

    @Test
    public void setSpanReplacesASpanOfTheSameRangeRatherThanStacking() {
        SpannableString text = new SpannableString("hello world");
        OoOoOo0O0o0oO0o0_2.setSpan(text, new StyleSpan(Typeface.BOLD), 0, 5);
        OoOoOo0O0o0oO0o0_2.setSpan(text, new StyleSpan(Typeface.ITALIC), 0, 5);
        // A second span over the same 0..5 range is expected to replace the first; one over 6..11
        // is added beside it.
        assertEquals(1, text.getSpans(0, 11, StyleSpan.class).length);
        OoOoOo0O0o0oO0o0_2.setSpan(text, new StyleSpan(Typeface.BOLD), 6, 11);
        assertEquals(2, text.getSpans(0, 11, StyleSpan.class).length);
    }
}
