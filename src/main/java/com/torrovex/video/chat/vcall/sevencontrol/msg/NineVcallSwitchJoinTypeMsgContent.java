/*
 * Carries a join-type change for one vid, parsed from a JSON body by the constructor and exposed
 * through two getters.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:groupliveswitchjointype")
@SuppressLint("ParcelCreator")
public class NineVcallSwitchJoinTypeMsgContent extends AbsBaseMsgContent {

    private String vid;
    private int jointype;

    public String getVid() {
        return vid;
    }
    public int getJointype() {
        return jointype;
    }
    public NineVcallSwitchJoinTypeMsgContent(String content) {
        super();
        parse(content);
    }

    public void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            vid = obj.optString(xorDecode(new byte[]{},new byte[]{-24,-27}));
            // A missing key leaves vid as an empty string and jointype as 0. Invalid JSON is
            // swallowed and leaves vid null.
            jointype = obj.optInt(xorDecode(new byte[]{},new byte[]{-34,35}));
        }catch (Exception e){

        }
    }

    // XORs the bytes with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            // k wraps to 0 at the end of the key, so three data bytes with a two-byte key use
            // key[0], key[1], then key[0].
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
