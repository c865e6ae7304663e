/*
 * Receives a captured screenshot path and, only while isStarted is set, opens a ScreenShareDialog
 * on it with the fragment as its share callback.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.util.CaptureShare$ScreenShotListener;
import com.torrovex.video.chat.view.ScreenShareDialog;

class ChatFraAudioUplive$15 implements CaptureShare$ScreenShotListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$15(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onGetScreenShot(String path) {
        // The flag allows one dialog per capture. It is cleared once the dialog is built, so
        // repeated callbacks are ignored until it is set again.
        if(this.outer.isStarted) {
            int code = ChatFraAudioUplive.defaultCode;
            this.outer.roomViewHelper = new ScreenShareDialog(this.outer.getHostActivity());
            this.outer.roomViewHelper.shareCallback = this.outer;
            this.outer.roomViewHelper.loadScreenshot(path);
            this.outer.isStarted = false;
        }
    }
}
