package app.cache;

import androidx.core.util.ObjectsCompat;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.LinkedList;

public final class DiffResult {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public DiffResult(LinkedList first, LinkedList second, LinkedList third, LinkedList fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DiffResult) && ObjectsCompat.equals(((DiffResult) obj).first, this.first) && ObjectsCompat.equals(((DiffResult) obj).second, this.second) && ObjectsCompat.equals(((DiffResult) obj).third, this.third) && ObjectsCompat.equals(((DiffResult) obj).fourth, this.fourth);
    }

    // The fourth value only contributes when the third one is present.
    @Override
    public final int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode()) ^ (this.third == null ? 0 : this.third.hashCode() ^ (this.fourth == null ? 0 : this.fourth.hashCode()));
    }

    @Override
    public final String toString() {
        return KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.first + " " + this.second + " " + this.third + " " + this.fourth + KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
