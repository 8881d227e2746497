/*
 * A shared single instance that attaches exception to cause as a suppressed throwable.
 */
package platform;

public class Platform {
    public static final Platform INSTANCE = new Platform();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
