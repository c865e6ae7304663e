/*
 * Holds a user's country code, nickname and an artifact name, filled by parsing a JSON string once
 * in the constructor. parse reads the three keys with optString and catches the exception from a
 * malformed string instead of failing. The getters and setters expose and replace the values
 * afterwards.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;
import bt.MessageType;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("calvatra:marqueeartifactmsgcontent")
@SuppressLint("ParcelCreator")
public class ArtifactMessageContent extends AbsBaseMsgContent {

    private String userCountryCode;            //用户国籍
    private String userNickName;           //用户昵称
    private String artifactName;            //名片说明

    public ArtifactMessageContent(String data) {
        parse(data);
    }

    public String getUserCountryCode() {
        return userCountryCode;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getArtifactName() {
        return artifactName;
    }


    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setArtifactName(String artifactName) {
        this.artifactName = artifactName;
    }


    public void parse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            StringDecoder decoder = DecoderHolder.DECODER;
            // optString returns an empty string for an absent key, so a valid but empty object
            // gives three empty strings rather than nulls.
            userCountryCode = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{
                    -17, -52
            }));
            userNickName =
                    jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            artifactName =
                    jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            byte[] msgBytes = {};
            byte[] msgKey = {-45, -111};
            for (int i = 0, k = 0; i < msgBytes.length; i++, k++) {
                if (k >= msgKey.length) {
                    k = 0;
                }
                msgBytes[i] ^= msgKey[k];
            }
            new String(msgBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

}
