package zx;

/**
 * The filter that HttpManager applies to the paths of requests sent to the API origins, read once from the
 * remote config: filterMode 1 lets only the paths on the white list through, 2 stops the paths on the black list.
 */
public final class HttpFilterConfig {
    public static volatile boolean initialized;
    public static int filterMode;
    public static String[] blackList;
    public static String[] whiteList;
    // set when sending HTTP messages over the IM channel is turned off
    public static volatile boolean disabled;

    public static int getConfig() {
        return filterMode;
    }

    private HttpFilterConfig() {
    }
}
