/*
 * Flag holder; the elevation test expects ancestor elevation stored only when enabled.
 */
package elevation;

public class ElevationOverlay {
    public boolean enabled;
}
