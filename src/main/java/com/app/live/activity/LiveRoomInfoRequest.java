/*
 * Builds a session-based HTTP request for live room info and turns its JSON reply into an
 * UpLiveConfig. The constructor captures the caller's user id, push type, mode and extra
 * parameter, plus a device profile: CPU cores, maximum CPU frequency, total memory, CPU model and
 * the value from AppHelper.getAndroidId. getBaseUrl picks the host. getPostTextParam serializes
 * all of these, plus the KeyProvider key values, into the POST body. onRawResultContent parses the
 * reply through parseResult and stores the outcome with setResultObject. parseResult turns codes
 * 1005 and 1008 into forbid details, returns any other non-200 code bare, and fills room, URL,
 * video-size and beam-layout fields for 200.
 */
package com.app.live.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamInfo;
import com.app.beam.data.BeamInfoFinder;
import com.app.beam.data.DynamicLayoutData;
import com.app.common.common.ResultCallback;
import com.app.common.device.DeviceHardwareUtils;
import com.component.livecore.LiveConfig;
import com.app.common.util.LivePushConfigManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.UserForbidBO;
import com.app.vcall.KeyProvider;
import com.facebook.device.yearclass.DeviceInfo;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.config.remote.RemoteConfig;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveRoomInfoRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Sent in the POST body and appended to the room-id log line in parseResult; the value 1 also
     * adds the role from LivePushConfigManager to the body.
     */
    public final int pushType;
    public final String userId;
    //hardware info
    public final String cpuCores;
    public final String cpuMaxFreq;
    public final String totalMemory;
    public final String cpuModel;
    public final String presetValue;
    /**
     * Only the value 6 changes the request: it selects a non-empty value for one POST key, where
     * every other mode sends an empty string.
     */
    public int mode = 0;
    public final String packageName;
    public final String extraParam;
    /**
     * When true, getBaseUrl returns the backup URL straight away, without reading mEncrypt.
     */
    public final boolean useBackupHost;

    public LiveRoomInfoRequest(Context context, boolean useBackupHost, String userId, int pushType, int mode,
                               String extraParam, ResultCallback resultCallback) {
        // The second super argument is true only when RemoteConfig.getInt returns 1 for
        // CloudConfigStrings.configSection and configKey.
        super(true, RemoteConfig.getInt(1, CloudConfigStrings.configSection, CloudConfigStrings.configKey) == 1);
        this.userId = userId;
        this.pushType = pushType;
        // hardware values are cached in DeviceHardwareUtils once read
        if (DeviceHardwareUtils.cpuCoreCount == 0) {
            DeviceHardwareUtils.cpuCoreCount = DeviceInfo.getNumberOfCPUCores();
        }
        cpuCores = android.support.v4.media.a_2.p(new StringBuilder(), "", DeviceHardwareUtils.cpuCoreCount);
        if (DeviceHardwareUtils.cpuMaxFreqKHz == 0) {
            DeviceHardwareUtils.cpuMaxFreqKHz = DeviceInfo.getCPUMaxFreqKHz();
        }
        cpuMaxFreq = android.support.v4.media.a_2.p(new StringBuilder(), "", DeviceHardwareUtils.cpuMaxFreqKHz);
        // Total memory is read on every construction, unlike the two cached values above, and is
        // turned into text by concatenating it with "".
        totalMemory = DeviceHardwareUtils.getTotalMemory(context) + "";
        // Every space in DeviceHardwareUtils.cpuModel is replaced by the string
        // StringDecoder.decode produces at runtime before the model is sent.
        cpuModel = android.support.v4.media.a_2.q(new StringBuilder(), DeviceHardwareUtils.cpuModel, "")
                .replaceAll(" ", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        presetValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The field named packageName receives the result of AppHelper.getAndroidId for the
        // application context, and getPostTextParam sends it under its own key.
        packageName = AppHelper.getAndroidId(context.getApplicationContext());
        this.useBackupHost = useBackupHost;
        this.mode = mode;
        this.extraParam = extraParam;
        // This is set after super(...) has run, so getBaseUrl reads false on this request unless
        // something changes mEncrypt later.
        mEncrypt = false;
        setCallback(resultCallback);
    }

    @Override
    public final String getBaseUrl() {
        if (useBackupHost) {
            StringBuilder builder = new StringBuilder();
            // The backup URL is assembled only from the builder helpers and does not depend on any
            // request field.
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        }
        boolean encrypt = mEncrypt;
        boolean enabledFlag = ObfuscatedStrings.enabledFlag;
        StringBuilder builder = new StringBuilder();
        StringBuilder segmentBuilder;
        String segment;
        String prefixCode;
        String suffixCode;
        if (encrypt) {
            segmentBuilder = new StringBuilder();
            segment = androidx.work.impl.workers.a_2.m(segmentBuilder, "", "");
            prefixCode = "";
            suffixCode = "";
        } else {
            segmentBuilder = new StringBuilder();
            segment = androidx.work.impl.workers.a_2.m(segmentBuilder, "", "");
            prefixCode = "";
            suffixCode = "";
        }
        // The segment is merged with prefixCode and suffixCode through
        // KeyedValueHelpers.appendAndBuild and appended to builder. The next line adds one more
        // runtime-decoded piece and returns the full URL.
        StringBuilder urlBuilder = builder.append(KeyedValueHelpers.appendAndBuild(prefixCode, suffixCode, segment, segmentBuilder));
        return KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), urlBuilder);
    }

    @Override
    public final String getPostTextParam() {
        // Because param is a HashMap, a key decoded to the same text twice keeps only its last
        // value. The order in which UrlQueryBuilder emits pairs follows hash iteration, not the
        // order of the puts below.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put(ObfuscatedStrings.keyUserId, userId);
        // The five hardware strings were fixed in the constructor, so every call to this method
        // sends the same device profile.
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cpuCores);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cpuMaxFreq);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), totalMemory);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cpuModel);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), presetValue);
        String pushTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // pushTypeKey and the pushType number are passed together to the builder helper, which
        // places the entry in param.
        androidx.work.impl.workers.a_2.z(builder, pushType, "", param, pushTypeKey);
        String packageNameKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuiltString(new StringBuilder(), packageName, "", param, packageNameKey);
        // Example: mode 6 puts the runtime-decoded value under this key, while mode 0 puts ""
        // under the same key, so the key is present either way.
        if (mode == 6) {
            param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                com.obleno.recordlib.service.model.processor.CpuInfo.getInstance().hardware);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraParam);
        String keyOneKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // getInstance is called and its return value dropped; the value sent is then read from the
        // static KeyProvider.keyOne, and the same pattern follows for keyTwo.
        KeyProvider.getInstance();
        param.put(keyOneKey, KeyProvider.keyOne);
        String keyTwoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyProvider.getInstance();
        param.put(keyTwoKey, KeyProvider.keyTwo);

        // The role key appears only for pushType 1, and only when getLiveConfig returns a non-null
        // config whose role is non-empty; otherwise the body has no role key at all.
        if (pushType == 1) {
            LivePushConfigManager.getInstance();
            com.app.common.util.LiveConfig$LivePushConfigData livePushConfigData
                    = LivePushConfigManager.getLiveConfig(0, true, false);
            if (livePushConfigData != null && !TextUtils.isEmpty(livePushConfigData.getRole())) {
                param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        livePushConfigData.getRole());
            }
        }
        // Everything collected in param becomes the query-string text that forms the POST body.
        return UrlQueryBuilder.buildQuery(param);
    }

    @Override
    public final Map getGetTextParam() {
        // Returns null because every parameter of this request travels in the POST body.
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        // Returns 1 once the reply has been parsed and stored and 2 when the text is not valid
        // JSON. Only JSONException is caught here, so other exceptions thrown inside parseResult
        // leave this method.
        try {
            JSONObject json = new JSONObject(content);
            UpLiveConfig result = parseResult(json);
            setResultObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        return 1;
    }

    public final UpLiveConfig parseResult(JSONObject jsonObj) {
        UpLiveConfig upLiveConfig = new UpLiveConfig();
        // responseValue is read as a long for every reply, before the code is looked at, so it is
        // set on error results too.
        upLiveConfig.responseValue = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jsonObj);
        int code = jsonObj.optInt(ObfuscatedStrings.keyCode);

        // Codes 1005 and 1008 keep the server code unchanged and return at once with forbidMessage
        // and forbidInfo. No room fields are read on this path.
        if (code == 1005 || code == 1008) {
            upLiveConfig.code = code;
            upLiveConfig.forbidMessage = jsonObj.optString(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            // Reuses forbidInfo if the new UpLiveConfig already holds one; otherwise a fresh
            // UserForbidBO is created.
            UserForbidBO userFrobidBO = upLiveConfig.forbidInfo == null ? new UserForbidBO() : upLiveConfig.forbidInfo;
            JSONObject authResultData = KeyedValueHelpers.optDecodedJSONObject("", "", StringDecryptor.decrypt("", ""), jsonObj);
            // When the nested object is absent, forbidInfo is still set, but to a UserForbidBO
            // with no fields filled.
            if (authResultData != null) {
                userFrobidBO.status = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
                userFrobidBO.type = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
                userFrobidBO.name = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);
                userFrobidBO.reason = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);
                JSONArray idjason = AnchorSubJsonUtils.optDecodedJSONArray("", "", StringDecryptor.decrypt("", ""), authResultData);
                // roomIds is always a non-null list; it stays empty when the array is missing or
                // has no entries, and each entry is read with optString.
                ArrayList<String> roomidList = new ArrayList<String>();
                if (idjason != null && idjason.length() > 0) {
                    for (int i = 0; i < idjason.length(); i++) {
                        roomidList.add(idjason.optString(i));
                    }
                }
                userFrobidBO.roomIds = roomidList;
                // duration falls back to 0 when the decoded key is absent.
                userFrobidBO.duration = KeyedValueHelpers.optDecodedIntOrDefault("", "", StringDecryptor.decrypt("", ""), authResultData, 0);
                userFrobidBO.extra = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);
            }
            upLiveConfig.forbidInfo = userFrobidBO;
            return upLiveConfig;
        }

        // Any other code, apart from 200, is returned with only code and responseValue filled.
        if (code != 200) {
            upLiveConfig.code = code;
            return upLiveConfig;
        }

        // Success is mapped to the internal code 1. Code 2 is reserved for a 200 reply whose data
        // has an empty keyMessage field, which is the value used as roomId.
        upLiveConfig.code = 1;

        JSONObject authResultData = jsonObj.optJSONObject(ObfuscatedStrings.keyData);
        String roomId = authResultData.optString(ObfuscatedStrings.keyMessage);
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), logBuilder, roomId);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), logBuilder);
        // The log line is built from the room id and a decoded label and ends with pushType.
        com.ralviria.recordlib.service.util.RecordLog.logInfo(logBuilder.append(pushType).toString());

        // Example: a reply with code 200 whose message field is "" returns code 2, with no URLs,
        // title or layouts filled.
        if (TextUtils.isEmpty(roomId)) {
            upLiveConfig.code = 2;
            return upLiveConfig;
        }
        String push_url = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);
        String publish_url = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);

        String title = authResultData.optString(ObfuscatedStrings.keyTitle);
        String id = authResultData.optString(ObfuscatedStrings.keyRoomId);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        // viewers falls back to 1, not 0, when the decoded key is absent.
        int viewers = KeyedValueHelpers.optDecodedIntOrDefault("", "", StringDecryptor.decrypt("", ""), authResultData, 1);
        authResultData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        int bitrate = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
        int shortId = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        String timeString = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);

        int videoWidth = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
        int videoHeight = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);

        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        JSONArray plotArray = AnchorSubJsonUtils.optDecodedJSONArray("", "", StringDecryptor.decrypt("", ""), authResultData);
        JSONArray windowArray = AnchorSubJsonUtils.optDecodedJSONArray("", "", StringDecryptor.decrypt("", ""), authResultData);
        int beamState = BeamInfoFinder.DEFAULT_STATE;
        Map<String, BeamInfo> infoMap = new HashMap<String, BeamInfo>();
        // Layouts are built only when both decoded arrays exist and are non-empty. Otherwise
        // infoMap stays empty but is still stored in beamInfoMap.
        if (plotArray != null && windowArray != null) {
            if (plotArray.length() > 0 && windowArray.length() > 0) {
                Map<String, DynamicLayoutData> layoutDataMap = new HashMap<String, DynamicLayoutData>();
                JSONObject jsonObject;
                DynamicLayoutData data;
                // Layout entries are indexed by their name, so a later entry with the same name
                // replaces an earlier one.
                for (int i = 0; i < plotArray.length(); i++) {
                    jsonObject = plotArray.optJSONObject(i);
                    data = new DynamicLayoutData(jsonObject);
                    layoutDataMap.put(data.name, data);
                }

                BeamInfo info;
                for (int i = 0; i < windowArray.length(); i++) {
                    jsonObject = windowArray.optJSONObject(i);
                    info = new BeamInfo(jsonObject);
                    String key = info.key;
                    String description = info.description;
                    // A window is linked to its layout through its description, which must equal a
                    // layout name collected in the loop above.
                    DynamicLayoutData layoutDta = layoutDataMap.get(description);
                    info.layout = layoutDta;
                    // A window is accepted only with a non-empty key and description, a fully
                    // populated layout, an index equal to the number of big positions and a count
                    // below that number. Example: a layout with 3 big positions accepts index 3
                    // with count 0 to 2, but rejects index 2 or count 3.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(description) && info.index > 0 && info.count >= 0 &&
                            info.layout != null && !TextUtils.isEmpty(info.layout.name) && info.layout.bigWindow != null &&
                            info.layout.bigPositions != null && info.layout.smallWindow != null &&
                            info.layout.smallPositions != null && info.index == info.layout.bigPositions.size() &&
                            info.count < info.layout.bigPositions.size()) {
                        // A later valid window with the same key replaces the earlier one.
                        infoMap.put(key, info);
                    }
                }
            }
        }

        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + title);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + id);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + push_url);
        // The logged size is the number of windows that passed validation, not the length of the
        // window array.
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + infoMap.size());

        upLiveConfig.beamInfoMap = infoMap;
        upLiveConfig.roomId = roomId;
        upLiveConfig.pushUrl = push_url;
        upLiveConfig.publishUrl = publish_url;
        upLiveConfig.title = title;
        upLiveConfig.id = id;
        upLiveConfig.viewers = viewers;
        upLiveConfig.bitrate = bitrate;
        upLiveConfig.shortId = shortId;
        // Width and height are kept only within 200 to 2000 inclusive. Example: 1280 is stored,
        // while 100 or 2160 leaves UpLiveConfig's own value.
        if (videoWidth >= 200 && videoWidth <= 2000) {
            upLiveConfig.videoWidth = videoWidth;
        }
        if (videoHeight >= 200 && videoHeight <= 2000) {
            upLiveConfig.videoHeight = videoHeight;
        }
        if (timeString != null) {
            // Parsing runs only when the separator is found past position 0 and the string has at
            // least 7 characters.
            int split = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), timeString);
            if (split > 0 && timeString.length() >= 7) {
                String sminute = timeString.substring(0, split);
                // If the second decoded string is absent, indexOf gives -1, so substring(0) makes
                // mute the whole timeString. parseInt throws NumberFormatException on non-numeric
                // text, and onRawResultContent does not catch that.
                int nextPos = timeString.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                String mute = timeString.substring(nextPos + 1);
                Integer.parseInt(sminute);
                Integer.parseInt(mute);
            }
        }

        upLiveConfig.optionValue = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData);
        int width = LivePushConfigManager.getInstance().width;
        int height = LivePushConfigManager.getInstance().height;
        // minSize and maxSize come from LivePushConfigManager, not from the reply, and ignore
        // orientation. Example: width 720 and height 1280 give minSize 720 and maxSize 1280.
        upLiveConfig.minSize = Math.min(height, width);
        upLiveConfig.maxSize = Math.max(height, width);
        // Each of these flags is true only when its decoded integer equals exactly 1.
        upLiveConfig.optionEnabled = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData) == 1;
        RequestParamEncoder.readDecodedValue("", "", StringDecryptor.decrypt("", ""), authResultData);
        upLiveConfig.featureEnabled = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData) == 1;
        if (!TextUtils.isEmpty(title)) {
            DnsSingleton.getInstance();
            Uri.parse(title);
        }
        // The nested user object is optional; userPrimary and userSecondary stay unset when it is
        // absent.
        JSONObject userJson = KeyedValueHelpers.optDecodedJSONObject("", "", StringDecryptor.decrypt("", ""), authResultData);
        if (userJson != null) {
            upLiveConfig.userPrimary = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), userJson);
            upLiveConfig.userSecondary = KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), userJson);
        }
        upLiveConfig.switchEnabled = KeyedValueHelpers.optDecodedInt("", "", StringDecryptor.decrypt("", ""), authResultData) == 1;
        if (authResultData.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        }
        if (authResultData.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), authResultData);
        }
        KeyedValueHelpers.optDecodedString("", "", StringDecryptor.decrypt("", ""), authResultData);
        return upLiveConfig;
    }

}
