/*
 * Carries six int values as a message content, in JSON bytes or in an Android Parcel. encode
 * writes each value under a key from DecoderHolder.decoder, and the byte[] constructor reads the
 * same keys back. writeToParcel and the Parcel constructor keep one fixed field order. Both forms
 * add BaseContent's common data after the six ints, and the matching reader takes it back last.
 * Getters only expose values, so a sent instance's fields come only from decoding or unparcelling.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3,value = "app:templetgamestartmsgcontent")
public class LevelTempletStartMsgContent extends BaseContent {
    /**
     * Every field is an int, so the JSON and Parcel forms carry numbers only. The no-argument
     * constructor leaves all six at 0.
     */
    private int curLife;
    private int curLevel;
    private int mLeftTime;
    private int mAnchorRank;
    private int mRankTotal;
    private int gameEnd;


    public LevelTempletStartMsgContent(){

    }

    /**
     * Puts the six ints under decoded keys, adds common data, and returns the JSON text as bytes
     * in a charset named at run time. A JSONException stops the puts early and is swallowed,
     * leaving only the keys already added. An unsupported charset prints the stack trace and
     * returns null.
     */
    public byte[] encode(){
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-59, -3}),curLife);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),curLevel);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),mLeftTime);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),mAnchorRank);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),mRankTotal);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),gameEnd);
            // Common data goes into the same JSON object, which the byte[] constructor parses once
            // for both parts.
            writeCommonDataToJson(jsonObject);
        }catch (JSONException e){
            byte[] text = {};
            byte[] key = {76, 125};
            for (int i = 0, k = 0; i < text.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                text[i] ^= key[k];
            }
            new String(text, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            // XOR-decodes the charset name
            byte[] charsetName = {};
            byte[] key = {-42, 45};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            return jsonObject.toString().getBytes(new String(charsetName, StandardCharsets.UTF_8));
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        return null;
    }

    public int getCurLife() {
        return curLife;
    }
    public int getCurLevel() {
        return curLevel;
    }
    public int getLeftTime() {
        return mLeftTime;
    }
    public int getmAnchorRank() {
        return mAnchorRank;
    }
    public int getRankTotal() {
        return mRankTotal;
    }
    /**
     * gameEnd is carried as a plain int. This class gives no meaning to its values, so callers
     * decide how to read it.
     */
    public int getGameEnd() {
        return gameEnd;
    }
    /**
     * Returns 1.0 regardless of the argument, and probabilityOfShow matches.
     */
    public double probabilityOfSend(int i) {
        return 1.0d;
    }

    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    /**
     * The order is curLife, curLevel, mLeftTime, mAnchorRank, mRankTotal, gameEnd, then common
     * data. Because all six are ints, a reordered read raises no error. For example, with
     * mLeftTime 30 and mAnchorRank 2, swapping the two reads would just give mLeftTime 2.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.curLife));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.curLevel));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.mLeftTime));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.mAnchorRank));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.mRankTotal));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.gameEnd));
        writeCommonDataToParcel(parcel);
    }

    /**
     * Reverses encode by decoding bytes with a charset name built at run time, then parsing the
     * text and reading each key. An unsupported charset is ignored, and json stays null.
     */
    public LevelTempletStartMsgContent(byte[] bArr){

        String json = null;
        try {
            // XOR-decodes the charset name
            byte[] charsetName = {};
            byte[] key = {-15, 66};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            json = new String(bArr, new String(charsetName, StandardCharsets.UTF_8));
        }catch (UnsupportedEncodingException e) {

        }
        try {
            // Text that is not valid JSON throws here, and the catch below absorbs it, leaving the
            // fields at 0.
            JSONObject jsonObj = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.decoder;
            // optInt returns 0 for a missing key or a value that cannot become a number. For
            // example, a payload without the time key gives mLeftTime 0.
            this.curLife = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{-127, -30}));
            this.curLevel = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.mLeftTime = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.mAnchorRank = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.mRankTotal = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.gameEnd = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] text = {};
            byte[] key = {49, -94};
            for (int i = 0, k = 0; i < text.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                text[i] ^= key[k];
            }
            new String(text, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    /**
     * Reads the six ints and common data in writeToParcel's order. Any change to one method must
     * be made in the other.
     */
    public LevelTempletStartMsgContent(Parcel obj){
        this.curLife = ParcelUtils.readIntFromParcel(obj);
        this.curLevel = ParcelUtils.readIntFromParcel(obj);
        this.mLeftTime = ParcelUtils.readIntFromParcel(obj);
        this.mAnchorRank = ParcelUtils.readIntFromParcel(obj);
        this.mRankTotal = ParcelUtils.readIntFromParcel(obj);
        this.gameEnd = ParcelUtils.readIntFromParcel(obj);
        readCommonDataFromParcel(obj);
    }

    /**
     * Allows Parcel-based code to recreate instances through the Parcel constructor and allocate
     * arrays of this type.
     */
    public static final Parcelable.Creator<LevelTempletStartMsgContent> CREATOR =
            new Parcelable.Creator<LevelTempletStartMsgContent>() {
                @Override
                public LevelTempletStartMsgContent createFromParcel(Parcel source) {
                    return new  LevelTempletStartMsgContent(source);
                }
                @Override
                public  LevelTempletStartMsgContent[] newArray(int size) {
                    return new  LevelTempletStartMsgContent[size];
                }
            };
}
