/*
 * Callback for a free-message and VIP status query. It parses the JSON reply and writes the two
 * free counts into the account manager's VIP info. It upgrades the current account's VIP type when
 * flagged and mirrors the counts into the activity's paidMessageResult if one exists.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.live.StringPool;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatAct$80 implements com.app.common.common.ResultCallback {

    final LetterChatAct this$0;

    public LetterChatAct$80(LetterChatAct letterchatact) {
        this$0 = letterchatact;
    }

    @Override
    public void onResult(int i, Object obj) {
        // Anything other than code 1 with a non-empty string is ignored without changing any
        // state.
        if (i != 1 || !(obj instanceof String))
            return;
        String json = (String) obj;
        if (TextUtils.isEmpty(json))
            return;
        try {
            JSONObject jsonobject = new JSONObject(json);
            // optInt defaults each absent field to 0, so a reply that lacks the counts resets both
            // stored counts to 0.
            int totalFreeNum = jsonobject.optInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 0);
            int curFreeNum = jsonobject.optInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 0);
            int vipFlag = jsonobject.optInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 0);
            int vipLevel = jsonobject.optInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 0);
            AccountManager2 manager = AccountManager2.instance;
            manager.getVipInfo().curFreeNum = curFreeNum;
            manager.getVipInfo().totalFreeNum = totalFreeNum;
            // With vipFlag 1 and vipLevel 3, the account becomes VIP type 2 at level 3. Any other
            // flag leaves the existing VIP type and level as they were.
            if (vipFlag == 1) {
                manager.getCurrentAccount().vipLevelInfo.setVipType(2);
                manager.getCurrentAccount().vipLevelInfo.setVipLevel(vipLevel);
            }
            PaidMessageInfoMessage$Result result = this$0.paidMessageResult;
            if (result != null) {
                result.setTotalFreeNum(totalFreeNum);
                this$0.paidMessageResult.setCurFreeNum(curFreeNum);
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
