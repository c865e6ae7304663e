/*
 * Builds a chat-forbid HTTP request whose behaviour is fixed by the type passed at construction.
 * The caller fills baseUrl and postParams. The base session message reads getBaseUrl and
 * getPostTextParam to send it, then passes the reply body to onRawResultContent. For type 0 the
 * body is parsed into a GlobalForbidden object of flags and counts; for any other type the raw
 * string itself is stored as the result.
 */
package app.chat.request;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.request.param.RequestChatForbid$GlobalForbidden;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatForbidRequest extends SessionManager$BaseSessionHttpMsg2 {
    
    // 0 parses the global forbidden state, any other value hands back the raw response
    public final int type;
    
    /**
     * Returned unchanged by getBaseUrl in both modes; nothing in this class assigns it, so it must
     * be set before sending.
     */
    public String baseUrl;
    /**
     * Encoded by UrlQueryBuilder into the POST body in both modes.
     */
    public HashMap postParams;
    
    /**
     * z goes straight to the base session message; i fixes the parsing mode for the object's whole
     * life.
     */
    public ChatForbidRequest(boolean z, int i) {
        super(z);
        type = i;
    }
    
    @Override
    public final String getBaseUrl() {
        if (type == 0) {
            return baseUrl;
        } else {
            return baseUrl;
        }
    }
    
    @Override
    public final Map getGetTextParam() {
        // No GET parameters in either mode; all data travels in the POST body.
        if (type == 0) {
            return null;
        } else {
            return null;
        }
    }
    
    @Override
    public final String getPostTextParam() {
        if (type == 0) {
            return UrlQueryBuilder.buildQuery(postParams);
        } else {
            return UrlQueryBuilder.buildQuery(postParams);
        }
    }
    
    @Override
    public final int onRawResultContent(String str) {
        if (type == 0) {
            // A fresh object is stored even when parsing fails, so the caller always receives a
            // GlobalForbidden for type 0.
            RequestChatForbid$GlobalForbidden forbidden = new RequestChatForbid$GlobalForbidden();
            try {
                // All fields come from one nested object; getJSONObject throws when it is missing,
                // which skips every read below.
                JSONObject json = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Integer flags become booleans by comparing with 1, so a missing key (default 0),
                // 0 or a value such as 2 all read as false.
                boolean optInt = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isForbidden = optInt;
                // interval and nowUserCount keep the raw integer, 0 when the key is missing.
                int optInt2 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                forbidden.interval = optInt2;
                boolean optInt3 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isInBlackList = optInt3;
                boolean optInt4 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isAdmin = optInt4;
                boolean optInt5 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isForbidByAdmin = optInt5;
                int optInt6 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                forbidden.nowUserCount = optInt6;
                boolean optInt7 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isSuper = optInt7;
                boolean optInt8 = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                forbidden.isRemoveRoom = optInt8;
                // Reached only if every read above succeeded.
                forbidden.isNeedSendJoinMsg = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setResultObject(forbidden);
            return 1;
        } else {
            // Non-zero types store the body string unparsed, leaving interpretation to the caller.
            setResultObject(str);
            return 1;
        }
    }
}
