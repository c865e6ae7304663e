package com.cmcm.cmlive.activity;

import com.app.BloodEyeApplication;
import com.cmcm.user.account.AccountActionUtil;
import com.cmcm.util.FacebookHelper;
import com.cmcm.util.UaHelper;
import com.torrovex.cmvideo.chat.activity.LevelUpMsgBean;

/**
 * Records a level-up for the account and reporting, then shows the level-up dialog if the activity
 * can still host it.
 */
final class LevelUpRunnable implements Runnable {
    final LevelUpMsgBean bean;
    final VideoListActivity activity;

    LevelUpRunnable(VideoListActivity activity, LevelUpMsgBean levelUpMsgBean) {
        this.activity = activity;
        bean = levelUpMsgBean;
    }

    @Override
    public final void run() {
        AccountActionUtil.onLevelUp(this.bean.level,
                this.bean.exp,
                this.bean.title,
                this.bean.nextExp,
                "");
        FacebookHelper.getInstance();
        BloodEyeApplication.getInstance().getApplicationContext();
        UaHelper.getInstance();
        UaHelper.reportLevel(this.bean.level);
        // Reporting above runs even when the activity is stopped or gone; only the dialog is
        // skipped.
        if (activity.stopped
                || activity.isFinishing()
                || activity.isDestroyed()
                || activity.levelUpDialogsManager == null) return;
        activity.levelUpDialogsManager.show(this.bean);
    }
}
