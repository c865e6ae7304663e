/*
 * Persists load flags per user. For each returned entry whose key is one of four LiveDataManager
 * keys, the response's ok status goes into the shared flagCache. The whole cache is then
 * serialised to JSON and saved in CrashPrefs under LIVE_DATA_KEY plus the user id. The
 * activity-data and failure callbacks do nothing.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.text.TextUtils
import app.AppGlobals
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.user.account.AccountManager2
import com.torrovex.video.chat.manager.LiveDataManager
import com.torrovex.video.chat.manager.LoadCallback
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * VideoListActivity 的 LoadCallback。
 * 加载完成后，更新标志缓存并将其写入 CrashPrefs。
 */
internal class VideoListLoadCallback(private val activity: VideoListActivity) : LoadCallback {
    override fun onLoadDataBack(map: HashMap<String, JSONObject>, flag: Int) {
        for (entry in map.entries) {
            if (entry.key == LiveDataManager.keyFlagReply || entry.key == LiveDataManager.keyFlagDisplay
                || entry.key == LiveDataManager.keyCodeOther || entry.key == LiveDataManager.keyCodeExtra
            ) {
                val key = entry.key
                val g = LiveDataManager.isResponseOk(entry.value)
                if (TextUtils.isEmpty(key)) {
                    continue
                }
                // flagCache is cast to a ConcurrentHashMap so it can be written here; the cast
                // throws at run time if the cache has another type.
                @Suppress("UNCHECKED_CAST")
                val y = LiveDataManager.flagCache as ConcurrentHashMap<Any?, Any?>
                y[key] = g
                val obj = JSONObject()
                // The JSON is rebuilt from the whole cache, not just this key, so each save holds
                // every flag seen so far. With two matching keys in one map, the prefs are written
                // twice in one call.
                for (entry1 in y.entries) {
                    if (entry1 == null || entry1.key == null || entry1.value == null) {
                        continue
                    }
                    try {
                        obj.put(entry1.key as String, entry1.value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Nothing is saved when the cache yields no entries.
                if (obj.length() > 0) {
                    val prefs: CrashPrefs = CrashPrefs.getInstance(AppGlobals.appContext)
                    val s: String? = AccountManager2.instance.getUserId()
                    val s1: String = obj.toString()
                    prefs.putStringAndRecord(
                        RendaBexUtils.newKeyBuilder(prefs).append(CrashPrefs.LIVE_DATA_KEY).append(s).toString(),
                        s1
                    )
                }
            }
        }
    }

    override fun onLoadActivityDataBack(map: HashMap<Int, JSONObject>, mode: Int) {}

    override fun onLoadDataFailed(isNetDown: Boolean) {}
}
