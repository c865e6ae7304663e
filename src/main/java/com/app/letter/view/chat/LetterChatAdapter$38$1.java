/*
 * Handles the reply to the team-up accept request sent by LetterChatAdapter$38. The activity is
 * checked on arrival and again inside the posted block, because that block runs later on the
 * handler and the activity can be destroyed in between. On code 1 the invite is marked accepted,
 * the message content is rewritten, the row and LetterCallbackHolder's callback (code 69) are
 * updated, and a success toast is shown. Otherwise a failure toast is chosen by status. Both
 * outcomes report a JSON object under action code 16009.
 */
package com.app.letter.view.chat;

import android.app.Activity;

import crypto.StringCipher;
import app.log2.DebugLog;
import com.app.chatview.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.AnchorTaskAgreeMessage$Result;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$AnchorTaskInviteInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatAdapter$38$1 implements ResultCallback {
    final LetterChatAdapter$38 this$1;

    public LetterChatAdapter$38$1(LetterChatAdapter$38 outer) {
        this$1 = outer;
    }

    @Override
    public void onResult(int code, Object data) {
        if (this$1.val$finalActivity.isDestroyed())
            return;
        Activity activity = this$1.val$finalActivity;
        MessageTools$AnchorTaskInviteInfo anchorTaskInviteInfo = this$1.val$anchorTaskInviteInfo;
        LetterChatInfo letterChatInfo = this$1.val$letterChatInfo;
        LetterChatViewHolder holder = this$1.val$holder;
        // The captured values are copied into final locals first so the posted lambda can use
        // them.
        this$1.this$0.handler.post(() -> {
                    if (activity.isDestroyed())
                        return;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        if (code == 1) {
                            anchorTaskInviteInfo.setState(1);
                            // The state is set to 1 before the content JSON is rebuilt, so the
                            // stored content carries the accepted state.
                            letterChatInfo.content = MessageJsonCodec.buildAnchorTaskInviteJson(anchorTaskInviteInfo);
                            LetterChatAdapter.updateAnchorTaskInviteState(holder, anchorTaskInviteInfo);
                            LetterCallbackHolder.getInstance().callback.onParcelResult(letterChatInfo, 69);
                            ToastUtils.showToast(this$1.this$0.context, 0, ResourceManager.getInstance().getString(R$string.anchor_task_team_up_success_toast));
                            jsonObject.put(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                            // The failure text defaults to the plain fail string. Only status
                            // 440002 switches to the variant mentioning others; 440001 and any
                            // other status keep the default.
                            int failTextRes = R$string.anchor_task_team_up_fail;
                            // When data is not an AnchorTaskAgreeMessage$Result, the
                            // status-specific field is skipped and only the final field is added.
                            if (data instanceof AnchorTaskAgreeMessage$Result) {
                                AnchorTaskAgreeMessage$Result result = (AnchorTaskAgreeMessage$Result)data;
                                if (result.getStatus() != 440001) {
                                    if (result.getStatus() == 440002) {
                                        failTextRes = R$string.anchor_task_team_up_fail_width_others;
                                    } else {
                                        result.getStatus();
                                    }
                                }
                                jsonObject.put(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            ToastUtils.showToast(this$1.this$0.context, 0, ResourceManager.getInstance().getString(failTextRes));
                            jsonObject.put(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        // A JSONException stops the block where it occurs: steps already run, such
                        // as a toast, stay done, the report is skipped, and the exception is
                        // logged.
                        ActionReporter.reportCodeWithSource(16009, jsonObject.toString());
                    } catch (JSONException e) {
                        DebugLog.logException(e, StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                });
    }
}
