/*
 * Holds a public enabled flag and a count, with no logic.
 */
package app.live.state;

public final class LiveStateHolder {

    public boolean enabled;
    public int count;
}
