/*
 * Turns the JSON payload of an event-end message into plain fields, and each JSON key is produced
 * at run time by DecoderHolder.decoder. The constructor is the only place fields are read, and the
 * getters then expose them. A missing or mistyped required key stops parsing without an exception,
 * so such an object can hold some fields as null or 0. Only mAchieveTarget can change after
 * construction.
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

@MessageType("calvatra:halloweenendmsg")
@SuppressLint("ParcelCreator")
public class HalloweenEndMsgContent extends AbsBaseMsgContent {
    private String mVid;
    private String mUid;
    private String mTitle;
    private String mH5Url;
    private String mEffectUrl;
    /**
     * Has the same length as the JSON array, so an empty array gives a zero-length array. Stays
     * null if parsing fails before the array is read.
     */
    private int[] mTarget;
    private int mStatus;
    private int mTickets;
    private int mContribute;
    private String mTicketsTemplate;
    private String mContributeTemplate;
    private int mAchieveTarget;

    /**
     * getString, getInt and getJSONArray throw when a key is absent or can't be converted, while
     * optString and optInt fall back to "" and 0. The catch drops the throw, so every field after
     * the failing required read keeps its default. For example, a payload without the array key
     * still sets mVid through mEffectUrl but leaves mStatus, mTickets and both templates unset.
     */
    public HalloweenEndMsgContent(String content) {
        try {
            JSONObject object = new JSONObject(content);
            mVid = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{42, 109}));
            mUid = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTitle = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mH5Url = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mEffectUrl = object.getString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            JSONArray array = object.getJSONArray(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTarget = new int[array.length()];
            // An element that can't be read as an int throws here, which leaves the remaining
            // slots at 0 and skips every later field.
            for (int i = 0; i < array.length(); i++) {
                mTarget[i] = array.getInt(i);
            }
            // Read after the array, so a bad array also leaves this at 0.
            mStatus = object.getInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{31, -128}));
            // The optional counts default to 0 when their keys are absent.
            mAchieveTarget = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTickets = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mContribute = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mTicketsTemplate = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            mContributeTemplate = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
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

    public String getH5Url() {
        return mH5Url;
    }

    public String getEffectUrl() {
        return mEffectUrl;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this object and in
     * toString.
     */
    public int[] getTarget() {
        return mTarget;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTickets() {
        return mTickets;
    }

    public int getContribute() {
        return mContribute;
    }

    public String getTicketsTemplate() {
        return mTicketsTemplate;
    }

    public String getContributeTemplate() {
        return mContributeTemplate;
    }

    public int getAchieveTarget() {
        return mAchieveTarget;
    }

    /**
     * Overwrites the parsed value, which was 0 when the key was absent or parsing stopped early.
     */
    public void setAchieveTarget(int achieveTarget) {
        this.mAchieveTarget = achieveTarget;
    }

    @Override
    public String toString() {
        // Joins decoded labels with each field value. Arrays.toString prints "null" when mTarget
        // was never assigned.
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mVid + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mUid + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mTitle + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mH5Url + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mEffectUrl + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(mTarget) +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mStatus +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mTickets +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mContribute +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mTicketsTemplate + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mContributeTemplate + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + mAchieveTarget + '\'' + '}';
    }
}
