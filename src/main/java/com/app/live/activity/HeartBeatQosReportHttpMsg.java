/*
 * Sends a periodic heartbeat for a live room and reports streaming quality statistics with it. The
 * constructor stores the room, session and stream settings, wraps the callback for results, and
 * calls build() only after every field is set. The GET parameters carry the user id and room id.
 * The POST text is rebuilt on each call from the callback's stat samples and network info plus the
 * stream fields, and is encoded as one query string. A reply with code 200 passes its data object
 * back through mCallback.onResult.
 */
package com.app.live.activity;

import androidx.core.content.e_2;
import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.UpLiveHeartBeatStat$HeartStatData;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatQosReportHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final boolean isPublishing;
    public final HeartBeatMessageWithQosData$IHeartBeatMessageWithQosDataCallback mCallback;
    public final int mPushType;
    public final String mRoomId;
    public final String mSessionId;
    /**
     * Replaced with callback.getStats() each time getPostTextParam runs, and only when mCallback
     * is non-null; otherwise it keeps its previous value, null at first.
     */
    public ArrayList stats;
    public final int streamType;
    public final int vres;

    public HeartBeatQosReportHttpMsg(String roomId, boolean publishing, int streamType, String sessionId, int pushType, int vres, HeartBeatMessageWithQosData$IHeartBeatMessageWithQosDataCallback callback) {
        super(false);
        this.mRoomId = roomId;
        this.isPublishing = publishing;
        this.mCallback = callback;
        this.mSessionId = sessionId;
        this.mPushType = pushType;
        this.streamType = streamType;
        this.vres = vres;
        setCallback(new HeartBeatMessageWithQosData$1(this));
        // Comes after all assignments so that nothing build() triggers sees an unset room, session
        // or stream value.
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        Map hashMap = new HashMap();
        // The user id is read from the shared account instance each time parameters are built, so
        // it follows the current login.
        hashMap.put(ObfuscatedStrings.userIdKey, AccountManager2.instance.getUserId());
        hashMap.put(ObfuscatedStrings.roomIdKey, this.mRoomId);
        return hashMap;
    }

    @Override
    public final int onRawResultContent(String content) {
        try {
            // Any content that parses as JSON gives 1 when parseHeartBeatResult returns true. That
            // includes replies whose code is not 200. Only unparsable content, or a missing code
            // or data field, gives 2.
            return parseHeartBeatResult(new JSONObject(content)) ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Failures are only logged; mCallback is not told, so a failed heartbeat ends without a
        // callback.
        RecordLog.logThrowable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), exception);
    }

    public final boolean parseHeartBeatResult(JSONObject jSONObject) {
        try {
            // getInt and getJSONObject throw when the field is missing or has the wrong type. That
            // lands in the catch and returns false.
            if (jSONObject.getInt(ObfuscatedStrings.codeKey) == 200) {
                JSONObject dataObject = jSONObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!(dataObject == null || this.mCallback == null)) {
                    this.mCallback.onResult(dataObject);
                }
            }
            // True is returned for any numeric code. Only code 200 reaches the callback; other
            // codes are accepted silently.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            RecordLog.logThrowable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e);
            return false;
        }
    }

    @Override
    public final String getPostTextParam() {
        Map hashMap = new HashMap();
        // With no callback, the stats array and network fields are left out. The fields added
        // after this block are still sent.
        if (this.mCallback != null) {
            int i;
            HeartBeatMessageWithQosData$IHeartBeatMessageWithQosDataCallback callback = this.mCallback;
            // getStats must return a non-null list, since it is iterated directly; an empty list
            // produces an empty JSON array.
            this.stats = callback.getStats();
            ArrayList arrayList = this.stats;
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                UpLiveHeartBeatStat$HeartStatData heartStatData = (UpLiveHeartBeatStat$HeartStatData) it.next();
                JSONObject statObject = new JSONObject();
                // Each sample is built in its own try, so a sample whose put fails is dropped and
                // the rest are still reported.
                try {
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.tick);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.ping_google);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.ping_ksy);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.ping_ws);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.v_sent_size);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.v_sent_pack);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.a_sent_size);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.a_sent_pack);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.v_drop_size);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.v_drop_pack);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.a_drop_size);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.a_drop_pack);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.serverIp);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.mem);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.cpu);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.cpu_me);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.vcallingSDKType);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.recv_a_frames);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.recv_v_frames);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.appState);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.loss_rate);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.zego_net_qu);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.video_bitrate);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.video_width);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.video_height);
                    statObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), heartStatData.video_fps);
                    jSONArray.put(statObject);
                } catch (JSONException e) {
                }
            }
            String decode;
            try {
                jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONArray);
                // toString(0) still puts line breaks between members, so they are stripped to send
                // the stats as one line of JSON.
                decode = jSONObject.toString(0).replaceAll("\n", "");
            } catch (JSONException e) {
                // If the wrapper object cannot be built, a fixed fallback string is sent in place
                // of the stats JSON.
                decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, decode);
            IMNetworkHelper.IMNetworkInfo netWorkInfo = callback.getNetWorkInfo();
            if (netWorkInfo != null) {
                // Signal strength scaled to 0..100, -1 when unknown
                switch (netWorkInfo.type) {
                    case 1:
                        // Wi-Fi strength is shifted by 100, so a reading of -60 becomes 40 and
                        // -100 becomes 0. Readings below -100 or above 0 fall outside 0..100 and
                        // take the fallback at the put below.
                        i = (netWorkInfo.wifiStrengths + 60) + 40;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        i = netWorkInfo.mobileStrengths;
                        // Mobile strength is expected in 0..31 and scaled with integer division:
                        // 31 gives 100 and 15 gives 1500/31 = 48. Anything outside 0..31 becomes
                        // -1.
                        i = (i > 31 || i < 0) ? -1 : (i * 100) / 31;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Only values from 0 to 100 are sent as numbers. -1 and out-of-range Wi-Fi results
                // are replaced by a fixed fallback string.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (i <= 100 && i >= 0) ? e_2.g(i, "") : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The availability and connection flags are each sent as one of two fixed strings
                // rather than as JSON booleans.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), netWorkInfo.available ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), netWorkInfo.connected ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                a_2.z(new StringBuilder(), netWorkInfo.type, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // From here on, entries are added whether or not a callback exists: publishing state,
        // stream type, session id, push type and vres.
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isPublishing ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        a_2.z(new StringBuilder(), this.streamType, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), this.mSessionId, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        a_2.z(new StringBuilder(), this.mPushType, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        a_2.z(new StringBuilder(), this.vres, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Every collected entry is encoded into a single query-string body, so the stats JSON
        // travels as the value of one parameter.
        return UrlQueryBuilder.buildQuery(hashMap);
    }
}
