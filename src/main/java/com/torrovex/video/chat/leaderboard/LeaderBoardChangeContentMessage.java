/*
 * Represents a host rank change message of the registered type, built either from its JSON text or
 * from explicit field values. parse fills the rank fields plus a LeaderBoardInfo holding
 * contributor entries, weekly score, fans count and a status copied from rankType. send serialises
 * a subset of the fields and hands the JSON to sendMsgToChatRoom. isValid accepts only rank types
 * 1 to 5, and toString renders every field. All JSON keys and toString labels come from
 * DecoderHolder.
 */
package com.torrovex.video.chat.leaderboard;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import bt.MessageType;

@MessageType(value = "calvatra:livehostrank")
@SuppressLint("ParcelCreator")
public class LeaderBoardChangeContentMessage extends AbsBaseMsgContent {
    public int msgType;
    public String rank;
    public int rankType;
    public int upOrDown;
    public int rankChange;
    public int rankGap;
    public int anchorLevel;
    public String flashText;
    public String linkUrl;
    public String actId;
    public int actType;
    public int stars_num;
    public int position;

    /**
     * Starts as an empty LeaderBoardInfo so readers see a non-null value before any parse. parse
     * replaces it only as its last step.
     */
    public LeaderBoardInfo leaderBoardInfo = new LeaderBoardInfo();
    public String newLink;

    /**
     * Parsing happens inside the constructor, so bad JSON leaves the fields at their defaults and
     * raises no error.
     */
    public LeaderBoardChangeContentMessage(String leaderBoardMsg) {
        parse(leaderBoardMsg);
    }

    public LeaderBoardChangeContentMessage(int msgType, String rank, int rankType, int upOrDown, int rankChange,
                                           int rankGap, int anchorLevel, String flashText, String linkUrl, String actId,
                                           int actType, boolean isMaster, int stars_num, int position) {
        // This constructor leaves leaderBoardInfo empty and newLink null. isMaster goes into the
        // inherited mIsMaster field, and the priority is set to PRIORITY_NORMAL.
        setPriority(AbsBaseMsgContent.PRIORITY_NORMAL);
        this.msgType = msgType;
        this.rank = rank;
        this.rankType = rankType;
        this.upOrDown = upOrDown;
        this.rankChange = rankChange;
        this.rankGap = rankGap;
        this.anchorLevel = anchorLevel;
        this.flashText = flashText;
        this.linkUrl = linkUrl;
        this.actId = actId;
        this.actType = actType;
        this.mIsMaster = isMaster;
        this.stars_num = stars_num;
        this.position = position;
    }

    /**
     * Example: rankType 3 is valid, while 6 is not, and neither is 0, the value parse gives when
     * the key is missing.
     */
    public boolean isValid() {
        return rankType == 1 ||
                rankType == 2 ||
                rankType == 3 ||
                rankType == 4 ||
                rankType == 5;
    }

    public void parse(String json) {

        // Any exception is swallowed. Fields assigned before the failure keep their new values,
        // while leaderBoardInfo keeps its old one because it is assigned last.
        try {
            JSONObject jsonObj = new JSONObject(json);
            msgType = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            rank = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            rankType = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            upOrDown = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            rankChange = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            rankGap = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            anchorLevel = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            flashText = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            linkUrl = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            actId = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            actType = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            stars_num = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            position = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            newLink = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            // The info is built in a local first, so a failure midway never leaves a half-filled
            // object in leaderBoardInfo.
            LeaderBoardInfo info = new LeaderBoardInfo();
            JSONArray userArray = jsonObj.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            if(userArray != null){
                List<ContributionUserInfo> userInfos = new ArrayList<>();
                // Entries that are not JSON objects are skipped, so contributionUsers can end up
                // shorter than the array, and a missing array adds no entries. Each entry fills
                // the same seven fields that ContributionUserInfo.fromJson fills, read inline
                // here.
                for(int i = 0 ; i < userArray.length(); i++){
                    JSONObject itemObject = userArray.optJSONObject(i);
                    if(itemObject != null){
                        ContributionUserInfo pkUserInfo = new ContributionUserInfo();
                        pkUserInfo.score = itemObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.uid = itemObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.nickName = itemObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.avatar = itemObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.level = itemObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.contribution = itemObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        pkUserInfo.points = itemObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                        userInfos.add(pkUserInfo);
                    }
                }
                info.contributionUsers.addAll(userInfos);
            }
            info.weeklyScore = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            info.fansCount = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            // status mirrors rankType, so readers of leaderBoardInfo see the same rank type.
            info.status = rankType;
            leaderBoardInfo = info;
        } catch (Exception ex) {

        }
    }

    /**
     * Only msgType through anchorLevel are sent. Flash text, link, activity fields, stars,
     * position, newLink and leaderboard data are left out. Any failure, including one inside
     * sendMsgToChatRoom, is swallowed.
     */
    public void send() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{118, -81}), msgType);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), rank);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), rankType);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), upOrDown);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), rankChange);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), rankGap);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), anchorLevel);

            sendMsgToChatRoom(jsonObj.toString());
        } catch (Exception ex) {

        }
    }

    @Override
    public String toString() {
        // Covers every field and appends leaderBoardInfo through its own toString.
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + msgType +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + rank +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + rankType +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + upOrDown +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + rankChange +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + rankGap +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + anchorLevel +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + flashText +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + linkUrl +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + actId +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + actType +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + stars_num +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + position +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + newLink +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + leaderBoardInfo +
                '}';
    }
}
