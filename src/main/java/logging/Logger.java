/*
 * Sends a message to Android's Log at error level under the tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
