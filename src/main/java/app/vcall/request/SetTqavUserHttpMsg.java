/*
 * Builds a signed session HTTP request that sends one user's nine-cell video call grid layout. The
 * constructor stores the seats, beam settings and index, then signs the request, attaches the
 * callback and builds it. getGetTextParam copies and pads the seats and moves the host's state
 * into the default host slot. It then turns each enabled seat that has a host into a JSON object
 * holding its grid cell, the design size and its flags, and puts that array and the user id into
 * the parameter map. onRawResultContent accepts any non-empty response that parses as JSON.
 */
package app.vcall.request;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamInfo;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.torrovex.video.chat.vcall.host.QueryVCallSetTqavUserMessage$Result;

public final class SetTqavUserHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final BeamInfo config;
    public final String extraParam;
    public final int designHeight;
    /**
     * A negative value means the host slot comes from config.count. Zero or more overrides it and
     * is also sent in every seat entry.
     */
    public final int index;
    public final int designWidth;
    public final boolean useAltMode;
    /**
     * Only read: getGetTextParam works on a copy, so this list is never padded or reordered.
     */
    public final List<VcallSessionState> seats;
    public final String userId;

    public SetTqavUserHttpMsg(String userId, List<VcallSessionState> seats, BeamInfo beamInfo, String extraParam, int index, ResultCallback resultCallback, boolean useAltMode) {
        super(true);
        this.userId = userId;
        this.seats = seats;
        // A fixed design canvas of 368 by 640 is sent with every seat entry, whatever size the
        // grid cell has.
        this.designWidth = 368;
        this.designHeight = 640;
        this.config = beamInfo;
        this.extraParam = extraParam;
        this.index = index;
        this.useAltMode = useAltMode;
        // The fields are assigned before addSignature, setCallback and build run, so any of them
        // that reads request state sees the final values.
        addSignature();
        setCallback(resultCallback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        String extra = this.extraParam;
        HashMap hashMap = new HashMap();
        JSONArray jSONArray = new JSONArray();
        BeamInfo beamInfo = this.config;
        int hostIndex = beamInfo.count;
        int position = 0;
        int requestedIndex = this.index;
        if (requestedIndex >= 0) {
            hostIndex = requestedIndex;
        }
        ArrayList arrayList = new ArrayList();
        // Copies the seats so that the padding and the host move below leave the caller's list
        // untouched.
        arrayList.addAll(this.seats);
        // Pad the seat list with empty states up to the grid capacity
        int max = Math.max(Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum(), beamInfo.index);
        // With three seats and a max of 9, six empty VcallSessionState objects are appended,
        // giving nine entries. A list already at or above max is left as it is.
        if (arrayList.size() < max) {
            int size = arrayList.size();
            for (int i = 0; i < max - size; i++) {
                arrayList.add(new VcallSessionState());
            }
        }
        // Move the host's state to the default host slot
        VcallSessionState hostState = (VcallSessionState) arrayList.remove(hostIndex);
        arrayList.add(Beam9DimensUtils.defaultHostIndex, hostState);
        if (arrayList.size() > 0) {
            while (true) {
                if (position >= arrayList.size()) {
                    break;
                }
                VcallSessionState state = (VcallSessionState) arrayList.get(position);
                // Padding states and seats that are disabled or have no host add no entry, but
                // position still advances. Each entry's position and cell rect therefore match its
                // slot in the reordered list.
                if (state != null && state.isEnabled && state.host != null) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), state.host.userId);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.designWidth);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.designHeight);
                        // Audio-only is sent as 1 or 0, not as a boolean.
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), state.isAudioOnly ? 1 : 0);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), position);
                        // The cell rect is looked up again for each of the four values, all from
                        // the same position.
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(position).left);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(position).top);
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(position).width());
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(position).height());
                        jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), state.lastTime);
                        if (!TextUtils.isEmpty(extra)) {
                            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
                        }
                        if (requestedIndex >= 0) {
                            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), requestedIndex);
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                position++;
            }
        }
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
        // Reads the loading flag of the state now in the host slot. useAltMode picks which of two
        // encoded values is sent.
        if (hostState.isLoading) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.useAltMode ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONArray.toString());
        if (hostIndex >= 0) {
            // Hands requestedIndex and the map to BeanHelper.putIntString.
            BeanHelper.putIntString(requestedIndex, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap);
        }
        RecordLog.d(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + jSONArray.toString());
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        // Returns null, so everything this request sends is built in getGetTextParam.
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content counts as failure and returns 2. Success returns 1.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        RecordLog.d(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), content));
        try {
            QueryVCallSetTqavUserMessage$Result result = new QueryVCallSetTqavUserMessage$Result();
            // Only checks that the response is valid JSON
            new JSONObject(content);
            // The stored result is a new, empty Result: nothing from content is copied into it.
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
