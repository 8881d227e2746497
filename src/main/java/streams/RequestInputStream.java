/*
 * Abstract InputStream for requests; subclasses must implement read().
 */
package streams;

import java.io.InputStream;

public abstract class RequestInputStream extends InputStream {
}
