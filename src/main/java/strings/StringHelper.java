package strings;

public final class StringHelper {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String append(String text, int value) {
        return text + value;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
