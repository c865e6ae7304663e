/*
 * Parses a punishment gift send notice from a JSON string into four string values: round id, gift
 * id, maximum score and current score. The constructor only calls parse, and parse can be called
 * again on the same instance to overwrite the values. toString prints the four values in
 * declaration order.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 发送惩罚礼物的消息体
 */
@SuppressLint({"ParcelCreator"})
public class RendaBexSendPunishGift extends AbsBaseMsgContent {

    // Returned unchanged by getCMMessageTag.
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String pkid;
    private String giftid;
    private String maxscore;
    private String curscore;

    // This is the only constructor, so every instance starts from a JSON string.
    public RendaBexSendPunishGift(String str) {
        parse(str);
    }

    public void parse(String jsonContent) {
        try {
            // Text that is not valid JSON is caught without changes, so a fresh instance keeps
            // four nulls and a reused one keeps its previous values.
            JSONObject jsonObject = new JSONObject(jsonContent);
            this.pkid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Scores stay strings: optString turns a numeric 120 into "120" and a missing key into
            // "".
            this.maxscore = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.curscore = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getCurscore() {
        return this.curscore;
    }

    public String getGiftid() {
        return this.giftid;
    }

    public String getMaxscore() {
        return this.maxscore;
    }

    public String getPkid() {
        return this.pkid;
    }

    public void setCurscore(String curscore) {
        this.curscore = curscore;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    // Prints the four values in declaration order, with curscore last.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.pkid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.maxscore, '\'', "", "");
        return a_2.q(sb, this.curscore, "'}");
    }
}
