/*
 * Carries a receiver id, a PK id, a show time and an optional list of stickers, built either from
 * a JSON string or from a Parcel. Sticker is a nested Parcelable that is written and read as a
 * typed list through Sticker.CREATOR. Both classes must keep the field order in step between
 * writeToParcel and their Parcel constructors. The JSON path leaves the sticker list null when the
 * array is absent or empty, while the Parcel path always creates a list first.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexUserTopPunishGiftMsgContent extends AbsBaseMsgContent implements Parcelable{
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("","");
    private String recieveId;
    private String pkId;
    private long showTime;
    private List<Sticker> stickers;


    public RendaBexUserTopPunishGiftMsgContent(){}

    /**
     * The three scalars use opt getters, so missing keys give an empty string or 0 rather than an
     * error. Array elements that are not JSON objects are skipped, and each remaining one becomes
     * a Sticker through the static assign helpers.
     */
    public RendaBexUserTopPunishGiftMsgContent(String json){
        try {
            JSONObject object = new JSONObject(json);
            recieveId = object.optString(StringDecryptor.decrypt("",""));
            pkId = object.optString(StringDecryptor.decrypt("",""));
            showTime = object.optLong(StringDecryptor.decrypt("",""));
            JSONArray array = object.optJSONArray(StringDecryptor.decrypt("",""));
            // The list is created only for a present, non-empty array; otherwise stickers stays
            // null and getStickers returns null.
            if(array != null && array.length() > 0){
                stickers = new ArrayList<>();
                for(int i = 0;i < array.length();i ++){
                    JSONObject sticker = array.optJSONObject(i);
                    if(sticker != null){
                        Sticker item = new Sticker();
                        Sticker.assignStickerId(item,sticker.optString(StringDecryptor.decrypt("","")));
                        Sticker.assignStickerImg(item,sticker.optString(StringDecryptor.decrypt("","")));
                        stickers.add(item);
                    }

                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes: receiver id, PK id, show time, then the sticker
     * list.
     */
    public RendaBexUserTopPunishGiftMsgContent(Parcel parcel){
        recieveId = ParcelUtils.readFromParcel(parcel);
        pkId = ParcelUtils.readFromParcel(parcel);
        showTime = ParcelUtils.readLongFromParcel(parcel);
        // The list must exist before readTypedList, which fills a supplied list rather than
        // returning a new one.
        stickers = new ArrayList<>();
        parcel.readTypedList(stickers,Sticker.CREATOR);
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<RendaBexUserTopPunishGiftMsgContent> CREATOR
            = new Parcelable.Creator<RendaBexUserTopPunishGiftMsgContent>() {
        @Override
        public RendaBexUserTopPunishGiftMsgContent createFromParcel(Parcel in) {
            return new RendaBexUserTopPunishGiftMsgContent(in);
        }

        @Override
        public RendaBexUserTopPunishGiftMsgContent[] newArray(int size) {
            return new RendaBexUserTopPunishGiftMsgContent[size];
        }
    };

    public String getPkId() {
        return pkId;
    }

    public String getRecieveId() {
        return recieveId;
    }

    public long getShowTime() {
        return showTime;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor; writeTypedList writes each Sticker through its own
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recieveId);
        dest.writeString(pkId);
        dest.writeLong(showTime);
        dest.writeTypedList(stickers);
    }

    /**
     * Pairs a sticker id with an image string. The setters and the static assign helpers set the
     * same fields, and the pair is parcelled as two strings, id first.
     */
    public static class Sticker implements Parcelable{
        private String stickerId;
        private String stickerImg;
        public Sticker(){}
        /**
         * Reads the id before the image, matching writeToParcel below.
         */
        public Sticker(Parcel parcel){
            stickerId  = parcel.readString();
            stickerImg = parcel.readString();
        }

        public static final Parcelable.Creator<Sticker> CREATOR
                = new Parcelable.Creator<Sticker>() {
            @Override
            public Sticker createFromParcel(Parcel in) {
                return new Sticker(in);
            }

            @Override
            public Sticker[] newArray(int size) {
                return new Sticker[size];
            }
        };
        public static void assignStickerId(Sticker sticker,String id){
            sticker.stickerId = id;
        }

        public static void assignStickerImg(Sticker sticker,String img){
            sticker.stickerImg = img;
        }


        public String getStickerId() {
            return stickerId;
        }

        public String getStickerImg() {
            return stickerImg;
        }

        public void setStickerId(String stickerId) {
            this.stickerId = stickerId;
        }

        public void setStickerImg(String stickerImg) {
            this.stickerImg = stickerImg;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("",""));
            RendaBexUtils.appendCharAndKey(builder, stickerId, '\'', "", "");
            return a_2.q(builder, stickerImg, "'}");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(stickerId);
            dest.writeString(stickerImg);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendCharAndKey(builder, recieveId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, pkId, '\'', "", "");
        return e_2.q(builder.append(showTime).append('\'').append(StringDecryptor.decrypt("","")),
                stickers, '}');
    }
}
