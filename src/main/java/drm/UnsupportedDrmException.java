/*
 * Checked exception that FrameworkMediaDrm.newInstance throws, wrapping the failure's cause.
 */
package drm;

public class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Throwable cause) {
        super(cause);
    }
}
