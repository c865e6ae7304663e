/*
 * Holds a process-wide URL replacement configuration parsed from a JSON document, and answers
 * which set of replacement rules applies to the current network. `initialize` validates the JSON,
 * keeps its sections as JSON objects and builds `mConfigTable`, a map from config name to
 * `CMUrlReplaceConfigData`. Lookups go in two steps: a network- or country-derived key is mapped
 * to a config name through `mNets` or `mCountrys`, and that name is resolved through
 * `mConfigTable`. `getConfigReal` reads SIM and network details and reports the matching config to
 * a listener. `onConfigQueryCompleted` does this for every waiting listener at once.
 */
package com.im.imtools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.im.imlogic.IMBaseHelper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ea.DecoderHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class IMUrlReplaceConfigManager {
    private final AtomicBoolean mIsPending = new AtomicBoolean(false);
    /**
     * Listeners waiting for a query to finish; `onConfigQueryCompleted` copies and clears this
     * list while holding the lock on this instance.
     */
    private final List<CMUrlReplaceConfigQueryListener> mPendingListeners = new ArrayList<CMUrlReplaceConfigQueryListener>();
    /**
     * Raw JSON text, assigned only after `initialize` has passed all its checks, so a failed parse
     * leaves the previous value.
     */
    public String mContent = null;
    public long mTimestamp;
    public JSONArray mFormatVersions;
    public JSONArray mConfigUrls;

    /**
     * Maps a network key (a fixed prefix plus country or MCC/MNC) to a config name in
     * `mConfigTable`.
     */
    public JSONObject mNets;
    /**
     * Maps an upper-case country code, or one fixed key for numeric codes, to a config name in
     * `mConfigTable`.
     */
    public JSONObject mCountrys;
    public JSONObject mConfigs;
    public JSONObject mWraps;
    public JSONObject mMethods;
    public JSONObject mOlds;
    public JSONObject mNews;

    public CMUrlReplaceConfigData mDefault;
    /**
     * Config name to parsed rules; it is rebuilt by `initialize` only when the configs section is
     * present and non-empty.
     */
    public Map<String, CMUrlReplaceConfigData> mConfigTable;

    private static IMUrlReplaceConfigManager _singleton = null;

    private IMUrlReplaceConfigManager() {
    }

    /**
     * Lazy singleton: the first check skips locking once the instance exists, and the second check
     * inside the class lock stops two threads that both saw null from each creating one.
     */
    public static IMUrlReplaceConfigManager sharedInstance() {
        if (_singleton == null) {
            synchronized (IMUrlReplaceConfigManager.class) {
                if (_singleton == null)
                    _singleton = new IMUrlReplaceConfigManager();
            }
        }
        return _singleton;
    }

    /**
     * Returns false for a null listener or when there is no usable network; otherwise it always
     * calls the listener with code 0, even when no config matched and `configData` is null.
     */
    @SuppressLint("MissingPermission")
    private boolean getConfigReal(Context context, CMUrlReplaceConfigQueryListener listener) {
        if (null == listener) return false;

        // Builds a string by XORing each byte with a two-byte key applied in turn (byte i uses
        // key[i % 2]) and decoding it as UTF-8; the result names the system service fetched below.
        byte[] tmpSysKey = {(byte) 127, (byte) -3};
        byte[] tmpSrcCiph = {};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        String tmpSrcStr = new String(tmpSrcCiph, charset);

        int networkType = IMBaseHelper.getInstance().getNetworkType();

        String country = null;
        String mobileCountry = null;
        String mobileNetwork = null;

        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(tmpSrcStr);
        if (null != telephonyManager) {
            telephonyManager.getNetworkCountryIso();
            country = telephonyManager.getSimCountryIso();
            String mobileIMSI = null;
            try {
                mobileIMSI = telephonyManager.getSubscriberId();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first three IMSI digits are the MCC and the next two are taken as the MNC, e.g.
            // "310260123456789" gives "310" and "26"; `substring` needs at least five characters.
            if (!TextUtils.isEmpty(mobileIMSI)) {
                mobileCountry = mobileIMSI.substring(0, 3);
                mobileNetwork = mobileIMSI.substring(3, 5);
            }
        }
        // If the IMSI could not be read, the MCC and MNC are taken from the first SIM's combined
        // MCC/MNC string instead, split the same way at 3 and 5.
        if (TextUtils.isEmpty(mobileCountry) || TextUtils.isEmpty(mobileNetwork)) {
            IMBaseHelper.IMSimCardInfo simCardInfo = new IMBaseHelper.IMSimCardInfo(true);
            if (!simCardInfo.invalid()) {
                String mobileMccMnc = simCardInfo.sim_mcc_mnc[0];
                if (!TextUtils.isEmpty(mobileMccMnc)) {
                    mobileCountry = mobileMccMnc.substring(0, 3);
                    mobileNetwork = mobileMccMnc.substring(3, 5);
                }
            }
        }

        //is wifi
        if (1 == networkType || networkType >= 1000){
            // Network type 1 or any value of 1000 and above is handled as Wi-Fi, where only the
            // SIM country takes part in the lookup.
            CMUrlReplaceConfigData configData = getWrapUrlDataByWifi(country);
            // With no match for the given country, the lookup is retried with null, which uses the
            // generic Wi-Fi key; there is no retry when the country was already empty.
            if (null == configData
                    && !TextUtils.isEmpty(country)) {
                configData = getWrapUrlDataByWifi(null);
            }
            listener.onCMUrlReplaceConfigQueryResult(0, true, country, mobileCountry, mobileNetwork, configData);
        }
        //is mobile
        else if (networkType > 0){
            // Mobile networks are matched on MCC+MNC first, then fall back to the generic mobile
            // key built when both parts are null.
            CMUrlReplaceConfigData configData = getWrapUrlDataByMobile(mobileCountry, mobileNetwork);
            if (null != configData) {
                listener.onCMUrlReplaceConfigQueryResult(0, false, country, mobileCountry, mobileNetwork, configData);
            } else {
                listener.onCMUrlReplaceConfigQueryResult(0, false, country, mobileCountry, mobileNetwork, getWrapUrlDataByMobile(null, null));
            }
        }
        else{
            // A network type of zero or below is reported as error -40000 with no country-based
            // config.
            listener.onCMUrlReplaceConfigQueryResult(-40000, false, country, mobileCountry, mobileNetwork, null);
            return false;
        }
        return true;
    }

    /**
     * Returns 0 on success. It returns -1 for empty text, -2 when the text is not a JSON object,
     * -3 for a missing or empty format-version array, and -4 when no listed version matches the
     * supported one; fields read before a failure keep their new values.
     */
    private int initialize(String configContent) {
        if (TextUtils.isEmpty(configContent)) return -1;

        JSONObject configJson = null;
        try {
            configJson = new JSONObject(configContent);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == configJson) return -2;

        // Each section key is rebuilt with the same two-byte XOR scheme used in `getConfigReal`;
        // `optLong` yields 0 when the timestamp is absent.
        byte[] tmpSysKey =  {(byte) -60, (byte) -67};
        byte[] tmpSrcCiph = {(byte) -80, (byte) -48};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        String tmpSrcStr = new String(tmpSrcCiph, charset);
        mTimestamp = configJson.optLong(tmpSrcStr);

        tmpSysKey = new byte[]{(byte) -114, (byte) -35};
        tmpSrcCiph = new byte[]{};
        mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        charset = StandardCharsets.UTF_8;
        tmpSrcStr = new String(tmpSrcCiph, charset);
        mFormatVersions = configJson.optJSONArray(tmpSrcStr);
        // An empty version list is rejected before the match loop, so a config must declare at
        // least one format version.
        if (null == mFormatVersions || mFormatVersions.length() <= 0) return -3;
        //check format version
        boolean isContains = false;
        for (int i = 0; i < mFormatVersions.length(); ++i) {
            String formatVersion = mFormatVersions.optString(i);
            if (null == formatVersion) continue;

            tmpSysKey = new byte[]{(byte) 87, (byte) -43};
            tmpSrcCiph = new byte[]{(byte) 102};
            mask = 0;
            for(int j=0;j<tmpSrcCiph.length;++j) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[j] ^= tmpSysKey[mask];
                ++mask;
            }
            charset = StandardCharsets.UTF_8;
            tmpSrcStr = new String(tmpSrcCiph, charset);
            if (formatVersion.contentEquals(tmpSrcStr)) {
                isContains = true;
                break;
            }
        }
        // The loop stops at the first entry equal to the single supported version string; no match
        // rejects the whole document.
        if (!isContains) return -4;

        tmpSysKey = new byte[]{};
        StringDecoder stringDecoder = DecoderHolder.decoder;
        // The remaining section keys come from the shared decoder; `optJSONArray`/`optJSONObject`
        // return null for absent sections, which later lookups check for.
        mConfigUrls = configJson.optJSONArray(stringDecoder.decode(tmpSysKey, new byte[]{}));

        mOlds = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));
        mNews = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));
        mWraps = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));
        mMethods = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));

        mConfigs = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));
        mCountrys = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));
        mNets = configJson.optJSONObject(stringDecoder.decode(new byte[]{}, new byte[]{}));

        //prepare
        long methodsDefault = 2L;//1: get, 2: post, 3: mixed
        // The global default method is 2 (post) unless the methods section holds a parsable number
        // under the decoded default key; a non-numeric value is logged and the default is kept.
        if (null != mMethods && mMethods.length() > 0) {
            String method = mMethods.optString(stringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(method)) {
                try {
                    methodsDefault = Long.parseLong(method);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Entries whose value is not a non-empty JSON object are skipped without stopping the
        // build.
        if (null != mConfigs && mConfigs.length() > 0) {
            mConfigTable = new HashMap<String, CMUrlReplaceConfigData>();
            for (Iterator<String> iter = mConfigs.keys(); iter.hasNext();) {
                String key = iter.next();
                JSONObject configData = mConfigs.optJSONObject(key);
                if (null != configData && configData.length() > 0) {
                    CMUrlReplaceConfigData replaceConfigData = new CMUrlReplaceConfigData();
                    int replaceResult = replaceConfigData.initialize(configData, methodsDefault, mMethods, mOlds, mNews, mWraps);
                    if (0 == replaceResult) {
                        mConfigTable.put(key, replaceConfigData);
                    }
                    else{
                        // The entry's `initialize` can only fail on the shared olds, news or wraps
                        // sections, which are the same for every entry, so a failure happens on
                        // the first non-empty entry and leaves the table empty.
                        break;
                    }
                }
            }
        }

        // The content is stored only after the table is built, marking a fully processed document.
        mContent = configContent;
        return 0;
    }

    /**
     * The listener list is copied and cleared under the lock, then callbacks run outside it, so a
     * listener that re-queues itself lands in the next batch rather than this loop.
     */
    private void onConfigQueryCompleted(Context context, int code) {
        ArrayList<CMUrlReplaceConfigQueryListener> listeners = new ArrayList<CMUrlReplaceConfigQueryListener>();
        synchronized(this) {
            listeners.addAll(mPendingListeners);
            mPendingListeners.clear();
        }

        for (int i = 0; i < listeners.size(); ++i) {
            CMUrlReplaceConfigQueryListener listener = listeners.get(i);
            // Code 0 triggers a full lookup per listener; any other code is passed through with
            // every other argument null.
            if (0 == code)
                getConfigReal(context, listener);
            else
                listener.onCMUrlReplaceConfigQueryResult(code, false, null, null, null, null);
        }
    }

    public long getConfigTimestamp() {
        return mTimestamp;
    }

    /**
     * Returns null when the URL array is missing or empty; otherwise it returns a copy of the
     * array with each element converted via `optString`.
     */
    public String[] getConfigWrapUrls() {
        if (null == mConfigUrls || mConfigUrls.length() <= 0) return null;
        String[] configUrls = new String[mConfigUrls.length()];
        for (int i = 0; i < mConfigUrls.length(); ++i) {
            String url = mConfigUrls.optString(i);

            configUrls[i] = url;
        }
        return configUrls;
    }

    /**
     * Returns null when the countries section or config table is empty, or when either lookup step
     * finds nothing. For example, "us" becomes "US", `mCountrys["US"]` might give "cfgA", and
     * "cfgA" is then looked up in `mConfigTable`.
     */
    public  CMUrlReplaceConfigData getWrapUrlDataByCountry(String country) {
        if (null == mCountrys || mCountrys.length() <= 0) return null;
        if (null == mConfigTable || mConfigTable.isEmpty()) return null;
        String key;
        // `isDigitsOnly` throws on null and returns true for an empty string, so an empty country
        // also uses this fixed key; `country` must be non-null.
        if (TextUtils.isDigitsOnly(country)) {
            byte[] tmpSysKey = new byte[]{(byte) -19, (byte) 0};
            byte[] tmpSrcCiph = new byte[]{(byte) -46};
            int mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            Charset charset = StandardCharsets.UTF_8;
            key = new String(tmpSrcCiph, charset);
        }else{
            key = country.toUpperCase();
        }
        // `optString` returns an empty string for an absent key, which the empty check below turns
        // into null.
        String configKey = mCountrys.optString(key);
        if (TextUtils.isEmpty(configKey)) return null;
        CMUrlReplaceConfigData data = mConfigTable.get(configKey);
        if (null == data) return null;
        return  data;
    }

    /**
     * The key is a fixed prefix followed by MCC and MNC, upper-cased, e.g. MCC "310" and MNC "26"
     * give prefix + "31026"; the value in `mNets` names the config.
     */
    public  CMUrlReplaceConfigData getWrapUrlDataByMobile(String MCC, String MNC) {
        if (null == mNets || mNets.length() <= 0) return null;
        if (null == mConfigTable || mConfigTable.isEmpty()) return null;

        byte[] tmpSysKey = new byte[]{(byte) -6, (byte) 15};
        byte[] tmpSrcCiph = new byte[]{(byte) -83, (byte) 80};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        String tmpSrcStr = new String(tmpSrcCiph, charset);
        String key;
        // If either part is empty, a fixed suffix replaces both, giving the generic mobile key
        // that `getConfigReal` uses as its fallback.
        if (TextUtils.isEmpty(MCC) || TextUtils.isEmpty(MNC)) {
            tmpSysKey = new byte[]{(byte) 122, (byte) -17};
            tmpSrcCiph = new byte[]{(byte) 69};
            mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            charset = StandardCharsets.UTF_8;
            key = tmpSrcStr + new String(tmpSrcCiph, charset);
        }else{
            key = tmpSrcStr + MCC + MNC;
        }
        key = key.toUpperCase();

        String configKey = mNets.optString(key);
        if (TextUtils.isEmpty(configKey)) return null;
        CMUrlReplaceConfigData data = mConfigTable.get(configKey);
        if (null == data) return null;
        return  data;
    }

    /**
     * Same two-step lookup as `getWrapUrlDataByMobile` but with its own prefix; an empty IMSI uses
     * a fixed suffix.
     */
    public  CMUrlReplaceConfigData getWrapUrlDataByMobileIMSI(String IMSI) {
        if (null == mNets || mNets.length() <= 0) return null;
        if (null == mConfigTable || mConfigTable.isEmpty()) return null;

        byte[] tmpSysKey = new byte[]{(byte) -20, (byte) 63};
        byte[] tmpSrcCiph = new byte[]{(byte) -91, (byte) 96};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        String tmpSrcStr = new String(tmpSrcCiph, charset);
        String key;
        if (TextUtils.isEmpty(IMSI) || TextUtils.isEmpty(IMSI)) {
            tmpSysKey = new byte[]{(byte) 76, (byte) 114};
            tmpSrcCiph = new byte[]{(byte) 115};
            mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            charset = StandardCharsets.UTF_8;
            key = tmpSrcStr + new String(tmpSrcCiph, charset);
        }else{
            // The key contains the IMSI text written twice after the prefix.
            key = tmpSrcStr + IMSI + IMSI;
        }
        key = key.toUpperCase();

        String configKey = mNets.optString(key);
        if (TextUtils.isEmpty(configKey)) return null;
        CMUrlReplaceConfigData data = mConfigTable.get(configKey);
        if (null == data) return null;
        return  data;
    }

    /**
     * The key is the Wi-Fi prefix plus the upper-cased country, or a fixed suffix when the country
     * is null or empty; that generic key serves as the fallback in `getConfigReal`.
     */
    public  CMUrlReplaceConfigData getWrapUrlDataByWifi(String country) {
        if (null == mNets || mNets.length() <= 0) return null;
        if (null == mConfigTable || mConfigTable.isEmpty()) return null;

        byte[] tmpSysKey = new byte[]{(byte) -109, (byte) 89};
        byte[] tmpSrcCiph = new byte[]{(byte) -60, (byte) 6};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        String tmpSrcStr = new String(tmpSrcCiph, charset);
        String key;
        if (TextUtils.isEmpty(country)) {
            tmpSysKey = new byte[]{(byte) 29, (byte) -23};
            tmpSrcCiph = new byte[]{(byte) 34};
            mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            charset = StandardCharsets.UTF_8;
            key = tmpSrcStr + new String(tmpSrcCiph, charset);
        }else{
            key = tmpSrcStr + country.toUpperCase();
        }
        // Upper-casing the whole key makes the prefix and country match `mNets` keys regardless of
        // case.
        key = key.toUpperCase();

        String configKey = mNets.optString(key);
        if (TextUtils.isEmpty(configKey)) return null;
        CMUrlReplaceConfigData data = mConfigTable.get(configKey);
        if (null == data) return null;
        return  data;
    }

    /**
     * The result is cached in `mDefault`; a failed lookup leaves it null, so it is retried on the
     * next call until `release` clears the cache.
     */
    public CMUrlReplaceConfigData getWrapUrlDataDefault() {
        if (null != mDefault) return mDefault;
        if (null == mConfigTable || mConfigTable.isEmpty()) return null;

        byte[] tmpSysKey = new byte[]{(byte) -58, (byte) 56};
        byte[] tmpSrcCiph = new byte[]{};
        int mask = 0;
        for(int i=0;i<tmpSrcCiph.length;++i) {
            if (mask >= tmpSysKey.length) mask = 0;
            tmpSrcCiph[i] ^= tmpSysKey[mask];
            ++mask;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The default config is the table entry under a fixed name built by the same XOR scheme.
        mDefault = mConfigTable.get(new String(tmpSrcCiph, charset));
        return  mDefault;
    }

    /**
     * Drops the parsed configuration so lookups return null until new content is initialized;
     * `mFormatVersions`, `mMethods` and pending listeners are left as they are.
     */
    public void release() {
        mContent = null;
        mTimestamp = 0;

        mConfigUrls = null;

        mNets = null;
        mCountrys = null;
        mConfigs = null;
        mWraps = null;
        mOlds = null;
        mNews = null;

        mDefault = null;
        mConfigTable = null;
    }

    /**
     * `errCode` is 0 on a lookup, -40000 for no network, or a code handed to
     * `onConfigQueryCompleted`; `configData` may be null even when `errCode` is 0.
     */
    public interface CMUrlReplaceConfigQueryListener {
        void onCMUrlReplaceConfigQueryResult(int errCode, boolean isWifi, String country, String MCC, String MNC, CMUrlReplaceConfigData configData);
    }

    /**
     * Backup URLs for one original URL, plus the HTTP methods they apply to.
     */
    public static class CMUrlReplaceUrlData {
        public long mMethods;//1: get, 2: post, 3: mixed
        public List<String> mBackupUrls;

        /**
         * Value 3 enables both methods; any value other than 1, 2 or 3 enables neither.
         */
        public boolean isEnableGet() {
            return 1 == mMethods || 3 == mMethods;
        }

        public boolean isEnablePost() {
            return 2 == mMethods || 3 == mMethods;
        }
    }

    public static class CMUrlReplaceConfigData {
        public String mCheck;
        public String mSwitch;
        public List<Pair<String, CMUrlReplaceUrlData>> mReplaces;

        /**
         * True only when the flag equals one fixed one-character string; an empty or missing flag
         * means false. `isNeedSwitch` works the same way on `mSwitch`.
         */
        public boolean isNeedCheck() {
            if (TextUtils.isEmpty(mCheck)) return false;
            byte[] tmpSysKey = new byte[]{(byte) -72, (byte) 45};
            byte[] tmpSrcCiph = new byte[]{(byte) -119};
            int mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            Charset charset = StandardCharsets.UTF_8;
            return new String(tmpSrcCiph, charset).contentEquals(mCheck);
        }

        public boolean isNeedSwitch() {
            if (TextUtils.isEmpty(mSwitch)) return false;
            byte[] tmpSysKey = new byte[]{(byte) -101, (byte) -70};
            byte[] tmpSrcCiph = new byte[]{(byte) -86};
            int mask = 0;
            for(int i=0;i<tmpSrcCiph.length;++i) {
                if (mask >= tmpSysKey.length) mask = 0;
                tmpSrcCiph[i] ^= tmpSysKey[mask];
                ++mask;
            }
            Charset charset = StandardCharsets.UTF_8;
            return new String(tmpSrcCiph, charset).contentEquals(mSwitch);
        }

        /**
         * Resolves this config's wrap keys into (original URL, backup URLs) pairs using the shared
         * sections. Returns -1 to -4 for a missing config object or an empty olds, news or wraps
         * section. Repeated calls on one instance append to `mReplaces`.
         */
        public int initialize(JSONObject configData, long methodsDefault, JSONObject mMethods, JSONObject mOlds, JSONObject mNews, JSONObject mWraps) {
            if (null == configData) return -1;
            if (null == mOlds || mOlds.length() <= 0) return -2;
            if (null == mNews || mNews.length() <= 0) return -3;
            if (null == mWraps || mWraps.length() <= 0) return -4;

            byte[] tmpSysKey = new byte[]{};
            StringDecoder stringDecoder = DecoderHolder.decoder;
            mCheck = configData.optString(stringDecoder.decode(tmpSysKey, new byte[]{}));
            mSwitch = configData.optString(stringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray wrapKeys = configData.optJSONArray(stringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a wrap list the config still succeeds, with only the check and switch flags
            // set and `mReplaces` left null.
            if (null == wrapKeys) return 0;

            for (int i = 0; i < wrapKeys.length(); ++i) {
                String wrapKey = wrapKeys.optString(i);
                if (TextUtils.isEmpty(wrapKey)) continue;

                JSONObject wrap = mWraps.optJSONObject(wrapKey);
                if (null == wrap || wrap.length() <= 0) continue;

                // Each wrap maps an "old" id to an array of "new" ids; ids that do not resolve
                // through the olds or news section are skipped.
                for (Iterator<String> iter = wrap.keys(); iter.hasNext();) {
                    String old = iter.next();
                    String oldUrl = mOlds.optString(old);
                    if (TextUtils.isEmpty(oldUrl)) continue;

                    JSONArray news = wrap.optJSONArray(old);
                    ArrayList<String> newUrls = new ArrayList<String>();
                    if (null != news) {
                        for (int k = 0; k < news.length(); ++k) {
                            String newStr = news.optString(k);
                            if (TextUtils.isEmpty(newStr)) continue;

                            String newUrl = mNews.optString(newStr);
                            if (TextUtils.isEmpty(newUrl)) continue;

                            newUrls.add(newUrl);
                        }
                    }

                    // The list is created once any original URL resolves, so a config can end up
                    // with an empty list rather than null when none of its entries has a backup
                    // URL.
                    if (null == mReplaces)
                        mReplaces = new ArrayList<Pair<String, CMUrlReplaceUrlData>>();

                    // A pair is kept only when at least one backup resolved; the old id's own
                    // entry in the methods section overrides the default, and a non-numeric value
                    // keeps the default.
                    if (!newUrls.isEmpty()) {
                        CMUrlReplaceUrlData replaceUrlData = new CMUrlReplaceUrlData();
                        replaceUrlData.mMethods = methodsDefault;
                        replaceUrlData.mBackupUrls = newUrls;
                        if (null != mMethods && mMethods.length() > 0) {
                            String method = mMethods.optString(old);
                            if (!TextUtils.isEmpty(method)) {
                                try {
                                    replaceUrlData.mMethods = Long.parseLong(method);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // For example, wrap {"a": ["x", "y"]} with olds a = "oldA", news x =
                        // "newX" and y absent adds ("oldA", ["newX"]); an old id listed under two
                        // wrap keys adds two pairs.
                        mReplaces.add(new Pair<String, CMUrlReplaceUrlData>(oldUrl, replaceUrlData));
                    }
                }
            }
            return 0;
        }
    }
}
