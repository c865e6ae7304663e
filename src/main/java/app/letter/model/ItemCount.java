/*
 * Plain holder that pairs a label with an index and a total count.
 */
package app.letter.model;

public final class ItemCount {
    public int index;
    public String label;
    public int total;
}
