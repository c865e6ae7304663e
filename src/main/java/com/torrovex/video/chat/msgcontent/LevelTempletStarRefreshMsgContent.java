/*
 * Holds two ints and three strings as a message content. It can be built directly from values,
 * rebuilt from JSON bytes, or read from an Android Parcel. encode writes JSON under keys from
 * DecoderHolder.decoder, and the byte[] constructor reads the same keys back. writeToParcel and
 * the Parcel constructor share a fixed field order. In both forms, BaseContent's common data is
 * written after the own fields and read back last.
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

@MessageTag(flag = 3,value = "app:templetstarrefreshmsgcontent")
public class LevelTempletStarRefreshMsgContent extends BaseContent
{
    /**
     * There are no setters, so these fields change only in the constructors. After the no-argument
     * constructor, the strings are null and the ints are 0.
     */
    private int anchorRank;
    private int rankTotal;
    private String starId;
    private String starName;
    private String starLogo;

    public LevelTempletStarRefreshMsgContent(){

    }

    /**
     * Builds a JSON object from the five fields and common data, then converts its text with a
     * charset name built at run time. A JSONException during the puts is swallowed, leaving the
     * keys added so far. An unsupported charset returns null after printing the stack trace.
     */
    public byte[] encode(){
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{53, 75}),anchorRank);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),rankTotal);
            // With org.json, putting a null value removes the key. A null starId is therefore left
            // out here and comes back as an empty string from optString in the byte[] constructor.
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),starId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),starName);
            jsonObject.put(decoder.decode(new byte[]{31, -97, 13, -103, 32, -124, 11, -124}, new byte[]{}),starLogo);
            // Common data shares this JSON object, so the byte[] constructor can read it back from
            // the same parse.
            writeCommonDataToJson(jsonObject);
        }catch (JSONException e){
            byte[] text = {};
            byte[] key = {67, -15};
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
            byte[] key = {5, -4};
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

    public int getAnchorRank() {
        return anchorRank;
    }
    public int getRankTotal() {
        return rankTotal;
    }
    public String getStarId() {
        return starId;
    }
    public String getStarName() {
        return starName;
    }
    public String getStarLogo() {
        return starLogo;
    }

    /**
     * Returns 1.0 for every argument, and probabilityOfShow does the same.
     */
    public double probabilityOfSend(int i) {
        return 1.0d;
    }

    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    /**
     * Order is anchorRank, rankTotal, starId, starName, starLogo, then common data. The Parcel
     * constructor must read values back in this exact order, because a Parcel carries no names.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.anchorRank));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.rankTotal));
        ParcelUtils.writeToParcel(parcel, this.starId);
        ParcelUtils.writeToParcel(parcel, this.starName);
        ParcelUtils.writeToParcel(parcel, this.starLogo);
        writeCommonDataToParcel(parcel);
    }

    /**
     * Sets the five own fields directly and leaves BaseContent's common data as it is. encode then
     * writes whatever common data the base holds.
     */
    public LevelTempletStarRefreshMsgContent(int anchorRank,int rankTotal,String starId,String starName,String starLogo){
        this.anchorRank = anchorRank;
        this.rankTotal = rankTotal;
        this.starId = starId;
        this.starName = starName;
        this.starLogo = starLogo;
    }

    /**
     * Reverses encode by decoding the bytes with a run-time charset name, then parsing the text
     * and reading each field by key. An unsupported charset is ignored, and json stays null.
     */
    public LevelTempletStarRefreshMsgContent(byte[] bArr){

        String json = null;
        try {
            // XOR-decodes the charset name
            byte[] charsetName = {};
            byte[] key = {101, 28};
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
            // Invalid JSON throws here, and the catch below absorbs it, so every field keeps the
            // value set before the failure.
            JSONObject jsonObj = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.decoder;
            this.anchorRank = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{-120, -13}));
            this.rankTotal = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Missing keys give 0 for the ints and an empty string for the strings. For example, a
            // payload with only the rank keys yields empty starId, starName and starLogo.
            this.starId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.starName = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.starLogo = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] text = {};
            byte[] key = {35, -29};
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
     * Mirrors writeToParcel one for one. For example, reading a string where an int was written
     * would shift every later value.
     */
    public LevelTempletStarRefreshMsgContent(Parcel obj){
        this.anchorRank = ParcelUtils.readIntFromParcel(obj);
        this.rankTotal = ParcelUtils.readIntFromParcel(obj);
        this.starId = ParcelUtils.readFromParcel(obj);
        this.starName = ParcelUtils.readFromParcel(obj);
        this.starLogo = ParcelUtils.readFromParcel(obj);
        readCommonDataFromParcel(obj);
    }

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<LevelTempletStarRefreshMsgContent> CREATOR =
            new Parcelable.Creator<LevelTempletStarRefreshMsgContent>() {
                @Override
                public LevelTempletStarRefreshMsgContent createFromParcel(Parcel source) {
                    return new  LevelTempletStarRefreshMsgContent(source);
                }
                @Override
                public  LevelTempletStarRefreshMsgContent[] newArray(int size) {
                    return new  LevelTempletStarRefreshMsgContent[size];
                }
            };
}
