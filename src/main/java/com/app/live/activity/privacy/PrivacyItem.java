/*
 * Plain holder pairing a display label with a PrivacyUserItemInfo.
 */
package com.app.live.activity.privacy;

import app.live.items.PrivacyUserItemInfo;

public final class PrivacyItem {
    public String label;
    public PrivacyUserItemInfo info;
}
