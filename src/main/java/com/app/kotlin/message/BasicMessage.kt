/*
 * Base HTTP request that keeps a URL and a set of key-value pairs, sends the pairs as the POST
 * body and turns the raw response into a result object. During construction it stores the URL and
 * pairs, adds a signature, registers a ResultDispatcher and calls build, in that order. The
 * response is parsed by the parser of the SimpleMessage that this instance is cast to.
 */
package com.app.kotlin.message

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.app.user.account.`SessionManager$BaseSessionHttpMsg2` as BaseSessionHttpMsg2
import com.torrovex.video.chat.UrlQueryBuilder
import org.json.JSONException
import org.json.JSONObject

abstract class BasicMessage(url: String, vararg pairs: Pair<*, *>) : BaseSessionHttpMsg2(true) {
    var callback: ResultCallback? = null
    @JvmField val url: String
    /**
     * When set, ResultDispatcher delivers to this and skips callback.
     */
    var listener: com.app.common.common.ResultCallback? = null
    val params: Map<*, *>

    override fun getBaseUrl(): String? = url

    override fun getGetTextParam(): Map<String, String>? = null

    override fun getPostTextParam(): String? {
        // Keys and values go through toString, so a null value is sent as the text "null".
        val query: String = UrlQueryBuilder.buildQuery(this.params.entries.associate { it.key.toString() to it.value.toString() })
        return query
    }

    /**
     * Returns 1 when parsing succeeds and 2 for null, empty or invalid JSON, including a
     * JSONException thrown by the parser itself.
     */
    override fun onRawResultContent(rawContent: String?): Int {
        if (TextUtils.isEmpty(rawContent)) {
            return 2
        }
        return try {
            setResultObject(if (rawContent != null) (this as SimpleMessage).parser.invoke(JSONObject(rawContent)) else null)
            1
        } catch (e: JSONException) {
            e.printStackTrace()
            2
        }
    }

    init {
        // mapOf keeps the last value when a key repeats.
        val params: Map<*, *> = mapOf(*pairs)
        this.url = url
        this.params = params
        // Runs after url and params are assigned, so these steps can read them.
        addSignature()
        setCallback(ResultDispatcher(this as SimpleMessage))
        build()
    }

    // Delivers request results on the main thread.
    internal object UiHandler : Handler(Looper.getMainLooper())
}
