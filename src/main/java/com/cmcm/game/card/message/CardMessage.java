/*
 * Requests the card-game state for a given vid and tuid and turns the JSON reply into a Result.
 * The request goes out with query parameters only. onRawResultContent parses the body and reads
 * its data object through parseResult, which hands the collectList entries to parseGiftCards. It
 * stores the parsed Result with setResultObject and returns 1. It returns 2 when the body is empty
 * or a required JSON part is missing or of the wrong type.
 */
package com.cmcm.game.card.message;

import android.text.TextUtils;

import com.cmcm.game.card.CardGame;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Defaults apply when a key is absent: hasActive false, counts 0, anchorRank -1 and gameStage
     * 1. The two lists stay null unless their keys are present.
     */
    public static class Result {
        public boolean hasActive;
        public int anchorValue;
        public int anchorRank;
        public int anchorTotal;
        public int gameStage;
        public ArrayList<String> giftList;
        public ArrayList<CardGame.GiftCardInfo> collectList;
    }

    private String tuid;
    private String vid;

    protected CardMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/christmas/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("vid", vid);
        params.put("tuid", tuid);
        return params;
    }

    @Override
    public String getPostTextParam() {
        // No body is sent, so vid and tuid reach the server only through the query map above.
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }

        try {
            JSONObject j = new JSONObject(content);
            // getJSONObject throws when data is missing or is not an object, which lands in the
            // catch and yields 2.
            Result ret = parseResult(j.getJSONObject("data"));
            if (ret != null) {
                setResultObject(ret);
                return 1;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }

    private static Result parseResult(JSONObject j) throws JSONException{
        if (j == null) {
            return null;
        }
        Result ret = new Result();
        // Only the exact value 1 means active. A value of 0 or 2, or a missing key, gives false.
        ret.hasActive = j.optInt("hasActive", 0) == 1? true: false;
        ret.anchorValue = j.optInt("anchorValue", 0);
        ret.anchorRank = j.optInt("anchorRank", -1);
        ret.anchorTotal = j.optInt("anchorTotal", 0);
        ret.gameStage = j.optInt("gameStage", 1);
        // A present giftList that is not an array throws and fails the whole reply. Empty entries
        // are dropped, so ["a", "", "b"] becomes [a, b].
        if (j.has("giftList")) {
            JSONArray array = j.getJSONArray("giftList");
            if (array != null) {
                ret.giftList = new ArrayList<String>();
                for (int i = 0; i < array.length(); ++i) {
                    String url = array.getString(i);
                    if (!TextUtils.isEmpty(url)) {
                        ret.giftList.add(url);
                    }
                }
            }
        }

        if (j.has("collectList")) {
            ret.collectList = parseGiftCards(j.getJSONArray("collectList"));
        }

        return ret;
    }

    private static ArrayList<CardGame.GiftCardInfo> parseGiftCards(JSONArray array) throws JSONException{
        if (array == null) {
            return null;
        }
        ArrayList<CardGame.GiftCardInfo> list = new ArrayList<CardGame.GiftCardInfo>();
        for (int i = 0; i < array.length(); ++i){
            JSONObject j = array.getJSONObject(i);
            if (j == null) {
                continue;
            }

            // The server's id and url fields land in senderName and giftName. Entries with an
            // empty id are skipped, so the list can be shorter than the array.
            CardGame.GiftCardInfo card = new CardGame.GiftCardInfo();
            card.senderName = j.optString("id");
            card.giftName = j.optString("url");
            card.giftCount = j.optInt("count", 0);

            if (!TextUtils.isEmpty(card.senderName)) {
                list.add(card);
            }
        }
        return list;
    }

}
