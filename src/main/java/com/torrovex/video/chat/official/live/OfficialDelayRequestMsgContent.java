/*
 * Builds a message payload from a JSON string, reading one integer delay into a field that callers
 * read with getDelay_length or overwrite with setDelay_length. The constructor runs parse at once,
 * and any Exception raised while parsing is caught and dropped, so a malformed payload still gives
 * an object whose delay is 0.
 */
package com.torrovex.video.chat.official.live;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:officialdelayrequest")
public class OfficialDelayRequestMsgContent extends AbsBaseMsgContent {

    private int delay_length;

    public OfficialDelayRequestMsgContent(String jsonContent) {
        parse(jsonContent);
    }

    public int getDelay_length() {
        return delay_length;
    }

    public void parse(String jsonContent) {
        try {
            JSONObject obj = new JSONObject(jsonContent);
            StringDecoder decoder = DecoderHolder.decoder;
            // optInt yields 0 when the decoded key is absent or its value cannot be read as a
            // number, so a payload such as {} gives a delay of 0 rather than an error.
            delay_length = obj.optInt(decoder.decode(new byte[]{}, new byte[]{-123, 16}));
            // decoded results are not used
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            // inline XOR decoding whose results are not used
            byte[] data = {};
            byte[] key = {-118, 74};
            int keyIndex = 0;
            // The key index wraps to 0 at the key's length, so a two-byte key repeats: data bytes
            // 0, 1 and 2 are XORed with key[0], key[1] and key[0].
            for (int i = 0; i < data.length; i++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            byte[] data2 = {};
            byte[] key2 = {120, -57};
            int keyIndex2 = 0;
            for (int i = 0; i < data2.length; i++) {
                if (keyIndex2 >= key2.length) {
                    keyIndex2 = 0;
                }
                data2[i] ^= key2[keyIndex2];
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            new String(data2, charset2);
        }
    }

    public void setDelay_length(int delay_length) {
        this.delay_length = delay_length;
    }
}
