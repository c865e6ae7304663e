/*
 * Opens the MePlus rights page from a chat view, reports a stat event and tracks the click. The
 * context for the page comes from the view given at construction, and the tracked view is the one
 * clicked.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.config3.ConfigKeys;
import crypto.StringCipher;
import app.util3.StatReporter;

public final class MePlusClickListener implements View.OnClickListener {

    /**
     * Selects a branch in onClick, but type 0 and every other type make the same sequence of
     * calls.
     */
    public final int type;

    /**
     * Supplies the context for opening the page; it can differ from the view passed to onClick.
     */
    public final View view;

    public MePlusClickListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        String tag;
        switch (this.type) {
            case 0:
                tag = LetterChatAdapter.LOG_TAG;
                // The source comes from ConfigKeys, read at click time.
                AppGlobals.commonInfo.openMePlusRightAct(target.getContext(), ConfigKeys.mePlusRightSource,
                        StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StatReporter.reportEvent(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Tracking runs last, after the page is opened and the event is reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;

            default:
                tag = LetterChatAdapter.LOG_TAG;
                AppGlobals.commonInfo.openMePlusRightAct(target.getContext(), ConfigKeys.mePlusRightSource,
                        StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StatReporter.reportEvent(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
