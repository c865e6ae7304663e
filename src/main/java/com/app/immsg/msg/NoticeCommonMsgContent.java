/*
 * Parses a JSON ranking-update notice for an activity into public fields: the activity id, the
 * current rank, the likes needed for that position, how many list entries to refresh, a channel
 * name and the likes added. toString renders the same fields as a text summary.
 */
package com.app.immsg.msg;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class NoticeCommonMsgContent extends AbsBaseMsgContent {


    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * The fields are public and mutable, so code holding the message can change any of them after
     * parse.
     */
    public String actId;

    /**
     * 当前名次
     */
    public int currentRank;

    /**
     * 升级到当前的位置所需要的点赞数
     */
    public int currentValue;


    /**
     * 需要更新的排行榜数量
     */
    public int listNumber;

    /**
     * 频道ID
     */
    public String channelName;

    /**
     * 点赞数
     */
    public int addValue;


    public NoticeCommonMsgContent(String msgContents) {
        parse(msgContents);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public void parse(String msgContents) {
        // Any failure, including malformed JSON, is swallowed and leaves the ints at 0 and the
        // strings null. That differs from the -1 defaults used for missing keys in a valid object.
        try {
            JSONObject jsonObject = new JSONObject(msgContents);
            actId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Rank, current value and added value default to -1 when their key is missing, so -1
            // marks an absent value. listNumber defaults to 0 instead, so a missing count reads as
            // zero entries.
            currentRank = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
            currentValue = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
            listNumber = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            channelName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            addValue = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, actId, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, currentRank);
        RendaBexUtils.appendInt("", "", builder, currentValue);
        RendaBexUtils.appendInt("", "", builder, listNumber);
        RendaBexUtils.appendCharAndKey(builder, channelName, '\'', "", "");
        return e_2.n(builder, addValue, '}');
    }
}
