/*
 * A session request that posts a pet id, a decoration id and extra text, and turns the reply into
 * a decorate-pet result. onRawResultContent logs the raw reply first. When the status is not 200,
 * it still sets a result object, carrying an error info with the status, code and message, so
 * callers can show why the request failed. When the status is 200, it parses the data object into
 * a PetInfoResult. It returns 1 only on that parsed success path.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.param.DecoratePetMessage$PetErrorInfo;
import com.torrovex.video.chat.request.param.DecoratePetMessage$Result;
import com.torrovex.video.chat.request.result.PetInfoResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ************               装饰宠物       ************
 */
public final class DecoratePetRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * This tag is used for the debug log of each raw reply in onRawResultContent.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public final String petId;
    public final String decorationId;
    public final String extraInfo;

    /**
     * All three values are assigned before addSignature runs, so they are in place if signing
     * reads them.
     */
    public DecoratePetRequest(String petId, String decorationId, String extraInfo) {
        super(true);
        this.petId = petId;
        this.decorationId = decorationId;
        this.extraInfo = extraInfo;
        addSignature();
    }

    @Override
    public String getBaseUrl() {

        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "",
                ""), sb);
    }

    @Override
    public Map getGetTextParam() {
        // Returns an empty map rather than null, so there are no extra query parameters.
        return new HashMap();
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> values = new HashMap<>();

        // Null or empty values become empty strings, so all three keys are always sent.
        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(petId) ? "" : petId);
        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(decorationId) ? "" : decorationId);
        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !TextUtils.isEmpty(extraInfo) ? extraInfo : "");

        return UrlQueryBuilder.buildQuery(values);
    }

    @Override
    public int onRawResultContent(String result) {
        // The raw reply is logged before any check, including the emptiness check below.
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), result));
        if (TextUtils.isEmpty(result)) {
            return 2;
        }
        try {
            JSONObject jResult = new JSONObject(result);
            int status = jResult.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            DecoratePetMessage$Result responseData = new DecoratePetMessage$Result();
            // Any status other than 200 returns 2 but still sets a result whose petErrorInfo holds
            // the status, code and message. For example, status 500 gives errorInfo.status 500,
            // and code falls back to optInt's default of 0 if the field is missing.
            if (200 != status) {

                DecoratePetMessage$PetErrorInfo errorInfo = new DecoratePetMessage$PetErrorInfo();
                errorInfo.status = status;
                errorInfo.code = jResult.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                errorInfo.msg = jResult.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                responseData.petErrorInfo = errorInfo;
                setResultObject(responseData);
                return 2;
            }
            // On status 200, a missing data object, or a parse that returns null, sets no result
            // object and returns 2.
            JSONObject dataObj = jResult.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObj != null) {
                PetInfoResult party = PetInfoResult.parse(dataObj);
                if (party != null) {
                    responseData.decoratePetInfo = party;
                    setResultObject(responseData);
                    return 1;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and returns 2 without setting any result, not even error
            // info.
            e.printStackTrace();
        }

        return 2;
    }
}
