/*
 * Runs on the main thread after LegionShareCallback sends its message. It posts a
 * ShareVideoMsgContent for the current user on the default EventBus, then shows a success toast.
 * Unlike FamSuccessRunnable, it posts the event whatever the videoType and calls no caller
 * callback.
 */
package com.app.live.utils;

import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.cmcm.live.R;
import de.greenrobot.event.EventBus;
import app.AppGlobals;

class LegionSuccessRunnable implements Runnable {

    final LegionShareCallback outer;

    LegionSuccessRunnable(LegionShareCallback outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        BasicUserInfo curInfo = AccountManager2.instance.getCurrentAccount();
        // shareTo 114 maps to 1, 121 maps to 2, and anything else maps to 0.
        ShareVideoMsgContent scVideoSuccInfo = new ShareVideoMsgContent(curInfo.face, curInfo.nickname, curInfo.uid, "",
                this.outer.liveShareData.shareTo == 114? 1 : (this.outer.liveShareData.shareTo == 121? 2 : 0));
        scVideoSuccInfo.setIsMine(true);
        EventBus.getDefault().post(scVideoSuccInfo);
        // videoType 10 picks the legion-specific success text, and every other type uses the
        // generic one.
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), (this.outer.videoType == 10)? R.string.share_to_legion_success: R.string.share_success, 2500);
    }
}
