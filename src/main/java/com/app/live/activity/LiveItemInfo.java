/*
 * Mutable holder of a status code, an icon URL and a display name.
 */
package com.app.live.activity;

public final class LiveItemInfo {
    public int statusCode;
    public String iconUrl;
    public String displayName;
}
