/*
 * Carries a shared-video chat message with four string fields (logo, name, uid, gold) and a
 * guide-button flag, and converts it between objects, a JSON byte payload and an Android Parcel.
 * encode() puts the four fields into a JSONObject, merges the superclass's common data into it
 * through writeCommonDataToJson, and serializes the result. The byte[] constructor parses such a
 * payload back field by field. writeToParcel and the Parcel constructor must keep the same order:
 * the four strings, then the common parcel data. The guide-button flag lives only in memory and is
 * written to neither JSON nor the Parcel.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringCipher;
import strings.StringCipherHolder;

@MessageTag(value = "app:sharevideomsgcontent2", flag = 3)
public class ShareVideoMsgContent extends BaseContent {
    private String sLogo, sMyName, sUid, sGold;
    /**
     * Starts false and is never serialized, so any instance rebuilt from bytes or a Parcel has it
     * false again.
     */
    private boolean sIsGuideButton = false;
    public ShareVideoMsgContent(String logo, String myName,String uid,String gold) {
        this.setLogo(logo);
        this.setMyName(myName);
        this.setUid(uid);
        this.setGold(gold);
    }

    // XOR-decodes the data in place with a repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // k goes back to 0 once it passes the key's end, so a two-byte key is applied as key[0],
        // key[1], key[0], and so on; data is changed in place, so the caller's array holds the
        // decoded bytes afterwards.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        JSONObject sJsonobj = new JSONObject();
        try {
            com.app.livesdk.StringDecoder decoder = StringCipherHolder.cipher;
            sJsonobj.put(decoder.decode(new byte[]{}, new byte[]{-58, 102}), sLogo);
            sJsonobj.put(decoder.decode(new byte[]{}, new byte[]{}), sMyName);
            sJsonobj.put(decoder.decode(new byte[]{}, new byte[]{}), sUid);
            sJsonobj.put(decoder.decode(new byte[]{}, new byte[]{}), sGold);

            // The common data goes into the same JSONObject, after the four fields.
            writeCommonDataToJson(sJsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The charset name is produced by xorDecode at call time; if the platform rejects it,
            // the catch runs and the method falls through to return null.
            return sJsonobj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{93, 111}));
        } catch (UnsupportedEncodingException e) {
            xorDecode(new byte[]{}, new byte[]{112, -52});
            e.getMessage();
        }
        // Reached only when getBytes throws UnsupportedEncodingException, so callers of encode()
        // must cope with a null array.
        return null;
    }

    public ShareVideoMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{-108, -49}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            com.app.livesdk.StringDecoder decoder = StringCipherHolder.cipher;
            // getString throws JSONException on a missing key, which jumps to the catch and leaves
            // this field, every later one and the common data unset.
            setLogo(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{-70, 87})));

            setMyName(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));

            setUid(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));
            setGold(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{7, 99});
            e.getMessage();
        }
    }
    @Override
    public double probabilityOfShow(int msg) {
        // The message count is ignored; the result is 1 for every input.
        return  1d;
    }

    @Override
    public double probabilityOfSend(int msg) {
        double show;
        // For positive msg the result is msg * 0.0001, quartered below 10000: 2000 gives 0.2 / 4 =
        // 0.05, 10000 gives 1.0, and 20000 gives 2.0; zero or negative returns 1.
        if (msg > 0) {
            show = msg * 0.0001;
            if(msg < 10000){
                show = show / 4;
            }

            return show;
        } else {
            return  1d;
        }
    }
    /**
     * Android calls CREATOR to rebuild instances from a Parcel, and it delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<ShareVideoMsgContent> CREATOR = new Creator<ShareVideoMsgContent>() {

        @Override
        public ShareVideoMsgContent createFromParcel(Parcel source) {
            return new ShareVideoMsgContent(source);
        }

        @Override
        public ShareVideoMsgContent[] newArray(int size) {
            return new ShareVideoMsgContent[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: logo, name, uid, gold, then common data;
     * reordering one side without the other shifts every value.
     */
    public ShareVideoMsgContent(Parcel in) {
        this.setLogo(ParcelUtils.readFromParcel(in));
        this.setMyName(ParcelUtils.readFromParcel(in));
        this.setUid(ParcelUtils.readFromParcel(in));
        this.setGold(ParcelUtils.readFromParcel(in));

        readCommonDataFromParcel(in);
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String mLogo) {
        this.sLogo = mLogo;
    }

    public String getMyName() {
        return sMyName;
    }

    public void setMyName(String myName) {
        this.sMyName = myName;
    }

    public boolean getIsGuideButton() {
        return sIsGuideButton;
    }

    public void setIsGuideButton(boolean value) {
        this.sIsGuideButton = value;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String mUid) {
        this.sUid = mUid;
    }

    public String getGold() {
        return sGold;
    }

    public void setGold(String mGold) {
        this.sGold = mGold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getLogo());
        ParcelUtils.writeToParcel(dest, this.getMyName());
        ParcelUtils.writeToParcel(dest, this.getUid());
        ParcelUtils.writeToParcel(dest, this.getGold());

        // Common data is written last, matching readCommonDataFromParcel at the end of the Parcel
        // constructor.
        writeCommonDataToParcel(dest);
    }
}
