/*
 * Four mutable static int slots, each starting at zero.
 */
package app.flags;

public final class ValueHolder {
    public static int val0;
    public static int val1;
    public static int val2;
    public static int val3;
}
