/*
 * Closes the fragment's popup dialog and restores the room UI behind it. popupDialog must be a
 * non-null DialogCore, because it is cast and dismissed with argument 3 before any check. After
 * that, the reference is dropped and the background work is run. The emoji input is set to
 * visibility 0.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.torrovex.video.chat.emoji.MsgInputFragment;

class ShowInputRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;

    public ShowInputRunnable(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        ((com.lorbenix.lmdialogcomponent.DialogCore) chatFragment.popupDialog).dismissWith(3);
        ChatFraAudioLive chatFragment = this.chatFragment;
        chatFragment.popupDialog = null;
        // The praise view and the entry container are shown again only when chestRainState is
        // nonzero; when it is 0 they keep their current visibility.
        if (chatFragment.chestRainState != 0) {
            if (chatFragment.praiseView != null) {
                chatFragment.praiseView.setVisibility(View.VISIBLE);
            }
            chatFragment.entryManager2.setContainerVisible(true);
        }
        chatFragment.runOnBackground();
        MsgInputFragment msgInputFragment = chatFragment.msgInputFragment;
        if (msgInputFragment != null) {
            msgInputFragment.setEmojiInputVisible(0);
        }
    }
}
