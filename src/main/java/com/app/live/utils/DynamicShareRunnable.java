/*
 * Runs on the main thread after the group list arrives. It first clears the loading state of
 * whichever share fragment started the request, then acts only on result 1 with a List payload. An
 * empty list shows the no-group toast, logs, and calls onError on the caller's callback. A
 * non-empty list builds one GroupMsg per entry from the current account and the group owner, and
 * hands each message to LetterDispatcher with a DynamicSendCallback.
 */
package com.app.live.utils;

import com.app.common.util.ToastUtils;
import com.app.dynamic.view.fragment.DynamicPublishShareFragment;
import com.app.dynamic.view.fragment.DynamicShareFragment;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.cmcm.live.R;
import com.ralviria.recordlib.service.util.LogHelper;
import app.AppGlobals;

import java.util.List;

class DynamicShareRunnable implements Runnable {

    final DynamicShareCallback outer;

    final int result;

    final Object objParam;

    DynamicShareRunnable(DynamicShareCallback outer, int result, Object objParam) {
        super();
        this.outer = outer;
        this.result = result;
        this.objParam = objParam;
    }

    final public void run() {
        // Loading is cleared before the result check, so it is dismissed on every outcome,
        // including failures and non-list payloads.
        if ((outer.fragment instanceof DynamicShareFragment)) {
            ((DynamicShareFragment) outer.fragment).hideLoading();
        } else if ((outer.fragment instanceof DynamicPublishShareFragment)) {
            ((DynamicPublishShareFragment) outer.fragment).showLoading(false);
        }
        // Any other result or payload type stops after the loading reset, and the caller's
        // callback is not called.
        if ((result == 1) && (objParam instanceof List)) {
            List<?> l = (List<?>) objParam;
            if (l.isEmpty()) {
                ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.no_fam, 2500);
                LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (outer.callback != null) {
                    outer.callback.onError();
                }
                return;
            }
            // Each element is cast to GroupDetailBo. The owner's userId serves as both the target
            // id and the group id.
            for (Object o : l) {
                GroupDetailBo groupDetailBo = (GroupDetailBo) o;
                GroupMsg msg = new GroupMsg();
                AccountManager2 accountManager = AccountManager2.instance;
                msg.senderId = accountManager.getUserId();
                msg.targetId = groupDetailBo.getOwner().userId;
                msg.content = outer.liveShareData.mShareContent;
                msg.summary = outer.liveShareData.mShareContent;
                msg.senderName = accountManager.getCurrentAccount().nickname;
                msg.gender = accountManager.getCurrentAccount().gender;
                msg.senderLevel = accountManager.getCurrentAccount().level;
                msg.verified = accountManager.getCurrentAccount().verifyType;
                msg.senderAvatar = accountManager.getCurrentAccount().face;
                // clientMsgId and sendTime share one millisecond timestamp string.
                msg.clientMsgId = msg.sendTime = String.valueOf(System.currentTimeMillis());
                // This is the same type value that ShareImpl.buildShareMessage chooses for
                // videoType 10. Unlike that method, no chatType is set here.
                msg.msgType = 1048624;
                msg.extra = outer.liveShareData.getExtra();
                msg.role = groupDetailBo.role;
                msg.groupId = groupDetailBo.getOwner().userId;
                msg.groupName = groupDetailBo.owner.nickname;
                msg.iconUrl = groupDetailBo.owner.avatarUrl;
                msg.bagValue = BagManager.getInstance().getIntValue(StringDecryptor.decrypt("", ""));
                msg.vipLevel = accountManager.getCurrentAccount().vipLevel;
                // The success toast below does not wait on any DynamicSendCallback result.
                LetterDispatcher.getInstance().sendRongMessage(msg, null, new DynamicSendCallback(this, msg));
            }
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.share_success, 2500);
        }
    }
}
