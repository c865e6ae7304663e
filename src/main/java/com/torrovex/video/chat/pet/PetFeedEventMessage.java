/*
 * Carries a pet feeding event: a honey count from the top level of the JSON, and a user's uid,
 * nickname and level from a nested object. All four values are kept as strings in public fields
 * that also have getters and setters, and toString joins them into a single text form. The JSON
 * constructor catches any Exception, so a malformed payload leaves every field null.
 */
package com.torrovex.video.chat.pet;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:pettipmsg")
@SuppressLint("ParcelCreator")
public class PetFeedEventMessage extends AbsBaseMsgContent {
    public String honey_num;
    public String uid;
    public String nickname;
    public String level;

    public String getHoney_num() {
        return this.honey_num;
    }

    public String getLevel() {
        return this.level;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getUid() {
        return this.uid;
    }

    public void setHoney_num(String honey_num) {
        this.honey_num = honey_num;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // Each field is preceded by a decoded label and followed by a quote character. A field
        // that is still null is appended by StringBuilder as the text null.
        builder.append(decoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.honey_num);
        builder.append('\'');
        builder.append(decoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.uid);
        builder.append('\'');
        builder.append(decoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.nickname);
        builder.append('\'');
        builder.append(decoder.decode(new byte[]{}, new byte[]{}));
        // The builder, the level, a quote and a closing brace are passed to d_2.o, and its return
        // value becomes the result.
        return androidx.constraintlayout.core.state.d_2.o(builder, this.level, '\'', '}');
    }

    /**
     * Leaves all four fields null, for callers that fill them through the setters or the public
     * fields.
     */
    public PetFeedEventMessage(){}

    public PetFeedEventMessage(String jsonContent){
        try{
            JSONObject jsonObject = new JSONObject(jsonContent);
            StringDecoder decoder = DecoderHolder.decoder;
            // The explicit fallback makes honey_num an empty string when the key is missing.
            this.honey_num = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-110, -33}), "");
            JSONObject obj = jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            // When the nested object is absent, uid, nickname and level stay null while honey_num
            // is already set, so toString prints those three as null.
            if(obj != null) {
                this.uid = obj.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                this.nickname = obj.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                this.level = obj.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            }
        }catch (Exception e){
            // inline XOR decoding whose result is not used
            byte[] data = {};
            // The key index wraps at the key's length of 2, so data byte i is XORed with key[i %
            // 2].
            byte[] key = {-38, -26};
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
            e.getMessage();
        }
    }
}
