/*
 * A session HTTP message that posts seven fields as a text body and turns the server's reply into
 * a status. Set the public fields first, because getPostTextParam reads them when the body is
 * built. onRawResultContent then keeps the reply code as the result object and maps it to 1 or 2.
 */
package com.torrovex.video.chat.presenter.aitools.request;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Saves the host's tarot card settings of a room (TarotCardsSettingDialog's apply button): the room and
 * its host, the sex, the three cards picked and the play mode. The answer is 1 when the server took them.
 */
public final class TarotCardsSettingMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String roomId;
    public String anchorId;
    public String sexId;
    public String firstItemId;
    public String secondItemId;
    public String thirdItemId;
    public int mode;

    public TarotCardsSettingMessage(boolean flag) {
        super(flag);
    }

    // its parameters are posted (getPostTextParam)
    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final Map getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getPostTextParam() {
        String str = "";
        // The map uses one key per field. A null field goes into the map as a null value.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.roomId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.anchorId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.sexId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.firstItemId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.secondItemId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.thirdItemId);
        // mode is the only field that is not a string, so it is turned into text, for example 2
        // becomes "2".
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), String.valueOf(this.mode));
        String strDecode = StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str));
        // The account singleton, the filled map and the string decoded just above are passed to
        // putAccountAndEncode. Whatever it returns is the body that gets posted.
        return com.app.anchor.subscription.bean.AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, strDecode, hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        // An empty or null reply fails at once and sets no result object.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // A missing code field reads as 0. For example, {"code":200} stores 200 and returns 1,
            // while a code of 500 stores 500 and returns 2.
            int code = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            setResultObject(code);
            return code == 200 ? 1 : 2;
        } catch (Exception unused) {
            // Text that is not JSON lands here and fails without setting a result object.
            return 2;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // The URL text comes entirely from the two helper calls and the builder they share.
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
}
