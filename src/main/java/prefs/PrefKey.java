package prefs;

/** A preference key made of its two parts. */
public final class PrefKey {
    public static String compose(String first, String second) {
        return first + second;
    }
}
