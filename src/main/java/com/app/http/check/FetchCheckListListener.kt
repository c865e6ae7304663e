/*
 * Turns the HTTP outcome of the host-check list request into a ResultCallback result. A 200 string
 * response is parsed by HostCheckParser and handed back with code 1 through CheckTask type 2. A
 * non-200 code or null body, a parse error, a socket timeout or an error reports code 2. Both
 * paths go through postUi, which wraps the work in CheckRunnable type 2 and posts it to the main
 * looper, so the callback runs on the main thread.
 */
package com.app.http.check

import android.os.Handler
import android.os.Looper
import com.app.common.common.ResultCallback
import com.app.common.http.HttpMsg
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder
import java.io.InputStream
import org.json.JSONObject

class FetchCheckListListener(private val callback: ResultCallback) : HttpMsg.AbstractHttpMsgListener() {

    internal var startTs: Long = 0

    override fun requestStart() {
        startTs = System.currentTimeMillis()
    }

    override fun dnsStart() {
    }

    override fun dnsEnd() {
    }

    override fun connectFailed() {
    }

    override fun secureConnectStart() {
    }

    override fun secureConnectEnd() {
    }

    override fun onStartError(e: Exception) {
    }

    override fun onResponse(responseCode: Int, headers: HashMap<String, String>?, responseLength: Int, respData: String?, http: Int) {
        HostCheckParser.logHostCheck("" + responseCode + "" + respData)
        // Only a non-null body with code 200 is parsed; a 200 with a null body falls through to
        // the failure path below.
        if (respData != null && 200 == responseCode) {
            try {
                val json = JSONObject(respData)
                val data = HostCheckParser.parseHostCheckConfig(json)
                postUi(CheckTask(2, callback, data))
            } catch (e: Exception) {
                // A malformed JSON body or a parser exception becomes a failure result instead of
                // a success.
                notifyFail(e)
            }
            return
        }
        notifyFail(Exception(android.support.v4.media.a_2.h(responseCode, "")))
    }

    override fun onResponse(responseCode: Int, headers: HashMap<String, String>, responseLength: Int, inputStream: InputStream, http: Int) {
        // no-op
    }

    override fun onResponse(responseCode: Int, headers: HashMap<String, String>, responseLength: Int, respData: ByteArray, http: Int) {
        // no-op
    }

    override fun onSocketTimeOut(exception: Exception?) {
        val message = StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), message)
        // The exception may be null, and the failure is reported either way.
        notifyFail(exception)
    }

    override fun onError(exception: Exception?) {
        val message = StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), message)
        notifyFail(exception)
    }

    private fun notifyFail(e: Exception?) {
        e?.printStackTrace()
        postUi { notifyFailResult(callback) }
    }

    private fun postUi(function: () -> Any?) {
        // A new main-looper Handler on each call lets this work from any calling thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post(CheckRunnable(function, 2))
    }

    companion object {
        // Result code 2 reports a failed fetch.
        @JvmStatic
        fun notifyFailResult(callback: ResultCallback) {
            callback.onResult(2, null)
        }

        // Result code 1 reports the parsed check list.
        @JvmStatic
        fun successResult(callback: ResultCallback, params: HostCheckParams) {
            callback.onResult(1, params)
        }

        @JvmStatic
        fun runOnUi(function: () -> Any?) {
            // Runs on the calling thread; postUi has already moved the work to the main thread
            // before it gets here.
            function()
        }
    }
}
