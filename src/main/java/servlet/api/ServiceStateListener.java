/*
 * Listener for a service's initialization, error and destruction notifications.
 */
package servlet.api;

import java.util.EventListener;

public interface ServiceStateListener extends EventListener {
    void onInit();
    void onError();
    void onDestroy();

}
