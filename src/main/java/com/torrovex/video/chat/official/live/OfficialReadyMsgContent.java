/*
 * Holds a countdown value and a programme id and name read from a flat JSON object. The JSON
 * constructor parses immediately. The no-argument constructor leaves leftTime at 0 and both
 * strings null until the setters fill them. Parsing failures are caught inside parse, so neither
 * constructor throws on malformed JSON.
 */
package com.torrovex.video.chat.official.live;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:readyofficial")
public class OfficialReadyMsgContent extends AbsBaseMsgContent {
    private int leftTime;
    private String programme_id;
    private String programme_name;

    public OfficialReadyMsgContent() {}

    public OfficialReadyMsgContent(String jsonContent) {
        parse(jsonContent);
    }

    public int getLeftTime() {
        return leftTime;
    }

    public String getProgramme_id() {
        return programme_id;
    }

    public String getProgramme_name() {
        return programme_name;
    }

    public void parse(String jsonContent) {
        try {
            JSONObject obj = new JSONObject(jsonContent);
            StringDecoder decoder = DecoderHolder.decoder;
            // Fields are assigned in order. If a later decode or lookup throws, the fields set
            // before it keep their new values and the rest keep their old ones.
            leftTime = obj.optInt(decoder.decode(new byte[]{}, new byte[]{64, 85}));
            // optString returns an empty string for a missing key, so programme_id and
            // programme_name end up empty rather than null after any parse that gets this far.
            programme_id = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            programme_name = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // decoded results are not used
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            // inline XOR decoding whose results are not used
            byte[] data = {};
            byte[] key = {4, 32};
            int keyIndex = 0;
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
            // This loop follows the same wrapping rule as the first one: byte i uses key2[i % 2],
            // so i = 3 uses key2[1].
            byte[] key2 = {88, -56};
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

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setProgramme_id(String programme_id) {
        this.programme_id = programme_id;
    }

    public void setProgramme_name(String programme_name) {
        this.programme_name = programme_name;
    }
}
