/*
 * ServletException marking unavailability: the message-only constructor sets permanent, and the
 * timed constructor clears permanent and keeps the seconds value.
 */
package servlet.api;

public class UnavailableException extends ServletException {
    public boolean permanent;
    public int seconds;

    public UnavailableException(String message) {
        super(message);
        this.permanent = true;
    }

    public UnavailableException(String message, int seconds) {
        super(message);
        this.seconds = seconds;
        this.permanent = false;
    }
}
