/*
 * Pairs a key with a label, and equality compares only key, so two values that differ just in
 * label are equal.
 */
package app.graph;

import java.util.Objects;

public final class KeyedValue {
    public String key;
    public String label;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyedValue keyedValue = (KeyedValue) o;
        return Objects.equals(key, keyedValue.key);
    }
}
