/*
 * Triple of final references with value equality, used by DiffPlanner for condition records and
 * for (item, record or value, leaf or task) query results.
 */
package app.cache;

import androidx.core.util.ObjectsCompat;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

public final class Triple2 {

    public final Object first;

    public final Object second;

    public final Object third;

    public Triple2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Triple2) && ObjectsCompat.equals(((Triple2) obj).first, this.first) && ObjectsCompat.equals(((Triple2) obj).second, this.second) && ObjectsCompat.equals(((Triple2) obj).third, this.third);
    }

    /**
     * XOR of the three hashes, so the order of the parts doesn't change the result and equal parts
     * cancel: Triple2(x, x, y) hashes the same as y alone, and a null part counts as 0.
     */
    @Override
    public final int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode()) ^ (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public final String toString() {
        return KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.first + " " + this.second + " " + this.third + KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
