/*
 * A session HTTP request that posts a pet id and owner id and turns the reply into an acquired-pet
 * result. The constructor stores both ids and then adds a signature. getPostTextParam encodes the
 * ids as a query-string body. onRawResultContent parses the JSON reply. It returns 1 only after
 * setting a result object, and 2 on every other path.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.param.AcquiredPetMessage$Result;
import com.torrovex.video.chat.request.result.PetFullInfoResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AcquiredPetRequest extends SessionManager$BaseSessionHttpMsg2 {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final String petId;
    public final String ownerId;

    /**
     * Both ids are assigned before addSignature runs, so they are already in place if signing
     * reads the request's values.
     */
    public AcquiredPetRequest(String petId, String ownerId) {
        super(true);
        this.petId = petId;
        this.ownerId = ownerId;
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
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> values = new HashMap<>();
        // A null or empty id is sent as an empty string rather than left out, so both keys are
        // always present in the body.
        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(petId) ? "" : petId);
        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !TextUtils.isEmpty(ownerId) ? ownerId : "");

        return UrlQueryBuilder.buildQuery(values);
    }

    @Override
    public int onRawResultContent(String result) {
        // A null or empty reply fails at once with 2, before any JSON parsing.
        if (TextUtils.isEmpty(result)) {
            return 2;
        }
        try {
            JSONObject jResult = new JSONObject(result);
            int status = jResult.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Only a status of 200, with a data object that PetFullInfoResult.parse turns into a
            // non-null value, produces a result. For example, status 200 with no data object falls
            // through to 2 and sets no result object.
            if (200 == status) {
                JSONObject dataObj = jResult.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dataObj != null) {
                    PetFullInfoResult party = PetFullInfoResult.parse(dataObj);
                    if (party != null) {
                        AcquiredPetMessage$Result responseData = new AcquiredPetMessage$Result();
                        responseData.acquiredPetInfo = party;
                        setResultObject(responseData);
                        return 1;
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and then treated as a failure (2) with no result set.
            e.printStackTrace();
        }
        return 2;
    }
}
