/*
 * Adds a tab-number lookup to the social page base. hasTab asks the loader for the current tab
 * list and reports whether any entry carries the given number.
 */
package com.app.user.social;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.TabInfo;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public abstract class SocialTabHelper extends AbstractSocialPage {
    public static final int DEFAULT_FLAG = 0;
    static {
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "",
                BeamDataUtils.resolveAndPairAlt("", "",
                BeamDataUtils.resolveAndPairAlt("", "",
                BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
    }
    public final boolean hasTab(String num) {
        // A null or empty number returns false without loading the tab list.
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        // The cast means hasTab works only when this object is a SocialTabLoader; any other
        // subclass throws ClassCastException here.
        ArrayList tabList = ((SocialTabLoader) this).loadTabs();
        for (int i = 0; i < tabList.size(); i++) {
            TabInfo tabInfo = (TabInfo) tabList.get(i);
            // Null entries are skipped, and TextUtils.equals compares by content and accepts a
            // null tab number.
            if (tabInfo != null && TextUtils.equals(tabInfo.getTabNumber(), num)) {
                return true;
            }
        }
        return false;
    }
}
