/*
 * Tests of the servlet.api value types: exceptions that keep their cause or unavailability period,
 * descriptions and invocations that hold what they are given, and events that demand a source.
 * Interfaces needed only as arguments come from proxy.
 */
package servlet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import context.AppContext;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ServletTypesTest {
    /**
     * A dynamic proxy whose every method returns null; enough for arguments that are only stored
     * or compared, though a method returning a primitive would throw.
     */
    private static <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (self, method, args) -> null));
    }

    @Test
    public void exceptionsKeepTheirCauseAndDuration() {
        Exception cause = new Exception("cause");
        ServletException e = new ServletException("failed", cause);
        // The cause is kept both in the public cause field and as the standard Throwable cause.
        assertSame(cause, e.cause);
        assertSame(cause, e.getCause());
        assertSame(cause, new ServletException(cause).cause);
        UnavailableException permanent = new UnavailableException("gone");
        // The message-only form is permanent; adding 30 makes it temporary for that many seconds.
        assertTrue(permanent.permanent);
        UnavailableException timed = new UnavailableException("busy", 30);
        assertFalse(timed.permanent);
        assertEquals(30, timed.seconds);
    }

    @Test
    public void descriptionAndInvocation() {
        // A null description becomes the empty string.
        assertEquals("", new Description(null).value);
        assertEquals("text", new Description("text").value);
        HttpRequest request = proxy(HttpRequest.class);
        ServletInvocation invocation = new ServletInvocation(request, null);
        assertSame(request, invocation.request);
        // Built with null as its second argument, the error stays null.
        assertNull(invocation.error);
    }

    @Test
    public void eventsNeedASource() {
        ServletContext context = proxy(ServletContext.class);
        HttpRequest request = proxy(HttpRequest.class);
        AttributeEvent event = new AttributeEvent(context, request, "extra");
        assertSame(context, event.getSource());
        assertSame(request, event.request);
        // A null source is refused with IllegalArgumentException for both event types.
        assertThrows(IllegalArgumentException.class, () -> new ServletEvent(null, request));
        assertThrows(IllegalArgumentException.class, () -> new AttributeEvent(null, request, "extra"));
    }

    @Test
    public void contextEventHandsBackOnlyAnAppContext() {
        AppContext app = proxy(AppContext.class);
        assertSame(app, new ContextEvent(app).getSourceContext());
        ContextEvent other = new ContextEvent(proxy(ServletContext.class));
        // getSourceContext casts the source to AppContext, so a plain ServletContext fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, other::getSourceContext);
    }
}
