/*
 * Base holder with one untyped public data field that subclasses may fill in.
 */
package chat.model;

public class DataHolder {
    public Object data;
}
