/*
 * Builds one host entry from a JSON object: a host string, an enabled flag and a list of
 * replacement hosts. Missing keys do not throw, because the opt getters return defaults. enabled
 * is true only when the field equals a decoded value, and a decoded default is used when the field
 * is absent. The companion turns JSON arrays into a list of strings or a flat string map.
 */
package com.app.http.check

import com.app.live.StringDecryptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HostInfo @Throws(JSONException::class) constructor(json: JSONObject) {
    val host: String = json.optString(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
    val enabled: Boolean = json.optString(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
            StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))) ==
            StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
    val replaces: List<String> = createReplaces(json.optJSONArray(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))))

    companion object {

        // A null array gives an empty list. Each element is cast to String, so a non-string
        // element throws. Empty strings are dropped after the loop, so ["a", "", "b"] yields ["a",
        // "b"].
        internal fun createReplaces(rep: JSONArray?): List<String> {
            if (rep == null) {
                return emptyList()
            }
            val result = mutableListOf<String>()

            for (i in 0 until rep.length()) {
                result.add(rep.get(i) as String)

            }

            result.removeAll { it.isEmpty() }
            return result
        }

        // Merges the keys of every object in the array into one map, so a key repeated in a later
        // object overwrites the earlier value; a null array gives an empty map.
        private fun createLocals(loc: JSONArray?): Map<String, String> {
            if (loc == null) {
                return emptyMap()
            }
            val result = HashMap<String, String>()

            for (i in 0 until loc.length()) {
                val obj = loc.optJSONObject(i)
                obj.keys().forEach {
                    val value = obj.optString(it)
                    result.put(it, value)
                }
            }

            return result
        }
    }

}
