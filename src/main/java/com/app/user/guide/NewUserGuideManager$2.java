/*
 * Delayed task that shows the follow-guide dialog when every gate holds: not canceled, a callback
 * that reports not followed, activity alive and guide allowed, gift panel hidden or no gifts on
 * the account, and a per-video CrashPrefs flag still false. An active chat guide skips the show
 * without setting isCanceled, so a later run can try again.
 */
package com.app.user.guide;

import android.content.Context;

import com.app.crash.CrashPrefs;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountManager2;
import com.app.user.guide.message.NewUserGuideDialogManager;

import app.AppGlobals;

class NewUserGuideManager$2 implements Runnable {
    final NewUserGuideManager manager;

    public NewUserGuideManager$2(final NewUserGuideManager newUserGuideManager) {
        manager = newUserGuideManager;
    }

    @Override
    public void run() {
        // E.g. panel open with giftCount 3 blocks the guide; panel open with giftCount 0 does not.
        if (!manager.isCanceled && manager.callBack != null && !manager.callBack.isFollowed()
                && manager.callBack.isActivityAlive() && manager.callBack.canShowFollowGuide()
                && (!manager.callBack.isShowGiftPanel() || AccountManager2.AccountUtil.getAccount().giftCount <= 0)
                && !CrashPrefs.getInstance(AppGlobals.application).getBooleanFalse3(manager.videoInfo.getVideoId())) {
            if (manager.chatGuide == null || !manager.chatGuide.isGuideActive()) {
                // Set first so later runs and NewUserGuideManager$1's end callback stop scheduling
                // or showing again.
                manager.isCanceled = true;
                if (manager.dialogManager == null) {
                    Context context = manager.context;
                    VideoDataInfo videoInfo = manager.videoInfo;
                    NewUserGuideManager$CallBack newUserGuideManager$CallBack = manager.callBack;
                    NewUserGuideDialogManager newUserGuideFollowDialogManager = new NewUserGuideDialogManager();
                    newUserGuideFollowDialogManager.context = context;
                    newUserGuideFollowDialogManager.videoInfo = videoInfo;
                    newUserGuideFollowDialogManager.callBack = newUserGuideManager$CallBack;
                    manager.dialogManager = newUserGuideFollowDialogManager;
                }
                NewUserGuideDialogManager dialogManager = manager.dialogManager;
                // Each show forces dialog type 0 and installs fresh click and dismiss listeners,
                // even on a reused manager.
                dialogManager.dialogType = 0;
                dialogManager.clickListener = new NewUserGuideManager$2$1(this);
                manager.dialogManager.dismissListener = new NewUserGuideManager$2$2(this);
                manager.dialogManager.show();
            }
        }
    }
}
