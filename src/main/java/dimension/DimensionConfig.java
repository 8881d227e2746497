package dimension;

public class DimensionConfig {
    public static final Mode DEFAULT_MODE = Mode.FIXED;

    public enum Mode {
        FIXED
    }
}
