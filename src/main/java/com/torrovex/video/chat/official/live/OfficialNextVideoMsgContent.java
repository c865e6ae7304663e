/*
 * Parses a JSON payload into a remaining time, plus a video id and cover taken from a nested
 * object, and exposes them through getters and setters. The constructor calls parse right away.
 * parse is public and assigns fields in place, so calling it again overwrites only the fields it
 * reaches. Any Exception in the try block is caught and dropped, which leaves the fields as they
 * were before the call.
 */
package com.torrovex.video.chat.official.live;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:leaveofficial")
public class OfficialNextVideoMsgContent extends AbsBaseMsgContent {
    private long leftTime;
    private String vid;
    private String cover;

    public OfficialNextVideoMsgContent(String jsonContent) {
        parse(jsonContent);
    }

    public String getCover() {
        return cover;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public String getVid() {
        return vid;
    }

    public void parse(String jsonContent) {
        try {
            JSONObject obj = new JSONObject(jsonContent);
            StringDecoder decoder = DecoderHolder.decoder;
            // optLong returns 0 when the key is missing or not numeric, so an empty object {} sets
            // leftTime to 0.
            leftTime = obj.optLong(decoder.decode(new byte[]{}, new byte[]{33, 90}));
            JSONObject vObj = obj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            // Without the nested object, vid and cover are not touched. On a fresh instance they
            // stay null, and on a repeated parse they keep their earlier values.
            if(vObj != null) {
                // If the nested object is present but a key is missing, optString gives an empty
                // string, not null.
                vid = vObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
                cover = vObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            }
            // decoded results are not used
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            // inline XOR decoding whose results are not used
            byte[] data = {};
            byte[] key = {86, 47};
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
            byte[] key2 = {26, -20};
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
