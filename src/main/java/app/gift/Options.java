/*
 * Holds a flag that starts false and a count that starts at 1.
 */
package app.gift;

public final class Options {
    public boolean flag;
    public int count;

    public Options() {
        this.flag = false;
        this.count = 1;
    }
}
