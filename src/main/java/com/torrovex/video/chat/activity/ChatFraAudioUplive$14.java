/*
 * One-shot layout listener on the chat message layout that sizes the input area once layout has
 * run.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.app.common.util.DisplayUtils;

class ChatFraAudioUplive$14 implements View.OnLayoutChangeListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$14(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the adjustment runs only on the first layout pass and later layout
        // changes do not trigger it again.
        this.outer.chatMsgLayout.removeOnLayoutChangeListener(this);
        // The offset is bottom layout height plus first container height plus 100dp in pixels. For
        // example, 120 px + 300 px + 300 px at density 3 gives 720 px.
        this.outer.adjustInputLayout(this.outer.bottomLayout.getHeight() + this.outer.firstContainer.getHeight() + DisplayUtils.dipToPxRounded(100.0f));
    }
}
