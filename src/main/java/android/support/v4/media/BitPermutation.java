package android.support.v4.media;

public final class BitPermutation {
    /**
     * Delta swap: exchanges the bits selected by mask with the bits shift places above them.
     */
    public static long permuteBits(long x, long mask, int shift) {
        long t = (x ^ (x >>> shift)) & mask;
        return x ^ t ^ (t << shift);
    }
}
