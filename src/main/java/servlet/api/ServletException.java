/*
 * Checked exception for servlet failures; the two constructors taking a cause also copy it into
 * the public cause field, and the other two leave that field null.
 */
package servlet.api;

public class ServletException extends Exception {
    public Throwable cause;

    public ServletException() {
    }

    public ServletException(String message) {
        super(message);
    }

    public ServletException(String message, Throwable cause) {
        super(message, cause);
        this.cause = cause;
    }

    public ServletException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }

}
