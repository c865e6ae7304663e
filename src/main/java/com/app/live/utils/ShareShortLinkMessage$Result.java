/*
 * Holds the short link string that the ShareUtils$1 callback reads.
 */
package com.app.live.utils;

public class ShareShortLinkMessage$Result {
    String shortLink;
}
