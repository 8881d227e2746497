/*
 * Describes one incoming request: method, URI, query, parameters and the remote peer; the body
 * through an input stream or named parts; regular and authentication sessions; and named
 * attributes set and read by name.
 */
package servlet.api;

public interface HttpRequest {
    boolean isSecure();

    String getMethod();

    String getRequestURI();

    String getQueryString();

    RequestSession getSession();

    Object getAttribute(String name);

    streams.RequestInputStream getInputStream();

    String getParameter(String name);

    ServletContext getServletContext();

    void setAttribute(String name, Object value);

    RequestSession getAuthSession();

    boolean isRequestedSessionIdValid();

    String getRemoteAddr();

    String getRemoteHost();

    ServletMarker getPart(String name);
}
