package servlet.api;

/**
 * A request's session; the container implements it.
 */
public interface RequestSession {
}
