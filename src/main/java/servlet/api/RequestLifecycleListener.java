/*
 * Listener called when request handling starts and when it stops.
 */
package servlet.api;

import java.util.EventListener;

public interface RequestLifecycleListener extends EventListener {
    void onStart();
    void onStop();
}
