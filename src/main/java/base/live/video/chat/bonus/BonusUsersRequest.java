/*
 * Builds a posted page request for the grabbers of a coin drop and parses the reply into a
 * BonusDetail. The constructor stores the id and page and then calls addSignature().
 * getPostTextParam sends both values, and onRawResultContent accepts only a reply whose status is
 * 200.
 */
package base.live.video.chat.bonus;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for one page of the viewers who grabbed a coin drop; its result is a BonusDetail. */
public final class BonusUsersRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String bonusId;
    public final int page;

    public BonusUsersRequest(String bonusId, int page) {
        super(true);
        this.bonusId = bonusId;
        this.page = page;
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return new HashMap();
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap();
        // A null or empty id is sent as an empty value, so the key is always put.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(bonusId) ? "" : bonusId);
        // The page goes as decimal text, for example page 2 is sent as "2".
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.valueOf(page));
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            int status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing status reads as 0 through optInt, so it fails like any other code but 200.
            if (status != 200) {
                return 2;
            }
            // If the data object is missing, fromJson gets null and returns an empty BonusDetail,
            // so the caller still sees success with no users.
            setResultObject(BonusDetail.fromJson(json.optJSONObject(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
