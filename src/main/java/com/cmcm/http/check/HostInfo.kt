/*
 * Describes one checked host built from a JSON object: its name, whether its check uses POST, and
 * its non-empty replacement hosts.
 */
package com.cmcm.http.check

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HostInfo(
    val host: String,
    val usePost: Boolean,
    val replaces: List<String>
) {
    companion object {
        @Throws(JSONException::class)
        fun parseList(list: JSONArray?): List<String> {
            if (list == null) return emptyList()
            val mutable = mutableListOf<String>()
            for (i in 0 until list.length()) {
                val t = list.get(i)
                mutable.add(t as String)
            }
            // Empty strings are dropped, so ["a", "", "b"] gives [a, b]; a non-string element
            // throws ClassCastException.
            return mutable.filter { it.isNotEmpty() }
        }
    }

    /**
     * usePost is true when ping_verb is missing or equals "post", and false for any other value.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
            host = json.optString("host"),
            usePost = json.optString("ping_verb", "post") == "post",
            replaces = parseList(json.optJSONArray("list"))
    )
}
