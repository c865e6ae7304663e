/*
 * Passes a result code, its payload and the showTip flag to a PrivacySettingRunnable posted on the
 * fragment's main handler.
 */
package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;
import com.app.live.activity.privacy.PrivacySettingRunnable;

public final class ChatFraResultCallback implements ResultCallback {
    public final ChatFraBase chatFra;
    public final boolean showTip;

    public ChatFraResultCallback(ChatFraBase chatFragment, boolean showTip) {
        this.chatFra = chatFragment;
        this.showTip = showTip;
    }

    // hands the result over to the main thread
    @Override
    public final void onResult(int resultCode, Object obj) {
        ChatFraBase chatFra = this.chatFra;
        // Each result gets its own runnable, carrying showTip as set at construction.
        chatFra.mainHandler.post(new PrivacySettingRunnable(chatFra, resultCode, obj, this.showTip));
    }

}
