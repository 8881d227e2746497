package servlet.api;

public class UnavailableException extends ServletException {
    public boolean permanent;
    public int seconds;

    public UnavailableException(String message) {
        super(message);
        // The single-argument form marks the condition as permanent.
        this.permanent = true;
    }

    // The given duration is not stored; the unavailability time is always reported as -1.
    public UnavailableException(String message, int seconds) {
        super(message);
        this.seconds = -1;
        this.permanent = false;
    }
}
