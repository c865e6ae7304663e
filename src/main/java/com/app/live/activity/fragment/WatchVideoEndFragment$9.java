/*
 * Shows the interruption dialog; onStart posts this when the fragment was entered from the
 * interruption source. It first reports a chat-call event with the video's report JSON. It then
 * builds a LiveInterruptionDialog with the button listener and the follow flag computed in
 * onStart, keeps it in interruptionDialog, and shows it through the child fragment manager.
 */
package com.app.live.activity.fragment;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.view.LiveInterruptionDialog;

class WatchVideoEndFragment$9 implements Runnable {
    final WatchVideoEndFragment owner;
    final boolean showRadioBtn;

    public WatchVideoEndFragment$9(WatchVideoEndFragment watchVideoEndFragment, boolean z) {
        this.owner = watchVideoEndFragment;
        this.showRadioBtn = z;
    }

    @Override
    public void run() {
        AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.owner.buildReportJson().toString());
        WatchVideoEndFragment fragment = this.owner;
        boolean z = this.showRadioBtn;
        WatchVideoEndFragment$9$1 listener = new WatchVideoEndFragment$9$1(this);
        LiveInterruptionDialog dialog = new LiveInterruptionDialog();
        // The listener and showFollow are assigned before showDialog, so they are in place when
        // the dialog is shown.
        dialog.listener = listener;
        dialog.showFollow = z;
        fragment.interruptionDialog = dialog;
        WatchVideoEndFragment fragment1 = this.owner;
        fragment1.interruptionDialog.showDialog(fragment1.getChildFragmentManager(),
                StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
    }
}
