/*
 * Holds the start-of-event state of a Halloween activity, parsed from one flat JSON object into
 * ids, title, info, a tab id, two URLs and an int target list. vid, uid, the h5 url, the tab id,
 * the effect url and the target array are required. Title and info fall back to "". Parsing stops
 * at the first missing or mistyped required key, the empty catch swallows the exception, and the
 * fields not yet read stay null or 0. The values are exposed only through getters and toString().
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class HalloweenStartMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String mTitle;
    private String mInfo;
    private int mTabId;
    private String mUid;
    private String mVid;
    private String mEffectUrl;
    private int[] mTarget;
    private String mH5Url;


    public HalloweenStartMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // If vid is missing, every field stays at its default because the reads below never
            // run.
            mVid = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mUid = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mTitle = jsonObject.optString(StringDecryptor.decrypt("", ""));
            mInfo = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Unlike in the end message, the h5 url is required here; if it is missing, the tab
            // id, effect url and target stay unset.
            mH5Url = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mTabId = jsonObject.getInt(StringDecryptor.decrypt("", ""));
            mEffectUrl = jsonObject.getString(StringDecryptor.decrypt("", ""));
            JSONArray array = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
            // For a target of [1, 2, 3], mTarget becomes {1, 2, 3}; a non-int element stops the
            // loop and leaves the later slots at 0.
            mTarget = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                mTarget[i] = array.getInt(i);
            }

        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public String getTitle() {
        return mTitle;
    }

    public String getInfo() {
        return mInfo;
    }

    public int getTabId() {
        return mTabId;
    }

    public String getUid() {
        return mUid;
    }

    public String getVid() {
        return mVid;
    }

    public String getEffectUrl() {
        return mEffectUrl;
    }

    public int[] getTarget() {
        // Returns the stored array itself, not a copy, and null if parsing stopped earlier.
        return mTarget;
    }

    public String getH5Url() {
        return mH5Url;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, mVid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mTitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mInfo, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, mH5Url, '\'', "", "");
        // The tab id is appended as a bare number, then a quote character.
        builder.append(mTabId);
        builder.append('\'');
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, mEffectUrl, '\'', "", "");
        // Arrays.toString prints "null" when mTarget was never allocated.
        builder.append(Arrays.toString(mTarget));
        builder.append('}');
        return builder.toString();
    }
}
