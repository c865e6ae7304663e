/*
 * Keeps check settings in MMKV-backed stores opened lazily under an id produced by decoding calls.
 * prefs opens that store on first use, while testPrefs and lazyPrefs wrap the same mmkv handle
 * that prefs holds, so each of them forces prefs to open first. currentPrefs picks testPrefs or
 * prefs by a network check, and getString reads through that choice. The put methods take the
 * choice as an explicit flag instead, and clearAll empties through both prefs and testPrefs.
 */
package com.app.http.check

import android.text.TextUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.sp.MmkvPreferences
import com.app.live.StringDecryptor
import com.app.apollo.KeyDecoder

abstract class CheckPrefs {
    companion object {
        @JvmField
        val storeKey: String = KeyDecoder.decode(BeamDataUtils.concat("", "",
                StringDecryptor.decode("", ""), "", ""),
                StringDecryptor.decode("", ""))
        @JvmField
        val prefs: Lazy<MmkvPreferences> = lazy { MmkvPreferences.withId(storeKey) }
        @JvmField
        val lazyPrefs: Lazy<MmkvPreferences> = lazy {
            MmkvPreferences(prefs.value.mmkv)
        }
        @JvmField
        val testPrefs: Lazy<MmkvPreferences> = lazy {
            MmkvPreferences(prefs.value.mmkv)
        }

        @JvmStatic
        fun getString(key: String): String {
            // The key doubles as the default, and an empty stored value also falls back to it:
            // with nothing stored under "a", or an empty string stored there, the result is "a".
            val value = currentPrefs().mmkv.decodeString(key, key)
            return if (TextUtils.isEmpty(value)) key else value!!
        }

        @JvmStatic
        fun currentPrefs(): MmkvPreferences {
            // testPrefs is chosen when NetworkMonitor.isWifi() returns true, and prefs otherwise.
            return if (com.ralviria.recordlib.service.util.NetworkMonitor.isWifi()) testPrefs.value else prefs.value
        }

        @JvmStatic
        fun putString2(key: String, value: String, isTest: Boolean) {
            if (isTest) {
                testPrefs.value.mmkv.edit().putString(key, value).apply()
            } else {
                prefs.value.mmkv.edit().putString(key, value).apply()
            }
        }

        @JvmStatic
        fun putInt2(value: Int, isTest: Boolean) {
            if (isTest) {
                testPrefs.value.mmkv.edit()
                        .putInt(KeyDecoder.decode(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")), value).apply()
            } else {
                prefs.value.mmkv.edit()
                        .putInt(KeyDecoder.decode(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")), value).apply()
            }
        }

        /** The store the checks use now (the launch tasks' name for currentPrefs). */
        @JvmStatic
        fun getInstance(): MmkvPreferences = currentPrefs()

        @JvmStatic
        fun clear() = clearAll()

        @JvmStatic
        fun clearAll() {
            prefs.value.mmkv.edit().clear().apply()
            testPrefs.value.mmkv.edit().clear().apply()
        }
    }
}
