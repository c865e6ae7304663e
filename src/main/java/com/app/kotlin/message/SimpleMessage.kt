package com.app.kotlin.message

import com.app.common.http.HttpClient
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import org.json.JSONObject

/**
 * parser is assigned only after BasicMessage's init has finished, so it is read later, in
 * onRawResultContent.
 */
class SimpleMessage(baseUrl: String, val parser: Function1<JSONObject, Any?>, vararg pairs: Pair<*, *>) : BasicMessage(baseUrl, *pairs) {
    companion object {
        /**
         * Builds and returns a request without sending it.
         */
        fun <T> createDataRequest(url: String, parser: Function1<JSONObject, Any?>, callback: ResultCallback?, vararg params: Pair<String, String>): SimpleMessage {
            // The parser receives the nested data object of the response.
            return createRequest<Any>(url, { json: JSONObject ->
                parser.invoke(json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            }, callback, *params)
        }

        fun <T> createRequest(url: String, parser: Function1<JSONObject, Any?>, callback: ResultCallback?, vararg params: Pair<String, String>): SimpleMessage {
            val request = SimpleMessage(url, parser, *params)
            // Setting callback after construction still works, because ResultDispatcher reads it
            // only when a result arrives.
            request.callback = callback
            return request
        }

        /**
         * Same wrapping as createDataRequest, but the request is sent at once and nothing is
         * returned.
         */
        fun <T> dataRequest(url: String, parser: Function1<JSONObject, Any?>, callback: ResultCallback?, vararg params: Pair<String, String>) {
            // The parser receives the nested data object of the response.
            request<Any>(url, { json: JSONObject ->
                parser.invoke(json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            }, callback, *params)
        }

        fun <T> request(url: String, parser: Function1<JSONObject, Any?>, callback: ResultCallback?, vararg params: Pair<String, String>) {
            var request = SimpleMessage(url, parser, *params)
            request.callback = callback
            // The caller gets no handle to the request, so results arrive only through callback.
            HttpClient.send(request)
        }
    }
}
