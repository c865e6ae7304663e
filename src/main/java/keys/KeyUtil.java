package keys;

/** A key made of its two parts. */
public final class KeyUtil {
    public static String combine(String first, String second) {
        return first + second;
    }
}
