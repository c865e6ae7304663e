package com.cmcm.user.config;

import android.content.SharedPreferences;

/** Writes the edits of a preferences file in the background (ShopMsgMgr's broadcast times). */
public final class SharePreferenceUtil {

    private SharePreferenceUtil() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
