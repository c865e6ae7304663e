/*
 * Parses a chat message payload, given as a JSON string, into a list of StickerData records and
 * renders that list back into text. The constructor is the only place the list is assigned: it
 * reads one array from the top-level object, then copies nine named fields from each array entry
 * into a fresh StickerData. toString puts the output of getChildString between a prefix and a
 * suffix, and getChildString joins each record's own toString with a separator. getStickerDataList
 * hands the same list out to callers.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vr.StickerData;

/**
 * Registered under the message type string in the annotation; the lint check for a missing
 * Parcelable CREATOR is suppressed.
 */
@MessageType("calvatra:new_notelist")
@SuppressLint("ParcelCreator")
public class StickerListContentMessage extends AbsBaseMsgContent {

    public static final String TAG;
    /**
     * Stays null when the input is empty, is not a JSON object, or lacks the array; otherwise it
     * holds one entry per array element, possibly none.
     */
    private List<StickerData> stickerDataList;

    // string constants are XOR-masked with a repeating key
    static {
        byte[] tagBytes = {};
        byte[] tagKey = {-27, 54};
        int keyIndex = 0;
        // Each byte is XORed with the key byte at keyIndex, and keyIndex goes back to 0 after the
        // last key byte, so a two-byte key alternates across the data.
        for (int i = 0; i < tagBytes.length; i++) {
            if (keyIndex >= tagKey.length) {
                keyIndex = 0;
            }
            tagBytes[i] ^= tagKey[keyIndex];
            keyIndex++;
        }
        TAG = new String(tagBytes, StandardCharsets.UTF_8);
    }

    public StickerListContentMessage(String originStr) {
        // Null or empty input leaves stickerDataList null, so toString takes its empty branch.
        if (TextUtils.isEmpty(originStr)) {
            return;
        }
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(originStr);
            byte[] nameBytes = {};
            byte[] nameKey = {-22, 102};
            int keyIndex = 0;
            for (int i = 0; i < nameBytes.length; i++) {
                if (keyIndex >= nameKey.length) {
                    keyIndex = 0;
                }
                nameBytes[i] ^= nameKey[keyIndex];
                keyIndex++;
            }
            // optJSONArray yields null rather than throwing when the key is absent or not an
            // array; a malformed JSON string throws instead, is printed, and also leaves jsonArray
            // null.
            jsonArray = jsonObject.optJSONArray(new String(nameBytes, StandardCharsets.UTF_8));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (jsonArray != null) {

            stickerDataList = new ArrayList<>();

            // Each array entry produces one StickerData, added in array order; absent keys get the
            // opt defaults: an empty string, NaN cast to float, and 0.
            for (int i = 0; i < jsonArray.length(); i++) {

                // Every element must be a JSON object: optJSONObject returns null for anything
                // else, and this loop sits outside the try, so the constructor would not catch the
                // resulting exception.
                JSONObject sticker = jsonArray.optJSONObject(i);
                StickerData stickerData = new StickerData();

                stickerData.firstText = sticker.optString(DecoderHolder.decoder.decode(new byte[]{(byte)142, (byte)177}, new byte[]{}));
                stickerData.secondText = sticker.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.thirdText = sticker.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.fourthText = sticker.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.fifthText = sticker.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                // optDouble returns a double that is narrowed to float here, so any precision
                // beyond float is lost.
                stickerData.firstFloat = (float) sticker.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.secondFloat = (float) sticker.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.firstInt = sticker.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
                stickerData.secondInt = sticker.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));

                stickerDataList.add(stickerData);
            }
        }
    }

    @Override
    public String toString() {

        // A null list, as left by empty or unparseable input, returns its own fixed text instead
        // of the prefix and suffix.
        if (stickerDataList == null) {
            byte[] emptyBytes = {};
            byte[] emptyKey = {70, 81};
            int keyIndex = 0;
            for (int i = 0; i < emptyBytes.length; i++) {
                if (keyIndex >= emptyKey.length) {
                    keyIndex = 0;
                }
                emptyBytes[i] ^= emptyKey[keyIndex];
                keyIndex++;
            }
            return new String(emptyBytes, StandardCharsets.UTF_8);
        }

        // Output is the prefix, then getChildString, then the suffix; each fixed part is unmasked
        // again from a local array on every call.
        StringBuilder sb = new StringBuilder();
        byte[] prefixBytes = {};
        byte[] prefixKey = {61, -84};
        int prefixKeyIndex = 0;
        for (int i = 0; i < prefixBytes.length; i++) {
            if (prefixKeyIndex >= prefixKey.length) {
                prefixKeyIndex = 0;
            }
            prefixBytes[i] ^= prefixKey[prefixKeyIndex];
            prefixKeyIndex++;
        }
        sb.append(new String(prefixBytes, StandardCharsets.UTF_8));
        sb.append(getChildString());
        byte[] suffixBytes = {-103, 27};
        byte[] suffixKey = {-60, 102};
        int suffixKeyIndex = 0;
        for (int i = 0; i < suffixBytes.length; i++) {
            if (suffixKeyIndex >= suffixKey.length) {
                suffixKeyIndex = 0;
            }
            suffixBytes[i] ^= suffixKey[suffixKeyIndex];
            suffixKeyIndex++;
        }
        sb.append(new String(suffixBytes, StandardCharsets.UTF_8));

        return sb.toString();
    }

    private String getChildString() {
        // An empty list, which comes from an empty JSON array, yields an empty string, so toString
        // prints only the prefix and suffix.
        if (stickerDataList == null || stickerDataList.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int size = stickerDataList.size();
        for (int i = 0; i < size; i ++) {
            sb.append(stickerDataList.get(i).toString());
            // The separator is appended only between records: for three records it follows the
            // first and second, giving record, separator, record, separator, record.
            if (i < size - 1) {
                // The one-byte separator is XORed with only the first key byte, since the loop
                // ends before keyIndex reaches the second.
                byte[] separatorBytes = {9};
                byte[] separatorKey = {37, 5};
                int keyIndex = 0;
                for (int j = 0; j < separatorBytes.length; j++) {
                    if (keyIndex >= separatorKey.length) {
                        keyIndex = 0;
                    }
                    separatorBytes[j] ^= separatorKey[keyIndex];
                    keyIndex++;
                }
                sb.append(new String(separatorBytes, StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the field itself, not a copy, or null when parsing produced no array.
     */
    public List<StickerData> getStickerDataList() {
        return stickerDataList;
    }

}
