/*
 * Builds one of three session HTTP requests, chosen by requestType, which each constructor fixes:
 * 0 from the single-flag constructor, 1 and 2 from the two six-argument ones. Types 1 and 2 fill
 * the parameter fields, then sign, attach the callback and build; type 0 sends its fields as a
 * POST query string, the others as GET parameters. Every type reads the reply as JSON and reports
 * 1 when a status integer equals 200 and 2 otherwise.
 */
package sessionhttp;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which request variant this message builds.
    public final int requestType;
    /**
     * Public and mutable; the type 0 constructor leaves these five fields null, and its POST query
     * reads them as they are at the time of the call.
     */
    public String deviceId;
    public String nonce;
    public String sessionToken;
    public String sign;
    public String userParam;

    @Override
    public final String getBaseUrl() {
        // All three branches make the same calls with the same arguments, each on its own new
        // StringBuilder.
        switch (this.requestType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        switch (this.requestType) {
            case 0:
                // Type 0 sends no GET parameters; its values go in the POST body instead.
                return null;
            case 1:
                // Keys are decoded at each call; if two decoded keys are equal, HashMap keeps only
                // the value put last.
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userParam);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.nonce);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deviceId);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sign);
                return hashMap;
            default:
                // Type 2 puts sessionToken under two key lookups and puts deviceId and sign before
                // nonce; the order only matters if keys collide, since the later put wins.
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userParam);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deviceId);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sign);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.nonce);
                return hashMap2;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.requestType) {
            case 0:
                // nonce is put under two key lookups; the map is then turned into a query string
                // by UrlQueryBuilder.
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userParam);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.nonce);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.nonce);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deviceId);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sign);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 1:
                // Types 1 and 2 have no POST body; their values travel as GET parameters.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int onRawResultContent(String result) {
        switch (this.requestType) {
            case 0:
                // Null or empty text, a parse error, or a status other than 200 all end in 2; a
                // missing key gives optInt's default 0, which also yields 2.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        int optInt = new JSONObject(result).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optInt == 200) {
                            // Only type 0 stores the status as the result object, so it holds
                            // Integer 200 on success; a parse error here is dropped without a
                            // stack trace.
                            setResultObject(Integer.valueOf(optInt));
                            return 1;
                        }
                    } catch (JSONException ignored) {
                    }
                }
                return 2;
            case 1:
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // Types 1 and 2 report success the same way but set no result object, and
                        // they print the stack trace of a parse error.
                        return new JSONObject(result).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
                return 2;
            default:
                if (!TextUtils.isEmpty(result)) {
                    try {
                        return new JSONObject(result).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
                return 2;
        }
    }

    public SessionHttpMessage(boolean flag) {
        // Type 0 passes the flag through and sets no parameter fields, and unlike the other
        // constructors it does not sign, set a callback or build.
        super(flag);
        this.requestType = 0;
    }

    public SessionHttpMessage(boolean sessionTokenFlag, String userParam, String nonceSource, String deviceId, boolean signFlag, ResultCallback resultCallback) {
        super(true);
        this.requestType = 1;
        this.userParam = userParam;
        // sessionTokenFlag picks one of two encoded values, which is then decoded with a third,
        // fixed one.
        this.sessionToken = StringDecoder.decode(sessionTokenFlag ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.nonce = android.support.v4.media.a_2.C(nonceSource, "");
        this.deviceId = deviceId;
        this.sign = StringDecoder.decode(signFlag ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Fields are assigned first, so the parameter getters already return their final values
        // when addSignature and build run; the callback is set before build.
        addSignature();
        setCallback(resultCallback);
        build();
    }

    public SessionHttpMessage(String userParam, String sessionTokenSource, String deviceId, boolean signFlag, boolean nonceFlag, ResultCallback resultCallback) {
        super(true);
        this.requestType = 2;
        this.userParam = userParam;
        // In type 2 the roles flip: the session token comes from the caller's string and nonce is
        // chosen by nonceFlag.
        this.sessionToken = android.support.v4.media.a_2.C(sessionTokenSource, "");
        this.nonce = StringDecoder.decode(nonceFlag ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.deviceId = deviceId;
        if (signFlag) {
            this.sign = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            this.sign = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Same closing order as type 1: sign, set the callback, then build.
        addSignature();
        setCallback(resultCallback);
        build();
    }
}
