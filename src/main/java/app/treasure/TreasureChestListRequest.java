/*
 * Builds a session-signed HTTP GET request for a room's treasure chest list and parses the JSON
 * reply into a TreasureChestListMessage$Result. The constructor stores the room id,
 * getGetTextParam sends that id as the only query parameter, and onRawResultContent turns the body
 * into chest info objects. Parsing returns 1 after handing the result to setResultObject. It
 * returns 2 for an empty body, a non-200 status code or malformed JSON, and in those cases no
 * result object is set.
 */
package app.treasure;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$Result;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestExtInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestNewExtInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TreasureChestListRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Room whose chests are requested; this is the only value sent as a GET parameter.
     */
    public final String roomId;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TreasureChestListRequest(String roomId) {
        super(true);
        this.roomId = roomId;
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
        // There is no POST body; all request data travels in the GET parameters.
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        // The map holds exactly one entry: the decoded parameter name mapped to roomId.
        HashMap params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        return params;
    }

    @Override
    public final int onRawResultContent(String str) {
        // When BeamDataUtils.isResolvedEmpty reports the body as empty, JSON parsing is skipped
        // and 2 is returned.
        if (BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), str)) {
            return 2;
        }
        try {
            ArrayList treasureChestInfoList;
            TreasureChestListMessage$Result result;
            // The result and its list are created before the status check, but they are published
            // only if the status is 200 and every later step succeeds.
            result = new TreasureChestListMessage$Result();
            treasureChestInfoList = new ArrayList();
            result.treasureChestInfoList = treasureChestInfoList;
            JSONObject response = new JSONObject(str);
            // Any status other than 200 fails the request, including a missing status field, which
            // optInt reads as 0.
            if (response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    != 200) {
                return 2;
            }
            // The data field is read with getString and its text is parsed into a second
            // JSONObject. A missing data field throws JSONException, which ends in the catch block
            // with result 2.
            JSONObject data = new JSONObject(response.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // optJSONArray yields null when the list is missing or is not an array. The request
            // then still succeeds, with an empty chest list.
            JSONArray list = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // nowtime falls back to 0 when the field is absent.
            result.nowtime = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (list != null) {
                // Each array element must be a JSON object. getJSONObject throws on anything else,
                // and that aborts the whole parse with result 2 instead of skipping only that
                // item.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    TreasureChestListMessage$TreasureChestInfo treasureChestInfo = new TreasureChestListMessage$TreasureChestInfo();
                    // Missing scalar fields fall back to an empty string from optString and to 0
                    // from optInt, so a sparse item still yields a chest entry.
                    treasureChestInfo.redpkt_id = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.live_id = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.uid = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.price = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.count = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.type = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.treasureType = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.sub_type = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.target = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.desc = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.face = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.grab_able = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.permill = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.treasureImg = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    treasureChestInfo.pos_type = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the override object is present, its image, count and price replace the
                    // values read just above. Keys missing from it reset those fields to empty or
                    // 0 rather than keeping the item's own values. For example, an item with price
                    // 100 and an override object with no price ends up with price 0.
                    JSONObject overrideJson = item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (overrideJson != null) {
                        treasureChestInfo.treasureImg = overrideJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestInfo.count = overrideJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestInfo.price = overrideJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    // An ext info object is attached to every chest, even when the item has no ext
                    // object, so treasureChestExtInfo is never null after parsing. In that case
                    // gift_id is left unset.
                    TreasureChestListMessage$TreasureChestExtInfo treasureChestExtInfo = new TreasureChestListMessage$TreasureChestExtInfo();
                    JSONObject extJson = item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (extJson != null) {
                        treasureChestExtInfo.gift_id = extJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    treasureChestInfo.treasureChestExtInfo = treasureChestExtInfo;
                    // Unlike the ext info, the new-ext info is attached only when its JSON object
                    // exists, so treasureChestNewExtInfo stays unset for items without it.
                    TreasureChestListMessage$TreasureChestNewExtInfo treasureChestNewExtInfo = new TreasureChestListMessage$TreasureChestNewExtInfo();
                    JSONObject newExtJson = item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (newExtJson != null) {
                        treasureChestNewExtInfo.ver = newExtJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestNewExtInfo.grab_condition = newExtJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestNewExtInfo.countdown = newExtJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestNewExtInfo.command = newExtJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        treasureChestNewExtInfo.gift_id = newExtJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // In the same way, the countdown data is attached to the new-ext info only
                        // when its nested object is present.
                        TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo treasureChestNewExtCountdownDataInfo = new TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo();
                        JSONObject countdownJson = newExtJson.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (countdownJson != null) {
                            treasureChestNewExtCountdownDataInfo.time = countdownJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            treasureChestNewExtCountdownDataInfo.grab_start_time = countdownJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            treasureChestNewExtCountdownDataInfo.grab_end_time = countdownJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            treasureChestNewExtCountdownDataInfo.countdown = countdownJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            treasureChestNewExtInfo.treasureChestNewExtCountdownDataInfo = treasureChestNewExtCountdownDataInfo;
                        }
                        treasureChestInfo.treasureChestNewExtInfo = treasureChestNewExtInfo;
                    }
                    // Items are appended in array order, so the list keeps the order of the
                    // response.
                    result.treasureChestInfoList.add(treasureChestInfo);
                }
            }
            // The result is handed over only after every item has parsed, so a failure partway
            // through leaves no partial list set.
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            // JSON failures are printed and reported as result 2.
            e.printStackTrace();
            return 2;
        }
    }
}
