/*
 * A node in a parent-linked path. Each node's depth is one more than its parent's, and the root's
 * depth is 0. toString recurses to the root and appends each key, formatting Integer keys
 * differently from other keys.
 */
package util.text;

import com.app.live.StringDecryptor;

import java.lang.reflect.ParameterizedType;

public final class TypeToken2 {
    public final TypeToken2 parent;
    public transient String cachedString;
    public Object value;
    public ParameterizedType type;
    public final Object key;
    public final int depth;

    public TypeToken2(TypeToken2 parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
        int d;
        if (parent == null) {
            d = 0;
        } else {
            d = parent.depth + 1;
        }
        this.depth = d;
    }

    @Override
    public final String toString() {
        String s;
        // The string is built once per node and then reused; parent and key are final, so it
        // cannot go stale.
        if (this.cachedString == null) {
            if (this.parent == null) {
                s = StringDecryptor.decode("", "");
            } else if (this.key instanceof Integer) {
                s = this.parent.toString() + StringDecryptor.decode("", "") + this.key + StringDecryptor.decode("", "");
            } else {
                s = this.parent.toString() + StringDecryptor.decode("", "") + this.key;
            }
            this.cachedString = s;
        }
        return this.cachedString;
    }
}
