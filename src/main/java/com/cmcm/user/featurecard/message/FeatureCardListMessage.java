/*
 * Fetches the user's feature cards from the showCard endpoint and turns the JSON reply into a
 * Result that holds card objects. The request sends no GET or POST text parameters. The
 * constructor registers the callback and builds the message. Later, onRawResultContent parses the
 * body, stores the Result through setResultObject and reports 1 or 2.
 */
package com.cmcm.user.featurecard.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.featurecard.bean.FeatureCardInfo;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feature card list message.
 */

public class FeatureCardListMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * This Result is handed to the callback. Its cards list is created empty here, so it is
     * non-null even when no card passes the filter below.
     */
    public static class Result {
        public ArrayList<FeatureCardInfo> cards;

        public Result() {
            this.cards = new ArrayList<>();
        }
    }

    public FeatureCardListMessage (AsyncActionCallback callback) {
        super(false);
        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/featuredCard/showCard";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    // Returns 1 on success, 2 on failure.
    @Override
    public int onRawResultContent(final String result) {
        if (TextUtils.isEmpty(result)) {
            return 2;
        }

        ArrayList<FeatureCardInfo> cardInfos = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(result);
            // A missing status reads as 0, so a reply without it fails like any other non-200
            // status.
            int status = json.optInt("status");
            if (status != 200) {
                return 2;
            }

            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return 2;
            }

            JSONArray cards = data.optJSONArray("cards");
            if (cards == null) {
                return 2;
            }

            for (int i = 0; i < cards.length(); i++) {
                FeatureCardInfo info = new FeatureCardInfo();

                JSONObject cardObj = cards.optJSONObject(i);
                info.cardId = cardObj.optString("cid");
                // A card without a rank defaults to 0, and one without a status defaults to 1;
                // missing strings come back empty.
                info.rank = cardObj.optInt("rank", 0);
                info.leftTime = cardObj.optString("leftTime");
                info.status = cardObj.optInt("status", 1);
                info.explain = cardObj.optString("explain");
                info.reserveTime = cardObj.optString("reserveTime");

                // Only cards whose isSpecialCard check passes are kept. The rest are parsed and
                // then dropped.
                if (info.isSpecialCard()) {
                    cardInfos.add(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }

        // The Result is built only after the whole array has been parsed, so a JSON error partway
        // through publishes nothing.
        Result ret = new Result();
        ret.cards.addAll(cardInfos);

        setResultObject(ret);
        return 1;
    }

}
