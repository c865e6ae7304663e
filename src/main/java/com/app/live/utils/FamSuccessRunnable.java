/*
 * Runs on the main thread once FamShareCallback has dispatched every group message. For videoType
 * 0 with a fragment present, it posts a ShareVideoMsgContent describing the current user on the
 * default EventBus. In every case it then shows the success toast and calls the caller's callback
 * if one was given.
 */
package com.app.live.utils;

import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.cmcm.live.R;
import com.torrovex.tasksystem.TaskManager;
import de.greenrobot.event.EventBus;
import app.AppGlobals;

class FamSuccessRunnable implements Runnable {

    final FamShareCallback outer;

    FamSuccessRunnable(FamShareCallback outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        if (this.outer.videoType == 0) {
            TaskManager.getInstance();
            if (this.outer.fragment != null) {
                BasicUserInfo curInfo = AccountManager2.instance.getCurrentAccount();
                // The last argument maps shareTo: 114 gives 1, 121 gives 2, and any other value
                // gives 0.
                ShareVideoMsgContent scVideoSuccInfo = new ShareVideoMsgContent(curInfo.face, curInfo.nickname, curInfo.uid, "",
                        this.outer.liveShareData.shareTo == 114? 1 : (this.outer.liveShareData.shareTo == 121? 2 : 0));
                scVideoSuccInfo.setIsMine(true);
                EventBus.getDefault().post(scVideoSuccInfo);
            }
        }
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.share_success, 2500);
        // The callback is optional, so null is skipped. This is the only place the fam path
        // reports success to the caller.
        if (this.outer.callback != null) {
            this.outer.callback.onSuccess();
        }
    }
}
