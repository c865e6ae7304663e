/*
 * Carries a single profit string as an IM message that converts to and from JSON text, wire bytes
 * and parcels. Instances come from the empty constructor plus setProfit, from encoded bytes, from
 * a JSON string, or from a Parcel. The byte and string constructors both read profit with
 * optString under a masked key. buildJson returns JSON text, while encode returns the same data as
 * bytes in a charset whose name is also unmasked at run time. probabilityOfSend and
 * probabilityOfShow give 1.0 only when the conversation size is zero or less.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:challengerpopupmessage")
@SuppressLint("ParcelCreator")
public class LuckyTurntableRewardMsgContent extends BaseContent {
    /**
     * Static creator that Android uses to rebuild instances; it reads through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LuckyTurntableRewardMsgContent> CREATOR = new Parcelable.Creator<LuckyTurntableRewardMsgContent>() {
        @Override
        public LuckyTurntableRewardMsgContent createFromParcel(Parcel source) {
            return new LuckyTurntableRewardMsgContent(source);
        }

        @Override
        public LuckyTurntableRewardMsgContent[] newArray(int size) {
            return new LuckyTurntableRewardMsgContent[size];
        }
    };

    /**
     * The only state this message holds; every conversion reads or writes just this field.
     */
    private String profit;

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public LuckyTurntableRewardMsgContent() {
    }

    /**
     * Returns JSON text rather than a JSONObject, or null when a put fails.
     */
    public String buildJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            // JSON keys are stored XOR-masked with a repeating key
            byte[] profitKeyText = {};
            byte[] profitKeyMask = {-128, 47};
            // k cycles over the two mask bytes, so byte i is XORed with profitKeyMask[i % 2]; for
            // example, byte 4 uses -128.
            for (int i = 0, k = 0; i < profitKeyText.length; i++, k++) {
                if (k >= profitKeyMask.length) {
                    k = 0;
                }
                profitKeyText[i] ^= profitKeyMask[k];
            }
            // With org.json, putting a null value removes the key, so a null profit yields the
            // text {} here.
            jsonObj.put(new String(profitKeyText, StandardCharsets.UTF_8), getProfit());

            return jsonObj.toString();
        } catch (JSONException e) {

            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {-44, 118};
            for (int i = 0, k = 0; i < logText.length; i++, k++) {
                if (k >= logKey.length) {
                    k = 0;
                }
                logText[i] ^= logKey[k];
            }
            new String(logText, StandardCharsets.UTF_8);
            e.getMessage();
            return null;
        }
    }

    @Override
    public byte[] encode() {

        // Builds its JSON independently of buildJson and unmasks its own copy of the key.
        JSONObject jsonObj = new JSONObject();

        try {

            byte[] profitKeyText = {};
            byte[] profitKeyMask = {-73, 9};
            for (int i = 0, k = 0; i < profitKeyText.length; i++, k++) {
                if (k >= profitKeyMask.length) {
                    k = 0;
                }
                profitKeyText[i] ^= profitKeyMask[k];
            }
            jsonObj.put(new String(profitKeyText, StandardCharsets.UTF_8), getProfit());
            String data = jsonObj.toString();
            byte[] charsetName = {};
            byte[] charsetKey = {-34, -126};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // A bad charset name and a JSON failure both end in the shared catch and a null
            // result.
            return data.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void readFromParcel(Parcel in) {
        // Overwrites profit with the next string in the parcel, which may be null.
        this.profit = in.readString();

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // profit follows whatever the base class writes, and writeString also accepts null.
        dest.writeString(this.profit);
    }

    @Override
    public double probabilityOfSend(int conversationSize) {
        // Any positive conversation size gives 0.0, while zero or a negative size gives 1.0; for
        // example, 3 gives 0.0 and 0 gives 1.0.
        if (conversationSize > 0) {
            return 0.0;
        }
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int conversationSize) {
        // Same rule as probabilityOfSend: the result is non-zero only for a size of zero or less.
        if (conversationSize > 0) {
            return 0.0;
        }
        return 1.0D;
    }


    public LuckyTurntableRewardMsgContent(byte[] data) {
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {-25, -9};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // Decodes the bytes with the unmasked charset name; a failure here skips parsing and
            // leaves profit null.
            String jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));

            JSONObject jsonObj = new JSONObject(jsonStr);

            byte[] profitKeyText = {};
            byte[] profitKeyMask = {-109, 46};
            for (int i = 0, k = 0; i < profitKeyText.length; i++, k++) {
                if (k >= profitKeyMask.length) {
                    k = 0;
                }
                profitKeyText[i] ^= profitKeyMask[k];
            }
            // optString gives an empty string when the key is absent, so a profit that was null
            // when encoded comes back as an empty string.
            this.setProfit(jsonObj.optString(new String(profitKeyText, StandardCharsets.UTF_8)));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
    }

    public LuckyTurntableRewardMsgContent(String jsonStr) {
        try {
            // Invalid JSON text throws before setProfit runs, leaving profit null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] profitKeyText = {};
            byte[] profitKeyMask = {-75, -102};
            for (int i = 0, k = 0; i < profitKeyText.length; i++, k++) {
                if (k >= profitKeyMask.length) {
                    k = 0;
                }
                profitKeyText[i] ^= profitKeyMask[k];
            }
            this.setProfit(jsonObj.optString(new String(profitKeyText, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {16, 87};
            for (int i = 0, k = 0; i < logText.length; i++, k++) {
                if (k >= logKey.length) {
                    k = 0;
                }
                logText[i] ^= logKey[k];
            }
            new String(logText, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public LuckyTurntableRewardMsgContent(Parcel in) {
        // Restores profit with readString, so a null written by writeString reads back as null.
        this.profit = in.readString();
    }


}
