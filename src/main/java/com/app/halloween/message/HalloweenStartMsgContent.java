/*
 * Turns the JSON payload of an event-start message into read-only fields, and each key is looked
 * up through DecoderHolder.decoder at run time. The H5 URL and tab id are required here, unlike in
 * the end message, so their absence stops parsing. Only title and info fall back to "".
 */
package com.app.halloween.message;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageType("calvatra:halloweenstartmsg")
@SuppressLint("ParcelCreator")
public class HalloweenStartMsgContent extends AbsBaseMsgContent {
    private String mVid;
    private String mUid;
    private String mTitle;
    private String mInfo;
    private String mH5Url;
    private int mTabId;
    private String mEffectUrl;
    /**
     * Sized from the JSON array. Stays null if an earlier required read fails.
     */
    private int[] mTarget;

    /**
     * Reads run in this order: vid, uid, title, info, H5 URL, tab id, effect URL and the array.
     * The first failing required read ends the try and the exception is dropped, so all later
     * fields stay null or 0. For example, a missing tab id leaves mEffectUrl and mTarget null
     * while mVid through mH5Url are set.
     */
    public HalloweenStartMsgContent(String content) {
        try {
            JSONObject object = new JSONObject(content);
            mVid = object.getString(DecoderHolder.decoder.decode(new byte[]{-86, -14, -72}, new byte[]{-36, -101}));
            mUid = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTitle = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mInfo = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mH5Url = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTabId = object.getInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mEffectUrl = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            JSONArray array = object.getJSONArray(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTarget = new int[array.length()];
            // Fills slots in JSON order. An element that isn't an int throws and leaves the rest
            // at 0.
            for (int i = 0; i < array.length(); i++) {
                mTarget[i] = array.getInt(i);
            }
        } catch (JSONException e) {
        }
    }

    public String getVid() {
        return mVid;
    }

    public String getUid() {
        return mUid;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getH5Url() {
        return mH5Url;
    }

    public int getTabId() {
        return mTabId;
    }

    public String getEffectUrl() {
        return mEffectUrl;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getTarget() {
        return mTarget;
    }

    @Override
    public String toString() {
        // Builds the text from decoded labels. mTabId is followed by a quote just as the string
        // fields are.
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mVid + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mUid + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mTitle + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mInfo + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mH5Url + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mTabId + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mEffectUrl + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(mTarget) + '}';
    }
}
