package com.lanvitor.rtc.internal.network;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Resolves the Location of a redirect against the url that was asked: a full url stays as it is,
 * one that starts with "//" takes the scheme, one that starts with "/" the scheme and host, and a
 * relative one the directory of the url asked.
 */
public final class LVURI {
    public static final int TYPE_FULL = 0;
    public static final int TYPE_NO_SCHEME = 1;
    public static final int TYPE_ABSOLUTE_PATH = 2;
    public static final int TYPE_RELATIVE_PATH = 3;

    private LVURI() {
    }

    public static int getRequestType(String location) {
        if (location.startsWith("//")) {
            return TYPE_NO_SCHEME;
        }
        if (location.startsWith("/")) {
            return TYPE_ABSOLUTE_PATH;
        }
        int colon = location.indexOf(':');
        int slash = location.indexOf('/');
        if (colon > 0 && (slash < 0 || colon < slash)) {
            return TYPE_FULL;
        }
        return TYPE_RELATIVE_PATH;
    }

    public static String getFullUrl(String location, int type, String requestUrl) {
        if (type == TYPE_FULL || requestUrl == null) {
            return location;
        }
        try {
            return new URL(new URL(requestUrl), location).toString();
        } catch (MalformedURLException e) {
            return location;
        }
    }
}
