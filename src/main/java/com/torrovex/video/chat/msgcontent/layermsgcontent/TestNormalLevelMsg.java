/*
 * Test message content with a name and a sex field. testSend builds a two-key JSON object, with
 * each key made by an in-place XOR, and posts it to the chat room. parse reads the same two fields
 * back using keys from the shared decoder.
 */
package com.torrovex.video.chat.msgcontent.layermsgcontent;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:test")
public class TestNormalLevelMsg extends AbsBaseMsgContent {
    public String mName;
    public String mSex;

    public TestNormalLevelMsg(String content) {
        parse(content);
    }

    /**
     * Also sets the inherited mIsMaster flag and raises the priority to PRIORITY_HIGH; the parsing
     * constructor does neither.
     */
    public TestNormalLevelMsg(String mName, String mSex, boolean isMaster) {
        this.mName = mName;
        this.mSex = mSex;
        this.mIsMaster = isMaster;
        setPriority(PRIORITY_HIGH);
    }

    /**
     * Any exception, including one from put or the send call, is swallowed, so a failure sends
     * nothing and reports nothing.
     */
    public void testSend() {
        try {
            JSONObject json = new JSONObject();
            // XOR each encoded key in place with its repeating key
            byte[] first = {};
            byte[] firstKey = {6, 11};
            // k wraps to 0 at the key length, so a two-byte key is applied to bytes 0,1,2,3 as
            // entries 0,1,0,1.
            for (int i = 0, k = 0; i < first.length; i++, k++) {
                if (k >= firstKey.length) {
                    k = 0;
                }
                first[i] ^= firstKey[k];
            }
            json.put(new String(first, StandardCharsets.UTF_8), this.mName);
            byte[] second = {};
            byte[] secondKey = {-12, -92};
            for (int i = 0, k = 0; i < second.length; i++, k++) {
                if (k >= secondKey.length) {
                    k = 0;
                }
                second[i] ^= secondKey[k];
            }
            json.put(new String(second, StandardCharsets.UTF_8), this.mSex);
            sendMsgToChatRoom(json.toString());
        } catch (Exception e) {
        }
    }

    public void parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            // A missing key yields "", and invalid JSON leaves both fields null.
            this.mName = json.optString(decoder.decode(new byte[]{}, new byte[]{72, 11}));
            this.mSex = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // decoded but not used
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
        }
    }
}
