/*
 * IOException for invalid data that keeps a message and a cause; create does the same as the
 * constructor.
 */
package parsing;

import java.io.IOException;

public class InvalidDataException extends IOException {
    public InvalidDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static InvalidDataException create(String message, Throwable cause) {
        return new InvalidDataException(message, cause);
    }
}
