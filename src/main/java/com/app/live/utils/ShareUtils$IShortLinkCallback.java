/*
 * Receives the original link and its short form, which ShareUtils$1 passes as empty on failure.
 */
package com.app.live.utils;

public interface ShareUtils$IShortLinkCallback {
    void onReceive(String sourceLink, String shortLink);
}
