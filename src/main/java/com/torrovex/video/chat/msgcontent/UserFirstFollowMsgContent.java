/*
 * Carries a user's first-follow notice with a name, a url and a uid, moving between JSON bytes for
 * the IM transport and a Parcel for Android. encode writes the three strings and then
 * BaseContent's common data into one JSONObject. The byte[] constructor reads them back with
 * optString, so a missing key becomes an empty string rather than an error. The Parcel path writes
 * and reads name, url, uid and common data in that fixed order. Both probabilities are 0 for every
 * ping, and toString prints only name and url.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import stringdecoderholder.StringDecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3,value = "app:userfirstfollowmsg")
public class UserFirstFollowMsgContent extends BaseContent {


    /**
     * None of the three strings is null-checked anywhere. After the no-arg constructor, all of
     * them are null until set.
     */
    private String name;
    private String url;
    private String uid;

    /**
     * Fields stay null until the setters run.
     */
    public UserFirstFollowMsgContent() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] nameKey = {};
            byte[] nameMask = {116, -81};
            // Field names come from the shared decoder, in the same order the byte[] constructor
            // reads them.
            StringDecoder decoder = StringDecoderHolder.decoder;
            // In org.json, putting a null value removes the key rather than storing it. A null
            // name therefore arrives on the decoding side as a missing key.
            jsonObject.put(decoder.decode(nameKey, nameMask), name);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // 字符串按字节与掩码循环异或还原
            byte[] errorText = {};
            // Reached when a put throws. Later puts are skipped, and whatever was already added is
            // still serialized below.
            byte[] errorMask = {28, 103};
            int errorTextLength = errorText.length;
            int errorMaskLength = errorMask.length;
            int errorTextIndex = 0;
            int errorMaskIndex = 0;
            while (errorTextIndex < errorTextLength) {
                if (errorMaskIndex >= errorMaskLength) {
                    errorMaskIndex = 0;
                }
                errorText[errorTextIndex] ^= errorMask[errorMaskIndex];
                errorTextIndex++;
                errorMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(errorText, utf8);
            e.getMessage();
        }


        try {
            String encodeString = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetMask = {92, -35};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            // encode returns null when this charset name is unsupported.
            return encodeString.getBytes(new String(charsetName, utf8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public double probabilityOfSend(int ping) {
        // The long literal widens to 0.0 for any ping.
        return 0l;
    }

    @Override
    public double probabilityOfShow(int ping) {
        // Also 0.0 regardless of ping.
        return 0l;
    }


    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads name, url, uid, then common data. Both sides must change
        // together.
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, uid);
        super.writeCommonDataToParcel(dest);
    }

    @Override
    public String toString() {
        // Builds a label, the name, a quote, a second label, the url, a quote and a closing brace.
        // uid is not included in the output.
        StringBuilder builder = new StringBuilder();
        byte[] nameLabel = {};
        byte[] nameLabelMask = {11, 70};
        int nameLabelLength = nameLabel.length;
        int nameLabelMaskLength = nameLabelMask.length;
        int nameLabelIndex = 0;
        int nameLabelMaskIndex = 0;
        // Key byte i is XORed with mask byte i mod 2 here, so positions 0, 1, 2, 3 use mask bytes
        // 0, 1, 0, 1.
        while (nameLabelIndex < nameLabelLength) {
            if (nameLabelMaskIndex >= nameLabelMaskLength) {
                nameLabelMaskIndex = 0;
            }
            nameLabel[nameLabelIndex] ^= nameLabelMask[nameLabelMaskIndex];
            nameLabelIndex++;
            nameLabelMaskIndex++;
        }
        Charset nameLabelCharset = StandardCharsets.UTF_8;
        StringBuilder nameBuilder = builder.append(new String(nameLabel, nameLabelCharset))
                .append(name).append('\'');
        byte[] urlLabel = {};
        byte[] urlLabelMask = {99, 25};
        int urlLabelLength = urlLabel.length;
        int urlLabelMaskLength = urlLabelMask.length;
        int urlLabelIndex = 0;
        int urlLabelMaskIndex = 0;
        while (urlLabelIndex < urlLabelLength) {
            if (urlLabelMaskIndex >= urlLabelMaskLength) {
                urlLabelMaskIndex = 0;
            }
            urlLabel[urlLabelIndex] ^= urlLabelMask[urlLabelMaskIndex];
            urlLabelIndex++;
            urlLabelMaskIndex++;
        }
        Charset urlLabelCharset = StandardCharsets.UTF_8;
        return nameBuilder.append(new String(urlLabel, urlLabelCharset))
                .append(url).append('\'')
                .append('}')
                .toString();
    }

    public UserFirstFollowMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetMask = {30, -98};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            String encoding = new String(charsetName, utf8);
            // A failed charset lookup is ignored and leaves jsonStr null.
            jsonStr = new String(data, encoding);
        } catch (UnsupportedEncodingException ex) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] nameKey = {};
            byte[] nameMask = {-13, 83};
            StringDecoder decoder = StringDecoderHolder.decoder;
            // optString returns an empty string for an absent key, so a missing field does not
            // stop the reads that follow.
            name = jsonObject.optString(decoder.decode(nameKey, nameMask));
            url = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            uid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // Common data is read only after the three strings are in place.
            readCommonDataFromJson(jsonObject);

        } catch (JSONException e) {
            byte[] errorText = {};
            // Reached when the text does not parse as a JSON object, or when a later call throws.
            // Fields not yet read keep their previous values.
            byte[] errorMask = {-34, -19};
            int errorTextLength = errorText.length;
            int errorMaskLength = errorMask.length;
            int errorTextIndex = 0;
            int errorMaskIndex = 0;
            while (errorTextIndex < errorTextLength) {
                if (errorMaskIndex >= errorMaskLength) {
                    errorMaskIndex = 0;
                }
                errorText[errorTextIndex] ^= errorMask[errorMaskIndex];
                errorTextIndex++;
                errorMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(errorText, utf8);
            e.getMessage();
        }
    }

    public UserFirstFollowMsgContent(Parcel source) {
        // Reads in writeToParcel's order: name, url, uid, then common data.
        name = ParcelUtils.readFromParcel(source);
        url = ParcelUtils.readFromParcel(source);
        uid = ParcelUtils.readFromParcel(source);
        super.readCommonDataFromParcel(source);

    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserFirstFollowMsgContent> CREATOR = new Parcelable.Creator<UserFirstFollowMsgContent>() {
        public UserFirstFollowMsgContent createFromParcel(Parcel source) {
            return new UserFirstFollowMsgContent(source);
        }

        public UserFirstFollowMsgContent[] newArray(int size) {
            return new UserFirstFollowMsgContent[size];
        }
    };

}
