/*
 * Requests a voice rank list for one user id and video id, sent as GET query parameters, and turns
 * the JSON reply into a Result. onRawResultContent reads the "data" object. parseResult then
 * builds the rank list and the vote gift list one element at a time through parseGame and
 * parseTicket. The Result is handed over with setResultObject. The method returns 1 when a Result
 * was stored and 2 otherwise.
 */
package com.cmcm.game.voice;

import android.text.TextUtils;

import com.cmcm.game.voice.model.Ticket;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRankInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    public VoiceRankInfoMessage(String id, String videoId, AsyncActionCallback callback) {
        super(true);
        this.tuid = id;
        this.videoId = videoId;
        setCallback(callback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/voice/getVoiceRankList";
    }

    /**
     * Both values go into the query string; getPostTextParam returns null, so the request has no
     * text body.
     */
    @Override
    public final Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tuid", tuid);
        params.put("videoId", videoId);
        return params;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String jsonResponse) {
        // Stays 2 for an empty body, a body that is not JSON, or one without a "data" object,
        // since getJSONObject throws JSONException for a missing key and the catch leaves ret
        // unchanged.
        int ret = 2;

        if (!TextUtils.isEmpty(jsonResponse)) {
            try {
                final JSONObject json = new JSONObject(jsonResponse);

                final JSONObject data = json.getJSONObject("data");
                Result result = parseResult(data);
                // parseResult returns null only for null data, so any reply with a "data" object
                // ends with 1, even when both lists are absent.
                if (result != null) {
                    setResultObject(result);
                    ret = 1;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    private static Result parseResult(JSONObject data) {
        if (data == null) {
            return null;
        }
        Result result = new Result();

        // ranklist
        JSONArray rankList = data.optJSONArray("ranklist");
        // A missing "ranklist" leaves result.rankList null rather than an empty list, so readers
        // of Result must handle null.
        if (rankList != null) {
            result.rankList = new ArrayList<VoiceGame.VoiceGameData>();
            for (int i = 0; i < rankList.length(); i++) {
                VoiceGame.VoiceGameData item = parseGame(rankList.optJSONObject(i));
                // optString yields "" for a missing "uid", so entries without a user id are
                // dropped, and non-object elements, which optJSONObject turns into null, are
                // dropped too.
                if (item != null && !TextUtils.isEmpty(item.userId)) {
                    result.rankList.add(item);
                }
            }
        }

        // gift list
        JSONArray giftList = data.optJSONArray("voteGiftList");
        if (giftList != null) {
            result.voteGiftList = new ArrayList<Ticket>();
            for (int i = 0; i < giftList.length(); i++) {
                Ticket item = parseTicket(giftList.optJSONObject(i));
                // Gift entries without an "id" are skipped the same way, and a missing
                // "voteGiftList" leaves voteGiftList null.
                if (item != null && !TextUtils.isEmpty(item.id)) {
                    result.voteGiftList.add(item);
                }
            }
        }

        // notice img url
        result.noticeImgUrl = data.optString("noticeImgUrl");

        // show duration
        result.showDuration = data.optInt("showDuration");

        return result;
    }

    private static VoiceGame.VoiceGameData parseGame(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        String userId = jsonObject.optString("uid");
        String title = jsonObject.optString("uname");
        String headImg = jsonObject.optString("logo");

        int vote = jsonObject.optInt("vote");

        int rank = jsonObject.optInt("rank");
        String giftName = jsonObject.optString("relation");
        // "relation" and "is_verified" are passed in the giftName and giftIcon positions;
        // VoiceRankAdapter later reads giftName as a follow code and giftIcon as a badge code.
        String giftIcon = jsonObject.optString("is_verified");

        VoiceGame.VoiceGameData voiceGameData = new VoiceGame.VoiceGameData(userId, title, headImg, rank, vote, giftName, giftIcon);
        return voiceGameData;
    }

    private static Ticket parseTicket(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Ticket ticket = new Ticket();
        ticket.id = jsonObject.optString("id");
        ticket.setNum(jsonObject.optInt("num"));
        ticket.gold = jsonObject.optString("gold");
        ticket.name = jsonObject.optString("name");
        ticket.img = jsonObject.optString("img");
        ticket.animationType = jsonObject.optInt("animationType");

        return ticket;
    }

    private String tuid;

    private String videoId;

    /**
     * noticeImgUrl is "" and showDuration is 0 when their keys are absent, because optString and
     * optInt fall back to those values instead of throwing.
     */
    public static class Result {
        public ArrayList<VoiceGame.VoiceGameData> rankList;

        public ArrayList<Ticket> voteGiftList;

        public String noticeImgUrl;

        public int showDuration;
    }
}
