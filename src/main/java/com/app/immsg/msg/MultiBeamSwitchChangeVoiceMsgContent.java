/*
 * Carries an operator uid and the state of a voice-change switch for a multi-beam session, parsed
 * from JSON in the constructor. The switch counts as on only when its integer value is exactly 1,
 * so a missing key, 0 or any other number reads as off. Unparseable input is printed, leaving
 * operator_uid null and the switch false.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class MultiBeamSwitchChangeVoiceMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    String operator_uid;
    boolean changeVoiceswitch;

    public MultiBeamSwitchChangeVoiceMsgContent(String s) {
        parse(s);
    }

    private void parse(String s) {
        try {
            JSONObject json = new JSONObject(s);
            operator_uid = json.optString(StringDecryptor.decrypt("", ""));
            changeVoiceswitch = json.optInt(StringDecryptor.decrypt("", ""),0) == 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getOperator_uid() {
        return operator_uid;
    }

    public boolean isChangeVoiceswitch() {
        return changeVoiceswitch;
    }
}
