/*
 * Sends the server a guest's publish url, uid and room as POST text and turns the reply into a
 * CloudUrlResult. The constructor stores the three values, wraps the caller's callback and calls
 * build(). getPostTextParam forms the body from the stored fields, and onRawResultContent parses
 * the reply text, returning 1 once a result object is set and 2 otherwise.
 */
package base.live.feature.app.vcall.request;

import android.text.TextUtils;

import base.app.util.common.AsyncResultCallback;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the server a guest's publish url to forward to the cloud stream (the SDK asks for it through
 * onForWardqCloudUrl): the url, the guest's uid and the room. The answer's code (0 when forwarded) comes back
 * in a {@link CloudUrlResult}.
 */
public final class CloudUrlRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String publishUrl;
    public final String uid;
    public final String roomId;

    public CloudUrlRequest(String publishUrl, String uid, String roomId, final AsyncResultCallback callback) {
        super(true);
        this.publishUrl = publishUrl;
        this.uid = uid;
        this.roomId = roomId;
        // The wrapper passes the code and data on unchanged; with a null callback the result is
        // dropped.
        setCallback(new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (callback != null) {
                    callback.onResult(code, data);
                }
            }
        });
        build();
    }

    /** The server's answer: 0 when the url is forwarded. */
    public static final class CloudUrlResult {
        public int code;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Each of the three keys is resolved through StringDecoder, and its value is the matching
        // field, which may be null.
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), publishUrl);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content gives 2 and sets no result object, the same outcome as unparsable
        // JSON.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            CloudUrlResult result = new CloudUrlResult();
            // A reply without that field, or with a non-numeric one, gives -1, so it cannot be
            // mistaken for 0 (forwarded). For example, a reply of {} still returns 1 with code -1.
            result.code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
