/*
 * Declares static native entry points and, when the class initialises, decodes a library name from
 * a byte array and loads that library so the native methods can be bound. A failed load is only
 * printed, so the class still initialises and a later call to any native method here fails with
 * UnsatisfiedLinkError instead.
 */
package com.app.appmultilibrary.appdumper;

import java.nio.charset.StandardCharsets;

public final class APPDumper {
    static {
        // Both strings are XOR-encoded with a repeating two-byte key.
        final byte[] bytes = {-22, 71, -5, 104, -17, 66, -26, 71, -18, 69};
        final byte[] key = {-117, 55};
        // The index wraps to zero at the key length, so byte n is combined with key[n % 2].
        for (int n = 0, i = 0; n < bytes.length; n++, i++) {
            if (i >= key.length) {
                i = 0;
            }
            bytes[n] ^= key[i];
        }
        new String(bytes, StandardCharsets.UTF_8);
        try {
            final byte[] bytes2 = {-54, 83, -37, 71, -34, 78, -37, 70, -39};
            final byte[] key2 = {-85, 35};
            for (int n = 0, j = 0; n < bytes2.length; n++, j++) {
                if (j >= key2.length) {
                    j = 0;
                }
                bytes2[n] ^= key2[j];
            }
            // The library name comes from the decoded bytes, and loading happens once, during
            // class initialisation.
            System.loadLibrary(new String(bytes2, StandardCharsets.UTF_8));
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            unsatisfiedLinkError.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static native void test(int p0);

    /**
     * CDumper.install calls this with a directory it has just created and returns its int result
     * unchanged.
     */
    public static native int install(String p0);

    public static native int uninstall();

    public static native int getRuntimeArchBit();

    public static native int getCpuFamilyID();
}
