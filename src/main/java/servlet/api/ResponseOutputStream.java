/*
 * Abstract OutputStream for responses; subclasses must implement write(int).
 */
package servlet.api;

import java.io.OutputStream;

public abstract class ResponseOutputStream extends OutputStream {
}
