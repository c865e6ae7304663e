/*
 * Carries a flop reward result: the String constructor parses JSON into the rewarded user's name,
 * the reward gift name and the gift icon, and the getters return them as read.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻牌结果
 */
@SuppressLint("ParcelCreator")
public class LuckyFlopWardMsgContent extends AbsBaseMsgContent {

    public static final String  CM_MESSAGE_TAG                                   = StringDecryptor.decrypt("", "");
    private String              rName;                                                               /*奖励用户 */
    private String              rGiftName;                                                           /*奖励礼物*/
    private String              rGiftIcon;

    /**
     * Leaves all three fields null.
     */
    public LuckyFlopWardMsgContent() {
    }

    /**
     * optString gives an empty string for any absent key. If the content is not valid JSON, the
     * JSONException is printed and all three fields stay null.
     */
    public LuckyFlopWardMsgContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            rName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            rGiftName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            rGiftIcon = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getrName() {
        return rName;
    }


    public String getrGiftName() {
        return rGiftName;
    }

    public String getrGiftIcon() {
        return rGiftIcon;
    }
}
