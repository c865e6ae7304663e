/*
 * Clamps two ints and packs them into one non-negative int, with high in bits 16-30.
 */
package app.pack;

public final class ShortPacker {

    public static int pack(int high, int low) {
        int high15 = high < 0 ? 0 : high > 32767 ? 32767 : high;
        int low16 = low < 0 ? 0 : low > 65535 ? 65535 : low;
        // For example, pack(2, 70000) clamps low to 65535 and gives 131072 + 65535 = 196607.
        return ((high15 << 16) & 0x7FFF0000) | (low16 & 0x8000FFFF);
    }
}
