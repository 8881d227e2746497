package danmaku;

/**
 * One comment on screen, shown from its start time for its duration against a playback clock.
 * Type 1 scrolls right to left, type 6 left to right, type 4 stands at the bottom and type 5 at
 * the top.
 */
public class DanmakuItem {
    public CharSequence text;
    public String[] lines;
    public float paintWidth;
    public float paintHeight;
    public Duration duration;
    private final int type;
    private final long time;
    private final Clock clock;

    public DanmakuItem(int type, long time, long duration, Clock clock) {
        this.type = type;
        this.time = time;
        this.duration = new Duration(duration);
        this.clock = clock;
    }

    public static final class Duration {
        public long value;

        public Duration(long value) {
            this.value = value;
        }
    }

    /**
     * The playback time in milliseconds.
     */
    public static final class Clock {
        public long value;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public boolean isTimeout() {
        return clock.value > time + duration.value;
    }

    public boolean isOutside() {
        return clock.value < time || isTimeout();
    }

    /**
     * Returns {left, top, right, bottom} at the given time, or null outside the item's time.
     */
    public float[] getRectAtTime(DanmakuDisplay display, long atTime) {
        long elapsed = atTime - time;
        if (elapsed < 0 || elapsed > duration.value) {
            return null;
        }
        float travelled = (display.width + paintWidth) * elapsed / duration.value;
        float left;
        float top = 0;
        if (type == 1) {
            left = display.width - travelled;
        } else if (type == 6) {
            left = travelled - paintWidth;
        } else if (type == 4 || type == 5) {
            left = (display.width - paintWidth) / 2;
            top = type == 4 ? display.height - paintHeight : 0;
        } else {
            return null;
        }
        return new float[] {left, top, left + paintWidth, top + paintHeight};
    }
}
