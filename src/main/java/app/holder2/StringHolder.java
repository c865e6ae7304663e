/*
 * Wraps one mutable String so that it can be passed around and updated by reference.
 */
package app.holder2;

public final class StringHolder {
    public String value;
}
