package server;

/**
 * The app's local HTTP server on the loopback interface. Only its address is kept here; the
 * server itself runs in the app.
 */
public class LocalServer {
    public static final int PORT = 8080;

    public static final class Holder {
        public static final LocalServer INSTANCE = new LocalServer();
    }

    public String getAddress(String path) {
        return "http://127.0.0.1:" + PORT + path;
    }
}
