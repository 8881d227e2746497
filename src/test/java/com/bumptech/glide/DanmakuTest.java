/*
 * Robolectric tests of the danmaku helpers in OoOoOo0O0o0oO0o0_2 for overlap and text. Every item
 * comes from item(): it lasts 4000 ms, is 20 high, shares one clock and is placed on an 800 by 400
 * display.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import danmaku.DanmakuDisplay;
import danmaku.DanmakuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmakuTest {
    private final DanmakuDisplay display = new DanmakuDisplay();
    /**
     * Every item shares this clock, so changing its value changes isTimeout for all of them; JUnit
     * 4 makes a new instance for each test, which resets it to 1000.
     */
    private final DanmakuItem.Clock clock = new DanmakuItem.Clock();

    public DanmakuTest() {
        display.width = 800;
        display.height = 400;
        clock.value = 1000;
    }

    private DanmakuItem item(int type, long time, float width) {
        DanmakuItem item = new DanmakuItem(type, time, 4000, clock);
        item.paintWidth = width;
        item.paintHeight = 20;
        return item;
    }

    @Test
    public void scrollingItemsOverlapOnlyWhenTheyMeet() {
        // At time 1000, getRectAtTime puts the 400-wide item at 500..900 and the new one at
        // 800..900, so they meet; at 100 wide the first spans only 575..675.
        assertTrue(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(1, 0, 400), item(1, 1000, 100), 3000, 1000));
        assertFalse(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(1, 0, 100), item(1, 1000, 100), 3000, 1000));
    }

    @Test
    public void overlapRulesBeforeAnyGeometry() {
        // These outcomes are expected whatever the positions: types 1 and 6 never overlap, a
        // second item starting earlier always does, and so do two top or two bottom items unless
        // the fourth argument drops to 1000.
        assertFalse(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(1, 0, 400), item(6, 1000, 100), 3000, 1000));
        assertTrue(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(1, 1000, 100), item(1, 500, 100), 3000, 1000));
        assertTrue(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(5, 0, 10), item(5, 1000, 10), 3000, 1000));
        assertTrue(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(4, 0, 10), item(4, 1000, 10), 3000, 1000));
        assertFalse(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(4, 0, 10), item(4, 1000, 10), 1000, 1000));
        clock.value = 4500;
        // At clock 4500 the first item has timed out (4500 > 0 + 4000), so no overlap is expected.
        assertFalse(OoOoOo0O0o0oO0o0_2.willOverlap(display, item(1, 0, 400), item(1, 0, 100), 3000, 4500));
    }

    @Test
    public void overlapsAtComparesTheLeadingEdgeByDirection() {
        // With type 6 at 1000, the first item spans -100..300 and the new one -100..0; at 100 wide
        // the first spans 125..225 and misses.
        assertTrue(OoOoOo0O0o0oO0o0_2.overlapsAt(display, item(6, 0, 400), item(6, 1000, 100), 1000));
        assertFalse(OoOoOo0O0o0oO0o0_2.overlapsAt(display, item(6, 0, 100), item(6, 1000, 100), 1000));
        // At 6000 both items are past their 4000 ms, so getRectAtTime gives null; top items are
        // expected not to overlap here even though both sit at 200..600.
        assertFalse(OoOoOo0O0o0oO0o0_2.overlapsAt(display, item(1, 0, 400), item(1, 1000, 100), 6000));
        assertFalse(OoOoOo0O0o0oO0o0_2.overlapsAt(display, item(5, 0, 400), item(5, 1000, 400), 1000));
    }

    @Test
    public void sameTextNeverMatchesItself() {
        DanmakuItem a = item(1, 0, 10);
        DanmakuItem b = item(1, 0, 10);
        // Two items with null text match, but an item never matches itself; equal strings match
        // even when they are different instances.
        assertFalse(OoOoOo0O0o0oO0o0_2.hasSameText(a, a));
        assertTrue(OoOoOo0O0o0oO0o0_2.hasSameText(a, b));
        a.text = "hi";
        b.text = new StringBuilder("hi").toString();
        assertTrue(OoOoOo0O0o0oO0o0_2.hasSameText(a, b));
        b.text = "ho";
        assertFalse(OoOoOo0O0o0oO0o0_2.hasSameText(a, b));
    }

    @Test
    public void setTextSplitsOnSlashN() {
        DanmakuItem item = item(1, 0, 10);
        OoOoOo0O0o0oO0o0_2.setText(item, "a/nb/n");
        // The literal /n separates lines, and a trailing one leaves an empty last line; text
        // without it sets text and keeps the old lines.
        assertArrayEquals(new String[] {"a", "b", ""}, item.lines);
        OoOoOo0O0o0oO0o0_2.setText(item, "one\nline");
        assertEquals("one\nline", item.text);
        assertArrayEquals(new String[] {"a", "b", ""}, item.lines);
    }
}
