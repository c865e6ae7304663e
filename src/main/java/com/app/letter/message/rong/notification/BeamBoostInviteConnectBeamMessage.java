/*
 * Carries an invitation to connect to another host's live beam: a video id and the host's name,
 * url, description and uid. It can be built empty, from the raw message bytes (through the
 * setters) or from a JSON string (directly into the fields); both parsers read the same set of
 * keys. encode writes the five fields plus the common data from BaseContent to JSON and then to
 * bytes. writeToParcel and the Parcel constructor handle the five strings in the same order. The
 * probability methods only allow showing and sending when the pair level is zero or below.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.BaseContent;

import core.ServiceHub;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageTag(value = "live:callConnectBeamMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class BeamBoostInviteConnectBeamMessage extends BaseContent {

    /**
     * Both creator methods delegate to the Parcel constructor or an array of the given size.
     */
    public static final Parcelable.Creator<BeamBoostInviteConnectBeamMessage> CREATOR = new Parcelable.Creator<BeamBoostInviteConnectBeamMessage>() {

        @Override
        public BeamBoostInviteConnectBeamMessage createFromParcel(Parcel source) {
            return new BeamBoostInviteConnectBeamMessage(source);
        }

        @Override
        public BeamBoostInviteConnectBeamMessage[] newArray(int size) {
            return new BeamBoostInviteConnectBeamMessage[size];
        }
    };
    private String videoId;
    private String liveHostName;
    private String liveHostUrl;
    private String liveHostDesc;
    private String liveHostUid;

    /**
     * Leaves all five fields null until the setters are called.
     */
    public BeamBoostInviteConnectBeamMessage() {

    }

    /**
     * Turns the bytes into text with a charset name built by the XOR loop below, then parses the
     * JSON; if parsing fails the fields stay null.
     */
    public BeamBoostInviteConnectBeamMessage(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {-41, -53};
            // XORs each charset-name byte with the two-byte key, resetting k to 0 at the key's end
            // so the key repeats.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns an empty string for a missing key, so after a successful parse no
            // field is null.
            setVideoId(jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{-3, -121})));
            setLiveHostName(jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{})));
            setLiveHostUrl(jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{})));
            setLiveHostDesc(jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{})));
            setLiveHostUid(jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the fields directly instead of through the setters; a parse error leaves them null.
     */
    public BeamBoostInviteConnectBeamMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            videoId = jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{48, 58}));
            liveHostUrl = jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            liveHostName = jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            liveHostDesc = jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            liveHostUid = jsonObject.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // the log tag and message are built but not written anywhere
            byte[] tag = {};
            byte[] tagKey = {-105, 72};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // If a put throws, the loop of puts stops but serializing still goes ahead with whatever
        // keys were already in the object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{-76, -34}), videoId);
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), liveHostUrl);
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), liveHostName);
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), liveHostDesc);
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), liveHostUid);
            // Adds the BaseContent common fields after the five own fields.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // the log tag and message are built but not written anywhere
            byte[] tag = {};
            byte[] tagKey = {-105, -43};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetKey = {-59, -124};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // Returns the bytes in the named charset; null is returned only if that charset is
            // rejected.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int pairLevel) {
        // Any positive pair level gives 0, anything else 1: level 0 gives 1.0, level 3 gives 0.0
        // and level -1 gives 1.0.
        return pairLevel > 0 ? 0d : 1d;
    }

    @Override
    public double probabilityOfSend(int pairLevel) {
        // Same rule as probabilityOfShow, applied to sending.
        return pairLevel > 0 ? 0d : 1d;
    }


    public String getLiveHostDesc() {
        return liveHostDesc;
    }

    public String getLiveHostName() {
        return liveHostName;
    }

    public String getLiveHostUid() {
        return liveHostUid;
    }

    public String getLiveHostUrl() {
        return liveHostUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setLiveHostDesc(String liveHostDesc) {
        this.liveHostDesc = liveHostDesc;
    }

    public void setLiveHostName(String liveHostName) {
        this.liveHostName = liveHostName;
    }

    public void setLiveHostUid(String liveHostUid) {
        this.liveHostUid = liveHostUid;
    }

    public void setLiveHostUrl(String liveHostUrl) {
        this.liveHostUrl = liveHostUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // Puts each field's label in front of the field's value and closes it with a quote.
        final StringBuilder sb = new StringBuilder();
        sb.append(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(videoId).append('\'');
        sb.append(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(liveHostUrl).append('\'');
        sb.append(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(liveHostName).append('\'');
        sb.append(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(liveHostDesc).append('\'');
        sb.append(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
        return d_2.o(sb, liveHostUid, '\'', '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, videoId);
        ParcelUtils.writeToParcel(dest, liveHostName);
        ParcelUtils.writeToParcel(dest, liveHostUrl);
        ParcelUtils.writeToParcel(dest, liveHostDesc);
        ParcelUtils.writeToParcel(dest, liveHostUid);
        writeCommonDataToParcel(dest);
    }


    /**
     * Reads the five strings in the order writeToParcel wrote them.
     */
    public BeamBoostInviteConnectBeamMessage(Parcel in) {
        setVideoId(ParcelUtils.readFromParcel(in));
        setLiveHostName(ParcelUtils.readFromParcel(in));
        setLiveHostUrl(ParcelUtils.readFromParcel(in));
        setLiveHostDesc(ParcelUtils.readFromParcel(in));
        setLiveHostUid(ParcelUtils.readFromParcel(in));
    }
}
