/*
 * Sends a POST with no caller-supplied parameters and parses the JSON reply into a
 * ReceivePetMessage$Result holding acquired pet details. The base session message calls getBaseUrl
 * and getPostTextParam to send, then passes the body to onRawResultContent. That method returns 1,
 * with the result stored, only when the status is 200 and the data object parses; every other path
 * returns 2 and stores nothing.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.request.param.ReceivePetMessage$Result;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.request.result.PetDetailResult;
import androidx.work.impl.workers.a_2;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReceivePetRequest extends SessionManager$BaseSessionHttpMsg2 {
    
    /**
     * Log tag for the debug line written for each raw reply.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    
    public ReceivePetRequest(boolean z) {
        super(z);
    }
    
    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }
    
    @Override
    public final Map getGetTextParam() {
        // A new empty map on each call: no GET parameters are sent.
        return new HashMap();
    }
    
    @Override
    public final String getPostTextParam() {
        // The request takes no input, so the body is whatever RequestParamEncoder yields for an
        // empty parameter set.
        return RequestParamEncoder.emptyEncodedParams();
    }
    
    @Override
    public final int onRawResultContent(String str) {
        StringBuilder builder = new StringBuilder();
        String message = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, str);
        ModuleLog.debug(TAG, message);
        // An empty or null reply returns 2 before any JSON parsing.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // A non-200 status returns 2 without storing any error details.
            if (200 != json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                return 2;
            }
            JSONObject dataJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing data object, or PetDetailResult.parse returning null, also returns 2 with
            // no result.
            if (dataJson != null) {
                ReceivePetMessage$Result result = new ReceivePetMessage$Result();
                PetDetailResult petInfo = PetDetailResult.parse(dataJson);
                if (petInfo != null) {
                    result.acquiredPetInfo = petInfo;
                    setResultObject(result);
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            // Malformed JSON is logged and returns 2.
            e.printStackTrace();
            return 2;
        }
    }
}
