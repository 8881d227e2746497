/*
 * Event whose source is a ServletContext, with the request it concerns kept in a public field.
 */
package servlet.api;

import java.util.EventObject;

public class ServletEvent extends EventObject {
    public HttpRequest request;

    public ServletEvent(ServletContext source, HttpRequest request) {
        super(source);
        this.request = request;
    }
}
