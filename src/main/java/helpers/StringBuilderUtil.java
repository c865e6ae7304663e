package helpers;

public final class StringBuilderUtil {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
