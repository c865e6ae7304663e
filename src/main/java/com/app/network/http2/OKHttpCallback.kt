/*
 * Completes OkHttp calls for HttpRequest objects registered in a TaskCache. On failure it decides
 * whether the error can be retried; while the request allows it, a fresh RealCall is enqueued with
 * the same request, the cache entry moves to the new call and a new callback shares the same
 * cache. Otherwise the entry is removed and the error is reported. On a response the entry is also
 * removed, and a canceled request gets no error or result callbacks.
 */
package com.app.network.http2

import com.app.common.http.HttpRequest
import com.app.live.StringDecryptor
import app.codec.CryptoHelper
import app.logging3.LogHelper
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

internal class OKHttpCallback : Callback {

    internal var taskCache: TaskCache

    /**
     * Used by the retry path, so the callback for a new call reuses the same TaskCache object.
     */
    constructor(taskCache: TaskCache) {
        this.taskCache = taskCache
    }

    constructor(map: MutableMap<Call, HttpRequest>) {
        this.taskCache = TaskCache(map)
    }

    override fun onFailure(call: Call, ioe: IOException) {
        val cache = taskCache
        val httpMsg = cache.getHttpMsg(call)
        if (httpMsg != null) {
            val msgListener = httpMsg.getListener()
            //判断请求是否取消
            if (httpMsg.isCanceled()) {
                //回调取消请求
                httpMsg.onCancel(null)
                cache.remove(call)
            } else {
                //1.特殊异常（协议解析,SSL 认证），直接不处理
                var shouldRetry = false
                // ProtocolException never retries. Among interrupted I/O only
                // SocketTimeoutException retries. An SSL handshake failure caused by a certificate
                // problem and a peer-verification failure do not retry. Any other IOException,
                // e.g. a ConnectException, does.
                if (ioe !is ProtocolException) {
                    if (ioe is InterruptedIOException) {
                        shouldRetry = ioe is SocketTimeoutException
                    } else if (!(ioe is SSLHandshakeException && ioe.cause is CertificateException)
                        && ioe !is SSLPeerUnverifiedException
                    ) {
                        shouldRetry = true
                    }
                }

                //2.判断最大重试次数
                if (shouldRetry && httpMsg.canRetry()) { //网络连接异常 重连机制。
                    //让重试计数器进行计数
                    httpMsg.retry()

                    //每次重试 重新构建一个新的RealCall 进行发起
                    val realCall = call as RealCall
                    val request = realCall.originalRequest
                    val forWebSocket = realCall.forWebSocket

                    // Each attempt needs a new RealCall built from the same client, original
                    // request and websocket flag, because an OkHttp call executes only once.
                    val newcall = RealCall(realCall.client, request, forWebSocket)
                    // The entry is added for the new call before it is enqueued, so its events and
                    // callbacks can find the request, and only then is the old call removed.
                    cache.cacheHttpMsg(newcall, httpMsg)
                    newcall.enqueue(OKHttpCallback(cache))
                    //移除旧的call
                    cache.remove(call)

                    msgListener?.onRetry(httpMsg.getRealRetryExecuteCount(), httpMsg.getRetry())
                } else {
                    cache.remove(call)
                    // Reached when the error is not retryable or the request allows no more
                    // retries.
                    onServerError(httpMsg, ioe)
                }

            }

        }
    }

    /**
     * Socket timeouts go to onSocketTimeOut and everything else to onError. A canceled request, or
     * one with no listener, gets no callback.
     */
    private fun onServerError(httpMsg: HttpRequest, er: Exception) {
        // 判断请求是否取消,如果取消了则不回调异常
        if (httpMsg.isCanceled()) {
            return
        }

        val msgListener = httpMsg.getListener()
        msgListener?.let {
            if (er is SocketTimeoutException) {
                msgListener.onSocketTimeOut(er)
            } else {
                msgListener.onError(er)
            }

        }

    }

    override fun onResponse(call: Call, response: Response) {
        val cache = taskCache
        val httpMsg = cache.getHttpMsg(call)
        if (httpMsg != null) {
            // The entry is removed before any handling, so the map no longer holds this call
            // whatever happens next.
            cache.remove(call)
            //判断请求是否取消
            if (httpMsg.isCanceled()) {
                return
            }
            try {
                // Any exception thrown while the response is handled is delivered as an error
                // through onServerError.
                Http2ConnectionManager.handleResponse(httpMsg, response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                onServerError(httpMsg, ex)
            }

            LogHelper.log(
                CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response.toString()
                        + CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Thread.currentThread().id
            )
        }
    }
}
