/*
 * Packs five values, a string id and four ints, into a message content that travels either as JSON
 * bytes or as an Android Parcel. encode and the byte[] constructor form one pair, and
 * writeToParcel with the Parcel constructor and CREATOR form the other. Each pair must agree on
 * keys or on order. JSON keys come from DecoderHolder.decoder on every call, so both JSON methods
 * rely on it giving the same names each time. BaseContent's common data follows the class's own
 * fields in both forms.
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

@MessageTag(flag = 3,value = "app:templetgiftmsgcontent")
public class LevelTempletGiftMsgContent extends BaseContent
{
    /**
     * There are no setters, so these fields change only in the byte[] and Parcel constructors.
     * After the no-argument constructor, sUid is null and every int is 0.
     */
    private int topOneGold;
    private int myGold;
    private String sUid;
    private int curLife;
    private int curLevel;


    public LevelTempletGiftMsgContent(){

    }

    /**
     * Puts each field under its decoded key, adds common data, then turns the JSON text into bytes
     * using a charset name built at run time. A JSONException ends the puts early and is
     * swallowed, so the bytes hold only the keys added before it. An unsupported charset prints
     * the stack trace and returns null.
     */
    public byte[] encode(){
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{47, -64}),sUid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),curLife);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),curLevel);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),topOneGold);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}),myGold);
            writeCommonDataToJson(jsonObject);
        }catch (JSONException e){
            byte[] text = {};
            byte[] key = {-82, 87};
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
            byte[] key = {-32, -59};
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

    public String getsUid() {
        return sUid;
    }
    public int getCurLife() {
        return curLife;
    }
    public int getCurLevel() {
        return curLevel;
    }
    public int getTopOneGold() {
        return topOneGold;
    }
    public int getMyGold() {
        return myGold;
    }

    /**
     * Returns 1.0 for any argument, as does probabilityOfShow below.
     */
    public double probabilityOfSend(int i) {
        return 1.0d;
    }

    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    /**
     * The Parcel constructor reads values back in exactly this order. For example, with curLife 3
     * and curLevel 7, swapping those two reads would silently give curLife 7 and curLevel 3.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.sUid);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.curLife));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.curLevel));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.topOneGold));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.myGold));
        writeCommonDataToParcel(parcel);
    }

    /**
     * Reverses encode by turning the bytes into text with a run-time charset name, then parsing
     * the text and reading each key. An unsupported charset is ignored, and json stays null.
     */
    public LevelTempletGiftMsgContent(byte[] bArr){
        String json = null;
        try {
            // XOR-decodes the charset name
            byte[] charsetName = {};
            byte[] key = {-66, 53};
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
            // Text that is not valid JSON throws here, and the catch below absorbs it, so the
            // fields keep their defaults.
            JSONObject jsonObj = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.decoder;

            this.sUid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{77, 76}));
            this.curLife = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.curLevel = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // The explicit 0 matches one-argument optInt, so a missing or non-numeric value gives
            // 0 in every int field. A missing sUid gives an empty string.
            this.topOneGold = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}),0);
            this.myGold = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}),0);
            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            byte[] text = {};
            byte[] key = {67, 105};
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
     * Must follow writeToParcel field by field, ending with common data, because the Parcel
     * carries no names to match on.
     */
    public LevelTempletGiftMsgContent(Parcel obj){
        this.sUid = ParcelUtils.readFromParcel(obj);
        this.curLife = ParcelUtils.readIntFromParcel(obj);
        this.curLevel = ParcelUtils.readIntFromParcel(obj);
        this.topOneGold = ParcelUtils.readIntFromParcel(obj);
        this.myGold = ParcelUtils.readIntFromParcel(obj);
        readCommonDataFromParcel(obj);
    }


    /**
     * Lets Parcel-based code rebuild instances through the Parcel constructor and allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<LevelTempletGiftMsgContent> CREATOR =
            new Parcelable.Creator<LevelTempletGiftMsgContent>() {
                @Override
                public LevelTempletGiftMsgContent createFromParcel(Parcel source) {
                    return new  LevelTempletGiftMsgContent(source);
                }
                @Override
                public  LevelTempletGiftMsgContent[] newArray(int size) {
                    return new  LevelTempletGiftMsgContent[size];
                }
            };
}
