/*
 * Card-style chat message payload for the RongCloud IM library, registered under the tag
 * "app:constelcardmsgcontent". It carries a title, a background image URL, two labelled lists of
 * three-string entries and an integer total. encode turns these fields into a JSON object and then
 * into bytes, and the byte[] constructor reads that JSON back, each finishing with the base
 * class's shared data. writeToParcel and the Parcel constructor move the same fields in one fixed
 * order that both must keep. JSON key names and the charset name are built at run time from byte
 * arrays instead of string literals.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

@MessageTag(
        value = "app:constelcardmsgcontent",
        flag = 3
)
public class SelvavikCardMsgContent extends BaseContent {

    public String title_text;
    public String dialog_bg_url;
    public String common_text;
    public List<CardEntry> common_list;
    public String extra_text;
    public List<CardEntry> extra_list;
    /**
     * Serialized as a JSON int; when the key is absent, optInt leaves it at 0 on decode.
     */
    public int diamondTotalValue;

    /**
     * One list row, written as a JSON object with three string keys and copied through ParcelUtils
     * as a list element.
     */
    public static class CardEntry {

        public String title;
        public String subtitle;
        public String detail;

    }

    @Override
    public double probabilityOfSend(int personState) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int personState) {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Builds a single JSON object, fills it inside one try block and then converts its text to
        // bytes in a second try block.
        JSONObject object = new JSONObject();

        try {
            StringDecoder d0 = DecoderHolder.decoder;
            object.put(d0.decode(new byte[]{}, new byte[]{24, -15}), title_text);
            object.put(d0.decode(new byte[]{}, new byte[]{}), diamondTotalValue);
            object.put(d0.decode(new byte[]{}, new byte[]{}), dialog_bg_url);
            object.put(d0.decode(new byte[]{}, new byte[]{}), common_text);
            JSONArray commonArray = new JSONArray();
            // A null list is written as an empty JSON array, so the key is always present in the
            // output.
            if (common_list != null) {
                for (CardEntry entry : common_list) {
                    JSONObject item = new JSONObject();
                    StringDecoder d1 = DecoderHolder.decoder;
                    item.put(d1.decode(new byte[]{}, new byte[]{9, -107}), entry.title)
                            .put(d1.decode(new byte[]{}, new byte[]{}), entry.subtitle)
                            .put(d1.decode(new byte[]{}, new byte[]{}), entry.detail);
                    commonArray.put(item);
                }
            }
            // key names are XOR-masked with a repeating mask
            byte[] commonListKey = {};
            byte[] commonListMask = {125, -107};
            // k walks the mask and wraps back to 0, so a 3-byte key with this 2-byte mask uses
            // mask bytes 0, 1, 0; an empty key skips the loop.
            for (int i = 0, k = 0; i < commonListKey.length; i++, k++) {
                if (k >= commonListMask.length) {
                    k = 0;
                }
                commonListKey[i] ^= commonListMask[k];
            }
            object.put(new String(commonListKey, StandardCharsets.UTF_8), commonArray);
            byte[] extraTextKey = {};
            byte[] extraTextMask = {9, 31};
            for (int i = 0, k = 0; i < extraTextKey.length; i++, k++) {
                if (k >= extraTextMask.length) {
                    k = 0;
                }
                extraTextKey[i] ^= extraTextMask[k];
            }
            object.put(new String(extraTextKey, StandardCharsets.UTF_8), extra_text);
            JSONArray extraArray = new JSONArray();
            if (extra_list != null) {
                for (CardEntry entry : extra_list) {
                    JSONObject item = new JSONObject();
                    StringDecoder d2 = DecoderHolder.decoder;
                    item.put(d2.decode(new byte[]{}, new byte[]{2, 31}), entry.title)
                            .put(d2.decode(new byte[]{}, new byte[]{}), entry.subtitle)
                            .put(d2.decode(new byte[]{}, new byte[]{}), entry.detail);
                    extraArray.put(item);
                }
            }
            byte[] extraListKey = {};
            byte[] extraListMask = {43, -90};
            for (int i = 0, k = 0; i < extraListKey.length; i++, k++) {
                if (k >= extraListMask.length) {
                    k = 0;
                }
                extraListKey[i] ^= extraListMask[k];
            }
            object.put(new String(extraListKey, StandardCharsets.UTF_8), extraArray);
            // Appends the base class's shared fields to the same object last, and only when none
            // of the puts above threw.
            this.writeCommonDataToJson(object);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] messageMask = {85, 48};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= messageMask.length) {
                    k = 0;
                }
                message[i] ^= messageMask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = object.toString();
            byte[] charsetName = {};
            byte[] charsetMask = {-7, 90};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetMask.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetMask[k];
            }
            // The charset name built just above picks the byte encoding; if that name is
            // unsupported, encode returns null instead of bytes.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, diamond total, background URL, common text, common list, extra
        // text, extra list, then common data; the Parcel constructor must read in exactly this
        // order.
        ParcelUtils.writeToParcel(dest, title_text);
        ParcelUtils.writeToParcel(dest, diamondTotalValue);
        ParcelUtils.writeToParcel(dest, dialog_bg_url);
        ParcelUtils.writeToParcel(dest, common_text);
        ParcelUtils.writeToParcel(dest, common_list);
        ParcelUtils.writeToParcel(dest, extra_text);
        ParcelUtils.writeToParcel(dest, extra_list);
        writeCommonDataToParcel(dest);
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would shift every later value
     * into the wrong field.
     */
    public SelvavikCardMsgContent(Parcel in) {
        this.title_text = ParcelUtils.readFromParcel(in);
        this.diamondTotalValue = ParcelUtils.readIntFromParcel(in);
        this.dialog_bg_url = ParcelUtils.readFromParcel(in);
        this.common_text = ParcelUtils.readFromParcel(in);
        this.common_list = ParcelUtils.readListFromParcel(in, CardEntry.class);
        this.extra_text = ParcelUtils.readFromParcel(in);
        this.extra_list = ParcelUtils.readListFromParcel(in, CardEntry.class);
        this.readCommonDataFromParcel(in);
    }

    /**
     * Empty instance whose fields are filled in directly before encode is called.
     */
    public SelvavikCardMsgContent() {
    }

    /**
     * Rebuilds the fields from bytes produced by encode, using the same key names for reading as
     * encode uses for writing.
     */
    public SelvavikCardMsgContent(byte[] data) {
        String str = null;
        try {
            byte[] charsetName = {};
            byte[] charsetMask = {-93, -108};
            for (int i = 0, k = 0; i < 5; i++, k++) {
                if (k >= charsetMask.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetMask[k];
            }
            // If the charset is unsupported the exception is ignored and str stays null.
            str = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            // optString returns an empty string for a missing key, so absent text fields become ""
            // rather than null.
            JSONObject object = new JSONObject(str);
            StringDecoder d0 = DecoderHolder.decoder;
            title_text = object.optString(d0.decode(new byte[]{}, new byte[]{11, -17}));
            diamondTotalValue = object.optInt(d0.decode(new byte[]{}, new byte[]{}));
            dialog_bg_url = object.optString(d0.decode(new byte[]{}, new byte[]{}));
            common_text = object.optString(d0.decode(new byte[]{}, new byte[]{}));
            ArrayList<CardEntry> commonEntries = new ArrayList<>();
            JSONArray jsonArray = object.optJSONArray(d0.decode(new byte[]{}, new byte[]{}));
            int i;
            JSONObject jsonObject;
            CardEntry entry;
            // A missing or non-array value yields null here, leaving the list empty but never
            // null.
            if (jsonArray != null) {
                for(i = 0; i < jsonArray.length(); ++i) {
                    // getJSONObject throws if an element is not an object, which jumps to the
                    // catch with this list still unassigned.
                    jsonObject = jsonArray.getJSONObject(i);
                    entry = new CardEntry();
                    StringDecoder d1 = DecoderHolder.decoder;
                    entry.title = jsonObject.optString(d1.decode(new byte[]{}, new byte[]{54, -19}));
                    entry.subtitle = jsonObject.optString(d1.decode(new byte[]{}, new byte[]{}));
                    entry.detail = jsonObject.optString(d1.decode(new byte[]{}, new byte[]{}));
                    commonEntries.add(entry);
                }
            }
            // Assigned only after the whole loop succeeds, so a bad element leaves common_list as
            // it was.
            common_list = commonEntries;
            // key names are XOR-masked with a repeating mask
            byte[] extraTextKey = {};
            byte[] extraTextMask = {31, 28};
            for (int j = 0, k = 0; j < 10; j++, k++) {
                if (k >= extraTextMask.length) {
                    k = 0;
                }
                extraTextKey[j] ^= extraTextMask[k];
            }
            extra_text = object.optString(new String(extraTextKey, StandardCharsets.UTF_8));
            ArrayList<CardEntry> extraEntries = new ArrayList<>();
            byte[] extraListKey = {};
            byte[] extraListMask = {89, -8};
            for (int j = 0, k = 0; j < 10; j++, k++) {
                if (k >= extraListMask.length) {
                    k = 0;
                }
                extraListKey[j] ^= extraListMask[k];
            }
            jsonArray = object.optJSONArray(new String(extraListKey, StandardCharsets.UTF_8));
            if (jsonArray != null) {
                for(i = 0; i < jsonArray.length(); ++i) {
                    jsonObject = jsonArray.getJSONObject(i);
                    entry = new CardEntry();
                    StringDecoder d2 = DecoderHolder.decoder;
                    entry.title = jsonObject.optString(d2.decode(new byte[]{}, new byte[]{110, -71}));
                    entry.subtitle = jsonObject.optString(d2.decode(new byte[]{}, new byte[]{}));
                    entry.detail = jsonObject.optString(d2.decode(new byte[]{}, new byte[]{}));
                    extraEntries.add(entry);
                }
            }
            // Same rule as common_list: extra_list is set only once every element has been read.
            extra_list = extraEntries;
            // Reads the base class's shared fields last, reached only if all card fields parsed.
            this.readCommonDataFromJson(object);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] messageMask = {-74, 80};
            for (int j = 0, k = 0; j < 13; j++, k++) {
                if (k >= messageMask.length) {
                    k = 0;
                }
                message[j] ^= messageMask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Android finds this static field by name to recreate instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SelvavikCardMsgContent> CREATOR = new Parcelable.Creator<SelvavikCardMsgContent>() {
        @Override
        public SelvavikCardMsgContent createFromParcel(Parcel source) {
            return new SelvavikCardMsgContent(source);
        }

        @Override
        public SelvavikCardMsgContent[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SelvavikCardMsgContent[size];
        }
    };
}
