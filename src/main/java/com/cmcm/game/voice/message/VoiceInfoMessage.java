/*
 * Requests the activity info for a video and target uid, and parses the reply's data object into a
 * Result stored with setResultObject. Parsing of the top-level fields is all-or-nothing: a missing
 * data object or voteGiftList, or a list element that is not an object, makes onRawResultContent
 * return 2. Single tickets are handled leniently instead: parseTicket turns a ticket lacking any
 * of its fields into null, and such tickets and those with an empty id are skipped, so the list
 * may be shorter than the array.
 */
package com.cmcm.game.voice.message;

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

public class VoiceInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private String tuid;

    /**
     * Unlike the other messages here, the caller supplies the callback, and it is set before
     * build().
     */
    public VoiceInfoMessage(String vid, String tuid, AsyncActionCallback callback) {
        super(true);
        videoId = vid;
        this.tuid = tuid;
        setCallback(callback);
        build();
    }

    /**
     * 活动信息接口
     */
    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/voice/activeInfo";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoId", videoId);
        map.put("tuid", tuid);

        return map;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    // 1 表示成功，2 表示失败
    @Override
    public final int onRawResultContent(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject root = new JSONObject(json);
                JSONObject data = root.getJSONObject("data");
                Result res = parseResult(data);
                if (res != null) {
                    setResultObject(res);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    private static Result parseResult(JSONObject json) {
        Result res = null;
        if (json != null) {
            try {
                res = new Result();
                // optInt and optString fill absent fields with 0 or an empty string, so only
                // voteGiftList and its elements can fail the parse.
                res.activeStatus = json.optInt("activeStatus");
                res.isMyJoin = json.optInt("isMyJoin");
                res.myVote = json.optInt("myVote");
                res.isAnchorJoin = json.optInt("isAnchorJoin");
                res.anchorStatus = json.optInt("anchorStatus");
                res.anchorRank = json.optInt("anchorRank");
                res.anchorVote = json.optInt("anchorVote");
                res.anchorGap = json.optInt("anchorGap");
                res.maxProgress = json.optInt("maxProgress");
                res.allNum = json.optInt("allNum");
                res.noticeImgUrl = json.optString("noticeImgUrl");
                res.showDuration = json.optInt("showDuration");
                // getJSONArray throws when voteGiftList is missing, and the catch below then
                // discards the whole Result.
                JSONArray tickets = json.getJSONArray("voteGiftList");
                if (tickets != null) {
                    res.tickets = new ArrayList<>();
                    for (int i = 0; i < tickets.length(); ++i) {
                        // A non-object element throws here and also discards the whole Result,
                        // unlike a ticket that only misses a field.
                        JSONObject obj = tickets.getJSONObject(i);
                        Ticket ticket = parseTicket(obj);
                        // Tickets with an empty id are left out even when every field parsed.
                        if (ticket != null && !TextUtils.isEmpty(ticket.id)) {
                            res.tickets.add(ticket);
                        }
                    }
                }
            } catch (Exception e) {
                res = null;
            }
        }

        return res;
    }

    private static Ticket parseTicket(JSONObject obj) {
        Ticket ticket = null;
        if (obj != null) {
            try {
                ticket = new Ticket();
                // Every field uses a get accessor, so one missing or mistyped key, such as a
                // non-numeric num, turns the ticket into null.
                ticket.id = obj.getString("id");
                ticket.name = obj.getString("name");
                ticket.img = obj.getString("img");
                ticket.gold = obj.getString("gold");
                ticket.animationType = obj.getInt("animationType");
                ticket.setNum(obj.getInt("num"));
            } catch (Exception e) {
                ticket = null;
            }
        }

        return ticket;
    }

    public static class Result {
        public int activeStatus;
        public int isMyJoin = 0;
        public int myVote = 0;
        public int isAnchorJoin = 0;
        public int anchorStatus;
        public int anchorRank;
        public int anchorVote;
        public int anchorGap;
        public ArrayList<Ticket> tickets;
        public int maxProgress;
        public int allNum;
        public String noticeImgUrl;
        public int showDuration;
    }
}
