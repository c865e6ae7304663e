/*
 * Builds the POST body for a group-live request that sends one user's details, their join type and
 * position, and a snapshot of the device's CPU core count, maximum CPU frequency and total memory.
 * Callers fill the public fields first, then the base message asks getPostTextParam for the body
 * and passes the raw reply to onRawResultContent. That method turns the JSON reply into an
 * ApplyOrCancelMessage$Result. The device figures are kept in static DeviceHardwareUtils fields,
 * which every request in the process shares.
 */
package app.grouplive;

import android.text.TextUtils;

import app.AppGlobals;

import com.app.common.device.DeviceHardwareUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.facebook.device.yearclass.DeviceInfo;
import com.torrovex.video.chat.grouplive.message.ApplyOrCancelMessage$Result;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public fields are read only when the body is built, so they must be set before the request
 * is sent. Changing them afterwards has no effect on that request.
 */
public final class ApplyOrCancelMsg extends SessionManager$BaseSessionHttpMsg2 {

    public String liveId;
    public String userId;
    public String nickname;
    public String avatar;
    /**
     * position and jointype are always sent as numbers. If a caller never sets them, they go out
     * as 0.
     */
    public int position;
    public int jointype;
    /**
     * The value -1 leaves the cancel-type parameter out of the body. Any other value is sent,
     * including the default 0 when the field is never assigned.
     */
    public int cancelType;
    /** The audience's own apply or cancel (NineVcallAudienceControl) also names its kind, its scene and an extra. */
    public String type;
    public String scene;
    public String extra;

    public ApplyOrCancelMsg(boolean post) {
        super(post);
    }

    @Override
    public final String getPostTextParam() {
        // liveId, nickname, userId and avatar go into the map even when they are null or empty.
        // The later type, scene and extra fields are added only when they hold text.
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveId);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nickname);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), avatar);

        androidx.work.impl.workers.a_2.z(new StringBuilder(), jointype, "",
                map, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), position, "",
                map, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        String coresKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder coresBuilder = new StringBuilder();
        // The CPU values are looked up once and cached
        if (DeviceHardwareUtils.cpuCoreCount == 0) {
            DeviceHardwareUtils.cpuCoreCount = DeviceInfo.getNumberOfCPUCores();
        }
        androidx.work.impl.workers.a_2.z(coresBuilder, DeviceHardwareUtils.cpuCoreCount, "",
                map, coresKey);
        String freqKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder freqBuilder = new StringBuilder();
        // Works like the core count above: the first nonzero frequency is stored in the shared
        // static field, and later messages reuse it.
        if (DeviceHardwareUtils.cpuMaxFreqKHz == 0) {
            DeviceHardwareUtils.cpuMaxFreqKHz = DeviceInfo.getCPUMaxFreqKHz();
        }
        androidx.work.impl.workers.a_2.z(freqBuilder, DeviceHardwareUtils.cpuMaxFreqKHz, "",
                map, freqKey);
        // Total memory is not cached, so it is read on every call. It is turned into a string by
        // concatenating it with an empty string.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), DeviceHardwareUtils.getTotalMemory(AppGlobals.application) + "");
        if (cancelType != -1) {
            BeanHelper.putIntString(cancelType, "",
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), map);
        }
        // TextUtils.isEmpty is true for both null and "". A blank type, scene or extra is
        // therefore left out completely rather than sent as an empty value.
        if (!TextUtils.isEmpty(type)) {
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        }
        if (!TextUtils.isEmpty(scene)) {
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), scene);
        }
        if (!TextUtils.isEmpty(extra)) {
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
        }
        // The whole map becomes one query-style string, which is used as the POST body.
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final Map getGetTextParam() {
        // This message sends no GET parameters, so the result is null.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final int onRawResultContent(String result) {
        try {
            JSONObject jso = new JSONObject(result);
            int code = jso.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ApplyOrCancelMessage$Result resultData = new ApplyOrCancelMessage$Result();
            resultData.status = code;
            JSONObject jdata = jso.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Both conditions are needed: a 200 reply with no data object fills in only the
            // status. optInt yields 0 for any key that is missing.
            if (jdata != null && code == 200) {
                resultData.result = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                resultData.jointype = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                resultData.curposition = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                resultData.remainingTime = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            setResultObject(resultData);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // This line is reached only after a JSONException, because the success path has already
        // returned.
        setResultObject(-1);
        return 2;
    }
}
