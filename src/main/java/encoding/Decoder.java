package encoding;

/**
 * Decodes a value at an index; the caller hands it in.
 */
public interface Decoder {
    int decode(int value, int index);
}
