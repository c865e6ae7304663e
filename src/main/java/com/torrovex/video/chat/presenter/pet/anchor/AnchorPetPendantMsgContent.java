/*
 * Reads a pet pendant switch from the JSON data of this message type into a PetPendantInfo holding
 * a single disabled flag. The constructor does all the parsing. getData returns the result, or
 * null when the data was empty or could not be parsed. Text for TAG, for the JSON key and for
 * toString comes from the in-place XOR helper below.
 */
package com.torrovex.video.chat.presenter.pet.anchor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:sbearshowoffon")
@SuppressLint("ParcelCreator")
public class AnchorPetPendantMsgContent extends AbsBaseMsgContent {

    public static final String TAG = xorDecode(new byte[]{}, new byte[]{27, -2});
    private PetPendantInfo mData;

    public AnchorPetPendantMsgContent(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        PetPendantInfo msgContent = new PetPendantInfo();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String key = xorDecode(new byte[]{-62, 23, -48, 22, -35, 24, -44, 27, -61, 37, -62, 18, -34, 13, -18, 21, -41, 28},
                    new byte[]{-79, 122});
            // The flag is cleared only when the value is exactly 1. A missing key defaults to 0,
            // and any other number, such as 2, also gives disabled = true.
            msgContent.disabled = jsonObject.optInt(key, 0) != 1;
        } catch (Exception e) {
            // Any failure, including bad JSON, discards the partly built object, so getData
            // returns null rather than a default flag.
            msgContent = null;
        }
        mData = msgContent;
    }

    public PetPendantInfo getData() {
        return mData;
    }

    @Override
    public String toString() {
        if (mData == null) {
            return xorDecode(new byte[]{}, new byte[]{-57, 17});
        } else {
            return xorDecode(new byte[]{}, new byte[]{-124, 104}) + mData.toString()
                    + xorDecode(new byte[]{-59}, new byte[]{-72, 89});
        }
    }

    // XOR-decodes the bytes in place with a repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        // The key repeats over the data. For example, the 18-byte key-name array uses the 2-byte
        // key nine times. Each byte is XORed with the matching key byte, and the result is read as
        // UTF-8.
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static class PetPendantInfo {
        public boolean disabled;
    }
}
