/*
 * Runnable that shows a sitting-reward result dialog on the fragment's activity and attaches a
 * dismiss listener bound to the fragment.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.live.activity.dialog.ResultDialog;
import com.app.user.fra.BaseFra;

class ChatFraUplive$40 implements Runnable {
    final /* synthetic */ ChatFraUplive outer;
    final /* synthetic */ SittingRewardMsgContent val$sysMsg;

    public ChatFraUplive$40(ChatFraUplive this$0, SittingRewardMsgContent sittingRewardMsgContent) {
        this.val$sysMsg = sittingRewardMsgContent;
        this.outer = this$0;
    }

    @Override
    public void run() {
        BaseFra fra = this.outer;
        SittingRewardMsgContent content = this.val$sysMsg;
        int defaultCode = ChatFraUplive.defaultCode;
        // Returns without creating a dialog when the activity is no longer alive or the reward
        // content is null.
        if (fra.isActivityAlive() && content != null) {
            ResultDialog dialog = ResultDialog.create(fra.activity);
            dialog.rewardMsg = content;
            dialog.setOnDismissListener(new ChatFraUplive$41(this.outer));
            dialog.show();
        }
    }
}
