/*
 * Builds an AnimConfig from JSON text that holds a full-screen flag, a position code and left, top
 * and width percentages. The full-screen key is read with getInt, so a missing or non-numeric
 * value throws JSONException. The other four keys use optInt and fall back to 0. The flag is true
 * only when the stored number equals 1, so a stored 2 counts as false.
 */
package com.app.animation.webp

import com.app.live.StringDecryptor
import app.crypto.StringFogHelper
import org.json.JSONException
import org.json.JSONObject

class AnimConfig internal constructor(@JvmField val position: Int, @JvmField val leftPercent: Int, @JvmField val topPercent: Int, @JvmField val widthPercent: Int, @JvmField val fullScreen: Boolean) {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun create(content: String): AnimConfig {
            // Malformed text makes the JSONObject constructor throw JSONException, which reaches
            // the caller unchanged.
            return create(JSONObject(content))
        }

        @Throws(JSONException::class)
        private fun create(obj: JSONObject): AnimConfig {
            val full = obj.getInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1
            val position = obj.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            val left = obj.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            val top = obj.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            val width = obj.optInt(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            return AnimConfig(position, left, top, width, full)
        }

    }


}
