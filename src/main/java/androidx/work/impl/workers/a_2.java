package androidx.work.impl.workers;

import app.config.remote.RemoteConfig;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Map;

/**
 * Shared helpers that build texts from hidden string pairs: a pair (head, tail) is resolved
 * through {@link StringDecryptor}, a keyed text through {@link StringDecoder} with that pair as key.
 */
public final class a_2 {

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Reads an int from the remote config; the key is hidden, the section is given. */
    public static int a(int defaultValue, String head, String tail, String keyName, String section) {
        return RemoteConfig.getInt(defaultValue, section, keyed(head, tail, keyName));
    }

    public static void A(StringBuilder builder, Object value, String head, String tail) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(head, tail));
    }

    public static void B(StringBuilder builder, Object first, String head, String tail, Object second) {
        builder.append(first);
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(second);
    }

    public static String C(String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
        return builder.toString();
    }

    public static void D(String head, String tail, String keyName, StringBuilder builder, Object value) {
        builder.append(keyed(head, tail, keyName));
        builder.append(value);
    }

    public static String e(long value, String head, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(head, tail));
        return builder.toString();
    }

    /** Resolves a keyed text, then hands back the second pair. */
    public static String g(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    public static String h(String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
        return builder.toString();
    }

    public static String j(String head, String tail, StringBuilder builder) {
        builder.append(StringDecryptor.decrypt(head, tail));
        return builder.toString();
    }

    public static String k(String head, String tail, StringBuilder builder, Object value) {
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(value);
        return builder.toString();
    }

    public static String l(StringBuilder builder, Object value, String head, String tail) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(head, tail));
        return builder.toString();
    }

    /** Resolves the pair that keys the next text of the builder. */
    public static String m(StringBuilder builder, String head, String tail) {
        return StringDecryptor.decrypt(head, tail);
    }

    /** Appends the value and then the resolved pair (l with the value first). */
    public static String t(Object value, String head, String tail, StringBuilder builder) {
        return l(builder, value, head, tail);
    }

    public static String n(StringBuilder builder, Object value, String head, String tail) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(head, tail));
        return builder.toString();
    }

    public static StringBuilder o(Object value) {
        return new StringBuilder().append(value);
    }

    public static void q(int value, String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
        builder.append(value);
    }

    public static void u(String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
    }

    public static void v(String head, String tail, String keyName, StringBuilder builder, Object value) {
        builder.append(keyed(head, tail, keyName));
        builder.append(value);
    }

    public static void w(String head, String tail, String keyName, StringBuilder builder, Object value) {
        builder.append(keyed(head, tail, keyName));
        builder.append(value);
    }

    public static void x(String head, String tail, StringBuilder builder, Object value) {
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(value);
    }

    /** Appends the value and its suffix, and puts the text into the map under the key. */
    public static void z(StringBuilder builder, Object value, String suffix, Map map, String key) {
        builder.append(value);
        builder.append(suffix);
        map.put(key, builder.toString());
    }
}
