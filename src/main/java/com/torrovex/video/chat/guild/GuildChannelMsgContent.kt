/*
 * Parses a JSON message string into guild channel notice fields as soon as the object is built,
 * because the constructor calls parse. Top-level values fill expireTime, unionId, type, menuTime
 * and adminUids, and an optional nested JSON object supplies vid and name. Any exception is
 * printed and swallowed, so fields set before the failing step keep their parsed values.
 */
package com.torrovex.video.chat.guild

import android.annotation.SuppressLint
import bt.MessageType
import com.live.immsgmodel.AbsBaseMsgContent
import ea.DecoderHolder
import org.json.JSONArray
import org.json.JSONObject

@MessageType("calvatra:unionroomnotifymsg")
@SuppressLint("ParcelCreator")
class GuildChannelMsgContent(content: String) : AbsBaseMsgContent() {

    /**
     * optInt gives 0 for a missing key, so -1 remains only when src is not valid JSON and parsing
     * stops before this field is set.
     */
    var expireTime: Int = -1
    var unionId: String? = null
    var type: Int = 0
    var vid: String = ""
    var cover: String = ""
    var name: String = ""

    val adminUids = mutableListOf<String>()

    var menuTime: Int = -1
    /**
     * Fixed once per instance; for example, a Math.random() of 0.97 gives 4.85, which truncates to
     * 4.
     */
    val randomSecond = (Math.random() * 5).toInt() // 0~4

    init {
        parse(content)
    }

    fun parse(src: String) {
        try {
            val jsonObject = JSONObject(src)
            expireTime = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf(9, 10)))
            unionId = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            type = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            menuTime = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))

            val uids: JSONArray = jsonObject.optJSONArray(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            val length = uids.length()
            if (length>0) {
                for (i in 0..length-1) {
                    adminUids.add(uids.getString(i))
                }
            }

            // The value is read as a string and parsed again, so it works whether it is an
            // embedded object, whose string form is JSON, or a JSON-encoded string.
            if (jsonObject.has(DecoderHolder.decode(byteArrayOf(), byteArrayOf(-65, -74)))) {
                val getJson = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
                val get = JSONObject(getJson)
                vid = get.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
                name = get.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        const val GUILDE_TYPE_LEAVE = 1
        const val GUILDE_TYPE_COME = 2
    }
}
