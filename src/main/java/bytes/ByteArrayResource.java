/*
 * Wraps a byte array as a ResourceRef whose get returns that same array, not a copy.
 */
package bytes;

import resource.ResourceRef;

public class ByteArrayResource implements ResourceRef {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
