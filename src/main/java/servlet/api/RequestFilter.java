/*
 * Single hook that handles a request and response, failing with ServletException or IOException.
 */
package servlet.api;

import java.io.IOException;

public interface RequestFilter {
    void doFilter(HttpRequest request, HttpResponse response) throws ServletException, IOException;
}
