/*
 * Holds fourteen strings and an int type read from a JSON string, as a message content registered
 * under the given message type. The String constructor parses the JSON, copies each field by a
 * decoder-made key, then hands the same object to the inherited readCommonDataFromJson. The class
 * itself declares no encode or Parcel methods. Setters let callers change any field afterwards,
 * and toString renders every field with a label.
 */
package com.torrovex.video.chat.msgcontent;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import bt.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

@MessageType("calvatra:marqueemsgcontent")
public class PowerfulMarqueeMsg extends AbsBaseMsgContent {


    /**
     * Every field stays null (or 0 for mType) until the String constructor or a setter assigns it.
     */
    private String mBadgeUrl;
    private String mIconUrl;
    private String mNickName;
    private String mContent;
    private String mBgUrl;
    private String mVid;
    private String mUid;
    private String mBorderColor;
    private String mColorStart;
    private String mColorEnd;
    private String mActionUrl;
    private String mFlashUrl;
    private String mWebpUrl;
    private String mExtra;
    private int mType;

    /**
     * The JSONObject is built before any field is read. If content is not valid JSON, the
     * exception is thrown before any assignment and caught below, leaving all strings null and
     * mType 0.
     */
    public PowerfulMarqueeMsg(String content) {
        super();
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString returns an empty string when the key is missing, so a payload without the
            // key read into mBadgeUrl gives "" rather than null. A present non-string value is
            // stored as its text form, so a number 5 becomes "5".
            this.mBadgeUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{75, 6}));
            this.mIconUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mNickName = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mContent = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mBgUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mVid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mUid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mBorderColor = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mColorStart = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mColorEnd = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mActionUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mFlashUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mWebpUrl = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            this.mExtra = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // optInt yields 0 for a missing key or a value that can't be read as a number. A
            // numeric string such as "2" is coerced to 2.
            this.mType = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));


            // Runs only after all fifteen fields are set. A JSONException it throws is caught as
            // well, and the fields already filled keep their values.
            this.readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {(byte) 252, (byte) 170};
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the data with the repeating key
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }

    }

    /**
     * Leaves all fields at null and 0 until setters fill them.
     */
    public PowerfulMarqueeMsg() {
        super();
    }

    /**
     * For each string field, in declaration order, appends a decoder-made label, the value and a
     * closing single quote. A null field appears as the text null. The builder, mType and '}' are
     * then passed to the d_2.r call, and its result is returned.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return androidx.constraintlayout.core.state.d_2.r(builder.append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mBadgeUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mIconUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mNickName).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mContent).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mBgUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mVid).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mUid).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mBorderColor).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mColorStart).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mColorEnd).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mActionUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mFlashUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mWebpUrl).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.mExtra).append('\'').append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})), this.mType, '}');
    }

    /**
     * Getters return fields as stored. After a failed parse the strings are null; after a
     * successful one, missing keys give empty strings.
     */
    public String getmBadgeUrl() {
        return this.mBadgeUrl;
    }

    public String getmIconUrl() {
        return this.mIconUrl;
    }

    public String getmNickName() {
        return this.mNickName;
    }

    public String getmContent() {
        return this.mContent;
    }

    public String getmBgUrl() {
        return this.mBgUrl;
    }

    public String getmVid() {
        return this.mVid;
    }

    public String getmUid() {
        return this.mUid;
    }

    public String getmBorderColor() {
        return this.mBorderColor;
    }

    public String getmColorStart() {
        return this.mColorStart;
    }

    public String getmColorEnd() {
        return this.mColorEnd;
    }

    public String getmActionUrl() {
        return this.mActionUrl;
    }

    public String getmFlashUrl() {
        return this.mFlashUrl;
    }

    public String getmWebpUrl() {
        return this.mWebpUrl;
    }

    public String getmExtra() {
        return this.mExtra;
    }

    /**
     * mType is 0 both when its key is absent and when parsing failed. A stored 0 therefore cannot
     * be told apart from a real type of 0.
     */
    public int getmType() {
        return this.mType;
    }

    /**
     * Setters store values without checks and touch only their own field; none of them changes the
     * common data.
     */
    public void setmBadgeUrl(String mBadgeUrl) {
        this.mBadgeUrl = mBadgeUrl;
    }

    public void setmIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmBgUrl(String mBgUrl) {
        this.mBgUrl = mBgUrl;
    }

    public void setmVid(String mVid) {
        this.mVid = mVid;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public void setmBorderColor(String mBorderColor) {
        this.mBorderColor = mBorderColor;
    }

    public void setmColorStart(String mColorStart) {
        this.mColorStart = mColorStart;
    }

    public void setmColorEnd(String mColorEnd) {
        this.mColorEnd = mColorEnd;
    }

    public void setmActionUrl(String mActionUrl) {
        this.mActionUrl = mActionUrl;
    }

    public void setmFlashUrl(String mFlashUrl) {
        this.mFlashUrl = mFlashUrl;
    }

    public void setmWebpUrl(String mWebpUrl) {
        this.mWebpUrl = mWebpUrl;
    }

    public void setmExtra(String mExtra) {
        this.mExtra = mExtra;
    }

    /**
     * Any int is accepted, including negative values; nothing here limits the range.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }
}
