/*
 * Request handler contract: init receives a ServletConfig, service handles a request and response,
 * and destroy releases the handler.
 */
package servlet.api;

import java.io.IOException;

public interface Servlet {
    void init(ServletConfig config);
    void service(HttpRequest request, HttpResponse response) throws ServletException, IOException;
    void destroy();
}
