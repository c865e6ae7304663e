/*
 * Builds a signed session HTTP request that posts a target id and turns the JSON reply into a
 * result object. The constructor registers the poster as callback and signs the request.
 * getPostTextParam encodes the body. onRawResultContent checks the reply layer by layer and
 * returns 1 on success or 2 on failure. On success it stores either a BubbleSyncState holding
 * parsed BubblesItemBean entries or, when the list object is absent, a bare int taken from the
 * data object, so callers must handle both result types.
 */
package app.bubbles;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.CameraStateListener;
import com.app.livesdk.StringDecoder;
import com.app.stranger.ActivityResultPoster;
import com.app.stranger.bean.BubbleSyncState;
import com.app.stranger.bean.BubblesItemBean;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BubblesListRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Id sent in the POST body. It is final, so it is fixed from construction.
     */
    public final long targetId;

    public BubblesListRequest(long targetId, ActivityResultPoster poster) {
        super(true);
        this.targetId = targetId;
        this.setCallback(poster);
        this.addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return KeyedValueHelpers.appendKeyedTextReturn("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // Returns null, so this class adds no GET parameters here; the target id travels only
        // through getPostTextParam.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Holds two entries: the target id as a decimal string (12345 becomes "12345") and one
        // value added by putLookupValue. UrlQueryBuilder encodes both into the body text.
        HashMap params = new HashMap();
        params.put(
                StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")),
                String.valueOf(this.targetId));
        String key = StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", CameraStateListener.decrypt("", ""), params, key);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        // A null or empty body fails at once, before any JSON parsing.
        if (TextUtils.isEmpty(content)) return 2;
        try {
            JSONObject root = new JSONObject(content);
            // Only the value 200 in this field lets parsing go on. A missing field reads as 0
            // through optInt, so it fails too.
            if (root.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))) != 200) return 2;

            JSONObject data = root.optJSONObject(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
            if (data == null) return 2;

            JSONObject listObj = data.optJSONObject(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
            // Without the list object the call still succeeds, but the result is an Integer from
            // data rather than a BubbleSyncState. optInt gives 0 if that field is missing too.
            if (listObj == null) {
                this.setResultObject(data.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))));
                return 1;
            }

            BubbleSyncState syncState = new BubbleSyncState();
            // optLong yields 0 when the key is absent, so a missing timestamp reads as 0 rather
            // than failing.
            syncState.timestamp = listObj.optLong(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
            // Enabled only when the value is exactly 1; 0, 2 or a missing key all give false.
            syncState.enabled = listObj.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))) == 1;
            JSONArray array = listObj.optJSONArray(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
            // For a null or empty array, items is never assigned here, and the state is still
            // returned as a success.
            if (array != null && array.length() > 0) {
                ArrayList items = new ArrayList();
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so items can be shorter than
                    // the array. For example, [obj, 5, obj] yields two beans.
                    if (item != null) {
                        BubblesItemBean bean = new BubblesItemBean();
                        // optString and optInt fill absent keys with "" and 0, so one bean never
                        // fails the whole parse.
                        bean.bubbleId = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.userFaceUrl = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.userName = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.sex = item.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.age = item.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.bubbleContent = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.voiceUrl = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.emojiUrl = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.statusText = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.statusType = item.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.bubbleTime = item.optString(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        bean.voiceDuration = item.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                        items.add(bean);
                    }
                }
                syncState.items = items;
            }

            this.setResultObject(syncState);
            return 1;
        } catch (JSONException e) {
            // Any malformed JSON lands here and then falls through to the failure code 2 below.
            StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""));
            e.getMessage();
        }
        return 2;
    }
}
