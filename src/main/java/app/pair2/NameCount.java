/*
 * Mutable pair of a name and an integer count.
 */
package app.pair2;

public final class NameCount {

    public String name;

    public int count;
}
