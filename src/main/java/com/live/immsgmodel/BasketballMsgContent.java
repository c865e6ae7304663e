/*
 * Chat-room notice of a new basketball record, carrying the player's id, avatar, name, the game's
 * name and page URL, and a tray icon and gift icon. The constructor parses the content JSON, takes
 * a nested object under an XOR-built key and fills the fields from it in parseItem. Malformed
 * content is printed and leaves the fields null. Sending goes through AbsBaseMsgContent, so
 * mIsMaster must be set first.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;

import bt.MessageType;

import da.ByteStringKeys;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * This value becomes the layer wrapper's type when AbsBaseMsgContent.getSendClass sends the
 * message.
 */
@MessageType("calvatra:basketballnewrecord")
@SuppressLint("ParcelCreator")
public class BasketballMsgContent extends AbsBaseMsgContent {
    private String userId;
    private String avatar;
    private String gameName;
    private String userName;
    private String gamePageUrl;
    private String trayIcon;
    private String giftIcon;

    /**
     * The implicit no-argument super constructor runs, so mIsMaster starts null.
     */
    public BasketballMsgContent(String content) {
        parse(content);
    }

    public void parse(String content) {
        try {
            JSONObject itemObj = new JSONObject(content);
            // XOR the data with the repeating key
            byte[] data = {};
            byte[] key = {-56, 78};
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // optJSONObject returns null when the key is missing or not an object, and parseItem
            // then returns early with every field left null.
            JSONObject itemjson = itemObj.optJSONObject(new String(data, charset));
            parseItem(itemjson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] firstData = {};
        byte[] firstKey = {0, 73};
        int firstDataLength = firstData.length;
        int firstKeyLength = firstKey.length;
        int i = 0;
        int firstKeyIndex = 0;
        while (i < firstDataLength) {
            if (firstKeyIndex >= firstKeyLength) {
                firstKeyIndex = 0;
            }
            firstData[i] ^= firstKey[firstKeyIndex];
            i++;
            firstKeyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(firstData, charset);
        byte[] secondData = {};
        byte[] secondKey = {-87, -4};
        int secondDataLength = secondData.length;
        int secondKeyLength = secondKey.length;
        int j = 0;
        int secondKeyIndex = 0;
        while (j < secondDataLength) {
            if (secondKeyIndex >= secondKeyLength) {
                secondKeyIndex = 0;
            }
            secondData[j] ^= secondKey[secondKeyIndex];
            j++;
            secondKeyIndex++;
        }
        Charset secondCharset = StandardCharsets.UTF_8;
        new String(secondData, secondCharset);
    }

    /**
     * Each field takes optString under a key from ByteStringKeys.decoder, so a missing key gives
     * an empty string rather than null.
     */
    private void parseItem(JSONObject itemjson) {
        if (itemjson == null) {
            return;
        }
        StringDecoder decoder = ByteStringKeys.decoder;
        this.userId = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.avatar = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.userName = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.gameName = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.gamePageUrl = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.trayIcon = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
        this.giftIcon = itemjson.optString(decoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGamePageUrl() {
        return gamePageUrl;
    }

    public void setGamePageUrl(String gamePageUrl) {
        this.gamePageUrl = gamePageUrl;
    }

    public String getTrayIcon() {
        return trayIcon;
    }

    public void setTrayIcon(String trayIcon) {
        this.trayIcon = trayIcon;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

}
