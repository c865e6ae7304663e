/*
 * Mutable holder for two ints, an index and an offset.
 */
package app.chat.model;

public final class IntPair {
    public int index;
    public int offset;
}
