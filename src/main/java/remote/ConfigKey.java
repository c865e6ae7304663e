package remote;

/** A cloud configuration key made of its two parts. */
public final class ConfigKey {
    public static String compose(String first, String second) {
        return first + second;
    }
}
