/*
 * Wraps a treasure-box message as a MessageStyle parsed from the raw data string. The constructor
 * parses once, and getData returns the result, which is null when no data was given. toString and
 * TAG build their text with the local XOR helper.
 */
package com.torrovex.video.chat.presenter.mixedtreasurebox;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.immsg.bean.MessageStyle;

import bt.MessageType;

import java.nio.charset.StandardCharsets;

@MessageType("calvatra:mixedtreasureboxmsg")
@SuppressLint("ParcelCreator")
public class MixedTreasureMessage extends AbsBaseMsgContent {

    public static final String TAG = xorDecode(new byte[]{}, new byte[]{-80, -85});

    private MessageStyle mData;

    public MixedTreasureMessage(String data) {
        // For null or empty input, parsing is skipped, so mData stays null and toString takes its
        // first branch.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        mData = MessageStyle.parse(data);
    }

    public MessageStyle getData() {
        return mData;
    }

    @Override
    public String toString() {
        if (mData == null) {
            return xorDecode(new byte[]{}, new byte[]{-48, -6});
        } else {
            return xorDecode(new byte[]{}, new byte[]{-44, -107}) + mData.toString()
                    + xorDecode(new byte[]{124}, new byte[]{1, 107});
        }
    }

    // XOR-decodes the bytes in place with a repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index j wraps back to 0 when it reaches the key length. With a two-byte key,
        // data bytes 0, 1 and 2 use key bytes 0, 1 and 0. The passed array is changed in place.
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
