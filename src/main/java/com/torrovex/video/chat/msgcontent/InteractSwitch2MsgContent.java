/*
 * Carries an integer code in two fields, interact and interact2, through the same JSON and Parcel
 * round trips as the other message contents. The int constructor keeps the raw code in interact2
 * and clears interact for six specific codes. The JSON constructor lets a non-negative interact2
 * win over interact. solutionId() returns interact2 when it is set and interact otherwise. The
 * Parcel pair writes interact, then the base class's common data, then interact2, and both sides
 * must keep that order.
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

@MessageTag(
        flag = 3,
        value = ""
)
public class InteractSwitch2MsgContent extends BaseContent {
    /**
     * CREATOR delegates to the Parcel constructor, so reading follows writeToParcel's order.
     */
    public static final Parcelable.Creator<InteractSwitch2MsgContent> CREATOR = new Parcelable.Creator<InteractSwitch2MsgContent>() {
        @Override
        public InteractSwitch2MsgContent createFromParcel(Parcel source) {
            return new InteractSwitch2MsgContent(source);
        }

        @Override
        public InteractSwitch2MsgContent[] newArray(int size) {
            return new InteractSwitch2MsgContent[size];
        }
    };
    private int interact;
    /**
     * -1 marks interact2 as unset; solutionId() and the JSON constructor treat any negative value
     * that way.
     */
    private int interact2 = -1;

    /**
     * Example: 64 gives interact 0 and interact2 64, so solutionId() returns 64; 8 gives 8 in both
     * fields.
     */
    public InteractSwitch2MsgContent(int interact) {
        this.interact = interact;
        this.interact2 = interact;
        // Only these six codes clear interact; any other value stays in both fields.
        if (interact == 16 || interact == 64 || interact == 128 || interact == 1024 || interact == 2048 || interact == 524288) {
            this.interact = 0;
        }
    }

    public InteractSwitch2MsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // charset name, XOR-obfuscated with a repeating key
            byte[] charsetData = {};
            byte[] charsetKey = {30, 27};
            // Same repeating-key XOR as the other loops: byte i is XORed with key[i % 2].
            for (int i = 0; i < charsetData.length; i++) {
                charsetData[i] ^= charsetKey[i % charsetKey.length];
            }
            // If the charset lookup throws, the exception is ignored and jsonStr stays null for
            // the JSON step.
            jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] interactKeyData = {};
            byte[] interactKey = {-59, 95};
            for (int i = 0; i < interactKeyData.length; i++) {
                interactKeyData[i] ^= interactKey[i % interactKey.length];
            }
            // A missing interact key reads as 0.
            this.interact = jsonObj.optInt(new String(interactKeyData, StandardCharsets.UTF_8), 0);
            byte[] interact2KeyData = {};
            byte[] interact2Key = {-120, -39};
            for (int i = 0; i < interact2KeyData.length; i++) {
                interact2KeyData[i] ^= interact2Key[i % interact2Key.length];
            }
            // A missing interact2 key reads as -1, the unset marker.
            this.interact2 = jsonObj.optInt(new String(interact2KeyData, StandardCharsets.UTF_8), -1);
            // Makes both fields equal after a successful parse. For example, interact 0 with
            // interact2 64 gives 64 in both, and interact 5 with no interact2 gives 5 in both.
            if (this.interact2 >= 0) {
                this.interact = this.interact2;
            } else {
                this.interact2 = this.interact;
            }

            // Base-class common fields are read after both codes, matching the end of encode().
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // The built string and exception text are discarded. If parsing fails before the
            // reconciliation above, interact keeps 0 and interact2 keeps its initial -1.
            byte[] messageData = {};
            byte[] messageKey = {85, -119};
            for (int i = 0; i < messageData.length; i++) {
                messageData[i] ^= messageKey[i % messageKey.length];
            }
            new String(messageData, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    /**
     * interact2 is read after the common data because writeToParcel writes it there; moving it on
     * one side only would misread both it and the common data.
     */
    public InteractSwitch2MsgContent(Parcel in) {
        this.interact = ParcelUtils.readIntFromParcel(in);
        this.readCommonDataFromParcel(in);
        this.interact2 = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            byte[] interactKeyData = {};
            byte[] interactKey = {38, 89};
            for (int i = 0; i < interactKeyData.length; i++) {
                interactKeyData[i] ^= interactKey[i % interactKey.length];
            }
            // Both fields are written, so a receiver still gets the raw code in interact2 when
            // interact was cleared to 0.
            jsonObj.put(new String(interactKeyData, StandardCharsets.UTF_8), this.interact);
            byte[] interact2KeyData = {};
            byte[] interact2Key = {124, 122};
            for (int i = 0; i < interact2KeyData.length; i++) {
                interact2KeyData[i] ^= interact2Key[i % interact2Key.length];
            }
            jsonObj.put(new String(interact2KeyData, StandardCharsets.UTF_8), this.interact2);
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // On a JSONException the partial object is still serialized below with whatever keys
            // were already put.
            byte[] messageData = {};
            byte[] messageKey = {-68, 73};
            for (int i = 0; i < messageData.length; i++) {
                messageData[i] ^= messageKey[i % messageKey.length];
            }
            new String(messageData, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = jsonObj.toString();
            byte[] charsetData = {};
            byte[] charsetKey = {-108, 5};
            for (int i = 0; i < charsetData.length; i++) {
                charsetData[i] ^= charsetKey[i % charsetKey.length];
            }
            // Returns null when the charset is unsupported, so callers of encode() must handle a
            // null result.
            return json.getBytes(new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both probability methods return 1.0 whatever the context value.
     */
    @Override
    public double probabilityOfSend(int context) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int context) {
        return 1.0D;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.interact);
        this.writeCommonDataToParcel(dest);
        ParcelUtils.writeToParcel(dest, this.interact2);
    }

    /**
     * Example: interact2 -1 with interact 7 returns 7, while interact2 64 returns 64 even when
     * interact is 0.
     */
    public int solutionId() {
        return this.interact2 < 0 ? this.interact : this.interact2;
    }
}
