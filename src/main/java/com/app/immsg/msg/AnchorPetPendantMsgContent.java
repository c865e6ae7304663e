/*
 * Parses a JSON string into an optional pendant-display flag for a message identified by
 * CM_MESSAGE_TAG. Construction is the only parse step. A null or empty string, or JSON that fails
 * to parse, leaves getData returning null, so callers must check for null before reading
 * isDisplay.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class AnchorPetPendantMsgContent extends AbsBaseMsgContent {

    public static final String TAG = StringDecryptor.decrypt("", "");

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private AnchorPetPendantMessageData mData;

    public AnchorPetPendantMsgContent(String json) {
        // Skips parsing for null or empty input, leaving mData null.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        mData = AnchorPetPendantMessageData.parse(json);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public AnchorPetPendantMessageData getData() {
        return mData;
    }

    @Override
    public String toString() {
        // Falls back to a fixed text when there is no parsed data.
        if (mData == null) {
            return StringDecryptor.decrypt("", "");
        }
        StringBuilder result = new StringBuilder(StringDecryptor.decrypt("", ""));
        return result.append(mData.toString()).append(StringDecryptor.decrypt("", "")).toString();
    }

    public static class AnchorPetPendantMessageData {
        private boolean isDisplay;

        public static AnchorPetPendantMessageData parse(String json) {
            AnchorPetPendantMessageData data = new AnchorPetPendantMessageData();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The flag is inverted: only the value 1 hides the pendant. For example, 1 gives
                // false, while 0, 2 or a missing key (defaulting to 0) gives true.
                data.isDisplay = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0) != 1;
            } catch (Exception e) {
                // Any parse failure yields null rather than an object with a default flag.
                return null;
            }
            return data;
        }

        public boolean isDisplay() {
            return isDisplay;
        }
    }
}
