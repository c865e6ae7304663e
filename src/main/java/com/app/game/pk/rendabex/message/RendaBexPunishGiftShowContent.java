/*
 * Holds what the client needs to show a PK punishment gift: a vid, a pk id, two sticker ids with
 * their source URLs, a gift limit and current count, and a nested PKPunishGift. An instance is
 * built in one of three ways: by the no-arg constructor, from a JSON string whose values are
 * copied field by field, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. toString joins labels from the shared
 * decoder with each field value.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.data.PKPunishGift;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import com.app.livesdk.StringDecoder;

@MessageType("")
public class RendaBexPunishGiftShowContent extends AbsBaseMsgContent {


    private String vid;
    private String pkId;
    private String punishStickerId;
    private String punishStickerSourceUrl;

    private String punishDisapperStickerId;
    private String punishDisapperStickerSourceUrl;

    /**
     * Both counts stay 0 when the JSON lacks their keys, because optInt falls back to 0 for
     * missing or non-numeric values.
     */
    private int limitGiftNum;
    private int currentGiftNum;
    /**
     * Created up front so the JSON constructor can fill its fields in place; if the nested JSON
     * object is absent, a default PKPunishGift remains. The Parcel constructor replaces it with
     * whatever instance is read back.
     */
    private PKPunishGift pkPunishGift=new PKPunishGift();

    public RendaBexPunishGiftShowContent() {
        super();
    }

    public int getCurrentGiftNum() {
        return currentGiftNum;
    }

    public int getLimitGiftNum() {
        return limitGiftNum;
    }

    public String getPkId() {
        return pkId;
    }

    public PKPunishGift getPkPunishGift() {
        return pkPunishGift;
    }

    public String getPunishDisapperStickerId() {
        return punishDisapperStickerId;
    }

    public String getPunishDisapperStickerSourceUrl() {
        return punishDisapperStickerSourceUrl;
    }

    public String getPunishStickerId() {
        return punishStickerId;
    }

    public String getPunishStickerSourceUrl() {
        return punishStickerSourceUrl;
    }

    public String getVid() {
        return vid;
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

    @Override
    public String toString() {
        // Field values are appended as they are, so a null string field prints as "null" and
        // pkPunishGift prints through its own toString.
        StringDecoder decoder = DecoderHolder.DECODER;
        return decoder.decode(new byte[]{}, new byte[]{})
                + vid +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                pkId +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                punishStickerId +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                punishStickerSourceUrl +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                punishDisapperStickerId +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                punishDisapperStickerSourceUrl +
                "'" + decoder.decode(new byte[]{}, new byte[]{}) +
                limitGiftNum + decoder.decode(new byte[]{}, new byte[]{}) + currentGiftNum
                + decoder.decode(new byte[]{}, new byte[]{}) +
                pkPunishGift + '}';
    }

    /**
     * The order is six strings, then two ints, then the nested parcelable. The Parcel constructor
     * reads in exactly this order, so a new field has to go at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.pkId);
        dest.writeString(this.punishStickerId);
        dest.writeString(this.punishStickerSourceUrl);
        dest.writeString(this.punishDisapperStickerId);
        dest.writeString(this.punishDisapperStickerSourceUrl);
        dest.writeInt(this.limitGiftNum);
        dest.writeInt(this.currentGiftNum);
        // flags are passed through unchanged to the nested PKPunishGift's own writer.
        dest.writeParcelable(this.pkPunishGift, flags);
    }



    /**
     * optString gives an empty string and optInt gives 0 for a missing key, so partial JSON still
     * yields an object. If the text is not a valid JSON object, the stack trace is printed and the
     * constructor returns with null strings, zero counts and the default gift.
     */
    public RendaBexPunishGiftShowContent(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.DECODER;

            vid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{-44, 38}));
            pkId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            punishStickerId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            punishStickerSourceUrl = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            punishDisapperStickerId =
            jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            punishDisapperStickerSourceUrl =
                    jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            limitGiftNum = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            currentGiftNum = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));

            // optJSONObject returns null when the value is not an object, so the null check below
            // covers a key that exists with the wrong type.
            if (jsonObj.has(decoder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject pkPunishGiftJson;
                pkPunishGiftJson = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                if (pkPunishGiftJson != null) {
                    // Values are written into the existing pkPunishGift instead of a new one;
                    // price and count fall back to 0 like the top-level counts.
                    this.pkPunishGift.giftId = pkPunishGiftJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    this.pkPunishGift.giftName = pkPunishGiftJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    this.pkPunishGift.giftIcon = pkPunishGiftJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    this.pkPunishGift.giftPrice=pkPunishGiftJson.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                    this.pkPunishGift.giftCount=pkPunishGiftJson.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors writeToParcel field for field. PKPunishGift's class loader is passed so the nested
     * parcelable can be created.
     */
    public RendaBexPunishGiftShowContent(Parcel in) {
        this.vid = in.readString();
        this.pkId = in.readString();
        this.punishStickerId = in.readString();
        this.punishStickerSourceUrl = in.readString();
        this.punishDisapperStickerId=in.readString();
        this.punishDisapperStickerSourceUrl = in.readString();
        this.limitGiftNum = in.readInt();
        this.currentGiftNum = in.readInt();
        this.pkPunishGift = in.readParcelable(PKPunishGift.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RendaBexPunishGiftShowContent> CREATOR = new Parcelable.Creator<RendaBexPunishGiftShowContent>() {
        public RendaBexPunishGiftShowContent createFromParcel(Parcel source) {
            return new RendaBexPunishGiftShowContent(source);
        }

        public RendaBexPunishGiftShowContent[] newArray(int size) {
            return new RendaBexPunishGiftShowContent[size];
        }
    };
}
