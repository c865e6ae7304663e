/*
 * Parses a challenge message from JSON in its init block. accept and time come from the top level,
 * and uid and source come from a nested object. toString joins the four values with no separator.
 */
package com.app.immsg.msg

import android.annotation.SuppressLint

import com.app.immsg.msg.base.AbsBaseMsgContent
import com.app.live.StringDecryptor

import org.json.JSONObject

@SuppressLint("ParcelCreator")
class RendaBexChallangeContent(content: String?) : AbsBaseMsgContent(content)
{
    var uid = ""
    var accept: Int = 0
    var time: Long = 0
    var source: Int = 0
    override fun getCMMessageTag(): String {
        return CM_MESSAGE_TAG
    }

    init{
        var jsonObject = JSONObject(content)
        accept = jsonObject.optInt(StringDecryptor.decrypt("", ""))
        time = jsonObject.optLong(StringDecryptor.decrypt("", ""))
        var requesterObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))
        uid = requesterObject.optString(StringDecryptor.decrypt("", ""))
        source = requesterObject.optInt(StringDecryptor.decrypt("", ""))
    }

    override fun toString(): String {
        // Values are joined without separators, so accept 1, time 20, uid "3" and source 4 give
        // "12034".
        return "$accept$time$uid$source"
    }
    companion object {
        @JvmField
        val CM_MESSAGE_TAG = StringDecryptor.decrypt("", "")
    }
}
