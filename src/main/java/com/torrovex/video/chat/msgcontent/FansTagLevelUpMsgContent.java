/*
 * Carries a fans-tag level-up event: the current user's id plus a FansTag record, converted
 * between JSON bytes and Android parcels. In JSON the tag is nested as an object produced by
 * FansTag.toJson and read back through FansTag.fromJson, followed by the base-class common data.
 * In a parcel the tag is flattened into individual fields in a fixed order, then the common data.
 * Display is suppressed whenever the level passed to probabilityOfShow is positive.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.recycler.HeadIcon;
import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import fanstag.FansTag;

/**
 * Registers the class under this message tag, so senders and receivers must use the same string.
 */
@MessageTag(value = "app:fanstagchangemsg", flag = 3)
public class FansTagLevelUpMsgContent extends BaseContent {

    @Override
    public double probabilityOfShow(int level) {
        // A level above 0 gives 0.0 and anything else gives 1.0. For example, level 3 hides the
        // message, while level 0 or -1 shows it.
        return level > 0 ? 0.0f : 1.0f;
    }

    @Override
    public double probabilityOfSend(int level) {
        return 1.0f;
    }

    private String myUid;
    /**
     * Created up front so the Parcel constructor can fill its fields in place without building a
     * FansTag first.
     */
    private FansTag mFansTag = new FansTag();

    public String getMyUid() {
        return myUid;
    }

    public FansTag getFansTag() {
        return mFansTag;
    }

    public void setMyUid(String uid) {
        this.myUid = uid;
    }

    public void setFansTag(FansTag tag) {
        this.mFansTag = tag;
    }

    /**
     * Builds the event from a JSON payload; on a charset or JSON failure the fields keep what was
     * set before the failure.
     */
    public FansTagLevelUpMsgContent(byte [] data) {
           String jsonStr = null;
           try {
               // XOR-decode the charset name
               byte[] charsetBytes = {};
               byte[] charsetKey = {-77, 67};
               // Each byte is XORed with the key byte at index k, and k wraps to 0 so the two-byte
               // key repeats across the array. The result names the charset used to turn data into
               // text.
               for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                   if (k >= charsetKey.length) {
                       k = 0;
                   }
                   charsetBytes[i] ^= charsetKey[k];
               }
               jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
           } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
           }
           try {
               JSONObject jsonObject = new JSONObject(jsonStr);
               byte[] uidKeyBytes = {};
               byte[] uidXor = {126, 68};
               for (int i = 0, k = 0; i < uidKeyBytes.length; i++, k++) {
                   if (k >= uidXor.length) {
                       k = 0;
                   }
                   uidKeyBytes[i] ^= uidXor[k];
               }
               // The single-argument optString gives "" when the user-id key is absent.
               this.myUid = jsonObject.optString(new String(uidKeyBytes, StandardCharsets.UTF_8));
               byte[] tagKeyBytes = {};
               byte[] tagXor = {118, -96};
               for (int i = 0, k = 0; i < tagKeyBytes.length; i++, k++) {
                   if (k >= tagXor.length) {
                       k = 0;
                   }
                   tagKeyBytes[i] ^= tagXor[k];
               }
               // optJSONObject yields null when the key is missing or not an object, and mFansTag
               // is replaced by whatever FansTag.fromJson builds from that.
               this.mFansTag = FansTag.fromJson(jsonObject.optJSONObject(new String(tagKeyBytes, StandardCharsets.UTF_8)));
               readCommonDataFromJson(jsonObject);
           } catch (JSONException e) {
               byte[] errorBytes = {};
               byte[] errorXor = {64, -108};
               for (int i = 0, k = 0; i < errorBytes.length; i++, k++) {
                   if (k >= errorXor.length) {
                       k = 0;
                   }
                   errorBytes[i] ^= errorXor[k];
               }
               new String(errorBytes, StandardCharsets.UTF_8);
               e.getMessage();
           }
       }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // XOR-decode the JSON keys
            byte[] uidKeyBytes = {};
            byte[] uidXor = {95, 51};
            for (int i = 0, k = 0; i < uidKeyBytes.length; i++, k++) {
                if (k >= uidXor.length) {
                    k = 0;
                }
                uidKeyBytes[i] ^= uidXor[k];
            }
            // A null myUid leaves this key out, because org.json's put with a null value removes
            // the mapping.
            jsonObject.put(new String(uidKeyBytes, StandardCharsets.UTF_8), myUid);
            byte[] tagKeyBytes = {};
            byte[] tagXor = {-54, -64};
            for (int i = 0, k = 0; i < tagKeyBytes.length; i++, k++) {
                if (k >= tagXor.length) {
                    k = 0;
                }
                tagKeyBytes[i] ^= tagXor[k];
            }
            jsonObject.put(new String(tagKeyBytes, StandardCharsets.UTF_8), FansTag.toJson(mFansTag));
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // A JSON failure is swallowed, and the keys already put are still serialised below.
            byte[] errorBytes = {};
            byte[] errorXor = {34, -98};
            for (int i = 0, k = 0; i < errorBytes.length; i++, k++) {
                if (k >= errorXor.length) {
                    k = 0;
                }
                errorBytes[i] ^= errorXor[k];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            byte[] charsetBytes = {};
            byte[] charsetKey = {36, 85};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            return jsonObject.toString().getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<FansTagLevelUpMsgContent> CREATOR = new Parcelable.Creator<FansTagLevelUpMsgContent>() {
        public FansTagLevelUpMsgContent createFromParcel(Parcel source) {
            return new FansTagLevelUpMsgContent(source);
        }

        public FansTagLevelUpMsgContent[] newArray(int size) {
            return new FansTagLevelUpMsgContent[size];
        }
    };

    /**
     * Reads the user id, then the tag fields one slot at a time, then the common data. Each read
     * type (string, object, int, long) must line up with the slot writeToParcel put there.
     */
    public FansTagLevelUpMsgContent(Parcel in) {
        this.myUid = ParcelUtils.readFromParcel(in);
        // The icon is read back as a HeadIcon object rather than a string.
        this.mFansTag.icon = ParcelUtils.readFromParcel(in, HeadIcon.class);
        this.mFansTag.id = ParcelUtils.readFromParcel(in);
        this.mFansTag.name = ParcelUtils.readFromParcel(in);
        this.mFansTag.color = ParcelUtils.readFromParcel(in);
        this.mFansTag.level = ParcelUtils.readIntFromParcel(in);
        this.mFansTag.levelName = ParcelUtils.readFromParcel(in);
        this.mFansTag.levelIcon = ParcelUtils.readFromParcel(in);
        this.mFansTag.badgeUrl = ParcelUtils.readFromParcel(in);
        this.mFansTag.score = ParcelUtils.readLongFromParcel(in);
        this.mFansTag.nextScore = ParcelUtils.readLongFromParcel(in);
        this.mFansTag.startTime = ParcelUtils.readLongFromParcel(in);
        this.mFansTag.endTime = ParcelUtils.readLongFromParcel(in);
        this.mFansTag.rank = ParcelUtils.readIntFromParcel(in);
        this.mFansTag.count = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the user id, the tag fields in a fixed slot order, then the common data.
        ParcelUtils.writeToParcel(dest, this.myUid);
        ParcelUtils.writeToParcel(dest, this.mFansTag.icon);
        ParcelUtils.writeToParcel(dest, this.mFansTag.id);
        ParcelUtils.writeToParcel(dest, this.mFansTag.name);
        ParcelUtils.writeToParcel(dest, this.mFansTag.color);
        ParcelUtils.writeToParcel(dest, this.mFansTag.level);
        ParcelUtils.writeToParcel(dest, this.mFansTag.levelName);
        ParcelUtils.writeToParcel(dest, this.mFansTag.levelIcon);
        ParcelUtils.writeToParcel(dest, this.mFansTag.badgeUrl);
        ParcelUtils.writeToParcel(dest, this.mFansTag.score);
        ParcelUtils.writeToParcel(dest, this.mFansTag.nextScore);
        ParcelUtils.writeToParcel(dest, this.mFansTag.startTime);
        ParcelUtils.writeToParcel(dest, this.mFansTag.endTime);
        ParcelUtils.writeToParcel(dest, this.mFansTag.rank);
        // The slot after rank holds isActive() encoded as an int, 1 for true and 0 for false.
        ParcelUtils.writeToParcel(dest, this.mFansTag.isActive() ? 1 : 0);
        writeCommonDataToParcel(dest);
    }
}
