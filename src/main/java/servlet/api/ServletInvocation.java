/*
 * Bundles a request with its response and an error slot that starts null, so a failure can be
 * recorded later.
 */
package servlet.api;

public class ServletInvocation {
    public HttpRequest request;
    public HttpResponse response;
    public Throwable error;

    public ServletInvocation(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
        this.error = null;
    }
}
