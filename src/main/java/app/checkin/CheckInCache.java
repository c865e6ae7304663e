/*
 * Keeps the check-in configuration list as one JSON array string in CrashPrefs under cacheKey and
 * reads it back. saveInfoList stores the array taken from a response object. findInfoById reparses
 * the whole stored string through parseInfoList on every lookup and returns the entry whose rank
 * matches. No parsed copy is held in memory, so each lookup sees the latest saved string.
 */
package app.checkin;

import android.text.TextUtils;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.checkin.presenter.info.CheckInConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.ralviria.recordlib.service.util.ModuleLog;

/**
 * 签到配置
 */
public final class CheckInCache {

    /**
     * Decoded once at class initialization and used for every read and write, so changing it
     * leaves earlier saved lists unread.
     */
    public static final String cacheKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String tag = CheckInCache.class.getName();

    // 保存签到配置信息
    public static void saveInfoList(JSONObject data) {
        final JSONArray array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), data);
        // Only a non-null, non-empty array is written, so a response without a list keeps the
        // previous cache.
        if (array != null && array.length() > 0) {
            array.toString();
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(cacheKey, array.toString());
        }
    }

    // 是否存缓存签到配置信息
    public static boolean hasCachedInfo() {
        final String jsonStr = CrashPrefs.getInstance(AppGlobals.application).getString(cacheKey, "");
        // A missing entry reads as the empty default, so it counts as no cache, like an empty
        // stored string.
        return !TextUtils.isEmpty(jsonStr);
    }

    //     根据签到天数查找对应的签到配置信息
    public static CheckInConfig findInfoById(int rank) {
        if (!hasCachedInfo()) return null;
        final String jsonStr = CrashPrefs.getInstance(AppGlobals.application).getString(cacheKey, "");
        final ArrayList<CheckInConfig> configs = parseInfoList(jsonStr);
        // A rank of zero or below never matches, and parsed entries with rank zero or below are
        // skipped, so an entry missing its rank field (read as 0) cannot be found. Example: with
        // cached ranks 1, 2, 3, rank 2 returns the second entry and rank 0 returns null. If ranks
        // repeat, the first match wins.
        if (configs.size() > 0 && rank > 0) {
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).rank > 0 && rank == configs.get(i).rank) {
                    final CheckInConfig config = configs.get(i);
                    final String logTxt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + config.toString();
                    ModuleLog.debug(tag, logTxt);
                    return config;
                }
            }
        }
        return null;
    }

    // 解析签到配置信息
    public static ArrayList<CheckInConfig> parseInfoList(String jsonStr) {
        final ArrayList<CheckInConfig> list = new ArrayList<CheckInConfig>();
        try {
            // A malformed or empty string throws here, so the caller gets an empty list instead of
            // an exception.
            final JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                final CheckInConfig config = new CheckInConfig();
                final JSONObject j = array.optJSONObject(i);
                // optInt and optString give 0 and an empty string for absent fields, so a partial
                // entry still becomes a config with those defaults.
                config.rank = j.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.description = j.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.title = j.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.configText = j.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.level = j.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.name = j.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.iconUrl = j.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                list.add(config);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


}
