/*
 * Session HTTP message that posts a room id, content text and timestamp, then reads one integer
 * from the JSON reply. Callers set the public fields before the request is sent. getPostTextParam
 * builds the body from those fields. onRawResultContent pairs the parsed integer with targetId as
 * the result object.
 */
package app.count;

import android.text.TextUtils;

import app.pair.KeyValue;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CountRequest extends SessionManager$BaseSessionHttpMsg2{
    public long timestamp;

    /**
     * targetId is never put in the request body; it only labels the KeyValue result.
     */
    public String targetId;
    public String roomId;
    public String content;


    public CountRequest(boolean flag) {
        super(flag);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final Map getGetTextParam() {
        // Returning null leaves no GET parameters; all request data goes through getPostTextParam.
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getPostTextParam() {
        String str = "";
        HashMap hashMap = new HashMap();
        // Each key is decoded from a decrypted string at call time. The values are the raw fields,
        // so a null roomId or content is stored as null.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str,str),StringDecryptor.decrypt(str,str)),this.roomId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str,str),StringDecryptor.decrypt(str,str)),this.content);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str,str),StringDecryptor.decrypt(str,str)),android.support.v4.media.a_2.n(new StringBuilder(), this.timestamp, str));
        String strDecode = StringDecoder.decode(StringDecryptor.decrypt(str,str),StringDecryptor.decrypt(str,str));
        return com.app.anchor.subscription.bean.AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, strDecode, hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // A missing key yields 0 instead of failing. Malformed JSON throws and is reported as
            // 2, the same code as an empty reply.
            setResultObject(new KeyValue(this.targetId, new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0)));
            return 1;
        } catch (Exception unused) {
            return 2;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",androidx.work.impl.workers.a_2.m(sb,"", ""),sb);
    }



}
