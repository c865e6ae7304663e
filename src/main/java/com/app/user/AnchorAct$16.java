/*
 * Produces a virtual-call result for the account shown in AnchorAct in one of two ways. When the
 * account's virtualCallFlag is 1, the result is built locally from the account fields and posted
 * to the main handler in an AnchorTaskRunnable. Otherwise a type 26 user API request is sent, and
 * its reply comes back through AnchorAct$16$1 and AnchorAct$16$1$1. Both ways are skipped when the
 * activity is finishing or destroyed.
 */
package com.app.user;

import android.text.TextUtils;

import codec.TextDecoder;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.ScheduleEntry;
import com.app.user.h5.UserApiMessage;
import com.misatec.manager.CallMsgManager;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;

class AnchorAct$16 implements Runnable {
    final AnchorAct anchorAct;
    final AccountInfo accountInfo;

    public AnchorAct$16(AnchorAct anchorAct, AccountInfo accountInfo) {
        this.anchorAct = anchorAct;
        this.accountInfo = accountInfo;
    }

    /**
     * Static entry point that lets code outside this class run the private onVirtualResult on a
     * given instance.
     */
    public static void handleResult(AnchorAct$16 runnable,
                                    VirtualCallMessage$VirtualCallResult result) {
        runnable.onVirtualResult(result);
    }

    /**
     * Forwards to CallMsgManager only while the activity is alive; otherwise the result is
     * dropped.
     */
    private void onVirtualResult(VirtualCallMessage$VirtualCallResult result) {
        if (anchorAct.isFinishing() || anchorAct.isDestroyed()) {
            StringDecoder.decode(TextDecoder.decode("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            anchorAct.isFinishing();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            anchorAct.isDestroyed();
        } else {
            CallMsgManager.getInstance().handleVirtualCallResult(result);
        }
    }

    @Override
    public void run() {
        StringDecoder.decode(TextDecoder.decode("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Guards both branches below, so nothing is posted or sent for an activity that is going
        // away.
        if (anchorAct.isFinishing() || anchorAct.isDestroyed()) {
            StringDecoder.decode(TextDecoder.decode("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            anchorAct.isFinishing();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            anchorAct.isDestroyed();
        } else if (accountInfo.virtualCallFlag == 1) {
            boolean traceEnabled = AnchorAct.traceEnabled;
            BasicUserInfo basicUserInfo = accountInfo;
            int anchorId = basicUserInfo.lastRoomId;
            if (anchorId <= 0) {
                // Fall back to the numeric id kept in the layout info, or 0
                ScheduleEntry layoutInfo = accountInfo.layoutInfo;
                // Reset first so that missing layout info, an empty url or an unparsable url all
                // leave 0. For example, lastRoomId 0 with url " 4512 " trims and parses to 4512,
                // while url "abc" throws and keeps 0; a negative lastRoomId also takes this
                // fallback.
                anchorId = 0;
                if (layoutInfo != null) {
                    String url = layoutInfo.url;
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            anchorId = Integer.parseInt(url.trim());
                        } catch (NumberFormatException ignore) {
                        }
                    }
                }
            }
            // Only the user id, nickname, avatar url and the derived anchorId depend on the
            // account; the remaining arguments are fixed at 0, an empty string and 0.
            VirtualCallMessage$VirtualCallResult result = new VirtualCallMessage$VirtualCallResult(basicUserInfo.userId,
                    basicUserInfo.nickName,
                    basicUserInfo.avatarUrl,
                    anchorId, 0,
                    "", 0);
            StringDecoder.decode(TextDecoder.decode("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            MainThreadHandler.getMainHandler().post(new AnchorTaskRunnable(1, this, result));
        } else {
            StringDecoder.decode(TextDecoder.decode("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // The request uses the id from AccountManager2.AccountUtil.getUserId(), not
            // accountInfo.userId.
            HttpClient.getInstance().send(new UserApiMessage(AccountManager2.AccountUtil.getUserId(),
                    new AnchorAct$16$1(this),
                    26));
        }
    }
}
