/*
 * Holds a leaderboard rank-change message, built either by parsing a JSON string or from explicit
 * field values. parse fills the scalar fields, then builds a fresh LeaderBoardInfo from a
 * contributor array plus score and type keys, and swaps it into leaderBoardInfo only as its last
 * step. send writes just the first seven rank fields as JSON and hands the text to
 * sendMsgToChatRoom. toString joins every field and the nested info into one string for display or
 * logging.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.ContributionUserInfo;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LeaderBoardChangeContentMessage extends AbsBaseMsgContent {
    /**
     * Computed once at class load and returned unchanged by getCMMessageTag for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public String actId;
    public int actType;
    public String flashText;
    public int anchorLevel;
    /**
     * Starts as an empty object so it is never null, even for messages made by the field
     * constructor, which never replaces it.
     */
    public LeaderBoardInfo leaderBoardInfo = new LeaderBoardInfo();
    public int msgType;
    public String newLink;
    public int position;
    public String linkUrl;
    public String rank;
    public int rankChange;
    public int rankGap;
    public int rankType;
    public int stars_num;
    public int upOrDown;

    /**
     * Unlike the field constructor, this one does not call setPriority, so priority keeps whatever
     * the superclass sets.
     */
    public LeaderBoardChangeContentMessage(String str) {
        parse(str);
    }

    /**
     * isMaster goes into the inherited mIsMaster rather than a field of this class; newLink stays
     * null and leaderBoardInfo stays empty.
     */
    public LeaderBoardChangeContentMessage(int msgType, String rank, int rankType, int upOrDown, int rankChange, int rankGap, int anchorLevel, String flashText, String linkUrl, String actId, int actType, boolean isMaster, int stars_num, int position) {
        setPriority(PRIORITY_NORMAL);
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
        mIsMaster = isMaster;
        this.stars_num = stars_num;
        this.position = position;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public boolean isValid() {
        // Only rank types 1 to 5 count as valid; a missing key parses as 0 and so fails, as does
        // 6.
        int i = this.rankType;
        return i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
    }

    public void parse(String str) {
        try {
            // The opt getters return 0 or an empty string for absent keys, so only a string that
            // is not a JSON object throws here.
            JSONObject object = new JSONObject(str);
            this.msgType = object.optInt(StringDecryptor.decrypt("", ""));
            this.rank = object.optString(StringDecryptor.decrypt("", ""));
            this.rankType = object.optInt(StringDecryptor.decrypt("", ""));
            this.upOrDown = object.optInt(StringDecryptor.decrypt("", ""));
            this.rankChange = object.optInt(StringDecryptor.decrypt("", ""));
            this.rankGap = object.optInt(StringDecryptor.decrypt("", ""));
            this.anchorLevel = object.optInt(StringDecryptor.decrypt("", ""));
            this.flashText = object.optString(StringDecryptor.decrypt("", ""));
            this.linkUrl = object.optString(StringDecryptor.decrypt("", ""));
            this.actId = object.optString(StringDecryptor.decrypt("", ""));
            this.actType = object.optInt(StringDecryptor.decrypt("", ""));
            this.stars_num = object.optInt(StringDecryptor.decrypt("", ""));
            this.position = object.optInt(StringDecryptor.decrypt("", ""));
            this.newLink = object.optString(StringDecryptor.decrypt("", ""));
            // A new object is filled rather than the current field, so a throw part-way leaves
            // leaderBoardInfo as it was.
            LeaderBoardInfo info = new LeaderBoardInfo();
            JSONArray array = object.optJSONArray(StringDecryptor.decrypt("", ""));
            // Without the array the contributor list is left untouched; the score and type keys
            // below are still read.
            if (array != null) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so three entries with one
                    // number among them yield two contributors.
                    if (item != null) {
                        ContributionUserInfo contributionUserInfo = new ContributionUserInfo();
                        contributionUserInfo.rank = item.optInt(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.nickname = item.optString(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.avatar = item.optString(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.userId = item.optString(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.score = item.optInt(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.userLevel = item.optInt(StringDecryptor.decrypt("", ""));
                        contributionUserInfo.contribution = item.optInt(StringDecryptor.decrypt("", ""));
                        arrayList.add(contributionUserInfo);
                    }
                }
                // Contributors are gathered first and added in one call, in the array's order.
                info.contributors.addAll(arrayList);
            }
            info.totalScore = object.optInt(StringDecryptor.decrypt("", ""));
            info.rankType = object.optInt(StringDecryptor.decrypt("", ""));
            // status copies the message's own rankType parsed above, while info.rankType comes
            // from its own key on the line before.
            info.status = this.rankType;
            // Assigned last, so leaderBoardInfo changes only when every earlier step succeeded;
            // scalar fields set before a throw keep their new values.
            this.leaderBoardInfo = info;
        } catch (Exception e) {
        }
    }

    /**
     * Only msgType through anchorLevel are sent; text, links, activity, stars, position and
     * contributor data never leave this object.
     */
    public void send() {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt("", ""), this.msgType);
            object.put(StringDecryptor.decrypt("", ""), this.rank);
            object.put(StringDecryptor.decrypt("", ""), this.rankType);
            object.put(StringDecryptor.decrypt("", ""), this.upOrDown);
            object.put(StringDecryptor.decrypt("", ""), this.rankChange);
            object.put(StringDecryptor.decrypt("", ""), this.rankGap);
            object.put(StringDecryptor.decrypt("", ""), this.anchorLevel);
            // Reached only if every put succeeded; a JSON failure drops the whole send with
            // nothing passed on.
            sendMsgToChatRoom(object.toString());
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        // Fields are appended in declaration-like order, with string fields and int fields handled
        // by separate helpers.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.msgType);
        a_2.A(sb, this.rank, "", "");
        RendaBexUtils.appendInt("", "", sb, this.rankType);
        RendaBexUtils.appendInt("", "", sb, this.upOrDown);
        RendaBexUtils.appendInt("", "", sb, this.rankChange);
        RendaBexUtils.appendInt("", "", sb, this.rankGap);
        RendaBexUtils.appendInt("", "", sb, this.anchorLevel);
        a_2.A(sb, this.flashText, "", "");
        a_2.A(sb, this.linkUrl, "", "");
        a_2.A(sb, this.actId, "", "");
        RendaBexUtils.appendInt("", "", sb, this.actType);
        RendaBexUtils.appendInt("", "", sb, this.stars_num);
        RendaBexUtils.appendInt("", "", sb, this.position);
        a_2.A(sb, this.newLink, "", "");
        // The nested info is added via its own toString, and the closing brace ends the whole
        // text.
        sb.append(this.leaderBoardInfo);
        sb.append('}');
        return sb.toString();
    }
}
