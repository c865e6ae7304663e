/*
 * Describes a punishment gift display: the ids of the round and of two stickers with their source
 * URLs, a gift limit and current count, and a nested PKPunishGift. The String constructor fills
 * everything from one JSON text, reading the nested gift only when its key holds an object.
 * writeToParcel and the Parcel constructor move the same nine values in the same order, and
 * CREATOR connects the Parcel constructor to Android's unmarshalling. Unlike the byte-based
 * contents it has no encode method of its own.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.PKPunishGift;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示惩罚礼物实体类
 */
public class RendaBexPunishGiftShowContent extends AbsBaseMsgContent implements Parcelable {

    /**
     * Returned unchanged by getCMMessageTag.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String vid;
    private String pkId;
    private String punishStickerId;
    private String punishStickerSourceUrl;
    private String punishDisapperStickerId;
    private String punishDisapperStickerSourceUrl;
    private int limitGiftNum;
    private int currentGiftNum;
    /**
     * Created eagerly so the JSON constructor can fill its fields without a null check; the setter
     * and the Parcel constructor replace it and may store null.
     */
    private PKPunishGift pkPunishGift = new PKPunishGift();

    /**
     * Leaves strings null, counts 0 and the nested gift empty but non-null.
     */
    public RendaBexPunishGiftShowContent() {
    }

    public RendaBexPunishGiftShowContent(String str) {
        try {
            // Invalid JSON is caught below, leaving all strings null, both counts 0 and the nested
            // gift empty.
            JSONObject rootJson = new JSONObject(str);
            // Missing string keys give "" and missing int keys give 0.
            this.vid = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.pkId = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.punishStickerId = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.punishStickerSourceUrl = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.punishDisapperStickerId = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.punishDisapperStickerSourceUrl = rootJson.optString(StringDecryptor.decrypt("", ""));
            this.limitGiftNum = rootJson.optInt(StringDecryptor.decrypt("", ""));
            this.currentGiftNum = rootJson.optInt(StringDecryptor.decrypt("", ""));
            // has is true even when the key maps to JSON null or a plain string; optJSONObject
            // then returns null, so the check below keeps the nested gift at its defaults in those
            // cases.
            if (rootJson.has(StringDecryptor.decrypt("", ""))) {
                JSONObject punishJson = rootJson.optJSONObject(StringDecryptor.decrypt("", ""));
                if (punishJson != null) {
                    // Fills the existing gift object in place, so a nested object with only some
                    // keys leaves the rest at "" or 0.
                    this.pkPunishGift.giftId = punishJson.optString(StringDecryptor.decrypt("", ""));
                    this.pkPunishGift.giftName = punishJson.optString(StringDecryptor.decrypt("", ""));
                    this.pkPunishGift.giftImage = punishJson.optString(StringDecryptor.decrypt("", ""));
                    this.pkPunishGift.giftCount = punishJson.optInt(StringDecryptor.decrypt("", ""));
                    this.pkPunishGift.giftPrice = punishJson.optInt(StringDecryptor.decrypt("", ""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCurrentGiftNum() {
        return this.currentGiftNum;
    }

    public int getLimitGiftNum() {
        return this.limitGiftNum;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getPkId() {
        return this.pkId;
    }

    public PKPunishGift getPkPunishGift() {
        return this.pkPunishGift;
    }

    public String getPunishDisapperStickerId() {
        return this.punishDisapperStickerId;
    }

    public String getPunishDisapperStickerSourceUrl() {
        return this.punishDisapperStickerSourceUrl;
    }

    public String getPunishStickerId() {
        return this.punishStickerId;
    }

    public String getPunishStickerSourceUrl() {
        return this.punishStickerSourceUrl;
    }

    public String getVid() {
        return this.vid;
    }

    public void setCurrentGiftNum(int currentGiftNum) {
        this.currentGiftNum = currentGiftNum;
    }

    public void setLimitGiftNum(int limitGiftNum) {
        this.limitGiftNum = limitGiftNum;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkPunishGift(PKPunishGift pkPunishGift) {
        this.pkPunishGift = pkPunishGift;
    }

    public void setPunishDisapperStickerId(String punishDisapperStickerId) {
        this.punishDisapperStickerId = punishDisapperStickerId;
    }

    public void setPunishDisapperStickerSourceUrl(String punishDisapperStickerSourceUrl) {
        this.punishDisapperStickerSourceUrl = punishDisapperStickerSourceUrl;
    }


    public void setPunishStickerId(String punishStickerId) {
        this.punishStickerId = punishStickerId;
    }

    public void setPunishStickerSourceUrl(String punishStickerSourceUrl) {
        this.punishStickerSourceUrl = punishStickerSourceUrl;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * The nested gift is added through its own toString, which gives the text "null" when it has
     * been replaced by null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.pkId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.punishStickerId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.punishStickerSourceUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.punishDisapperStickerId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.punishDisapperStickerSourceUrl, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.limitGiftNum);
        RendaBexUtils.appendInt("", "", sb, this.currentGiftNum);
        return sb.append(this.pkPunishGift).append('}').toString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, two ints and the nested gift; the Parcel constructor below must read
     * them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.pkId);
        dest.writeString(this.punishStickerId);
        dest.writeString(this.punishStickerSourceUrl);
        dest.writeString(this.punishDisapperStickerId);
        dest.writeString(this.punishDisapperStickerSourceUrl);
        dest.writeInt(this.limitGiftNum);
        dest.writeInt(this.currentGiftNum);
        // writeParcelable records the object's class along with its data, which is why the reader
        // has to supply a class loader.
        dest.writeParcelable(this.pkPunishGift, flags);
    }

    /**
     * Android looks for a public static field with exactly this name to rebuild Parcelable
     * objects; createFromParcel delegates to the Parcel constructor and newArray only allocates.
     */
    public static final Creator<RendaBexPunishGiftShowContent> CREATOR = new Creator<RendaBexPunishGiftShowContent>() {

        @Override // android.os.Parcelable.Creator
        public RendaBexPunishGiftShowContent createFromParcel(Parcel source) {
            return new RendaBexPunishGiftShowContent(source);
        }

        @Override // android.os.Parcelable.Creator
        public RendaBexPunishGiftShowContent[] newArray(int size) {
            return new RendaBexPunishGiftShowContent[size];
        }
    };

    /**
     * Mirrors writeToParcel: six strings, two ints, then the nested gift.
     */
    public RendaBexPunishGiftShowContent(Parcel in) {
        this.vid = in.readString();
        this.pkId = in.readString();
        this.punishStickerId = in.readString();
        this.punishStickerSourceUrl = in.readString();
        this.punishDisapperStickerId = in.readString();
        this.punishDisapperStickerSourceUrl = in.readString();
        this.limitGiftNum = in.readInt();
        this.currentGiftNum = in.readInt();
        // The gift class's own loader is used so the class name stored in the parcel can be
        // resolved; a null written by writeToParcel comes back as null here.
        this.pkPunishGift = (PKPunishGift) in.readParcelable(PKPunishGift.class.getClassLoader());
    }
}
