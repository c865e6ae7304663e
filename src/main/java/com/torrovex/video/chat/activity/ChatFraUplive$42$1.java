/*
 * Dismiss callback for the record-share dialog that clears the fragment's recordShareFragment
 * field, so the next recording result builds a new fragment.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraUplive$42$1 implements RecordShareFragment.DismissListener {
    final /* synthetic */ ChatFraUplive$42 this$1;

    public ChatFraUplive$42$1(ChatFraUplive$42 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onDismisss(DialogInterface dialog) {
        this.this$1.outer.recordShareFragment = null;
    }
}
