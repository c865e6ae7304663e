/*
 * Holds one user entry of a group recharge list, built from a JSON object by the static parse
 * method. Each field is read with optString or optInt, so an absent key gives an empty string or
 * zero rather than an exception. Every parsed instance starts selected, and toString joins all
 * fields into one line of text.
 */
package com.torrovex.video.chat.request.result;

import ea.DecoderHolder;

import org.json.JSONObject;

public class GroupRechargeUser {
    public String uid;
    public String avatar;
    public String nickName;
    public int anchorLevel;
    public int isLive;
    public boolean isSelect;

    /**
     * A null object returns null instead of throwing, so callers must check the result before use.
     */
    static public GroupRechargeUser parse(JSONObject data) {
        if (null == data) {
            return null;
        }
        GroupRechargeUser instance = new GroupRechargeUser();
        instance.uid = data.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        instance.avatar = data.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        instance.nickName = data.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        instance.anchorLevel = data.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        instance.isLive = data.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        // Selection is not read from the JSON; every user produced by parse begins with isSelect
        // set to true.
        instance.isSelect = true;
        return instance;
    }

    @Override
    public String toString() {
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + uid + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + nickName + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + avatar + '\'' + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + anchorLevel + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + isLive + DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + isSelect + '}';
    }
}
