package com.bumptech.glide;

public final class Hashing {
    /**
     * Spreads the key's hash code (0 for null) with the murmur3 smear, so that tables filled with
     * it are searched the same way by OoOoOo0O0o0oO0o0_2.removeEntry.
     */
    public static int smearedHash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }
}
