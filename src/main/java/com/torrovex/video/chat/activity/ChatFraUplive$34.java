/*
 * Callback for the live effect dialog. While the dialog shows, the fragment's bottom bar is
 * hidden; dialogHint shows it again.
 */
package com.torrovex.video.chat.activity;

import app.AppGlobals;

import com.app.crash.CrashPrefs;
import com.app.live.activity.UpLiveActivity;

class ChatFraUplive$34 implements UpLiveActivity.UpLiveEffectDialogFragmentCallBack {
    final ChatFraUplive uplive;

    public ChatFraUplive$34(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void dialogHint() {
        this.uplive.setBottomBarHidden(false);
    }

    @Override
    public void dialogShow() {
        // Each time the dialog shows, a boolean flag is also recorded as true in the crash prefs.
        CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.encryptedText25, true);
        this.uplive.setBottomBarHidden(true);
    }
}
