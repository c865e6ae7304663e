/*
 * Turns a JSON string into a title and a room id. A null string skips parsing and yields an object
 * with a null title and roomId 0, while malformed JSON makes the JSONObject constructor throw
 * JSONException. Three strings are read in turn and each is passed to checkParamNotNull, but only
 * the first is stored. roomId is read last with optInt.
 */
package com.torrovex.video.chat.guild

import com.app.KeyedValueHelpers
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import org.json.JSONException
import org.json.JSONObject

class GuildNextLiveInfo {
    @JvmField
    var title: String? = null
    @JvmField
    var roomId = 0

    companion object {
        @Throws(JSONException::class)
        fun parse(jsonStr: String?): GuildNextLiveInfo {
            val livingRoomInfo = GuildNextLiveInfo()
            var json: JSONObject? = null
            if (jsonStr != null) {
                json = JSONObject(jsonStr)
            }
            if (json != null) {
                val title = KeyedValueHelpers.optString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    json
                )
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), title)
                livingRoomInfo.title = title
                // Read and checked, but not stored.
                val secondString = KeyedValueHelpers.optString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    json
                )
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), secondString)
                // Like secondString, this value is only checked and then discarded.
                val thirdString = KeyedValueHelpers.optString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    json
                )
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), thirdString)
                // This is the only assignment to roomId, so it stays 0 whenever json is null.
                livingRoomInfo.roomId = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), json)
            }
            return livingRoomInfo
        }
    }
}
