/*
 * Shared context giving logging with or without a throwable, server info and resource lookup by
 * path.
 */
package servlet.api;

public interface ServletContext {
    void logException(String message, Throwable cause);
    void log(String message);
    String getServerInfo();
    ServletMarker getResource(String path);
}
