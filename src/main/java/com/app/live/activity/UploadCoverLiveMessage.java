/*
 * Carries the payload of one live-room message type, registered under its message tag by the
 * annotation on the class. It holds a notice type, a countdown, title, body and rule text, a rule
 * link and an image. Callers either build it empty, which gives type 1 and a countdown of 180, or
 * pass a JSON string to the string constructor, which fills every field through parseJsonByType.
 * The getters then read those fields, and toString renders them all as one string.
 */
package com.app.live.activity;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

@MessageType("calvatra:coverbreakrules")
@SuppressLint({"ParcelCreator"})
public class UploadCoverLiveMessage extends AbsBaseMsgContent {
    private String content;
    private int type;

    private String rule_link;
    private String rule_text;
    private int countdown;
    private String title;
    private String image;

    // These defaults apply only to this constructor; the JSON constructor does not chain to it, so
    // its fields start at Java defaults (0 and null).
    public UploadCoverLiveMessage() {
        this.type = 1;
        this.countdown = 180;
        StringDecoder decoder = DecoderHolder.decoder;
        this.content = decoder.decode(new byte[]{}, new byte[]{});
        this.title = decoder.decode(new byte[]{}, new byte[]{});
        this.rule_text = decoder.decode(new byte[]{}, new byte[]{});
    }

    // Uses optString and optInt, so a key absent from the object yields an empty string or 0
    // rather than an exception; a message without the countdown key ends with countdown 0, not
    // 180. A null object leaves every field untouched.
    private void parseJsonByType(JSONObject jSONObject) {
        if (jSONObject != null) {
            StringDecoder decoder = DecoderHolder.decoder;
            this.content = jSONObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.rule_link = jSONObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.rule_text = jSONObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.title = jSONObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.image = jSONObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.countdown = jSONObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.type = jSONObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Any failure, such as malformed JSON, is caught and printed, so construction never throws;
    // after a parse error the string fields stay null and type and countdown stay 0.
    public UploadCoverLiveMessage(String str) {
        try {
            parseJsonByType(new JSONObject(str));
            // XOR-decode with a repeating key; the result is not used
            byte[] bytes = {};
            byte[] key = {26, 124};
            for (int i = 0, k = 0; i < bytes.length; i++, k++) {
                // Wraps the key index back to 0 after the last key byte, so the two-byte key
                // repeats over the data: byte 0 uses 26, byte 1 uses 124, byte 2 uses 26 again.
                if (k >= key.length) {
                    k = 0;
                }
                bytes[i] ^= key[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public String getContent() {
        return this.content;
    }

    public int getType() {
        return this.type;
    }

    public int getCountdown() {
        return this.countdown;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImage() {
        return this.image;
    }

    public String getRule_link() {
        return this.rule_link;
    }

    public String getRule_text() {
        return this.rule_text;
    }

    @Override
    public String toString() {
        // Writes type and countdown unquoted and closes each string value with an apostrophe, each
        // field following its decoded label.
        StringBuilder sb = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.type);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.countdown);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.content);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.title);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.image);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.rule_text);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        return androidx.constraintlayout.core.state.d_2.o(sb, this.rule_link, '\'', '}');
    }
}
