/*
 * Exercises the static helpers and INSTANCE methods of OoOoOo0O0o0oO0o0_2 purely through their
 * observable results, one behaviour group per test method. The tests cover packet clock parsing,
 * lenient string formatting, identity and header-name text, byte transcoding, value factories, key
 * store loading, throwable helpers, byte comparison, quiet closing, bit spreading, peeking and
 * interrupt-tolerant waiting. Tests share no state except the private helpers clock and runLater,
 * so they may run in any order.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gif.GifImage;
import material.CutCorner;
import material.RoundCorner;
import packet.PacketBuffer;
import params.BasicParams;
import params.ExtendedParams;
import parsing.InvalidDataException;
import reflect.ClassTypeRef;
import sizing.FixedSizeSpec;
import dimension.Dimension;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;

public class ValuesTest {
    /**
     * Value the clock tests expect whenever no clock reference can be read from the packet.
     */
    private static final long UNSET = Long.MIN_VALUE + 1;

    /**
     * Narrows each int to a byte so the packets can be written as unsigned literals like 0xff,
     * then reads from offset 0 with the fixed argument 0x100.
     */
    private static long clock(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return OoOoOo0O0o0oO0o0_2.readClockReference(new PacketBuffer(data), 0, 0x100);
    }

    @Test
    public void clockReferenceIsReadOnlyFromAValidPacketOfThePid() {
        // The first two rows are valid packets: all-ones in the four value bytes, with the top bit
        // of the next byte set, must give the largest 33-bit value. Each later row changes one
        // byte of the first row (the second byte twice, then the fourth, then the sixth) or cuts
        // the packet short, and each must yield UNSET rather than a number.
        assertEquals(3, clock(0x47, 0x01, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals((1L << 33) - 1, clock(0x47, 0x01, 0x00, 0x30, 7, 0x10, 0xff, 0xff, 0xff, 0xff, 0x80, 0));
        assertEquals(UNSET, clock(0x47, 0x02, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals(UNSET, clock(0x47, 0x81, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals(UNSET, clock(0x47, 0x01, 0x00, 0x10, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals(UNSET, clock(0x47, 0x01, 0x00, 0x30, 7, 0x00, 0, 0, 0, 1, 0x80, 0));
        assertEquals(UNSET, clock(0x47, 0x01, 0x00, 0x30));
    }

    @Test
    public void lenientFormatFillsPlaceholdersAndKeepsLeftovers() {
        // Arguments beyond the placeholders are appended in brackets, and placeholders beyond the
        // arguments stay as literal %s.
        assertEquals("a 1 b [2]", OoOoOo0O0o0oO0o0_2.lenientFormat("a %s b", 1, 2));
        assertEquals("1 %s", OoOoOo0O0o0oO0o0_2.lenientFormat("%s %s", 1));
        assertEquals("x null", OoOoOo0O0o0oO0o0_2.lenientFormat("x %s", (Object) null));
        // A toString that throws must not escape; the output instead names the class, an @ and the
        // exception class inside angle brackets.
        Object bad = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        String text = OoOoOo0O0o0oO0o0_2.lenientFormat("%s", bad);
        assertTrue(text, text.startsWith("<" + bad.getClass().getName() + "@"));
        assertTrue(text, text.endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void identityAndHeaderNames() {
        StringBuilder builder = new StringBuilder();
        Object value = new ValuesTest();
        OoOoOo0O0o0oO0o0_2.appendIdentity(value, builder);
        // Expected form is the simple class name, an open brace and the hex identity hash, with no
        // closing brace.
        assertEquals("ValuesTest{" + Integer.toHexString(System.identityHashCode(value)), builder.toString());
        builder.setLength(0);
        Object anonymous = new Object() { };
        OoOoOo0O0o0oO0o0_2.appendIdentity(anonymous, builder);
        // For an anonymous class only the prefix is fixed, since the suffix after $ depends on how
        // many anonymous classes this test class holds.
        assertTrue(builder.toString(), builder.toString().startsWith("ValuesTest$"));
        builder.setLength(0);
        OoOoOo0O0o0oO0o0_2.appendIdentity(null, builder);
        assertEquals("null", builder.toString());
        // Known names are recased whatever their input case, while unknown names come back
        // unchanged.
        assertEquals("User-Agent", OoOoOo0O0o0oO0o0_2.canonicalHeaderName("user-agent"));
        assertEquals("Referer", OoOoOo0O0o0oO0o0_2.canonicalHeaderName("REFERER"));
        assertEquals("Cookie", OoOoOo0O0o0oO0o0_2.canonicalHeaderName("cookie"));
        assertEquals("x-other", OoOoOo0O0o0oO0o0_2.canonicalHeaderName("x-other"));
    }

    @Test
    public void transcodeReturnsAllOfTheGifBytes() {
        ByteBuffer data = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        // Moving the position to 2 checks that the whole buffer is returned rather than only the
        // remaining bytes.
        data.position(2);
        Object bytes = OoOoOo0O0o0oO0o0_2.INSTANCE
                .transcode(() -> new GifImage(data), null).get();
        assertArrayEquals(new byte[] {1, 2, 3, 4}, (byte[]) bytes);
    }

    @Test
    public void madeValues() {
        FixedSizeSpec spec = (FixedSizeSpec) OoOoOo0O0o0oO0o0_2.INSTANCE.defaultSize();
        assertSame(Dimension.DEFAULT, spec.width);
        assertSame(Dimension.DEFAULT, spec.height);
        assertEquals(Integer.class, OoOoOo0O0o0oO0o0_2.toObjectType(new ClassTypeRef(int.class)));
        assertEquals(Void.class, OoOoOo0O0o0oO0o0_2.toObjectType(new ClassTypeRef(void.class)));
        assertEquals(String.class, OoOoOo0O0o0oO0o0_2.toObjectType(new ClassTypeRef(String.class)));
        assertTrue(OoOoOo0O0o0oO0o0_2.createCorner(1) instanceof CutCorner);
        assertTrue(OoOoOo0O0o0oO0o0_2.createCorner(0) instanceof RoundCorner);
        // Only 1 selects the cut style; both 0 and an unrelated value such as 7 fall back to the
        // round style.
        assertTrue(OoOoOo0O0o0oO0o0_2.createCorner(7) instanceof RoundCorner);
        assertEquals(6, ((ExtendedParams) OoOoOo0O0o0oO0o0_2.createParams(1, 2, 3, 4, 5, 6)).sixth);
        // A sixth argument of -1 yields the plain five-value type instead of the extended one.
        BasicParams basic = (BasicParams) OoOoOo0O0o0oO0o0_2.createParams(1, 2, 3, 4, 5, -1);
        assertFalse(basic instanceof ExtendedParams);
        assertEquals(5, basic.fifth);
    }

    @Test
    public void keyStoreLoadsAGivenStreamAndClosesIt() throws Exception {
        // A null stream yields a null store instead of an exception.
        assertNull(OoOoOo0O0o0oO0o0_2.loadKeyStore(null, "PKCS12"));
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Builds an empty PKCS12 store and serializes it with an empty password, giving the helper
        // a real stream to load.
        store.load(null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, new char[0]);
        boolean[] closed = {false};
        // Overriding close records whether the helper closed the stream it was given.
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        assertEquals(0, OoOoOo0O0o0oO0o0_2.loadKeyStore(in, "PKCS12").size());
        assertTrue(closed[0]);
    }

    @Test
    public void throwables() throws Exception {
        IOException root = new IOException("root");
        assertSame(root, OoOoOo0O0o0oO0o0_2.getRootCause(new RuntimeException(new Exception(root))));
        assertThrows(IllegalArgumentException.class, () -> OoOoOo0O0o0oO0o0_2.getRootCause(null));
        // Throwable.addSuppressed rejects self-suppression with an exception, so this checks that
        // the helper quietly skips that case.
        OoOoOo0O0o0oO0o0_2.addSuppressed(root, root);
        assertEquals(0, root.getSuppressed().length);
        Exception other = new Exception();
        OoOoOo0O0o0oO0o0_2.addSuppressed(root, other);
        assertSame(other, root.getSuppressed()[0]);
        OoOoOo0O0o0oO0o0_2.checkContainerInput(true, "fine");
        InvalidDataException e = assertThrows(InvalidDataException.class,
                () -> OoOoOo0O0o0oO0o0_2.checkContainerInput(false, "bad box"));
        assertEquals("bad box", e.getMessage());
    }

    @Test
    public void constantTimeEquality() {
        byte[] a = {1, 2, 3};
        assertTrue(OoOoOo0O0o0oO0o0_2.constantTimeEquals(a, a));
        assertTrue(OoOoOo0O0o0oO0o0_2.constantTimeEquals(a, new byte[] {1, 2, 3}));
        assertFalse(OoOoOo0O0o0oO0o0_2.constantTimeEquals(a, new byte[] {1, 2, 4}));
        assertFalse(OoOoOo0O0o0oO0o0_2.constantTimeEquals(a, new byte[] {1, 2, 3, 0}));
        // Unlike Arrays.equals, two nulls compare unequal here.
        assertFalse(OoOoOo0O0o0oO0o0_2.constantTimeEquals(null, null));
        assertFalse(OoOoOo0O0o0oO0o0_2.constantTimeEquals(a, null));
    }

    @Test
    public void closeQuietlyDropsTheFailure() {
        boolean[] closed = {false};
        // The lambda marks itself closed and then throws; the test passes only if closeQuietly
        // swallows that IOException.
        OoOoOo0O0o0oO0o0_2.closeQuietly(() -> {
            closed[0] = true;
            throw new IOException();
        });
        assertTrue(closed[0]);
        OoOoOo0O0o0oO0o0_2.closeQuietly(null);
    }

    @Test
    public void spreadBitsSplitsHighAndLowHalves() {
        // The array is not cleared between calls, so each assertion also shows which slots a call
        // leaves alone.
        long[] out = new long[3];
        // The high 32 bits go to out[index] and the low 32 bits to out[index + 1], each bit moved
        // to the odd position above it, so all-ones becomes 0xaaaa....
        OoOoOo0O0o0oO0o0_2.spreadBits(0xffffffff00000000L, out, 1);
        assertArrayEquals(new long[] {0, 0xaaaaaaaaaaaaaaaaL, 0}, out);
        OoOoOo0O0o0oO0o0_2.spreadBits(0x00000000ffffffffL, out, 1);
        assertArrayEquals(new long[] {0, 0, 0xaaaaaaaaaaaaaaaaL}, out);
        // High half 0b11 spreads to bits 1 and 3, giving 0xa; low half 0b1 spreads to bit 1,
        // giving 0x2. Slot 2 keeps the previous call's value.
        OoOoOo0O0o0oO0o0_2.spreadBits(0x0000000300000001L, out, 0);
        assertArrayEquals(new long[] {0xaL, 0x2L, 0xaaaaaaaaaaaaaaaaL}, out);
    }

    @Test
    public void tryPeekFullyTurnsEndOfInputIntoFalseOnlyWhenAllowed() throws IOException {
        byte[] target = new byte[2];
        // The lambda stands in for the reader and receives target, offset, length and the
        // end-allowed flag; writing 9 proves the helper's target array is passed through.
        assertTrue(OoOoOo0O0o0oO0o0_2.tryPeekFully((t, o, l, a) -> {
            t[o] = 9;
            return true;
        }, target, 2, false));
        assertEquals(9, target[0]);
        // End of input becomes false only when the last argument allows it; otherwise the
        // EOFException propagates.
        assertFalse(OoOoOo0O0o0oO0o0_2.tryPeekFully((t, o, l, a) -> {
            throw new EOFException();
        }, target, 2, true));
        assertThrows(EOFException.class, () -> OoOoOo0O0o0oO0o0_2.tryPeekFully((t, o, l, a) -> {
            throw new EOFException();
        }, target, 2, false));
    }

    /**
     * The 200 ms delay lets the calling thread block in its wait before the task completes, so the
     * interrupt set beforehand is hit while waiting.
     */
    private static void runLater(Runnable task) {
        new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            task.run();
        }).start();
    }

    @Test
    public void getUninterruptiblyWaitsThroughAnInterruptAndSetsTheFlagAgain() throws Exception {
        FutureTask<String> task = new FutureTask<>(() -> "done");
        runLater(task);
        // Interrupting before the call checks that the wait is not cut short by the pending
        // interrupt.
        Thread.currentThread().interrupt();
        assertEquals("done", OoOoOo0O0o0oO0o0_2.getUninterruptibly(task));
        // Thread.interrupted both checks that the flag was restored and clears it, so later tests
        // do not start interrupted.
        assertTrue(Thread.interrupted());
        FutureTask<String> failing = new FutureTask<>(() -> {
            throw new IOException("failed");
        });
        runLater(failing);
        Thread.currentThread().interrupt();
        // A failed task still surfaces as ExecutionException wrapping the original cause, and the
        // interrupt flag is restored on that path too.
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> OoOoOo0O0o0oO0o0_2.getUninterruptibly(failing));
        assertTrue(e.getCause() instanceof IOException);
        assertTrue(Thread.interrupted());
    }
}
