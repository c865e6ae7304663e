/*
 * Runs on the manager's handler with the outcome of a block request. On result 1 it sets
 * isVideoCall and broadcasts a ForbidSpeakMsgContent built from the manager's ids and the current
 * account. Otherwise it picks a failure toast: a specific one when the response JSON's result code
 * is 9001, and a generic block-failure one in every other case.
 */
package com.app.user.anchorcard;

import com.app.common.util.ToastUtils;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.live.uicommon.R$string;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;

import de.greenrobot.event.EventBus;

import app.AppContext;

import org.json.JSONObject;

class AnchorCardReportManager$7$1 implements Runnable {
    final AnchorCardReportManager$7 this$1;
    final int val$result;
    final Object val$objParam;

    public AnchorCardReportManager$7$1(AnchorCardReportManager$7 callback, int result, Object objParam) {
        this$1 = callback;
        val$result = result;
        val$objParam = objParam;
    }

    @Override
    public void run() {

        if (val$result == 1) {

            AnchorCardReportManager manager = this$1.this$0;
            manager.isVideoCall = true;

            String vid = manager.roomId;
            // Type is 1 for an anchor and 0 otherwise. Anchors send manager.selfUid, and everyone
            // else sends the logged-in user id.
            int type = manager.isAnchor ? 1 : 0;
            String selfUid = type != 0 ? manager.selfUid : AccountManager2.instance.getUserId();

            // The sender's display name is the current account's nickname, not the card owner's.
            String cardAccount = AccountManager2.instance.getAccountInfo().nickname;
            String videoId = manager.videoId;
            String targetUid = manager.targetUid;

            // roomId goes in the first slot and videoId in the fourth.
            ForbidSpeakMsgContent content = new ForbidSpeakMsgContent(
                    vid,
                    "",
                    targetUid,
                    videoId,
                    1,
                    type,
                    selfUid,
                    cardAccount,
                    0);

            // The message is flagged as the user's own and server-checked (1) before the EventBus
            // broadcast.
            content.setIsMine(true);
            content.setCheckedByServer(1);
            EventBus.getDefault().post(content);
        }
        else {

            // Data that is not a String, or JSON that fails to parse, skips the 9001 check; the
            // exception is swallowed, so control reaches the generic toast.
            if(val$objParam instanceof String) {

                try {

                    String response = (String) val$objParam;

                    if(new JSONObject(response).optInt(ObfuscatedStrings.RESULT_CODE_KEY) == 9001) {

                        ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R$string.private_live_pay_block_tips, 0);
                        // Returning here keeps the generic failure toast from also showing.
                        return;
                    }
                }
                catch(Exception e) {

                }
            }

            ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R$string.added_block_failed, 0);
        }
    }
}
