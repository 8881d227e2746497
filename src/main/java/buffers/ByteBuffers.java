package buffers;

public final class ByteBuffers {
    /**
     * The backing array of a buffer, with the offset and limit that bound its data.
     */
    public static final class SafeArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
