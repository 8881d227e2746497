/*
 * Builds a fixed chain from the encoded buffer: State holds a Loader, the Loader holds a Decoder,
 * and the Decoder keeps the ByteBuffer passed to the constructor. The nested constructors are
 * package-private, so outside code reaches the data through state.loader.decoder.getData(), which
 * returns that same buffer object.
 */
package gif;

import java.nio.ByteBuffer;

/**
 * A decoded GIF; its decoder keeps the encoded data.
 */
public class GifImage {
    public final State state;

    public GifImage(ByteBuffer data) {
        this.state = new State(new Loader(new Decoder(data)));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final Decoder decoder;

        Loader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
