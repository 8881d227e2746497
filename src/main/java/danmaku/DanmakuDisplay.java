package danmaku;

/**
 * The area danmaku are shown on.
 */
public class DanmakuDisplay {
    public int width;
    public int height;
}
