/*
 * Decodes a PK start message: the constructor reads pktime, pkid, vid, uid, nickname, sex, face
 * and backUrl, then builds a PKStrikeInfoData for each element of an optional strike array, and
 * ends with readCommonDataFromJson. Keys are read through DecoderHolder.decoder. toString lists
 * every field, with the strike list last.
 */
package com.app.game.pk.rendabex_nonscreen;

import com.app.game.pk.rendabex.data.PKStrikeInfoData;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

@MessageType("calvatra:simplepkstartmsg")
public class PKNonscreenStartMsgContent extends AbsBaseMsgContent {

    private String uid;
    private String vid;

    private int pktime;

    private String pkid;
    private String nickname;
    private String sex;
    private String face;

    private String backUrl;
    /**
     * Initialised at declaration, so both constructors start with an empty, non-null list.
     */
    private ArrayList<PKStrikeInfoData> strikeInfoList = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getPktime() {
        return pktime;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        // Concatenates a label from the decoder before each field; the strike list is appended
        // through ArrayList.toString, which renders each element's toString inside brackets.
        return decoder.decode(new byte[]{}, new byte[]{}) + pktime +
                decoder.decode(new byte[]{}, new byte[]{}) + pkid + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + vid + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + uid + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + nickname + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + sex + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + face + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + backUrl + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + strikeInfoList + "}";
    }

    /**
     * Every field lookup uses an opt method, which returns 0, an empty string or null for absent
     * keys instead of throwing. So of the JSON calls here only building the JSONObject throws
     * JSONException, and in that case every field keeps its default and readCommonDataFromJson is
     * skipped.
     */
    public PKNonscreenStartMsgContent(String jsonString) {
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            StringDecoder decoder = DecoderHolder.decoder;
            pktime = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{-128, -1}));
            pkid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            vid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            uid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

            nickname = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            sex = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            face = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            backUrl = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

            // optJSONArray gives null when the key is absent or is not an array; with the length
            // check, the strike list then stays empty.
            JSONArray jsonArray = jsonObj.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));

            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    PKStrikeInfoData strikeInfoData = new PKStrikeInfoData();
                    StringDecoder itemDecoder = DecoderHolder.decoder;

                    // The element object is fetched with optJSONObject once per field; totalScore
                    // and hitCount default to 0 and message to an empty string when their keys are
                    // absent.
                    strikeInfoData.totalScore = jsonArray.optJSONObject(i).optInt(itemDecoder.decode(new byte[]{}, new byte[]{61, 22}));
                    strikeInfoData.message = jsonArray.optJSONObject(i).optString(itemDecoder.decode(new byte[]{}, new byte[]{}));
                    strikeInfoData.hitCount = jsonArray.optJSONObject(i).optInt(itemDecoder.decode(new byte[]{}, new byte[]{}));

                    // Entries are appended in array order, so strikeInfoList index i matches array
                    // index i.
                    strikeInfoList.add(strikeInfoData);
                }
            }
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{27, 125});
            e.getMessage();
        }
    }

    public ArrayList<PKStrikeInfoData> getStrikeInfoList() {
        return strikeInfoList;
    }

    public void setStrikeInfoList(ArrayList<PKStrikeInfoData> strikeInfoList) {
        this.strikeInfoList = strikeInfoList;
    }

    public PKNonscreenStartMsgContent() {
    }

    // XORs data in place with the repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // k returns to 0 once it reaches the key length, so the key repeats over the data; the
        // array passed in is modified, not copied.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
