/*
 * Sends a pet-name change as a POST and turns the JSON reply into a ModifyPetNameMessage$Result.
 * The caller sets petName before the base session message pulls the body from getPostTextParam.
 * The reply reaches onRawResultContent, which logs it and then stores either the error details or
 * the parsed pet info. It returns 1 only when pet info was stored and 2 on every other path.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.request.param.ModifyPetNameMessage$PetErrorInfo;
import com.torrovex.video.chat.request.param.ModifyPetNameMessage$Result;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.result.PetFullResult;
import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModifyPetNameRequest extends SessionManager$BaseSessionHttpMsg2 {
    
    /**
     * Log tag for the debug line written for each raw reply.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Sent as the single POST field; null or empty is sent as an empty string rather than omitted.
     */
    public String petName;
    
    public ModifyPetNameRequest(boolean z) {
        super(z);
    }
    
    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }
    
    @Override
    public final Map getGetTextParam() {
        // A new empty map on each call: this request has no GET parameters.
        return new HashMap();
    }
    
    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap();
        params.put(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            TextUtils.isEmpty(petName) ? "" : petName);
        return UrlQueryBuilder.buildQuery(params);
    }
    
    @Override
    public final int onRawResultContent(String str) {
        StringBuilder builder = new StringBuilder();
        String message = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, str);
        ModuleLog.debug(TAG, message);
        // An empty or null reply returns 2 without setting any result.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            int optInt = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ModifyPetNameMessage$Result result = new ModifyPetNameMessage$Result();
            // Any status other than 200 is an error reply. Its status, code and message are copied
            // into PetErrorInfo and stored, yet 2 is returned, so the caller gets failure with
            // details attached.
            if (200 != optInt) {
                ModifyPetNameMessage$PetErrorInfo errorInfo = new ModifyPetNameMessage$PetErrorInfo();
                errorInfo.status = optInt;
                errorInfo.code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                errorInfo.msg = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.petErrorInfo = errorInfo;
                setResultObject(result);
                return 2;
            }
            // A 200 reply with no data object, or with data that PetFullResult.parse turns into
            // null, returns 2 and sets no result.
            JSONObject dataJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataJson != null) {
                PetFullResult petInfo = PetFullResult.parse(dataJson);
                if (petInfo != null) {
                    result.updatePetNameInfo = petInfo;
                    setResultObject(result);
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
