/*
 * Callbacks for a start event, status text and message text.
 */
package events;

public interface StatusListener {
    void onStarted();

    void onStatus(String status);

    void onMessage(String message);
}
