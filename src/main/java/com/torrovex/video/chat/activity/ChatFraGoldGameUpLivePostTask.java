/*
 * Runnable that finishes the call-hint setup by calling initViews on the fragment's
 * HostVcallHintManager, if one exists.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.vcall.host.HostVcallHintManager;

class ChatFraGoldGameUpLivePostTask implements Runnable {
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLivePostTask(ChatFraGoldGameUpLive chatFraGoldGameUpLive) {
        this.fragment = chatFraGoldGameUpLive;
    }

    public void run() {
        HostVcallHintManager vcallHostControl = this.fragment.vcallHostControl;
        // The field is read when the task runs, so a manager cleared in the meantime is skipped
        // instead of dereferenced.
        if (vcallHostControl != null) {
            vcallHostControl.initViews();
        }
    }
}
