package com.app.live.utils;

/** State shared by the live SDK's common parts. */
public final class CommonsSDK {
    /** Set when the layout direction changed and the SDK's views must be laid out again. */
    public static volatile boolean needsRefresh;
    public static volatile boolean initialized;
}
