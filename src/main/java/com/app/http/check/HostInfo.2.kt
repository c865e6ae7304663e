package com.app.http.check

import com.app.live.StringDecryptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HostInfo @Throws(JSONException::class) constructor(json: JSONObject) {
    val host: String = json.optString(CheckStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
    val enabled: Boolean = json.optString(CheckStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
            CheckStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))) ==
            CheckStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
    val replaces: List<HostInfo> = createReplaces(json.optJSONArray(CheckStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))))

    companion object {
        fun createReplaces(jsonArray: JSONArray?): List<HostInfo> {
            val replaces: MutableList<HostInfo> = mutableListOf()
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.optJSONObject(i)
                    replaces.add(HostInfo(item))
                }
            }
            return replaces
        }
    }
}
