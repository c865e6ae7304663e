/*
 * Applies a guild request's result on the main thread. Result 1 rewrites the message's stored JSON
 * with a new status, hands the message to the shared callback and redraws the adapter. Result 2
 * reads the returned object as JSON and toasts its msg, or shows a generic failure toast when
 * nothing could be parsed. After that the adapter's animator field is cleared, except when result
 * 1 content is not a guild message.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import app.AppContext;
import com.app.apollo.KeyDecoder;
import logtext.LogTextDecoder;
import com.app.StringAssembler;
import com.app.chatview.R$string;
import com.app.common.util.ToastUtils;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GuildMsg;
import com.app.letter.message.rong.MessageTools$GuildOptResult;
import com.app.letter.util.LetterCallbackHolder;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class GuildOptResultRunnable implements Runnable {
    final GuildOptCallback owner;
    final int result;
    final Object objParam;

    public GuildOptResultRunnable(GuildOptCallback guildOptCallback, int result, Object objParam) {
        this.owner = guildOptCallback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (this.result == 1) {
            // A content string that does not parse as a guild message makes the method return
            // early, so the animator field keeps its value.
            MessageTools$GuildMsg parseGuildMsg = MessageJsonCodec.parseGuildMsg(this.owner.letterChatInfo.content);
            if (parseGuildMsg != null) {
                // Agreed requests get status 2 and rejected ones status 1.
                parseGuildMsg.status = !this.owner.agree ? 1 : 2;
                this.owner.letterChatInfo.content = MessageJsonCodec.buildGuildMsgJson(parseGuildMsg);
                // The updated message goes to the callback with code 69 before the list is
                // redrawn.
                LetterCallbackHolder.getInstance().callback.onParcelResult(this.owner.letterChatInfo, 69);
                this.owner.outer.notifyDataSetChanged();
            } else {
                return;
            }
        } else if (this.result == 2) {
            String content = "";
            // Only a String payload is read; any other object leaves content empty, which skips
            // parsing and leads to the failure toast.
            if (this.objParam instanceof String) {
                content = (String) this.objParam;
            }
            MessageTools$GuildOptResult result2 = null;
            if (!TextUtils.isEmpty(content)) {
                // Only the JSONObject constructor can throw here, and it runs before result2 is
                // created, so malformed text leaves result2 null and ends in the failure branch.
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result2 = new MessageTools$GuildOptResult();
                    result2.status = jsonObject.optInt(MessageJsonCodec.keyStatus);
                    result2.msg = jsonObject.optString(KeyDecoder.decode(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")));
                    result2.gdelay = jsonObject.optLong(KeyDecoder.decode(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (result2 != null) {
                // A parsed reply with an empty msg shows no toast; only the log-text decode call
                // runs.
                if (!TextUtils.isEmpty(result2.msg)) {
                    ToastUtils.showToast(AppContext.application.getApplicationContext(), 0, result2.msg);
                } else {
                    LogTextDecoder.decode(StringAssembler.assemble("", "",
                            StringDecoder.decode("", ""),
                            "", ""),
                            StringDecoder.decode("", ""));
                }
            } else {
                // In the failure branch the generic operate_failed toast is shown, and a debug log
                // line carries the raw content appended at its end.
                ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R$string.operate_failed, 0);
                com.ralviria.recordlib.service.util.ModuleLog.debug(LogTextDecoder.decode(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")),
                        LogTextDecoder.decode(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")) + content);
            }
        }
        // Reached after result 1 succeeds, after result 2 and after any other result code.
        this.owner.outer.animator = null;
    }
}
