/*
 * Sends an item as a packet in the room given by vid, with an effect value, and reports whether
 * the server accepted it. Fields and callback are set in the constructor, and then build runs. The
 * reply's data object is reduced to a single flag in Result, and an empty body or missing data
 * returns 2 instead of 1.
 */
package com.cmcm.game.card.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChestSendMessage extends SessionManager$BaseSessionHttpMsg2 {

    public static class Result {
        public boolean sent;

        public Result() {
            this.sent = false;
        }
    }

    private String itemId;
    private int effect;
    private String vid;

    public ChestSendMessage(String itemId, int effect, String vid, AsyncActionCallback callback) {
        super(true);

        this.itemId = itemId;
        this.effect = effect;
        this.vid = vid;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/christmas/packetSend";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The key is spelled itemID here, unlike the itemId field.
        map.put("itemID", itemId);
        map.put("effect", "" + effect);
        map.put("vid", vid);
        return map;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }

        try {
            JSONObject j = new JSONObject(content);
            j = j.getJSONObject("data");
            Result r = new Result();
            // sent is true only for cstatus 1. A value of 0, any other number or a missing key
            // leaves it false, yet the method still returns 1 as long as data exists.
            r.sent = j.optInt("cstatus", 0) == 1? true: false;
            setResultObject(r);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }
}
