/*
 * Carries a vid and uid pair read from a JSON string. The constructor hands the text to the base
 * class and then to parse, which fills the two fields that the getters return. Each JSON key name
 * is rebuilt at run time from a byte array by XOR with a repeating two-byte key before the lookup.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("calvatra:passmutecontent")
@SuppressLint("ParcelCreator")
public class PassMuteContentMessage extends AbsBaseMsgContent {

    private String vid;
    private String uid;
    /**
     * Calling parse right after super(json) sets the fields before the object is handed out; if
     * the JSON cannot be parsed they keep their default null.
     */
    public PassMuteContentMessage(String json) {
        super(json);
        parse(json);
        // decoded strings are built and discarded
        byte[] first = {};
        byte[] firstKey = {-14, 16};
        for (int i = 0, k = 0; i < first.length; i++, k++) {
            if (k >= firstKey.length) {
                k = 0;
            }
            first[i] ^= firstKey[k];
        }
        new String(first, StandardCharsets.UTF_8);
        byte[] second = {};
        byte[] secondKey = {-116, 100};
        for (int i = 0, k = 0; i < second.length; i++, k++) {
            if (k >= secondKey.length) {
                k = 0;
            }
            second[i] ^= secondKey[k];
        }
        new String(second, StandardCharsets.UTF_8);
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Any exception, including unparsable JSON, is swallowed, so a failed call leaves vid and uid
     * as they were; a key that is absent gives optString's empty-string default rather than null.
     */
    public void parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            byte[] vidKeyName = {};
            byte[] vidXorKey = {-43, 41};
            // k walks the key alongside i and resets to 0 past the key's end, so with this
            // two-byte key, byte 2 of the name is XORed with key byte 0 again.
            for (int i = 0, k = 0; i < vidKeyName.length; i++, k++) {
                if (k >= vidXorKey.length) {
                    k = 0;
                }
                vidKeyName[i] ^= vidXorKey[k];
            }
            vid = o.optString(new String(vidKeyName, StandardCharsets.UTF_8));
            byte[] uidKeyName = {};
            byte[] uidXorKey = {56, 28};
            for (int i = 0, k = 0; i < uidKeyName.length; i++, k++) {
                if (k >= uidXorKey.length) {
                    k = 0;
                }
                uidKeyName[i] ^= uidXorKey[k];
            }
            uid = o.optString(new String(uidKeyName, StandardCharsets.UTF_8));
        } catch (Exception e) {
        }
    }
}
