package stream;

import java.io.IOException;

/**
 * A source of data; the caller hands it in.
 */
public interface DataSource {
    void close() throws IOException;
}
