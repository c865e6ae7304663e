package gift.config;

public final class GiftFlags {
    public static boolean sCacheEnabled = false;
    public static boolean sPlayEnabled = false;
    public static boolean sDebugEnabled = false;
}
