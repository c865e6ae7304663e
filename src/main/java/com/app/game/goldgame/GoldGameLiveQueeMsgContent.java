/*
 * Carries a game-win marquee message with uid, user name, gold amount, game name and vid. The
 * message is either filled through setters after the no-arg constructor or parsed from JSON by the
 * String constructor, whose keys come from DecoderHolder.decoder.
 */
package com.app.game.goldgame;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;

/**
 * 游戏中奖消息包
 */
@MessageType("calvatra:goldgamemarqueemsg")
public class GoldGameLiveQueeMsgContent extends AbsBaseMsgContent {

    private String uid ;

    private String uName ;

    private int goldNum ;

    /**
     * gameName and vid start as "" while uid and uName start as null. vid has no setter, so only
     * the JSON constructor fills it.
     */
    private String gameName = "";

    private String vid = "";

    public GoldGameLiveQueeMsgContent() {
    }

    public String getGameName() {
        return gameName;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public String getuName() {
        return uName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    /**
     * Invalid JSON throws JSONException, which is caught, leaving any unread fields at their
     * defaults. A missing key yields "" for the strings and 0 for goldNum, through the optString
     * and optInt fallbacks.
     */
    public GoldGameLiveQueeMsgContent(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            uid = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{-28,-77}));
            uName = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));

            goldNum = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));

            gameName = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            vid = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            byte[] messageBytes = {};
            byte[] messageKey = {61, 107};
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= messageKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= messageKey[k];
            }
            new String(messageBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

}
