/*
 * Carries an anchor level-up event (level, experience figures, privilege list and a type) as
 * instant-message content in three forms: JSON bytes on the wire, a Parcel for passing between
 * Android components, and the wrapped AnchorLevelUpData object that callers read. The byte
 * constructor turns incoming JSON into a fresh AnchorLevelUpData. encode turns the held object
 * back into bytes through its toJson. The Parcel constructor and writeToParcel move that same
 * object through a Parcel, and all of these paths share the single anchorLevelUpData field, which
 * the setter can also replace.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.user.anchor.level.AnchorLevelUpData;
import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:anchorlevelupcontent", flag = 3)
public class AnchorLevelUpMsgContent extends BaseContent {

    /**
     * Null after the no-argument constructor until setAnchorLevelUpData supplies a value; toString
     * falls back to the superclass text in that case.
     */
    private AnchorLevelUpData anchorLevelUpData;

    public AnchorLevelUpMsgContent() {
    }

    public AnchorLevelUpMsgContent(AnchorLevelUpData data) {
        anchorLevelUpData = data;
    }

    public AnchorLevelUpMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // unmask the charset name
            byte[] charsetBytes = {};
            byte[] charsetKey = {29, 0};
            // Each byte is XORed with the key byte at index k, and k wraps to 0 at the key length
            // so the key repeats: with this two-byte key, bytes 0, 1 and 2 use key[0], key[1] and
            // key[0].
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
        // Built in a local that shadows the field and is stored only at the end, so even a JSON
        // error midway leaves the field pointing at a partly filled object, not at null.
        AnchorLevelUpData anchorLevelUpData = new AnchorLevelUpData();
        // An unsupported charset leaves jsonStr null, so TextUtils.isEmpty skips parsing and the
        // message keeps a default AnchorLevelUpData rather than failing construction.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject obj = new JSONObject(jsonStr);
                StringDecoder decoder = DecoderHolder.DECODER;
                // optInt returns 0 when a key is missing or not numeric, so absent fields read as
                // level 0 and zero experience instead of throwing.
                anchorLevelUpData.level =
                        obj.optInt(decoder.decode(new byte[]{}, new byte[]{-34, 0}));
                anchorLevelUpData.nextExp =
                        obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                anchorLevelUpData.exp =
                        obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                JSONArray array =
                        obj.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
                // The privilege list is created only when the array is present; without it
                // privInfos keeps whatever value AnchorLevelUpData starts with.
                if (array != null) {
                    anchorLevelUpData.privInfos = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // optString hands each element to fromJson as text, and the list keeps the
                        // same order as the array.
                        String str = array.optString(i);
                        AnchorLevelUpData.AnchorPrivInfo info =
                                AnchorLevelUpData.AnchorPrivInfo.fromJson(str);
                        anchorLevelUpData.privInfos.add(info);
                    }
                }
                // unmask the key name
                byte[] typeKeyBytes = {};
                byte[] typeKeyMask = {50, 47};
                // Runs over fifteen positions, alternating the two mask bytes as k resets every
                // second step.
                for (int i = 0, k = 0; i < 15; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    typeKeyBytes[i] ^= typeKeyMask[k];
                }
                // Read last, so a JSONException from any earlier step leaves type at its default.
                anchorLevelUpData.type =
                        obj.optInt(new String(typeKeyBytes, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.anchorLevelUpData = anchorLevelUpData;
    }

    @Override
    public byte[] encode() {
        try {
            // Serialisation is delegated to AnchorLevelUpData.toJson, and the resulting text is
            // then encoded with the unmasked charset name.
            String jsonStr = anchorLevelUpData.toJson();
            // unmask the charset name
            byte[] charsetBytes = {};
            byte[] charsetKey = {-53, 22};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            return jsonStr.getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset makes encode return null instead of bytes.
            e.printStackTrace();
            return null;
        }
    }

    public static final Creator<AnchorLevelUpMsgContent> CREATOR =
            new Creator<AnchorLevelUpMsgContent>() {
                @Override
                public AnchorLevelUpMsgContent createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which rebuilds the payload from the
                    // Parcel.
                    return new AnchorLevelUpMsgContent(source);
                }

                @Override
                public AnchorLevelUpMsgContent[] newArray(int size) {
                    return new AnchorLevelUpMsgContent[size];
                }
            };

    public AnchorLevelUpData getAnchorLevelUpData() {
        return anchorLevelUpData;
    }

    public AnchorLevelUpMsgContent(Parcel in) {
        // AnchorLevelUpData has to read the Parcel in the order writeToParcel writes it: level,
        // nextExp, exp, then the typed privilege list.
        anchorLevelUpData = new AnchorLevelUpData(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AnchorLevelUpData data = anchorLevelUpData;
        dest.writeInt(data.level);
        dest.writeInt(data.nextExp);
        dest.writeInt(data.exp);
        // writeTypedList writes the element count followed by each AnchorPrivInfo, and writes a
        // count of -1 when the list is null.
        dest.writeTypedList(data.privInfos);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public double probabilityOfSend(int networkStatus) {
        // Returns 1 whatever the network status; the argument is not consulted.
        return 1;
    }

    @Override
    public double probabilityOfShow(int networkStatus) {
        return 1;
    }

    public void setAnchorLevelUpData(AnchorLevelUpData anchorLevelUpData) {
        this.anchorLevelUpData = anchorLevelUpData;
    }

    @NonNull
    @Override
    public String toString() {
        if (anchorLevelUpData != null) {
            return anchorLevelUpData.toString();
        } else {
            return super.toString();
        }
    }
}
