/*
 * Session-bound HTTP message that fetches check-in info and turns the reply into a CheckInInfo
 * result object. Its overrides supply the endpoint URL and no GET or POST parameters.
 * onRawResultContent checks the raw reply, reads a numeric code and a data object by decoded keys,
 * and stores the parsed info through setResultObject. It returns 1 only on that success path and 2
 * otherwise.
 */
package app.checkin2;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.checkin.presenter.info.CheckInInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckInInfoRequest extends SessionManager$BaseSessionHttpMsg2 {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * currentUser is passed unchanged to the session base class.
     */
    public CheckInInfoRequest(boolean currentUser) {
        super(currentUser);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String rawContent) {
        // When BeamDataUtils.isResolvedEmpty reports the content as empty, the reply fails with 2
        // before any JSON parsing.
        if (BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), rawContent)) {
            return 2;
        }

        try {
            JSONObject body = new JSONObject(rawContent);
            // optInt gives 0 for a missing or non-numeric code, so such replies fall through to
            // the failure return.
            int code = body.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 200) {
                JSONObject data = body.optJSONObject(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    // A result is stored only when the code is 200, the data object exists and
                    // fromJson returns non-null; every other path ends at return 2.
                    CheckInInfo checkInInfo = CheckInInfo.fromJson(data);
                    if (checkInInfo != null) {
                        setResultObject(checkInInfo);
                        return 1;
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged here and then reported as failure by the final return.
            e.printStackTrace();
        }

        return 2;
    }

}
