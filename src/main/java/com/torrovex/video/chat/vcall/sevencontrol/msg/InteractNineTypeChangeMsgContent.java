/*
 * Holds a nine-grid mode key and a maximum count parsed from a JSON text message, and exposes the
 * key as a Beam9DimensUtils mode. The constructor parses at once, and the JSON key names and
 * toString labels are all produced at run time by xorDecode.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import bt.MessageType;


import org.json.JSONObject;

@MessageType(value = "calvatra:interactninetypechangecontent")
@SuppressLint("ParcelCreator")
public class InteractNineTypeChangeMsgContent extends AbsBaseMsgContent {
    private String tqavtype;
    private int max_num;

    /**
     * Parse errors are swallowed, so construction never fails on bad text.
     */
    public InteractNineTypeChangeMsgContent(String text) {
        parse(text);
    }

    private void parse(String data) {
        try {
            // Any exception leaves tqavtype null and max_num 0. A valid object without the keys
            // gives "" and 0 instead.
            JSONObject jsonObject = new JSONObject(data);
            byte[] bArr = new byte[]{};
            tqavtype = jsonObject.optString(new String(xorDecode(bArr, new byte[]{25, -5}), StandardCharsets.UTF_8), "");
            bArr = new byte[]{};
            max_num = jsonObject.optInt(new String(xorDecode(bArr, new byte[]{44, 21}), StandardCharsets.UTF_8), 0);
        } catch (Exception e) {

        }
    }

    // XORs the data in place with the repeating key and returns it
    private static byte[] xorDecode(byte[] bArr, byte[] bArr2) {
        // The key index i2 wraps to 0 at the key length, so a 3-byte input with a 2-byte key uses
        // key bytes 0, 1, 0. A non-empty input with an empty key throws
        // ArrayIndexOutOfBoundsException on the first step.
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return bArr;
    }

    public com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode getTqavtype() {
        // Maps the stored key through Beam9DimensUtils.modeFromKey on every call; what null or ""
        // maps to depends on that method.
        return Beam9DimensUtils.modeFromKey(tqavtype);
    }

    @Override
    public String toString() {
        // Joins a label, tqavtype, a second label and max_num; the first pair goes through
        // RendaBexUtils.appendValue together with both builders.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder fieldBuilder = new StringBuilder();
        StringBuilder appended = com.app.game.pk.rendabex.RendaBexUtils.appendValue(fieldBuilder.append(new String(xorDecode(new byte[]{}, new byte[]{-127, -34}), StandardCharsets.UTF_8)), tqavtype, stringBuilder);
        return stringBuilder.append(appended.append(new String(xorDecode(new byte[]{}, new byte[]{70, 16}), StandardCharsets.UTF_8)).append(max_num).toString()).toString();
    }
}
