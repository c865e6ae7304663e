/*
 * Adds the ids and vote total to an option and reads them from a server JSON object.
 */
package com.cmcm.game.vote.bo;

import org.json.JSONObject;

public class OptionVoteItemInfo extends OptionItemInfo {

    public String issueId;
    public String voteId;
    public int total;

    /**
     * A null object yields null. Missing keys become empty strings or 0 through optString and
     * optInt.
     */
    public static OptionVoteItemInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        OptionVoteItemInfo info = new OptionVoteItemInfo();
        info.voteId = json.optString("vote_id");
        info.issueId = json.optString("issue_id");
        info.total = json.optInt("total");
        info.goldNum = json.optInt("gold_num");
        info.title = json.optString("title");
        return info;
    }
}
