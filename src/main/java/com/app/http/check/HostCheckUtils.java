package com.app.http.check;

import codec.TextDecoder;

/**
 * The host check's values that the network start task reads: the built-in host table (Base64 of its JSON, kept hidden
 * as the tree keeps its strings) and the region of the host list in use.
 */
public final class HostCheckUtils {
    /** The built-in host table, Base64 of its JSON. */
    public static final String encodedHosts = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

    private HostCheckUtils() {
    }

    /** Sets the region of the host list in use; it goes with the operator into each replace report. */
    public static void setRegion(String region) {
        HostCheckConfig.operator = new kotlin.Pair<>(HostCheckConfig.operator.getFirst(), region);
    }
}
