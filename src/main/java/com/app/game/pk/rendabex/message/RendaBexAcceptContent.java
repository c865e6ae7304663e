/*
 * Models the im message tagged calvatra:livepkacceptmsg, which answers a PK request. It carries
 * the sender uid, a target toUid, an accept flag and a rejectres code. Instances are built either
 * empty and filled through the setters, or parsed from a JSON string whose missing keys fall back
 * to org.json defaults. getAccept turns the integer flag into a boolean.
 */
package com.app.game.pk.rendabex.message;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import bt.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType(value = "calvatra:livepkacceptmsg")
public class RendaBexAcceptContent extends AbsBaseMsgContent {

    private String uid;

    /**
     * Starts as an empty string, so the getter returns non-null until a setter passes null.
     */
    private String toUid = "";

    private int accept;

    private int rejectres;

    public RendaBexAcceptContent() {
    }

    /**
     * Only the exact value 1 counts as accepted; 0, 2 or a negative value all return false.
     */
    public boolean getAccept() {
        return  accept == 1;
    }

    public int getRejectres() {
        return rejectres;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUid() {
        return uid;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public void setRejectres(int rejectres) {
        this.rejectres = rejectres;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        builder.append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(uid)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(accept)
                .append(decoder.decode(new byte[]{}, new byte[]{}));
        // appends rejectres and the closing brace
        return d_2.r(builder, rejectres, '}');
    }

    /**
     * If the string is not valid JSON the exception is caught, so the object keeps uid null, toUid
     * empty and accept 0, and getAccept reports false.
     */
    public RendaBexAcceptContent(String jsonString) {
        try {
            JSONObject jo = new JSONObject(jsonString);
            StringDecoder decoder = DecoderHolder.decoder;
            uid = jo.optString(decoder.decode(new byte[]{}, new byte[]{118, 8}));
            // optInt with no default yields 0 for a missing or non-numeric key, which reads as not
            // accepted.
            accept = jo.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            rejectres = jo.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // optString returns an empty string rather than null for a missing key, preserving the
            // empty default of toUid.
            toUid = jo.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // XOR-decodes a string whose result is not used
            byte[] data = {};
            byte[] key = {-96, 102};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
