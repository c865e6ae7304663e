/*
 * Holds the end-of-event state of a Halloween activity, parsed from one flat JSON object: ids,
 * title, two URLs, an int target list, status, three counts and two template strings. Keys read
 * with get* are required, and those read with opt* fall back to "" or 0. A missing or mistyped
 * required key throws, the empty catch swallows it, and that field and every later one keep the
 * Java defaults of null or 0. Apart from setAchieveTarget, the values are only read back through
 * getters and toString().
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class HalloweenEndMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String mTitle;
    private String mUid;
    private String mVid;
    private String mEffectUrl;
    private String mH5Url;
    private int[] mTarget;
    private String mTicketsTemplate;
    private String mContributeTemplate;
    private int mStatus;
    private int mAchieveTarget;
    private int mTickets;
    private int mContribute;

    public HalloweenEndMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Order matters: if vid is missing, parsing stops here and all twelve fields stay null
            // or 0.
            mVid = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mUid = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mTitle = jsonObject.optString(StringDecryptor.decrypt("", ""));
            mH5Url = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Required, like vid, uid, the target array and status; title and h5 url before it are
            // optional.
            mEffectUrl = jsonObject.getString(StringDecryptor.decrypt("", ""));
            JSONArray array = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
            // For a target of [100, 500], mTarget becomes {100, 500}. If an element is not an int,
            // the array is already allocated, so the remaining slots stay 0 and status and
            // everything after it keep their defaults.
            mTarget = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                mTarget[i] = array.getInt(i);
            }

            // Status is required; if it is absent, the achieve target, counts and templates after
            // it are not read.
            mStatus = jsonObject.getInt(StringDecryptor.decrypt("", ""));
            mAchieveTarget = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            mTickets = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            mContribute = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            mTicketsTemplate = jsonObject.optString(StringDecryptor.decrypt("", ""));
            mContributeTemplate = jsonObject.optString(StringDecryptor.decrypt("", ""));

        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getEffectUrl() {
        return mEffectUrl;
    }

    public String getH5Url() {
        return mH5Url;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUid() {
        return mUid;
    }

    public String getVid() {
        return mVid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, mVid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mTitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mH5Url, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mEffectUrl, '\'', "", "");
        // Arrays.toString prints "null" when parsing failed before mTarget was allocated.
        builder.append(Arrays.toString(mTarget));
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, mStatus);
        RendaBexUtils.appendInt("", "", builder, mTickets);
        RendaBexUtils.appendInt("", "", builder, mContribute);
        RendaBexUtils.appendCharAndKey(builder, mTicketsTemplate, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mContributeTemplate, '\'', "", "");
        return a_2.p(builder, "'}", mAchieveTarget);
    }

    /**
     * Value from JSON, unless it has since been replaced through setAchieveTarget.
     */
    public int getAchieveTarget() {
        return mAchieveTarget;
    }

    public int[] getTarget() {
        // Returns the stored array itself, so changes made by the caller show up in this object.
        return mTarget;
    }

    public String getTicketsTemplate() {
        return mTicketsTemplate;
    }

    public String getContributeTemplate() {
        return mContributeTemplate;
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

    public void setAchieveTarget(int mAchieveTarget) {
        this.mAchieveTarget = mAchieveTarget;
    }
}
