/*
 * Mutable holder pairing an enabled flag with a count.
 */
package app.flags2;

public final class FlagState {
    public boolean enabled;
    public int count;
}
