/*
 * Describes one session-based HTTP request whose caller fills the public string fields before it
 * is sent. The POST body is a url-encoded form built from those fields plus session values added
 * by helpers, and no GET parameters are supplied. The raw reply is mapped to a status: 1 for
 * success, 5 for server code 432, and 2 for anything else, including empty or unparsable content.
 * On success the nested result object is stored as a string through setResultObject.
 */
package app.account2;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountRequestMsg extends SessionManager$BaseSessionHttpMsg2 {


    /**
     * These fields are read only in getPostTextParam, so they must be set before the body is
     * built; each becomes one form value.
     */
    public String sessionId;
    public String userName;
    public String token;
    public String appVersion;
    public String channel;
    public String deviceId;
    public String roomId;
    public String language;

    public AccountRequestMsg(boolean asyncRun) {
        super(asyncRun);
    }


    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "",
                a_2.m(builder, "",
                        ""), builder);

    }

    /**
     * Returns null; every request value goes into the POST body built below.
     */
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // A HashMap keeps no order, so the query built at the end need not follow the order of the
        // puts, and a repeated key would keep only its last value.
        HashMap paramsMap = new HashMap();

        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // the helper fills session values into the map and returns the encoded key part
        String s3 = AnchorSubJsonUtils.appendSessionParam(AccountManager2.instance, paramsMap, key, "", "");
        // This key is derived from the helper's return value, so the session call must come before
        // it.
        paramsMap.put(StringDecoder.decode(s3, StringDecryptor.decrypt("", "")), this.roomId);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionId);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.userName);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);

        String s1ret = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // adds a further fixed parameter to the map
        AnchorSubJsonUtils.appendParam("", "", StringDecryptor.decrypt("", ""), paramsMap, s1ret);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.appVersion);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.deviceId);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.language);

        paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.channel);

        return UrlQueryBuilder.buildQuery(paramsMap);

    }


    /**
     * Example: a body whose code field is 432 returns 5 without storing anything, while code 200
     * returns 1 even when the outer result object is missing.
     */
    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content))
            return 2;

        int result = 2;
        try {
            JSONObject json = new JSONObject(content);
            JSONObject retObject = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            int codeRet = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (codeRet == 200) {
                if (retObject != null) {
                    setResultObject(retObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))).toString());
                }


                result = 1;
            } else if (codeRet == 432) {
                result = 5;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = 2;
        }
        return result;
    }

}
