/*
 * Mutable box holding one untyped value, read and written directly.
 */
package app.holder;

public final class ValueHolder {

    public Object value;

}
