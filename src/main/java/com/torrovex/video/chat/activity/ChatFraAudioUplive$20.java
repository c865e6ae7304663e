/*
 * Shows a ResultDialog for a sitting reward message on the fragment's activity and attaches a
 * dismiss listener from ChatFraAudioUplive$21.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.live.activity.dialog.ResultDialog;
import com.app.user.fra.BaseFra;

class ChatFraAudioUplive$20 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;
    final /* synthetic */ SittingRewardMsgContent val$sysMsg;

    public ChatFraAudioUplive$20(ChatFraAudioUplive uplive, SittingRewardMsgContent content) {
        super();
        this.outer = uplive;
        this.val$sysMsg = content;
    }

    public void run() {
        BaseFra fra = this.outer;
        SittingRewardMsgContent content = this.val$sysMsg;
        // No dialog is shown when the activity is no longer alive or the reward content is null.
        if(fra.isActivityAlive() && content != null) {
            ResultDialog dialog = ResultDialog.create(fra.activity);
            dialog.rewardMsg = content;
            dialog.setOnDismissListener(new ChatFraAudioUplive$21(this.outer));
            dialog.show();
        }
    }
}
