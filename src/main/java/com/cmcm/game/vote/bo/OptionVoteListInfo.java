/*
 * Parses a vote's server JSON into its theme fields and option list. LiveVoteController uses
 * confSecond as the progress ring's maximum, leftTime as the countdown start in seconds, and
 * voteId to identify the vote. The theme object supplies the scalar fields, and the "issue" array
 * supplies the options, each parsed by OptionVoteItemInfo.
 */
package com.cmcm.game.vote.bo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionVoteListInfo {
    public String title;
    public long confSecond;
    public long leftTime;
    public int status;
    public int totalVote;
    public String issueId;
    public ArrayList<OptionVoteItemInfo> items;
    public String voteId;
    /** The gold one vote costs, "0" or empty for a free vote (LiveVotePreviewDialog's cost). */
    public String price;

    public boolean hasGold;//there is an item that need gold to vote

    /**
     * Null input gives null. Any other object gives an instance, even when both sections are
     * absent.
     */
    public static OptionVoteListInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        OptionVoteListInfo info = new OptionVoteListInfo();

        // Without a "theme" object the string fields stay null and the numbers stay 0, so price is
        // null rather than empty.
        JSONObject themeJson = json.optJSONObject("theme");
        if (themeJson != null) {
            String title = themeJson.optString("title");
            long confSecond = themeJson.optLong("conf_second");
            long leftTime = themeJson.optLong("left_time");
            int status = themeJson.optInt("status");
            int totalVote = themeJson.optInt("total_vote");
            String issueId = themeJson.optString("vote_issue_id");
            String voteId = themeJson.optString("vote_id");
            // judgement: the vote's price stands under "price" in the theme, as the other theme keys are named
            String price = themeJson.optString("price");

            info.title = title;
            info.confSecond = confSecond;
            info.leftTime = leftTime;
            info.status = status;
            info.totalVote = totalVote;
            info.issueId = issueId;
            info.voteId = voteId;
            info.price = price;
        }

        // A missing or empty "issue" array leaves items null, not an empty list.
        JSONArray array = json.optJSONArray("issue");
        if (array != null && array.length() > 0) {
            int length = array.length();
            ArrayList<OptionVoteItemInfo> data = new ArrayList<>();
            for (int i = 0; i < length; ++i) {
                // A non-object entry gives null here, which fromJson passes through, so that entry
                // is skipped.
                JSONObject obj = array.optJSONObject(i);
                OptionVoteItemInfo item = OptionVoteItemInfo.fromJson(obj);
                if (item != null) {
                    data.add(item);
                }
                // Example: options costing 0, 0 and 5 gold set hasGold to true. If all options
                // cost 0, or the list is empty, it stays false.
                if (item != null && item.goldNum > 0) {
                    info.hasGold = true;
                }
            }
            info.items = data;
        }

        return info;
    }
}
