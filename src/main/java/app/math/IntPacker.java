/*
 * Joins two ints into a long, with high above and low below; masking low keeps its sign bits out
 * of the upper half.
 */
package app.math;

public final class IntPacker {
    public static long packLong(int low, int high) {
        return ((long) high << 32) & ~0xFFFFFFFFL | (low & 0xFFFFFFFFL);
    }
}
