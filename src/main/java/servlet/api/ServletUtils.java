/*
 * Provides media DRM objects through a shared provider instance, falling back to a dummy DRM when
 * the platform DRM for a scheme UUID cannot be built. Alongside it sit unrelated static helpers:
 * integer sums, string concatenation, a text item builder factory, appending a list view's label,
 * and lookups from integer codes to names or playback transport states. The helpers keep no shared
 * state; each works only on its arguments.
 */
package servlet.api;

import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

import drm.DummyExoMediaDrm;
import drm.ExoMediaDrm;
import drm.FrameworkMediaDrm;
import drm.UnsupportedDrmException;
import encoding.Decoder;
import logging.Logger;
import text.TextItem;

import org.fourthline.cling.support.model.TransportState;

public final class ServletUtils implements ExoMediaDrm.Provider {
    /**
     * Shared provider instance; the class keeps no fields, so one object can serve every caller.
     */
    public static final ServletUtils INSTANCE = new ServletUtils();

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // An UnsupportedDrmException is logged and replaced by a DummyExoMediaDrm, so callers get
        // an object instead of the exception.
        try {
           return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            String message = "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".";
            Logger.error("FrameworkMediaDrm", message);
            return new DummyExoMediaDrm();
        }
    }

    /**
     * Throws ClassCastException for every argument, null included; the argument is never read.
     */
    public static void castFailure(Object object) {
        throw new ClassCastException();
    }

    /**
     * Plain int addition that wraps on overflow, for example Integer.MAX_VALUE, 1, 0, 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        return a+b+c+d;
    }

    /**
     * Changes the caller's builder by appending the view's label, then returns everything the
     * builder now holds.
     */
    public static String appendView(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    /**
     * The three values are summed before decoding, for example 1, 2, 3 gives decode(6, index) plus
     * offset; the sum can wrap before decode sees it.
     */
    public static int sumAndDecode(int a, int b, int c, Decoder format, int index, int offset){
        return (format.decode(a+b+c, index) + offset);
    }

    /**
     * For example, "id" and 42 give "id42"; a null name gives "null42" by Java string
     * concatenation.
     */
    public static String concatLong(String name, long value) {
        return name + value;
    }

    /**
     * Returns the builder with its value already set, so the caller can set more fields before
     * building.
     */
    public static TextItem.Builder createBuilder(String text){
        TextItem.Builder builder = new TextItem.Builder();
        builder.setValue(text);
        return builder;
    }

    /**
     * Codes 1 to 5 map to dispatch names; any other code, such as 0, reaches throw null and raises
     * NullPointerException.
     */
    public static String dispatchTypeName(int level){
        switch(level) {
            case 1:
                return "FORWARD";
            case 2:
                return "INCLUDE";
            case 3:
                return "REQUEST";
            case 4:
                return "ASYNC";
            case 5:
                return "ERROR";

            default:
                throw null;
        }
    }

    /**
     * Unknown codes, such as 0, return the four-letter string "null" rather than a null reference.
     */
    public static String operationName(int operation){
        switch(operation) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";

            default:
                return "null";
        }
    }

    /**
     * Same pattern as operationName: codes 1 to 3 get names, and anything else returns the string
     * "null".
     */
    public static String confidentialityName(int level) {
        switch(level) {
            case 1:
                return "None";
            case 2:
                return "Integral";
            case 3:
                return "Confidential";

            default:
                return "null";
        }
    }

    // 0 is rejected; any value without its own state maps to NO_MEDIA_PRESENT.
    public static final TransportState toTransportState(int transportState) {
        // Several codes share a state: 2 and 3 both mean PLAYING, and 5 and 6 both mean STOPPED;
        // 1, negative codes and codes above 6 fall to the default branch.
        switch(transportState) {
            case 0:
                throw null;
            case 2:
            case 3:
                return TransportState.PLAYING;
            case 4:
                return TransportState.PAUSED_PLAYBACK;
            case 5:
            case 6:
                return TransportState.STOPPED;

            default:
                return TransportState.NO_MEDIA_PRESENT;
        }
    }
}
