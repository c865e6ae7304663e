/*
 * Parses a JSON push configuration, read from a bundled asset when the singleton is first built,
 * into encoder settings for each live type plus a few instance-wide values. loadConfig checks a
 * status field, descends into a nested object, stores the CDN host and path, writes several
 * numeric values into CrashPrefs, and builds one LiveConfig$LivePushConfigByLiveTypeData per array
 * entry. Each entry holds an audience, a host and a host HD LiveConfig$LivePushConfigData. The
 * entries go into a static map keyed by the entry's integer type, which getLiveConfig and
 * getDefaultLiveConfig read without needing the singleton. Until getInstance or loadConfig has
 * run, the map is empty and those lookups return null.
 */
package com.app.common.util;


import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.resource.AssetLoader;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;

public final class LivePushConfigManager {
    /**
     * Static, so entries loaded through any instance are visible to the static getters.
     * putLiveConfig is a plain HashMap.put, so a later entry with the same type key replaces an
     * earlier one.
     */
    public static final HashMap<Integer, LiveConfig$LivePushConfigByLiveTypeData> liveTypeConfigs = new HashMap<>();
    /**
     * Starts true and keeps that value whenever loadConfig returns early (empty text, a status
     * other than 200, or no type entries); only a parse that reaches the end of loadConfig
     * overwrites it.
     */
    public boolean isEnabled = true;

    /**
     * Volatile so that a thread seeing a non-null reference in getInstance also sees the
     * constructor's writes, which the double-checked locking depends on.
     */
    public static volatile LivePushConfigManager mInstance = null;
    /**
     * Host and path stay empty unless loadConfig finds their keys in the optional shared object;
     * an absent key leaves the previous value.
     */
    public String mCdnHost = "";
    public String mCdnPath = "";
    public static int lastLiveType = -1;
    /**
     * Width and height stay 0 until the final size string in loadConfig parses; a malformed string
     * leaves the previous values.
     */
    public int width;
    public int height;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Reads the bundled asset text and parses it at once, so the static map is filled as a side
     * effect of building the singleton; empty text leaves everything at its defaults.
     */
    public LivePushConfigManager() {
        String str=AssetLoader.readAsset(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        loadConfig(str);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(liveTypeConfigs);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads that both saw null from constructing, and so parsing,
     * twice.
     */
    public static LivePushConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (LivePushConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new LivePushConfigManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Writes straight into the shared static map, so a caller can add or override a type before or
     * after loadConfig runs.
     */
    public static void putLiveConfig(int liveType, LiveConfig$LivePushConfigByLiveTypeData liveConfig) {
        liveTypeConfigs.put(liveType, liveConfig);
    }

    /**
     * Host callers get the HD or the normal host config depending on isHD, while audience callers
     * always get the audience config and isHD is ignored; for example getLiveConfig(3, false,
     * true) returns type 3's audience config. The result is null when no entry exists for
     * liveType.
     */
    public static LiveConfig$LivePushConfigData getLiveConfig(int liveType, boolean isHost,boolean isHD) {
        LiveConfig$LivePushConfigData livePushConfigData = null;
        LiveConfig$LivePushConfigByLiveTypeData liveTypes = liveTypeConfigs.get(liveType);
        if (liveTypes != null) {
            if (isHost) {
                if (!isHD) {
                    livePushConfigData = liveTypes.getHostLiveConfig();
                } else {
                    livePushConfigData = liveTypes.getHostHDLiveConfig();
                }
            } else {
                livePushConfigData = liveTypes.getAudienceLiveConfig();
            }
        }

        return livePushConfigData;
    }

    /**
     * Returns the entry stored under type key 8, or null if the loaded config had no entry with
     * that key.
     */
    public static LiveConfig$LivePushConfigByLiveTypeData getDefaultLiveConfig() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HashMap<Integer, LiveConfig$LivePushConfigByLiveTypeData> hashMap = liveTypeConfigs;
        Integer num = 8;
        Objects.toString(hashMap.get(num));
        return hashMap.get(num);
    }

    /**
     * Parses one payload in fixed stages: status check, descent into a nested object, the optional
     * shared object, the type array, then the size string and enabled flag. Each stage can return
     * early, leaving the state of later stages unchanged. A JSONException is printed and ends the
     * parse, but entries already put into the map stay there.
     */
    public final void loadConfig(String config) {
        JSONArray typeJsonArray;
        // Empty text leaves every field and the map untouched.
        if (StringUtils2.isEmpty(config)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(config);

            // Any value other than 200 in this field ends the parse; optInt reads an absent or
            // non-numeric value as 0, so a payload without the field is rejected as well.
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return;
            }

            // Every later lookup, including the type array, the size string and the enabled flag,
            // reads from this nested object rather than from the top level.
            json = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            typeJsonArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            JSONObject other = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // The shared object is optional; each of its keys is checked with has, so an absent
            // key leaves the stored value unchanged instead of writing a default.
            if (other != null) {
                if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    setCdnHost(other.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    setCdnPath(other.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                // the server sends seconds, stored as milliseconds
                if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    // The multiplication is done in long, so 30 becomes 30000, and 3,000,000
                    // becomes 3,000,000,000 without the overflow an int multiply would cause.
                    CrashPrefs.getInstance(AppGlobals.getApplication()).storeLongWithKeyD2(other.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) * 1000L);
                }
                if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    CrashPrefs.getInstance(AppGlobals.getApplication()).storeLongWithKeyE2(other.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) * 1000L);
                }
                // A positive AppConfig value takes precedence over the payload; the payload's
                // value is used only when AppConfig returns 0 or less, and if neither applies the
                // stored value is left alone.
                if (AppConfig.getMaxRetryInterval() > 0) {
                    CrashPrefs.getInstance(AppGlobals.getApplication()).setIntKeyAlt(AppConfig.getMaxRetryInterval());
                } else if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    CrashPrefs.getInstance(AppGlobals.getApplication()).setIntKeyAlt(other.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                // Same precedence as above: a positive AppConfig value wins, otherwise the payload
                // value is used if its key is present.
                if (AppConfig.getMinRetryCount() > 0) {
                    CrashPrefs.getInstance(AppGlobals.getApplication()).setIntKey(AppConfig.getMinRetryCount());
                } else if (other.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    CrashPrefs.getInstance(AppGlobals.getApplication()).setIntKey(other.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
            }

            // An absent or empty type array returns here, before the size string and the enabled
            // flag are read, so width, height and isEnabled keep their previous values.
            if (typeJsonArray == null || typeJsonArray.length() <= 0) {
                return;
            }

            // Each element gets three fresh config objects and a fresh holder, so nothing carries
            // over between types. A failing getJSONObject lookup throws JSONException, which ends
            // the loop with the earlier types kept.
            for (int j = 0; j < typeJsonArray.length(); j++) {
                LiveConfig$LivePushConfigData RecSoftCopy = new LiveConfig$LivePushConfigData();
                LiveConfig$LivePushConfigData RecHardCopy = new LiveConfig$LivePushConfigData();
                LiveConfig$LivePushConfigData RecHardHDCopy = new LiveConfig$LivePushConfigData();
                LiveConfig$LivePushConfigByLiveTypeData livePushConfigByLiveTypeData = new LiveConfig$LivePushConfigByLiveTypeData();
                JSONObject typeObject = typeJsonArray.getJSONObject(j);

                // optInt turns a missing or non-numeric type into 0, so such entries are stored
                // under key 0, and of two entries with the same type only the later one survives.
                int key = typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                JSONObject audienceObject = typeObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RecSoftCopy.setBitrate(audienceObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecSoftCopy.setResolution(audienceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecSoftCopy.setRole(audienceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecSoftCopy.setNineBeamTwoBitRate(audienceObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 800));
                // without a size entry, 240x320 is used
                if (!audienceObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    RecSoftCopy.setNineBeamTwoWidth(240);
                    RecSoftCopy.setNineBeamTwoHeight(320);
                } else {
                    String str = audienceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!StringUtils2.isEmpty(str)) {
                        int index = str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The split needs the separator after position 0 and at least 7
                        // characters. Width is the text before the first separator and height is
                        // everything after it, so for a 9-character string with the separator at
                        // index 3, characters 0 to 2 give the width and 4 to 8 the height. A
                        // string that fails this rule leaves the size unset rather than falling
                        // back to 240x320.
                        if (index > 0 && str.length() >= 7) {
                            RecSoftCopy.setNineBeamTwoWidth(Integer.parseInt(str.substring(0, index)));
                            RecSoftCopy.setNineBeamTwoHeight(Integer.parseInt(str.substring(str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                        }
                    }
                }
                // The resolution is split by the same rule into the recorded width and height;
                // when the rule fails, both keep the object's initial values.
                if (!StringUtils2.isEmpty(RecSoftCopy.getResolution())) {
                    int i = RecSoftCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (i > 0 && RecSoftCopy.getResolution().length() >= 7) {
                        RecSoftCopy.setRec_Width(Integer.parseInt(RecSoftCopy.getResolution().substring(0, i)));
                        RecSoftCopy.setRec_Height(Integer.parseInt(RecSoftCopy.getResolution().substring(RecSoftCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                    }
                }
                // audienceObject is reused here for a different parent object, which holds both
                // the host object read next and the optional HD object checked further down.
                audienceObject = typeObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject softObject = audienceObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RecHardCopy.setMix_bitrate(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setMix_resolution(softObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr_max(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr_max_slow(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr_min(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr_min_slow(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRec_vbr_slow(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setResolution(softObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setRole(softObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setVoiceNumber(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RecHardCopy.setPush_frame_rate(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The host resolution uses the same split rule as the audience resolution.
                if (!StringUtils2.isEmpty(RecHardCopy.getResolution())) {
                    int i = RecHardCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (i > 0 && RecHardCopy.getResolution().length() >= 7) {
                        RecHardCopy.setRec_Width(Integer.parseInt(RecHardCopy.getResolution().substring(0, i)));
                        RecHardCopy.setRec_Height(Integer.parseInt(RecHardCopy.getResolution().substring(RecHardCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                    }
                }
                // As in the audience branch, the bitrate falls back to 800 and a missing size key
                // to 240x320. The HD config below never sets either field, so both keep the
                // object's initial values.
                RecHardCopy.setNineBeamTwoBitRate(softObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 800));
                if (softObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    String str = softObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!StringUtils2.isEmpty(str)) {
                        int index = str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (index > 0 && str.length() >= 7) {
                            RecHardCopy.setNineBeamTwoWidth(Integer.parseInt(str.substring(0, index)));
                            RecHardCopy.setNineBeamTwoHeight(Integer.parseInt(str.substring(str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                        }
                    }
                } else {
                    RecHardCopy.setNineBeamTwoWidth(240);
                    RecHardCopy.setNineBeamTwoHeight(320);
                }
                // Without the HD key, the freshly built RecHardHDCopy is still stored, so
                // getLiveConfig with isHost and isHD returns a default-valued object rather than
                // null.
                if (audienceObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    JSONObject hdObject = audienceObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    RecHardHDCopy.setMix_bitrate(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setMix_resolution(hdObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr_max(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr_max_slow(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr_min(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr_min_slow(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRec_vbr_slow(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setResolution(hdObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setRole(hdObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    RecHardHDCopy.setPush_frame_rate(hdObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    if (!StringUtils2.isEmpty(RecHardHDCopy.getResolution())) {
                        int i = RecHardHDCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (i > 0 && RecHardHDCopy.getResolution().length() >= 7) {
                            RecHardHDCopy.setRec_Width(Integer.parseInt(RecHardHDCopy.getResolution().substring(0, i)));
                            RecHardHDCopy.setRec_Height(Integer.parseInt(RecHardHDCopy.getResolution().substring(RecHardHDCopy.getResolution().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                        }
                    }
                }

                // The host index defaults to 1 when the key is absent, and optInt's default of 1
                // also covers a non-numeric value.
                if (typeObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    livePushConfigByLiveTypeData.setHostIndex(typeObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));
                } else {
                    livePushConfigByLiveTypeData.setHostIndex(1);
                }
                // out-of-range host indexes fall back to 1
                if (livePushConfigByLiveTypeData.getHostIndex() < 0 || livePushConfigByLiveTypeData.getHostIndex() > 8) {
                    livePushConfigByLiveTypeData.setHostIndex(1);
                }
                // The three configs are attached and stored only after all parsing for this
                // element has succeeded, so a failure partway through stores nothing for that
                // type.
                livePushConfigByLiveTypeData.setmAudienceLiveConfig(RecSoftCopy);
                livePushConfigByLiveTypeData.setmHostLiveConfig(RecHardCopy);
                livePushConfigByLiveTypeData.setmHostHDLiveConfig(RecHardHDCopy);
                putLiveConfig(key, livePushConfigByLiveTypeData);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                livePushConfigByLiveTypeData.toString();
            }

            json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            String str = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The size string is split by the same rule into the instance width and height. It has
            // its own catch, so a non-numeric part is printed and skipped and the enabled flag
            // below is still read.
            try {
                if (!StringUtils2.isEmpty(str)) {
                    int index = str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (index > 0 && str.length() >= 7) {
                        setWidth(Integer.parseInt(str.substring(0, index)));
                        setHeight(Integer.parseInt(str.substring(str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1)));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Enabled only when the value is exactly 1. Unlike an early return, which keeps the
            // prior value, an absent key here reads as 0 and disables.
            this.isEnabled= json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects the last parse that reached the end of loadConfig, or true if none did.
     */
    public final boolean isEnabled(){
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return isEnabled;
    }
    /**
     * loadConfig calls this only when the key exists, so an empty host means either that the
     * payload sent an empty value or that it was never set.
     */
    public final void setCdnHost(String str){
        this.mCdnHost=str;
    }
    public final void setCdnPath(String str){
        this.mCdnPath=str;
    }
    public final void setHeight(int i){
        this.height=i;
    }
    public final void setWidth(int i){
        this.width=i;
    }
}
