/*
 * Holds the data of a live-room message about smashing golden eggs with gifts: sender and receiver
 * logo, name and id, egg images, zip and icon URLs, counts, price, experience added, lock and
 * retry values, and a list of gift entries. The JSON constructor fills it from wire data. It reads
 * each value under a key built by StringDecoder.decode and turns each element of a JSON array into
 * a GiftMsgContent through GiftMsgContent.parseGiftMsgContent. After construction the values are
 * read and changed either through the public fields or through the matching getters and setters,
 * which share the same storage.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;
import com.live.immsgmodel.GiftMsgContent;

import com.app.livesdk.StringDecoder;
import bt.MessageType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MessageType value is the type string this content is tagged with. SuppressLint turns off
 * Android lint's ParcelCreator check, since the class declares no CREATOR field.
 */
@MessageType(value = "live:giftsmashgoldeneggmsg")
@SuppressLint("ParcelCreator")
public class GiftSmashGoldenEggMsg extends AbsBaseMsgContent {

    /**
     * videoId is the one private field and is reached only through getVideoId and setVideoId.
     * Every other field is also public, so code may bypass the accessors.
     */
    private String videoId;
    public String sLogo;
    public String sName;
    public String sUid;
    public String rLogo;
    public String rName;
    public String rUid;
    public int eggType;
    public String eggMsgImageUrl;
    public String eggTrayImageUrl;
    public String eggZipUrl;
    public int expAdd;
    public int lockType;
    public int retryCount;
    public String eggName;
    public int originPrice;
    public String sHeadFrameUrl;

    public String getEggIconUrl() {
        return eggIconUrl;
    }

    public void setEggIconUrl(String eggIconUrl) {
        this.eggIconUrl = eggIconUrl;
    }

    /**
     * Declared below its accessors. Field position inside a Java class does not affect access, so
     * the getter above still works.
     */
    public String eggIconUrl;

    public int getEggAnimationType() {
        return eggAnimationType;
    }

    public void setEggAnimationType(int eggAnimationType) {
        this.eggAnimationType = eggAnimationType;
    }

    public int eggAnimationType;

    public int eggCount;
    /**
     * Null after the no-argument constructor, and also when the JSON constructor fails before the
     * gift array is fully read. Otherwise it is a new list, which is empty when the array is
     * absent.
     */
    public List<GiftMsgContent> giftList;
    public String textShadowColor;

    public String getsLogo() {
        return sLogo;
    }

    public void setsLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsUid() {
        return sUid;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public String getrLogo() {
        return rLogo;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrUid() {
        return rUid;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public int getEggCount() {
        return eggCount;
    }

    public void setEggCount(int eggCount) {
        this.eggCount = eggCount;
    }

    public int getEggType() {
        return eggType;
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    public String getEggMsgImageUrl() {
        return eggMsgImageUrl;
    }

    public void setEggMsgImageUrl(String eggMsgImageUrl) {
        this.eggMsgImageUrl = eggMsgImageUrl;
    }

    public String getEggTrayImageUrl() {
        return eggTrayImageUrl;
    }

    public void setEggTrayImageUrl(String eggTrayImageUrl) {
        this.eggTrayImageUrl = eggTrayImageUrl;
    }

    public String getEggZipUrl() {
        return eggZipUrl;
    }

    public void setEggZipUrl(String eggZipUrl) {
        this.eggZipUrl = eggZipUrl;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getEggName() {
        return eggName;
    }

    public void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public String getsHeadFrameUrl() {
        return sHeadFrameUrl;
    }

    public void setsHeadFrameUrl(String sHeadFrameUrl) {
        this.sHeadFrameUrl = sHeadFrameUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public List<GiftMsgContent> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftMsgContent> giftList) {
        this.giftList = giftList;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    /**
     * Leaves every field at its Java default: strings and giftList null, every int 0.
     */
    public GiftSmashGoldenEggMsg() {

    }

    /**
     * Copies values into the fields in the order written. optString and optInt never throw on a
     * missing key: a missing string becomes an empty string and a missing number becomes 0. Only
     * malformed JSON or a bad gift element ends parsing early.
     */
    public GiftSmashGoldenEggMsg(String jsonStr) {
        try {
            // Throws JSONException for text that is not a JSON object. The catch below then leaves
            // every field at its default.
            JSONObject object = new JSONObject(jsonStr);
            sLogo = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sUid = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rLogo = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rUid = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggCount = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggMsgImageUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggTrayImageUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggZipUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eggAnimationType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            expAdd = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lockType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            originPrice = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            videoId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sHeadFrameUrl = object.optString(StringDecoder.decode(new byte[]{-17, -57, -7, -18, -8, -55, -18, -18, -15, -22, -55, -3, -16}, new byte[]{}));
            eggIconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONArray gives null when the key is missing or does not hold an array. len then
            // falls back to 0 and giftList becomes an empty list rather than null.
            JSONArray array = object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int len = array != null ? array.length() : 0;
            // Built as a local list and assigned only after the loop, so a failure inside the loop
            // leaves giftList untouched. The list is sized to len, so for example 3 gift objects
            // give an initial capacity of 3.
            List<GiftMsgContent> tmpList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // getJSONObject throws JSONException if element i is not an object. That ends
                // parsing: giftList and textShadowColor keep their earlier values, while the
                // fields above keep what was already read.
                JSONObject obj = array.getJSONObject(i);
                tmpList.add(GiftMsgContent.parseGiftMsgContent(obj));
            }
            giftList = tmpList;
            textShadowColor = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
