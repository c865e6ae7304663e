/*
 * Carries a group notification about a reward box between wire bytes, JSON and Android parcels.
 * The byte constructor turns the payload into text and parses it as JSON. It passes the nested
 * group object to parseGroupJsonObj, reads the expiry, activity and box ids with opt getters, and
 * takes _cuuid_ through getCUUIDFromJson. buildJson puts the same fields, plus an optional gift
 * object, on top of the base class's JSON, and encode turns that into bytes. The parcel form
 * writes and reads only _cuuid_ after the base class's part, in matching order.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.letter.data.LegionRewardBoxGiftInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

/***
 军团宝箱关照
 * **/
@MessageTag(value = "", flag = 3)
public class LegionRewardBoxMsgContent extends BaseNotificationMsgContent {

    /**
     * Read with optLong, so a payload without this key leaves 0 instead of failing.
     */
    public long expiredAt;//到期时间
    /**
     * Read with optString, so an absent key gives an empty string rather than an exception.
     */
    public String boxId;//宝箱id
    public String actId;//actid
    public int currentStatus;
    /**
     * The byte constructor does not fill this field; buildJson emits the gift object only when it
     * is set.
     */
    public LegionRewardBoxGiftInfo mGiftInfo;

    public LegionRewardBoxMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked with a repeating key
            byte[] charsetName = {};
            byte[] charsetKey = {-36, -104};
            // k walks the key and resets to 0 at its end, so byte i is XORed with charsetKey[i %
            // 2]; for a six-byte name, bytes 0, 2 and 4 take -36 and bytes 1, 3 and 5 take -104.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // The unmasked bytes are read as UTF-8 to form the charset name; an unsupported name
            // throws and leaves jsonStr null.
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A separate try, so JSON failures are handled apart from charset failures.
        try {
            // If this throws, nothing below runs and every field declared here keeps its Java
            // default.
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject objGroup = jsonObj.optJSONObject(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{60, -116}));
            // optJSONObject yields null for a missing or non-object group entry, so group parsing
            // is skipped instead of failing.
            if (objGroup != null) {
                this.parseGroupJsonObj(objGroup);
            }
            this.expiredAt = jsonObj.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.actId= jsonObj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.boxId = jsonObj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));

            //TODO 状态先不用
            this.currentStatus = 0;
            // _cuuid_ comes from the top-level object, and writeToParcel later carries it.
            this.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {43, 88};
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

    @Override
    public JSONObject buildJson() {
        // Starts from the base JSON so its fields are kept, and every key below is added to that
        // same object.
        JSONObject jsonObj = super.buildJson();
        try {

            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{-105, -55}), this.buildGroupJsonObj());
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), this.expiredAt);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), this.currentStatus);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), this.actId);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), this.boxId);
            // Gift data is nested in its own object and is left out entirely when mGiftInfo is
            // null.
            if(mGiftInfo!=null){
                JSONObject giftObj=new JSONObject();
                giftObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), mGiftInfo.icon);
                giftObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), mGiftInfo.giftCount);
                giftObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), mGiftInfo.giftId);
                jsonObj.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), giftObj);
            }
        } catch (JSONException e) {
            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {111, 1};
            for (int i = 0, k = 0; i < logText.length; i++, k++) {
                if (k >= logKey.length) {
                    k = 0;
                }
                logText[i] ^= logKey[k];
            }
            new String(logText, StandardCharsets.UTF_8);
            e.getMessage();
            // Any put failure discards the partly built object, and encode then returns null.
            return null;
        }

        return jsonObj;

    }

    @Override
    public byte[] encode() {
        // The JSON is rebuilt on each call, so the bytes reflect the current field values.
        JSONObject jsonObj = this.buildJson();
        if (jsonObj == null) {
            return null;
        } else {
            try {
                String jsonStr = jsonObj.toString();
                byte[] charsetName = {};
                byte[] charsetKey = {95, 53};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= charsetKey.length) {
                        k = 0;
                    }
                    charsetName[i] ^= charsetKey[k];
                }
                // The same masked-name scheme as the constructor, with its own key, picks the
                // charset for getBytes.
                return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        // Type code 117; the receive message in this package uses 118.
        return 117;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclass data follows the base class's data; the Parcel constructor must read in this
        // same order.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public LegionRewardBoxMsgContent(Parcel in) {
        super(in);
        // Reads _cuuid_ after super(in) has consumed the base part, matching writeToParcel.
        this._cuuid_ = ParcelUtils.readFromParcel(in);

    }


    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; it goes through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LegionRewardBoxMsgContent> CREATOR = new Parcelable.Creator<LegionRewardBoxMsgContent>() {
        public LegionRewardBoxMsgContent createFromParcel(Parcel source) {
            return new LegionRewardBoxMsgContent(source);
        }

        public LegionRewardBoxMsgContent[] newArray(int size) {
            return new LegionRewardBoxMsgContent[size];
        }
    };
}
