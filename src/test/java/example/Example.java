package example;

import com.bumptech.glide.OoOoOo0O0o0oO0o0_2;

import packet.PacketBuffer;
import servlet.api.ServletUtils;

/**
 * Calls a few of the library's jobs that need no Android runtime and prints what they return.
 */
public class Example {
    public static void main(String[] args) {
        System.out.println(OoOoOo0O0o0oO0o0_2.lenientFormat("%s of %s", 3, 5, "extra"));
        // A transport stream packet for pid 0x100 whose adaptation field carries a clock of 3.
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, (byte) 0x80, 0};
        System.out.println(OoOoOo0O0o0oO0o0_2.readClockReference(new PacketBuffer(packet), 0, 0x100));
        System.out.println(OoOoOo0O0o0oO0o0_2.createHashTable(1024).getClass().getSimpleName());
        System.out.println(ServletUtils.dispatchTypeName(3));
    }
}
