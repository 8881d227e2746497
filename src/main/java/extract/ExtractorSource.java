package extract;

import java.io.IOException;

/**
 * The input an extractor reads from; the caller hands it in.
 */
public interface ExtractorSource {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
