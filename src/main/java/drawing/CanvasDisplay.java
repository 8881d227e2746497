/*
 * Danmaku display for canvas drawing that adds density and cache size limits.
 */
package drawing;

import danmaku.BaseDanmakuDisplay;

public class CanvasDisplay extends BaseDanmakuDisplay {
    public int densityDpi;
    public int maxCacheWidth;
    public int maxCacheHeight;
    public boolean splitLargeCache;
}
