/*
 * Mutable pair of a string key and its string value.
 */
package app.model5;

public final class KeyValue {
    public String key;
    public String value;
}
