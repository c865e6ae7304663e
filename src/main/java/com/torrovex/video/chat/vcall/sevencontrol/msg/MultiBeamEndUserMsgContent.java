/*
 * Builds a message by parsing a JSON string at construction into an end-user id and an integer
 * message type. This class adds only the read side. A parse failure is printed and leaves
 * endUserId null and endMsgType 0.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("app:multibeamexitcontent")
@SuppressLint("ParcelCreator")
public class MultiBeamEndUserMsgContent extends AbsBaseMsgContent {

    /**
     * Java runs field initializers before this body even though they appear below it, so the
     * values set by parse are not reset to 0 afterwards.
     */
    public MultiBeamEndUserMsgContent(String jsonStr) {
        parse(jsonStr);
    }

    private String endUserId;
    private int endMsgType = 0;

    public String getEndUserId() {
        return endUserId;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 past the key's end, so a short key repeats over longer data.
        // The data array is overwritten.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    public void parse(String jsonStr) {

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing id gives "" and a missing type gives 0. The broad catch also takes runtime
            // errors, so a bad jsonStr never stops construction.
            endUserId = jsonObject.optString(xorDecode(new byte[]{}, new byte[]{95, -82}), "");
            endMsgType = jsonObject.optInt(xorDecode(new byte[]{}, new byte[]{104, 72}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
