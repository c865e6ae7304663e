/*
 * Holds three string keys resolved once at class load, and sends one usage report plus, when
 * allowed, one analytics event.
 */
package com.torrovex.money.util;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiCommonStrings;
import com.app.util.DailyTaskTracker;
import com.app.wep2app.KeyBuilder;
import com.app.wep2app.ZalrolinMetaEventInfoBuilder;
import com.app.wep2app.ZalrolinMetaTracker;

import app.AppGlobals;

public final class MetaEventReporter {

    public static final String KEY_PRIMARY = UiCommonStrings.get(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String KEY_SECONDARY = UiCommonStrings.get(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String KEY_TAG = UiCommonStrings.get(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * The daily task tracker is reported to first, with null extras, and that report happens even
     * while the meta tracker is off.
     */
    public static void initAndReport() {
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance()
                .report(UiCommonStrings.get(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), null, null);
        // sendEvent is not called at all while ZalrolinMetaTracker.disabled is true.
        if (!ZalrolinMetaTracker.disabled) {
            ZalrolinMetaTracker.sendEvent(new ZalrolinMetaEventInfoBuilder()
                    .setEventName(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))).build());
        }
    }

}
