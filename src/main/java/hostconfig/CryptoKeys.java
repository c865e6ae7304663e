package hostconfig;

/**
 * The keys the host configuration is signed with. They are set at start-up from hidden
 * strings and gathered by {@link #initialize()}.
 */
public final class CryptoKeys {
    public static String first;
    public static String second;
    public static String third;
    public static String fourth;
    public static String fifth;
    public static String sixth;
    public static String seventh;
    public static String eighth;
    public static String ninth;
    public static String tenth;
    public static String eleventh;
    public static String twelfth;
    public static String thirteenth;
    public static String fourteenth;
    public static String fifteenth;
    public static String sixteenth;
    public static String seventeenth;
    public static String[] keys = new String[0];

    public static synchronized void initialize() {
        keys = new String[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth};
    }
}
