/*
 * Holds one match message decoded from a JSON string. The String constructor reads each field with
 * the lenient opt getters, builds a PKStrikeInfoData list from a nested array, and turns a numeric
 * flag into the qualifying boolean. After that the object is a plain holder: getters return fields
 * as stored and setters replace them without checks. toString renders every field except the
 * qualifying flag and toUid. Parse failures are swallowed, so callers always get an object and
 * must cope with fields left at their defaults.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;

import androidx.constraintlayout.core.state.d_2;

import com.app.game.pk.rendabex.data.PKStrikeInfoData;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import bt.MessageType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Registers the class for the message type in the annotation value; lint's ParcelCreator check is
 * suppressed because no CREATOR field is declared here.
 */
@MessageType("calvatra:pkgamematchmsg")
@SuppressLint("ParcelCreator")
public class RendaBexMatchResultContent extends AbsBaseMsgContent {
    private int result;
    private String pkid;
    private String vid;
    private String uid;
    private String nickname;
    private String face;
    private int main;
    private String link_sig;
    private String pktitle;
    private String punish;
    private String roomid;
    private String streamid;
    private int punishtime;
    private int pktime;
    private boolean isQualifying;
    /**
     * Starts empty rather than null, so getStrikeInfoList gives an empty list when the JSON had no
     * strike array or parsing failed before it.
     */
    private ArrayList<PKStrikeInfoData> strikeInfoList = new ArrayList<>();
    /**
     * -1 survives only when parsing stops before the surrender key is read; once that line runs,
     * optInt without a fallback yields 0 for a missing or non-numeric key, so an absent key gives
     * 0, not -1.
     */
    private int surrender = -1;
    /**
     * Stays empty only on early failure too, since a missing key makes optString return an empty
     * string.
     */
    private String toUid = "";

    /**
     * Leaves every String field except toUid null and every int except surrender 0 until the
     * setters fill them.
     */
    public RendaBexMatchResultContent() {
    }

    /**
     * If the text is not valid JSON, the JSONObject constructor throws at once and every field
     * keeps its declared default. Missing keys never throw: optString gives an empty string and
     * optInt gives 0.
     */
    public RendaBexMatchResultContent(String javaSreial) {
        try {
            JSONObject jsonObject = new JSONObject(javaSreial);
            StringDecoder decoder = DecoderHolder.decoder;

            this.result = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{87, 92}), 0);
            this.pkid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.vid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.uid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.nickname = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.face = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.main = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.link_sig = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.pktitle = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.punish = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.roomid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.streamid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.punishtime = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.pktime = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));

            // optJSONArray returns null for an absent key or a non-array value, and the null check
            // then leaves the list empty.
            JSONArray strikeArray = jsonObject.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));

            if (strikeArray != null && strikeArray.length() > 0) {
                for (int i = 0; i < strikeArray.length(); i++) {
                    PKStrikeInfoData strikeData = new PKStrikeInfoData();
                    // Each element is expected to be a JSON object; for any other element
                    // optJSONObject returns null and the chained call throws a
                    // NullPointerException, which the JSONException handler does not catch.
                    // Entries keep array order, so list index i matches array index i.
                    strikeData.totalScore = strikeArray.optJSONObject(i).optInt(decoder.decode(new byte[]{}, new byte[]{-30, 109}));
                    strikeData.message = strikeArray.optJSONObject(i).optString(decoder.decode(new byte[]{}, new byte[]{}));
                    strikeData.hitCount = strikeArray.optJSONObject(i).optInt(decoder.decode(new byte[]{}, new byte[]{}));
                    strikeInfoList.add(strikeData);
                }
            }

            this.surrender = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{42, 50}));
            this.toUid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));

            int pk_qualifying = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            // Only the exact value 1 sets the flag; 0, 2, a missing key or a non-numeric value all
            // leave it false.
            isQualifying = pk_qualifying == 1;
        } catch (JSONException e) {
            // Inline XOR string decoding
            byte[] encoded = {};
            // On a JSONException the constructor still returns normally and nothing is rethrown.
            // Fields assigned before the failing call keep their parsed values, and the rest keep
            // their defaults.
            byte[] key = {78, 90};
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // Puts a label before each field and closes String values with a single quote. It then
        // hands the builder, surrender and a closing brace to d_2.r and returns that result. The
        // strike list is rendered through ArrayList.toString, and so through each
        // PKStrikeInfoData's own toString.
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(result)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(pkid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(vid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(uid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(nickname).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(face).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(main)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(link_sig).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(pktitle).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(punish).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(roomid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(streamid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(punishtime)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(pktime)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(strikeInfoList)
                .append(decoder.decode(new byte[]{}, new byte[]{})),
                surrender, '}');
    }

    public int getResult() {
        return this.result;
    }

    public String getPkid() {
        return this.pkid;
    }

    public String getVid() {
        return this.vid;
    }

    public String getUid() {
        return this.uid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getFace() {
        return this.face;
    }

    public int getMain() {
        return this.main;
    }

    public String getLink_sig() {
        return this.link_sig;
    }

    public String getPktitle() {
        return this.pktitle;
    }

    public String getPunish() {
        return this.punish;
    }

    public String getRoomid() {
        return this.roomid;
    }

    public String getStreamid() {
        return this.streamid;
    }

    public boolean isQualifying() {
        return this.isQualifying;
    }

    public int getPunishtime() {
        return this.punishtime;
    }

    public int getPktime() {
        return this.pktime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * message's data.
     */
    public ArrayList<PKStrikeInfoData> getStrikeInfoList() {
        return this.strikeInfoList;
    }

    public int getSurrender() {
        return this.surrender;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public void setLink_sig(String link_sig) {
        this.link_sig = link_sig;
    }

    public void setPktitle(String pktitle) {
        this.pktitle = pktitle;
    }

    public void setPunish(String punish) {
        this.punish = punish;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public void setQualifying(boolean qualifying) {
        this.isQualifying = qualifying;
    }

    public void setPunishtime(int punishtime) {
        this.punishtime = punishtime;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
    }

    /**
     * Stores the given reference as is; passing null makes getStrikeInfoList return null
     * afterwards.
     */
    public void setStrikeInfoList(ArrayList<PKStrikeInfoData> strikeInfoList) {
        this.strikeInfoList = strikeInfoList;
    }

    public void setSurrender(int surrender) {
        this.surrender = surrender;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
