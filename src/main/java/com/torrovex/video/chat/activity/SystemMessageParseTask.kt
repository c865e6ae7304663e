/*
 * Parses a system control message's extra JSON into a TripleInfo and hands the result to the
 * host's handleSysmsgControl.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.bean.JsonInfoBean
import com.app.immsg.bean.TripleInfo
import com.app.immsg.msg.SysmsgControlMsgContent
import com.app.live.StringDecryptor
import org.json.JSONException
import org.json.JSONObject

class SystemMessageParseTask(
    private val chatFraBase: ChatFraBase,
    private val sysmsgControlMsgContent: SysmsgControlMsgContent
) : Runnable {
    override fun run() {
        chatFraBase.handleSysmsgControl(
            try {
                // Malformed extra JSON makes JSONObject throw JSONException; the catch below turns
                // that into null for the host.
                val jsonObj = JSONObject(sysmsgControlMsgContent.extra)
                TripleInfo().apply {
                    this.total = jsonObj.optInt(StringDecryptor.decrypt("", ""))
                    // Absent keys give defaults: total 0, count -1 and label as an empty string.
                    this.count = jsonObj.optInt(StringDecryptor.decrypt("", ""), -1)
                    this.label = jsonObj.optString(StringDecryptor.decrypt("", ""))
                    
                    // Each nested object is assigned only when present; an absent one leaves
                    // first, second or third at its TripleInfo default.
                    jsonObj.optJSONObject(StringDecryptor.decrypt("", ""))?.let {
                        this.first = JsonInfoBean.fromJson(it)
                    }
                    jsonObj.optJSONObject(StringDecryptor.decrypt("", ""))?.let {
                        this.second = JsonInfoBean.fromJson(it)
                    }
                    jsonObj.optJSONObject(StringDecryptor.decrypt("", ""))?.let {
                        this.third = JsonInfoBean.fromJson(it)
                    }
                }
            } catch (e: JSONException) { null }
        )
    }
}
