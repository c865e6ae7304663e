/*
 * Builds and parses a session HTTP request whose behaviour is fixed by the type passed at
 * construction. Callers fill the public fields before the request runs. getPostTextParam reads
 * those fields into a map that UrlQueryBuilder turns into the posted body, and onRawResultContent
 * turns the reply into a result object handed to setResultObject. For type 0 the payload must be a
 * String; for every other type it must be a BeamInfo, whose index picks the grid mode and the
 * number of slots described in the body. The parse method returns 1 only after it has stored a
 * result and 2 on every other path.
 */
package com.app.letter.vcall.msg;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.beam.data.BeamInfo;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenSwitchJoinTypeMessage$Result;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session HTTP message shared by two requests: type 0 parses a
 * GroupAudioBeamOutlineMessage result, any other type sends the beam grid
 * layout and parses a SevenSwitchJoinTypeMessage result.
 */
public final class BeamLayoutHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Chosen once in the constructor and switched on by every override, so type 0 and all other
     * values follow two separate request and response formats.
     */
    public final int messageType;
    public String sessionId;
    public int localType;
    public int remoteType;
    /**
     * Cast without a check, to String for type 0 and to BeamInfo otherwise, so a mismatched object
     * throws ClassCastException when the body is built.
     */
    public Object payload;
    /**
     * Selects which of two constant values is sent for one flag parameter in both body formats.
     */
    public boolean useAlternate;

    public BeamLayoutHttpMessage(boolean z, int i) {
        super(z);
        this.messageType = i;
    }

    @Override
    public final String getBaseUrl() {
        // Each URL is produced by a_2.C over a fresh StringBuilder; for type 0 the branch taken
        // depends on whether remoteType equals AudioLiveVcallControl.STATUS_CONNECTED.
        switch (this.messageType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                if (remoteType == AudioLiveVcallControl.STATUS_CONNECTED) {
                    return a_2.C("", "", a_2.m(builder, "", ""), builder);
                }
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Both branches return null, so neither request type adds GET parameters.
        switch (this.messageType) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.messageType) {
            case 0:
                // The type 0 body holds the session id, the two type fields passed through a_2.z,
                // the payload as a String, and the flag chosen by useAlternate.
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionId);
                String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), remoteType, "", hashMap, decode);
                decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), localType, "", hashMap, decode);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) payload);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), useAlternate ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap);
            default:
                // Other types send the session id, both type fields, the flag and the current user
                // id before the grid description is appended.
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionId);
                decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), localType, "", hashMap2, decode);
                decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), remoteType, "", hashMap2, decode);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), useAlternate ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Concatenating with the empty string turns the user id into its decimal text
                // form.
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.AccountUtil.getUserId());
                JSONArray jSONArray = new JSONArray();
                // NINE_MODE is the default, and only index 2, 4 or 6 selects a smaller mode, so
                // for example index 3 or 9 still sends NINE_MODE.
                Beam9DimensUtils$NineBeamMode nineBeamMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
                switch (((BeamInfo) payload).index) {
                    case 2:
                        nineBeamMode = Beam9DimensUtils$NineBeamMode.TWO_MODE;
                        break;
                    case 4:
                        nineBeamMode = Beam9DimensUtils$NineBeamMode.FOUR_MODE;
                        break;
                    case 6:
                        nineBeamMode = Beam9DimensUtils$NineBeamMode.SIX_MODE;
                        break;
                }
                // The loop covers at least nine slots: index 4 gives max 9 and slots 0 to 8, while
                // index 12 gives slots 0 to 11 under NINE_MODE.
                int max = Math.max(((BeamInfo) payload).index, 9);
                // One JSON entry per grid slot with its geometry and index
                for (int i = 0; i < max; i++) {
                    // Checked against the mode chosen above, so a slot that Beam9DimensUtils
                    // reports as disabled is still listed but flagged with 1 instead of 0.
                    boolean isBeamDisabled = Beam9DimensUtils.isBeamDisabled(i, nineBeamMode);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        // getGridCellRect is called once per field, and each call supplies one
                        // coordinate or size of slot i; the fixed numbers 368 and 640 below are
                        // sent unchanged for every slot.
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).left);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).top);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).width());
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).height());
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 368);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 640);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isBeamDisabled ? 1 : 0);
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The array is sent as one JSON string parameter, followed by the mode key of the
                // chosen NineBeamMode.
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONArray.toString());
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nineBeamMode.getModeKey());
                return UrlQueryBuilder.buildQuery(hashMap2);
        }
    }

    @Override
    public final int onRawResultContent(String str) {
        switch (this.messageType) {
            case 0: {
                // TextUtils.isEmpty also treats null as empty, so a missing reply returns 2
                // without parsing.
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                int resultCode = 1;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A result is built only when the code field equals 200 and the data object is
                    // present; otherwise the method falls through to return 2.
                    if (jSONObject.optInt(ObfuscatedStrings.KEY_CODE) == 200) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONObject != null) {
                            GroupAudioBeamOutlineMessage$Result result = new GroupAudioBeamOutlineMessage$Result();
                            // Only the time field is read, and optInt yields 0 when it is absent
                            // or not a number.
                            result.time = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            setResultObject(result);
                            return resultCode;
                        }
                    }
                    resultCode = 2;
                    return resultCode;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
            }
            default: {
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                int resultCode = 1;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // This type reads the code through a decoded key and the data object through
                    // KEY_DATA, the reverse of the key sources used by type 0.
                    if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.KEY_DATA);
                        SevenSwitchJoinTypeMessage$Result result = new SevenSwitchJoinTypeMessage$Result();
                        // Both jointype and result default to 0 through optInt when their fields
                        // are missing.
                        result.jointype = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.result = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The result is stored before 1 is returned, so a caller that sees 1 can
                        // read the SevenSwitchJoinTypeMessage result.
                        setResultObject(result);
                        return resultCode;
                    }
                    resultCode = 2;
                    return resultCode;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                return 2;
            }
        }
    }
}
