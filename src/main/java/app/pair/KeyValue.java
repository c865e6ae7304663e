/*
 * An immutable pair of a string key and an untyped value.
 */
package app.pair;

/**
 * key value对象
 */
public final class KeyValue {

    public final String key;

    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
