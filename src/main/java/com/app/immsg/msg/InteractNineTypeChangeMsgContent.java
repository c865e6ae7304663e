/*
 * Parses a signalling payload, given as a JSON string, into a type key and a max_num count. It
 * exposes the type as a nine-beam mode through Beam9DimensUtils.modeFromKey.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

import org.json.JSONObject;

/**
 * 互动房九宫格信令类型变动
 *
 */
@SuppressLint("ParcelCreator")
public class InteractNineTypeChangeMsgContent extends AbsBaseMsgContent {


    /**
     * 信令类型
     */
    private String tqavtype;
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int max_num;

    public InteractNineTypeChangeMsgContent(String data) {
        parse(data);
    }

    /**
     * Any exception, including text that is not JSON, is swallowed and leaves tqavtype null and
     * max_num 0. When the text is valid JSON but a key is missing, the result is an empty string
     * or 0.
     */
    private void parse(String data) {
        try {
            JSONObject jo = new JSONObject(data);
            tqavtype = jo.optString(StringDecryptor.decrypt("", ""), "");
            max_num = jo.optInt(StringDecryptor.decrypt("", ""),0);
        } catch (Exception e) {

        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * The mode is worked out again on each call, so the raw key is kept exactly as received.
     */
    public Beam9DimensUtils$NineBeamMode getTqavtype() {
        return Beam9DimensUtils.modeFromKey(tqavtype);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append(RendaBexUtils.appendValue(new StringBuilder()
                .append(StringDecryptor.decrypt("", "")), tqavtype, sb)
                .append(StringDecryptor.decrypt("", "")).append(max_num).toString()).toString();
    }


}
