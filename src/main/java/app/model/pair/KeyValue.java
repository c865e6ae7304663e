/*
 * Immutable pair of two strings. toString fills a StringBuilder through KeyedValueHelpers calls,
 * adding the key wrapped in single quotes.
 */
package app.model.pair;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

/**
 * Tuple class for storing a single pair of values.
 */
@SuppressWarnings("unused")
public final class KeyValue {

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendPair("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendPair("", "",
                KeyedValueHelpers.appendValue(builder, this.key, '\'', "", ""), builder);
        // Appends the value and a closing "'}", then returns the builder's text.
        return android.support.v4.media.a_2.q(builder, this.value, "'}");
    }
}
