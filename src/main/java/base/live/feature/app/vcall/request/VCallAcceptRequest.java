/*
 * Sends the broadcaster's answer on one guest as a posted request and reduces the reply to one
 * number for the caller. The constructor stores the three values and wraps the caller's callback,
 * and only then calls build(). onRawResultContent gives result code 1 with that number, or 2 when
 * the reply is empty or not JSON.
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
 * The broadcaster's request on a guest of the call (HostVCallHintManage.requestAcceptUser): the guest's uid, where
 * the request comes from, and whether the guest's audio is muted (audiofrom 1) or open (0). The answer's status
 * goes to the callback.
 */
public final class VCallAcceptRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String uid;
    public final String from;
    public final int audioFrom;

    public VCallAcceptRequest(String uid, String from, int audioFrom, final AsyncResultCallback callback) {
        super(true);
        this.uid = uid;
        this.from = from;
        this.audioFrom = audioFrom;
        // The wrapper passes the code and result on unchanged; with a null callback the answer is
        // dropped instead of throwing.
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
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), from);
        // Each value goes under its own key, and audioFrom is sent as decimal text, so 1 becomes
        // "1".
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.valueOf(audioFrom));
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            // No status is checked here. A reply that lacks this field still succeeds, because
            // optInt gives 0, so the callback sees code 1 with 0.
            setResultObject(json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
