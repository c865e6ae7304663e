/*
 * Holds a boss-refresh update: an act id, the boss's starting and remaining volume, its status and
 * its level, all kept in public fields. The constructor parses a JSON string at once, and parse
 * can be called again later to overwrite the fields. Any exception during parsing is swallowed.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import org.json.JSONObject;

import bt.MessageType;
import strings.StringDecoder;

// 打怪 刷新boss剩余血量
@MessageType("calvatra:monsterrefreshmsg")
@SuppressLint({"ParcelCreator"})
public class MonsterRefreshMsgContent extends AbsBaseMsgContent {


    public String act_id;
    public long volume_total;      //boss初始血量
    public long volume_left;        //boss剩余血量
    public int m_status;            //boss状态
    public int level;

    public MonsterRefreshMsgContent(String json) {
        parse(json);
    }

    // optLong keeps volume values above the int range. If the text is not valid JSON the catch
    // leaves every field unchanged, and missing keys give 0 or an empty string.
    public void parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            act_id = jsonObject.optString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{120, -113}));
            volume_total = jsonObject.optLong(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            volume_left = jsonObject.optLong(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            m_status = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            level = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));

        } catch (Exception e) {
            // Do nothing
        }
    }

    @Override
    public String toString() {
        // Builds a debug string by joining fixed labels with the five field values in declaration
        // order.
        return StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})
                + act_id + '\'' + StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}) + volume_total + StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}) + volume_left + StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})
                + m_status + StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}) + level + '}';
    }
}
