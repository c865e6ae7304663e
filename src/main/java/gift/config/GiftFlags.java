package gift.config;

public final class GiftFlags {
    public static boolean sCacheEnabled = false;
    public static boolean sPlayEnabled = false;
    public static boolean sDebugEnabled = false;
    /** The device's video decoders have been scanned once for the gift video types (the gift player's hard decoding). */
    public static boolean probed;
    public static boolean primaryTypeSupported;
    public static boolean secondaryTypeSupported;
}
