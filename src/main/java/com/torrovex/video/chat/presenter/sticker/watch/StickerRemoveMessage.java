/*
 * Parses a JSON string that describes a single sticker into one StickerData and renders it as
 * text. The constructor reads nine named fields straight from the top-level object, with no nested
 * array. toString wraps the record's own toString between a prefix and a suffix. getStickerData
 * exposes the parsed record, which stays null for empty input or for a string that is not a JSON
 * object.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import vr.StickerData;

/**
 * Registered under its own message type string, separate from the list message's type.
 */
@MessageType("calvatra:cmsedit_notelist")
@SuppressLint("ParcelCreator")
public class StickerRemoveMessage extends AbsBaseMsgContent {

    public static final String TAG;
    /**
     * Null until the input parses as a JSON object; after that it holds a StickerData even if none
     * of the keys are present.
     */
    private StickerData stickerData;

    // string constants are XOR-masked with a repeating key
    static {
        byte[] tagBytes = {};
        byte[] tagKey = {-78, 44};
        int keyIndex = 0;
        for (int i = 0; i < tagBytes.length; i++) {
            if (keyIndex >= tagKey.length) {
                keyIndex = 0;
            }
            tagBytes[i] ^= tagKey[keyIndex];
            keyIndex++;
        }
        TAG = new String(tagBytes, StandardCharsets.UTF_8);
    }

    public StickerRemoveMessage(String originStr) {
        // Null or empty input returns before any parsing, leaving stickerData null.
        if (TextUtils.isEmpty(originStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(originStr);

            // Created only after new JSONObject succeeds, so malformed input throws first and the
            // field stays null.
            stickerData = new StickerData();

            // Each key comes from DecoderHolder.decoder.decode called with two byte arrays;
            // missing keys fall back to the opt defaults of an empty string, NaN and 0.
            stickerData.firstText = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{(byte)240, (byte)240}, new byte[]{(byte)153, (byte)148}));
            stickerData.secondText = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.thirdText = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.fourthText = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.fifthText = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // optDouble returns a double that is narrowed to float, dropping any precision beyond
            // float.
            stickerData.firstFloat = (float) jsonObject.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.secondFloat = (float) jsonObject.optDouble(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.firstInt = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            stickerData.secondInt = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String toString() {

        // A null record returns its own fixed text rather than the prefix and suffix form.
        if (stickerData == null) {
            byte[] emptyBytes = {};
            byte[] emptyKey = {-80, 39};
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

        // Output is the prefix, then the record's toString, then the suffix, each fixed part
        // unmasked again from a local array on every call.
        StringBuilder sb = new StringBuilder();
        byte[] prefixBytes = {};
        byte[] prefixKey = {-30, 28};
        int prefixKeyIndex = 0;
        for (int i = 0; i < prefixBytes.length; i++) {
            if (prefixKeyIndex >= prefixKey.length) {
                prefixKeyIndex = 0;
            }
            prefixBytes[i] ^= prefixKey[prefixKeyIndex];
            prefixKeyIndex++;
        }
        sb.append(new String(prefixBytes, StandardCharsets.UTF_8));
        sb.append(stickerData.toString());
        // The one-byte suffix is XORed with only the first key byte; the loop ends before the
        // second is reached.
        byte[] suffixBytes = {124};
        byte[] suffixKey = {1, -101};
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

    /**
     * Returns the field itself, which is null when the input was empty or did not parse.
     */
    public StickerData getStickerData() {
        return stickerData;
    }

}
