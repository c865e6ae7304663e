/*
 * Plain mutable pair of a string key and a string value, with no checks or behaviour.
 */
package app.model10;

public final class KeyValueHolder {
    public String key;
    public String value;
}
