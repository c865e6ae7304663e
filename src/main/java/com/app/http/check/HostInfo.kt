package com.app.http.check

import org.json.JSONArray

class HostInfo {

    companion object {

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
