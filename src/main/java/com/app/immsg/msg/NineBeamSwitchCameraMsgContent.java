/*
 * Parses a JSON notice about whether the broadcaster's camera is on, keeping the broadcaster uid
 * and a 0/1 camera flag, and renders both in toString as a text summary.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 9Beam 是否打开摄像头通知
 */
@SuppressLint("ParcelCreator")
public class NineBeamSwitchCameraMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    ///开播人uid
    private String uid;

    /// 是否打开摄像头  0：关闭摄像头   1：打开摄像头
    private int camera_open;

    public NineBeamSwitchCameraMsgContent(String msgContents) {
        parse(msgContents);
    }


    /**
     * Malformed JSON is swallowed and leaves uid null and camera_open 0. In a valid object, a
     * missing uid gives an empty string and a missing camera key gives 0, which reads the same as
     * closed.
     */
    private void parse(String msgContents) {
        try {
            JSONObject jsonObject = new JSONObject(msgContents);
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            camera_open = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {


        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getCamera_open() {
        return camera_open;
    }

    public String getUid() {
        return uid;
    }




    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");
        return e_2.n(sb, camera_open, '}');
    }
}
