/*
 * Receives the free-message quota queried in onViewCreated for typeCode 1 peers. On result 1 with
 * a non-empty string it reads the total and current free counts from the JSON, each 0 when
 * missing, and copies them into the account's VIP info and, if present, paidMessageInfo.
 * onEditDone compares these counts: a current count at or above the total means no free sends
 * remain.
 */
package com.torrovex.video.chat.whisper.view;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

class WhisperChatFra$26 implements ResultCallback {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$26(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int i, Object o) {
        if (i == 1 && (o instanceof String) && !TextUtils.isEmpty((String) o)) {
            try {
                JSONObject json = new JSONObject((String) o);
                int totalFreeNum = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                int curFreeNum = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                AccountManager2.instance.getVipInfo().curFreeNum = curFreeNum;
                AccountManager2.instance.getVipInfo().totalFreeNum = totalFreeNum;
                if (this.this$0.paidMessageInfo != null) {
                    this.this$0.paidMessageInfo.setTotalFreeNum(totalFreeNum);
                    this.this$0.paidMessageInfo.setCurFreeNum(curFreeNum);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
