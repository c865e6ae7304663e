/*
 * Holds a voice-mute update delivered as a chat message: a type, an int mute value, a user id and
 * a name. The String constructor parses JSON text into these four fields, the getters read them
 * back, and toString joins them with strings produced by DecoderHolder.decoder. An object made
 * with the no-argument constructor keeps null strings and a zero mute.
 */
package com.torrovex.video.chat.vcall.host;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation value is the key under which this content type is registered, and SuppressLint
 * silences the lint check for a missing Parcelable CREATOR.
 */
@MessageType(value = "calvatra:voice_mute_set")
@SuppressLint("ParcelCreator")
public class VoiceMuteSetContent extends AbsBaseMsgContent {
    private int mute;
    private String name;
    private String type;
    private String uid;

    public int getMute() {
        return this.mute;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        sb.append(this.type);
        sb.append('\'');
        sb.append(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        sb.append(this.mute);
        sb.append(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        sb.append(this.uid);
        sb.append('\'');
        sb.append(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        sb.append(this.name);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public VoiceMuteSetContent() {
    }

    /**
     * optString and optInt return an empty string or 0 for a missing key instead of throwing. If s
     * is not valid JSON, the JSONObject constructor throws before any field is set, so all four
     * fields keep their defaults.
     */
    public VoiceMuteSetContent(String s) {
        try {
            JSONObject json = new JSONObject(s);
            this.type = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{27, -50}));
            this.mute = json.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.uid = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.name = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        } catch (JSONException e) {
            // XOR-decodes the error message with a repeating key
            byte[] message = new byte[0];
            byte[] key = new byte[]{127, 84};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                message[i] ^= key[j];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
