/*
 * Robolectric tests of ServletUtils: choosing a media DRM for a scheme UUID, turning int codes
 * into dispatch, operation, confidentiality and transport state names, a few arithmetic and
 * builder helpers, and appending a view's exception label to a StringBuilder. Each test pins the
 * exact value expected for each code, including which out-of-range codes throw and which yield the
 * text null.
 */
package servlet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import drm.DummyExoMediaDrm;
import drm.FrameworkMediaDrm;

import java.util.UUID;

import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServletUtilsTest {
    @Test
    public void acquireExoMediaDrmWrapsThePlatformDrmAndFallsBackWithoutOne() {
        UUID widevine = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        // Given a DRM scheme UUID, the platform's media DRM is wrapped; null gives the dummy one
        // instead of failing.
        assertTrue(ServletUtils.INSTANCE.acquireExoMediaDrm(widevine) instanceof FrameworkMediaDrm);
        assertTrue(ServletUtils.INSTANCE.acquireExoMediaDrm(null) instanceof DummyExoMediaDrm);
    }

    @Test
    public void names() {
        String[] dispatch = {"FORWARD", "INCLUDE", "REQUEST", "ASYNC", "ERROR"};
        // Codes 1 to 5 map in order to the names above.
        for (int i = 1; i <= 5; i++) {
            assertEquals(dispatch[i - 1], ServletUtils.dispatchTypeName(i));
        }
        // Codes outside 1 to 5 throw NullPointerException rather than returning a name.
        assertThrows(NullPointerException.class, () -> ServletUtils.dispatchTypeName(0));
        assertThrows(NullPointerException.class, () -> ServletUtils.dispatchTypeName(6));
        assertEquals("SWITCH_TO_SOURCE_SERVICE", ServletUtils.operationName(2));
        // Unlike dispatchTypeName, an unknown code yields the text null instead of throwing.
        assertEquals("null", ServletUtils.operationName(4));
        assertEquals("Confidential", ServletUtils.confidentialityName(3));
        assertEquals("null", ServletUtils.confidentialityName(0));
    }

    @Test
    public void transportStates() {
        // 0 has no state and throws; 1 and 7 both mean no media, 2 and 3 playing, 5 and 6 stopped.
        assertThrows(NullPointerException.class, () -> ServletUtils.toTransportState(0));
        assertEquals(TransportState.NO_MEDIA_PRESENT, ServletUtils.toTransportState(1));
        assertEquals(TransportState.PLAYING, ServletUtils.toTransportState(2));
        assertEquals(TransportState.PLAYING, ServletUtils.toTransportState(3));
        assertEquals(TransportState.PAUSED_PLAYBACK, ServletUtils.toTransportState(4));
        assertEquals(TransportState.STOPPED, ServletUtils.toTransportState(5));
        assertEquals(TransportState.STOPPED, ServletUtils.toTransportState(6));
        assertEquals(TransportState.NO_MEDIA_PRESENT, ServletUtils.toTransportState(7));
    }

    @Test
    public void arithmeticAndBuilders() {
        // Expected value traced: 1 + 2 + 3 = 6, the decoder with index 2 turns it into 6 × 10 + 2
        // = 62, and adding 5 makes 67.
        assertEquals(6 * 10 + 2 + 5, ServletUtils.sumAndDecode(1, 2, 3, (value, index) -> value * 10 + index, 2, 5));
        // int addition wraps: Integer.MAX_VALUE + 1 is Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, ServletUtils.sumOfFour(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals("size: 12", ServletUtils.concatLong("size: ", 12L));
        // Throws ClassCastException even for a null argument.
        assertThrows(ClassCastException.class, () -> ServletUtils.castFailure(null));
        assertEquals("kept", ServletUtils.createBuilder("kept").value);
    }

    @Test
    public void appendViewAddsTheViewsLabel() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        String text = ServletUtils.appendView(view, new StringBuilder("in"));
        // The label follows whatever the builder already held, and the whole text is returned.
        assertEquals("in" + view.exceptionLabel(), text);
    }
}
