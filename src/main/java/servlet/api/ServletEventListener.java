/*
 * Listener called with request events and when initialization has happened.
 */
package servlet.api;

import java.util.EventListener;

public interface ServletEventListener extends EventListener {
    void onRequest(ServletEvent event);

    void onInitialized();
}
