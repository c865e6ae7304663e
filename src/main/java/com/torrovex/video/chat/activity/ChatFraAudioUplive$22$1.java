/*
 * On dismissal of the record share fragment, clears the fragment's recordShareFragment field, so
 * the next share in ChatFraAudioUplive$22 creates a fresh one.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraAudioUplive$22$1 implements RecordShareFragment.DismissListener {
    final /* synthetic */ ChatFraAudioUplive$22 outer;

    public ChatFraAudioUplive$22$1(ChatFraAudioUplive$22 task) {
        super();
        this.outer = task;
    }

    public void onDismisss(DialogInterface dialog) {
        this.outer.outer.recordShareFragment = null;
    }
}
