/*
 * Holds an invite message made of string and int fields (vid, uid, nickname, headurl, level, sex,
 * diamonds, watchnum, is_verified, worn_badge, anchor_level) plus toUid and source. An instance is
 * either built empty and filled through setters, or parsed from a JSON string by the String
 * constructor. It is then read back through getters, and toString renders the fields as text.
 * Parsing fails as a whole: a JSON error while reading the string leaves every field at its
 * initial value.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("calvatra:livepkinvitemsg")
@SuppressLint("ParcelCreator")
public class RendaBexInviteContent extends AbsBaseMsgContent {
    private String vid;
    private   String  uid;
    private    String  nickname;
    private    String   headurl;
    private    int  level;
    private    int   sex;
    private    int  diamonds ;
    private    int  watchnum ;
    private    int   is_verified;
    private    String  worn_badge;
    private    int anchor_level;
    /**
     * toUid and source start as an empty string and 0, while the other String fields start as
     * null.
     */
    private   String  toUid="";
    private   int  source=0;

    /**
     * Leaves every field at its initial value, to be filled through the setters.
     */
    public RendaBexInviteContent() {
    }

    /**
     * The getters return fields as stored, with no copying or checks; the String getters return
     * null on an instance made by the no-argument constructor and never given values, except
     * getToUid, which returns an empty string.
     */
    public int getAnchor_level() {
        return anchor_level;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public String getHeadurl() {
        return headurl;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getSource() {
        return source;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public int getWatchnum() {
        return watchnum;
    }

    public String getWorn_badge() {
        return worn_badge;
    }

    /**
     * The setters store values directly with no validation, so a negative level or a null nickname
     * is kept as given.
     */
    public void setAnchor_level(int anchor_level) {
        this.anchor_level = anchor_level;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWatchnum(int watchnum) {
        this.watchnum = watchnum;
    }

    public void setWorn_badge(String worn_badge) {
        this.worn_badge = worn_badge;
    }

    // XOR-decodes data in place with a repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            // The key repeats: with a 3-byte key and 5 data bytes, bytes 0 to 4 use key[0],
            // key[1], key[2], key[0] and key[1].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        // Appends each field after a label from the decoder, closes the string values and
        // anchor_level with a single quote and ends the text with '}'; toUid is not included.
        return   new StringBuilder().append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(vid)
                .append('\'').append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(uid)
                .append('\'').append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(nickname)
                .append('\'').append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(headurl)
                .append('\'').append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(level)
                .append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(sex).append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}))
                .append(diamonds).append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(watchnum).append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}))
                .append(is_verified).append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(worn_badge).append('\'')
                .append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(anchor_level).append('\'')
                .append(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})).append(source).append('}').toString();
    }

    public RendaBexInviteContent(String jsonStr) {
        try {
            // Only this parse step can throw, since the opt methods return defaults; a malformed
            // string therefore skips every assignment below.
            JSONObject json = new JSONObject(jsonStr);
            // A missing key gives an empty string for String fields and 0 for int fields, so even
            // "{}" leaves no field null.
            vid = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{-87,90}));
            uid = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            nickname = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            headurl = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            level = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            sex = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            diamonds = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            watchnum = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            is_verified = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            worn_badge = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            anchor_level = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            // A missing key here sets toUid and source to the same values they started with.
            toUid  = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            source  = json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
        } catch (JSONException e) {
            xorDecode(new byte[]{},new byte[]{-112,40});
            e.getMessage();
        }
    }
}
