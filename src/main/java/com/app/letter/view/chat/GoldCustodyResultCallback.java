/*
 * Handles the server reply to a gold custody action on a received message. A failed call or an
 * unexpected result type shows a network error toast, code 0 shows a success toast, and code 41307
 * rewrites the message's JSON content, resends it through the shared LetterCallback and schedules
 * a holder refresh on the main thread. Any other code does nothing.
 */
package com.app.letter.view.chat;

import android.content.Context;

import app.AppGlobals;
import com.app.chatview.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.letter.message.GoldCustodyReplyMessage$Result;
import com.app.letter.util.LetterCallback;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import org.json.JSONObject;

public final class GoldCustodyResultCallback implements ResultCallback {

    public final GoldCustodyReceiveViewHolder holder;

    public final LetterChatInfo info;

    public final Context context;
    public GoldCustodyResultCallback(GoldCustodyReceiveViewHolder holder, LetterChatInfo info, Context context) {
        this.holder = holder;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void onResult(int code, Object result) {
        LetterChatInfo info = this.info;
        int status = GoldCustodyReceiveViewHolder.defaultStatus;
        GoldCustodyReceiveViewHolder holder = this.holder;
        // Both a non-1 call code and a result of another type end here, before the reply code is
        // read.
        if (code != 1 || !(result instanceof GoldCustodyReplyMessage$Result)) {
            String message = ResourceManager.getInstance().getString(R$string.toast_network_error);
            ToastUtils.showToast(this.context, 0, message);
            return;
        }
        int resultCode = ((GoldCustodyReplyMessage$Result) result).code;
        if (resultCode != 0) {
            // 41307 is acted on only while the holder has an action listener; otherwise, like any
            // other nonzero code, it is ignored.
            if (resultCode == 41307) {
                if (holder.actionListener != null) {
                    try {
                        JSONObject content = new JSONObject(info.content);
                        content.put(StringCipher.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 2);
                        content.put(StringCipher.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 4);
                        content.put(StringCipher.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), info.msgId);
                        // The row's content is changed in place before sending, so the in-memory
                        // message carries the new fields even if the send fails.
                        info.content = content.toString();
                        LetterCallback callback = LetterCallbackHolder.getInstance().callback;
                        String uid = info.uid;
                        // The same uid is passed in both positions, and
                        // GoldCustodyReceiveViewHolder$3 receives the send result.
                        callback.onSendMessage(uid, uid, info.msgId, info.content, info.extra, info.displayContent, info.msgType,
                                new GoldCustodyReceiveViewHolder$3(holder));
                        // Posted after the send call starts, not after it completes; if the JSON
                        // does not parse, neither the send nor this refresh happens.
                        MainThreadHandler.getMainHandler().post(new LetterChatDeferredTask(3, holder, info));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return;
                }
            }

        } else {
            // Uses the application context, while the error toast uses the context given to this
            // callback.
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.custody_success));
        }
    }
}
