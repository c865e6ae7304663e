/*
 * An audio message body that holds a base64 audio payload, a local file Uri, a duration, an extra
 * string and attached user info. It moves in two ways, and each way carries a different set of
 * fields. encode and the byte[] constructor use JSON, which carries base64, duration, extra and
 * user info but not the Uri. writeToParcel and CREATOR use a Parcel, which carries extra, Uri,
 * duration and user info but not the base64 data. obtain builds a local instance from a Uri and a
 * duration, and the base64 payload is set separately through setBase64.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.livesdk.StringDecoder;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息体：音频.
 */
@SuppressLint("ParcelCreator")
public class NoteAudioMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public NoteAudioMsgContent(Parcel parcel) {
        // Reads fields in the same order that writeToParcel writes them: extra, Uri, duration,
        // user info. Changing one side alone shifts every later field.
        setExtra(ParcelUtils.readFromParcel(parcel));
        mUri = ParcelUtils.readFromParcel(parcel, Uri.class);
        mDuration = ParcelUtils.readIntFromParcel(parcel);
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    public NoteAudioMsgContent(byte[] data) {
        // Decodes with the platform default charset, which matches the plain getBytes() call in
        // encode.
        String jsonStr = new String(data);
        // Every key is optional, and a missing key leaves its field at the default (0 duration,
        // null strings and null user info). A JSONException is only logged, so fields set before
        // the failing step stay set.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                setDuration(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                setBase64(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                setExtra(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // getJSONObject throws when the value exists but is not an object, and the catch
                // below then handles it.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            }
        } catch (JSONException e) {
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
        }

    }

    private NoteAudioMsgContent(Uri localPath, int duration) {
        this.mUri = localPath;
        this.mDuration = duration;
    }

    public static NoteAudioMsgContent obtain(Uri localPath, int duration) {
        return new NoteAudioMsgContent(localPath, duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject contentJson = new JSONObject();
        try {
            // When mBase64 is null, org.json drops this key, so the byte[] constructor's has()
            // check skips it on decode.
            contentJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mBase64);
            contentJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mDuration);
            if (!TextUtils.isEmpty(getExtra())) {
                // extra is written only when non-empty, so an empty extra decodes back as null.
                contentJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
            }
            if (getJSONUserInfo() != null) {
                contentJson.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getJSONUserInfo());
            }
        } catch (JSONException e) {
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
        }
        // The payload is cleared after every encode, so a second encode of the same instance
        // produces JSON without the audio data.
        mBase64 = null;
        return contentJson.toString().getBytes();
    }

    public String getBase64() {
        return mBase64;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public Uri getUri() {
        return mUri;
    }

    @Override
    public double probabilityOfSend(int msgPos) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int msgPos) {
        return 0;
    }

    public void setBase64(String base64) {
        this.mBase64 = base64;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUri(Uri uri) {
        this.mUri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // base64 is not parcelled, so a copy rebuilt from a Parcel has a null payload.
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, mUri);
        ParcelUtils.writeToParcel(dest, mDuration);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<NoteAudioMsgContent> CREATOR = new Parcelable.Creator<NoteAudioMsgContent>() {
        @Override
        public NoteAudioMsgContent createFromParcel(Parcel source) {
            return new NoteAudioMsgContent(source);
        }

        @Override
        public NoteAudioMsgContent[] newArray(int size) {
            return new NoteAudioMsgContent[size];
        }
    };

    /**
     * Base64的音频数据
     */
    private String mBase64;
    /**
     * 本地文件地址
     */
    private Uri mUri;
    protected String extra;
    /**
     * 时长
     */
    private int mDuration;
}
