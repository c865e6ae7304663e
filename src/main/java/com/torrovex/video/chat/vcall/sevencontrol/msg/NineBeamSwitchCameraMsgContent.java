/*
 * Carries a camera on/off change for one user. The constructor parses a JSON body into uid and
 * camera_open, the getters expose them, and toString builds a text form from both.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:cameraenablechangecontent")
@SuppressLint("ParcelCreator")
public class NineBeamSwitchCameraMsgContent extends AbsBaseMsgContent {

    private int camera_open;
    private String uid;

    public NineBeamSwitchCameraMsgContent(String content) {
        super();
        parse(content);
    }

    private void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            uid = obj.optString(xorDecode(new byte[]{},new byte[]{-103,8}), "");
            // optInt without a fallback gives 0 when the key is missing or not numeric, while uid
            // falls back to an empty string. A body that is not valid JSON is swallowed silently
            // and leaves uid null.
            camera_open = obj.optInt(xorDecode(new byte[]{},new byte[]{17,-14}));
        }catch (Exception e) {

        }
    }

    public int getCamera_open() {
        return camera_open;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(xorDecode(new byte[]{},new byte[]{-98,22})).append(uid).append('\'')
                .append(xorDecode(new byte[]{},new byte[]{80,105}));
        // The builder, which holds the uid followed by a quote and a second label, is passed to
        // d_2.r with camera_open and a closing-brace character, and that call's result is
        // returned.
        return d_2.r(builder, camera_open, '}');
    }

    // XORs the bytes with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
