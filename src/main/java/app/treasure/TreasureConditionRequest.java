/*
 * Builds a session-signed HTTP GET request for the treasure grab conditions of a room and user,
 * then parses the reply into TreasureConditionMessage$Result entries held in the conditions field.
 * getGetTextParam sends the room id, user id and token. onRawResultContent fills the list, removes
 * a pending entry from the presenter reached through the callback, and publishes the list with
 * setResultObject. It returns 1 on success. It returns 2 for an empty body, a non-200 status, a
 * missing message object, an absent or empty task list, or malformed JSON.
 */
package app.treasure;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.applovin.exoplayer2.a.n;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureConditionMessage$Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TreasureConditionRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * The same list instance is reused across parses: it is cleared during each onRawResultContent
     * call and passed as is to setResultObject.
     */
    public final ArrayList conditions;
    /**
     * May be null, in which case the presenter bookkeeping after parsing is skipped.
     */
    public final n pendantCallback;
    public final String roomId;
    public final String token;
    public final String userId;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TreasureConditionRequest(String roomId, String userId, String token, n pendantCallback) {
        super(true);
        this.conditions = new ArrayList();
        this.roomId = roomId;
        this.userId = userId;
        this.token = token;
        this.pendantCallback = pendantCallback;
        addSignature();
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
        String pNameLive;
        HashMap params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
        pNameLive = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The token's parameter name comes from decoding the return value of
        // AnchorSubJsonUtils.putAccountAndLookup. That call receives the account manager, the
        // params map and the name computed on the line above.
        params.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, params, pNameLive, "", ""), StringDecryptor.decrypt("", "")), this.token);
        return params;
    }

    @Override
    public final int onRawResultContent(String str) {
        if (BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), str)) {
            return 2;
        }
        // The list is cleared only after the empty-body check. An empty body therefore keeps the
        // previous results, while any later failure leaves the list empty.
        this.conditions.clear();
        try {
            JSONObject jsonObject = new JSONObject(str);
            int status = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jObjectMsg = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The status, read as 0 when missing, must equal 200. The message object is fetched
            // first but checked only after the status.
            if (status != 200) {
                return 2;
            }
            if (jObjectMsg == null) {
                return 2;
            }
            JSONArray jArrayTaskList = jObjectMsg.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // An empty task list counts as failure here, unlike the chest list request, which
            // accepts an empty list.
            if (jArrayTaskList == null || jArrayTaskList.length() == 0) {
                return 2;
            }

            for(int i = 0; i < jArrayTaskList.length(); ++i) {
                JSONObject conditionJson = jArrayTaskList.optJSONObject(i);
                com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureConditionMessage$Result condition = new com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureConditionMessage$Result();
                // Entries that are not objects still add a condition with default grabType and
                // redPacketId, so the list length always matches the array length.
                if (conditionJson != null) {
                    condition.grabType = conditionJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    condition.redPacketId = conditionJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                conditions.add(condition);
            }

            // The presenter's conditionRequests entry is removed only after a successful parse.
            // Every failure returns before this point and leaves the entry in place.
            if (this.pendantCallback != null) {
                com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter presenter = (TreasurePendantPresenter) this.pendantCallback.d;
                if (presenter.conditionRequests != null) {
                    presenter.conditionRequests.remove((String)pendantCallback.e);
                }
            }

            setResultObject(this.conditions);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }

    }
}
