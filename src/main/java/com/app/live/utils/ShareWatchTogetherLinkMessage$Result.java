/*
 * Carries a gold amount, an invite code and a link as public fields.
 */
package com.app.live.utils;

public class ShareWatchTogetherLinkMessage$Result {
    public int gold;
    public String inviteCode;
    public String link;
}
