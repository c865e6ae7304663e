/*
 * Sends a note to a target user as a session HTTP request. The constructor stores the note fields,
 * then calls addSignature and attaches the callback. getBaseUrl picks the endpoint by type,
 * getPostTextParam builds the POST body as a query string, and onRawResultContent parses the JSON
 * reply into a NoteSendMsgMessage$Result handed to setResultObject.
 */
package app.note;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.letter.note.net.NoteSendMsgMessage$Result;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ApiConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.im.imlogic.LVIMSDK;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendNoteRequest extends SessionManager$BaseSessionHttpMsg2 {

    public final int type;
    
    public final String targetId;
    
    public final String noteId;
    
    public final String content;
    
    public final String extra;
    
    public final String extra1;
    
    public final int relationType;

    /**
     * Arguments map to fields under other names: uid to targetId, targetType to type, viewSource
     * to extra, extraTag to extra1, relation to relationType.
     */
    public SendNoteRequest(String uid, String noteId, int targetType, String content, String viewSource, String extraTag, int relation, ResultCallback callback) {
        super(true);
        this.noteId = noteId;
        this.extra1 = extraTag;
        this.extra = viewSource;
        this.content = content;
        this.type = targetType;
        this.relationType = relation;
        this.targetId = uid;
        this.addSignature();
        this.setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        // Type 1 builds one URL and every other value builds the other, each on a fresh
        // StringBuilder.
        if (this.type == 1) {
            StringBuilder sb = new StringBuilder();
            return KeyedValueHelpers.appendAndBuild("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
        }
        StringBuilder sb2 = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "", androidx.work.impl.workers.a_2.m(sb2, "", ""), sb2);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters; everything the request sends goes in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Each key below is a decrypted constant; the values are the request fields, two fixed "1"
        // flags, the device id, an optional private flag and the device params.
        HashMap param = new HashMap<>();
        String s = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // The target id is written into the map by appendAndPut, together with a StringBuilder,
        // under key s.
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), this.targetId, "", param, s);
        String s2 = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // putThenDecrypt gets the account manager instance, the map and s2; its decrypted result
        // is the key under which noteId is stored.
        param.put(StringDecryptor.decrypt(AnchorSubJsonUtils.putThenDecrypt(AccountManager2.instance, param, s2, "", ""), com.app.live.StringDecryptor.decrypt("", "")), this.noteId);
        String s3 = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // The int type goes into the map under s3 through a StringBuilder, so it is stored as
        // text.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.type, "", param, s3);
        param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), this.content);
        param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), this.extra1);
        param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), this.extra);
        param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "1");
        param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "1");
        String str2 = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // Same pattern as for type: relationType is stored as text under str2.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.relationType, "", param, str2);
        String s4 = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // The returned instance is discarded; getDeviceId is called statically.
        IMBridgeHelper.getInstance();
        // Concatenating with "" stores a null device id as the text "null".
        param.put(s4, "" + IMBridgeHelper.getDeviceId());
        IMBridgeHelper.getInstance();
        LVIMSDK instance = LVIMSDK.sharedInstance();
        // The private flag is added only while the IM SDK reports private mode enabled.
        if (instance.isPrivateEnabled()) {
            param.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
        // Added last, so any device param whose key matches an earlier entry replaces that value.
        param.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(param);
    }

    /**
     * Returns 1 after a status of 200 with a parsed result. A missing status key or missing result
     * object throws JSONException and gives 261, and a status of 500 skips the block and gives
     * 260.
     */
    @Override
    public final int onRawResultContent(String content) {
        // 260 for a non-200 status, 261 for a response that fails to parse
        try {
            JSONObject responseObj = new JSONObject(content);
            if (responseObj.getInt(ApiConfig.STATUS_KEY) == 200) {
                JSONObject resultObj = responseObj.getJSONObject(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                int resultCode = resultObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 0);
                NoteSendMsgMessage$Result result = new NoteSendMsgMessage$Result();
                result.resultCode = resultCode;
                // Missing optional fields fall back as follows: resultCode 0, relation -1,
                // sendTime the current time and msgId an empty string.
                result.relation = resultObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                result.sendTime = resultObj.optLong(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), System.currentTimeMillis());
                result.msgId = resultObj.optString(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                // Content and both extras are copied from this request, not from the response.
                result.content = this.content;
                result.extra = this.extra;
                result.extra1 = this.extra1;
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 261;
        }
        return 260;
    }
}
