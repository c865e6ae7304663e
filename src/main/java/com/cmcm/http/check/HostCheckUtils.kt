/*
 * Checks whether candidate hosts are reachable, and fetches and parses the list of hosts to check.
 * A host counts as reachable when a request to its "ping" path returns code 200 with a text body
 * shorter than 25 characters that contains "pong". pingHost sends the request through HttpManager.
 * pingHostWithLog uses its own OkHttpClient, whose event listener writes phase timings into a
 * HostCheckStep kept in callMap for the life of the call. Both report outcomes through
 * HostCheckConnectReport. fetchCheckList returns the parsed HostData through an
 * AsyncActionCallback.
 */
package com.cmcm.http.check

import android.os.Handler
import android.os.Looper
import com.app.common.http.HttpManager
import com.cm.common.http.HttpMsg
import com.cmcm.GlobalEnv
import com.cmcm.http.check.HostCheckConnectReport.HostCheckStep
import com.cmcm.http.check.HostCheckConnectReport.HttpStep
import com.app.kotlin.message.SimpleMessage
import com.cmcm.kotlin.tools.stackTraceToString
import com.cmcm.live.utils.Commons
import com.cmcm.user.account.AsyncActionCallback
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

object HostCheckUtils {

  /**
   * Holds the HostCheckStep for each Call that pingHostWithLog is running. It is shared by all
   * callers because this is a singleton object. An entry exists only from just before execute
   * until the finally block removes it. Listener code reaches it with ?., so events for a Call
   * that is not in the map are ignored.
   */
  private val callMap = ConcurrentHashMap<Call, HostCheckStep>()

  // Intentionally does nothing.
  private fun noop() = Unit

  /**
   * Blocks until HttpManager.handleSyncMsg returns and then reads `connected`. The result is true
   * only if onResponse ran and passed the pong check before that return.
   */
  fun pingHost(origin: String, host: String, post: Boolean): Boolean {
    val start = System.currentTimeMillis()
    var connected = false
    val uri = if (host.endsWith("/")) "${host}ping" else "$host/ping"
    val httpMsg = HttpMsg(uri)
    // The stage is set only on the outcomes below, and only when an outcome is reported.
    val step = HostCheckStep()
    httpMsg.connectTimeout = 7000
    httpMsg.readTimeout = 7000
    if (post) {
      httpMsg.method = HttpMsg.Method.POST
    } else {
      httpMsg.method = HttpMsg.Method.GET
    }
    httpMsg.setType(HttpMsg.ResponseType.TEXT) // just resp text
    httpMsg.setListener(object : HttpMsg.AbstractHttpMsgListener() {

      override fun onResponse(code: Int, headers: HashMap<String, String>?, length: Int, respData: String?) {
        noop()
        // A response that fails this check, such as code 200 with "ok" or code 404, leaves
        // connected false and sends no report at all.
        if (respData != null && 200 == code && respData.length < 25 && respData.contains("pong")) {
          connected = true
          step.stage = HttpStep.HTTP_LOGIC_SUCCESS
          HostCheckConnectReport().reportSuccess(origin, host, System.currentTimeMillis() - start, step)
        }
      }

      override fun onConnectFailed(e: Exception?) {
        noop()
        // 连接失败
        if (e != null) {
          // A null exception skips the report, so that attempt is recorded nowhere.
          step.stage = HttpStep.HTTP_TCP_FAIL
          HostCheckConnectReport().reportFailure(origin, host, e, System.currentTimeMillis() - start, step)
        }
      }

      override fun onResponseFailed(e: Exception?) {
        noop()
        if (e != null) {
          step.stage = HttpStep.HTTP_RESPONSE_FAIL
          HostCheckConnectReport().reportFailure(origin, host, e, System.currentTimeMillis() - start, step)
        }
      }
    })
    try {
      HttpManager.handleSyncMsg(httpMsg)
    } catch (e: Exception) {
      // Any exception thrown by the synchronous send forces false, even if a listener already set
      // connected.
      connected = false
    }
    return connected
  }

  /**
   * Uses the same pong rule as pingHost but over a fresh OkHttpClient. Each network event is
   * logged, and any response or exception is reported along with a per-phase timing breakdown.
   */
  fun pingHostWithLog(origin: String, host: String, post: Boolean, logger: (String) -> Unit): Boolean {
    logger("### checkHost $host")
    logger("# origin: $origin, host: $host post: $post")
    val uri = if (host.endsWith("/")) "${host}ping" else "$host/ping"
    // These locals are captured by the listener below, so each invocation has its own set. All of
    // them start at the same instant so that an end event always has a defined start. `tick`
    // doubles as the DNS start time. The differences stored in the step are nanoseconds cast to
    // Int, so a 1.5 ms DNS lookup is stored as 1500000.
    var tick = System.nanoTime()
    var dnsEnd = tick
    var connectStart = tick
    var secureStart = tick
    var secureEnd = tick
    var connected = tick
    var sendRequest = tick
    var finishRequest = tick
    var receiveResponse = tick
    var finishResponse = tick

    // A new client is built for each check, so no connection is reused between checks and DNS,
    // connect and TLS events can fire. The 7000 ms timeouts match pingHost.
    val client = OkHttpClient.Builder()
            .eventListener(object : EventListener() {
              override fun callStart(call: Call) {
                logger("# callStart")
              }

              override fun dnsStart(call: Call, domainName: String) {
                logger("# dnsStart $domainName")
                tick = System.nanoTime()
              }

              override fun dnsEnd(call: Call, domainName: String, inetAddressList: MutableList<InetAddress>) {
                logger("# dnsEnd $domainName ${inetAddressList.size}")
                dnsEnd = System.nanoTime()
                callMap[call]?.domainTime = (dnsEnd - tick).toInt()
                callMap[call]?.stage = HttpStep.HTTP_DNS_SUCCESS
              }

              override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
                logger("# connectStart")
                connectStart = System.nanoTime()
              }

              override fun secureConnectStart(call: Call) {
                logger("# secureConnectStart")
                secureStart = System.nanoTime()
              }

              override fun secureConnectEnd(call: Call, handshake: Handshake?) {
                logger("# secureConnectEnd")
                secureEnd = System.nanoTime()
                // OkHttp fires secureConnectEnd before connectEnd, so for HTTPS a successful
                // connect ends at HTTP_TCP_SUCCESS rather than HTTP_TLS_SUCCESS.
                callMap[call]?.secureConnectTime = (secureEnd - secureStart).toInt()
                callMap[call]?.stage = HttpStep.HTTP_TLS_SUCCESS
              }

              override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
                logger("# connectEnd")
                connected = System.nanoTime()
                callMap[call]?.connectTime = (connected - connectStart).toInt()
                callMap[call]?.stage = HttpStep.HTTP_TCP_SUCCESS
              }

              override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
                logger("# connectFailed ${ioe.stackTraceToString()}")
                callMap[call]?.stage = HttpStep.HTTP_TCP_FAIL
              }

              override fun connectionAcquired(call: Call, connection: Connection) {
                logger("# connectionAcquired")
              }

              override fun connectionReleased(call: Call, connection: Connection) {
                logger("# connectionReleased")
              }

              override fun requestHeadersStart(call: Call) {
                logger("# requestHeadersStart")
                sendRequest = System.nanoTime()
              }

              override fun requestHeadersEnd(call: Call, request: Request) {
                logger("# requestHeadersEnd")
              }

              override fun requestBodyStart(call: Call) {
                logger("# requestBodyStart")
              }

              override fun requestBodyEnd(call: Call, byteCount: Long) {
                logger("# requestBodyEnd $byteCount")
                finishRequest = System.nanoTime()
                // The request-body events fire only when a body is written. A GET has no body, so
                // requestTime stays unset for GET checks.
                callMap[call]?.requestTime = (finishRequest - sendRequest).toInt()
              }

              override fun responseHeadersStart(call: Call) {
                logger("# responseHeadersStart")
                receiveResponse = System.nanoTime()
              }

              override fun responseHeadersEnd(call: Call, response: Response) {
                logger("# responseHeadersEnd")
              }

              override fun responseBodyStart(call: Call) {
                logger("# responseBodyStart")
              }

              override fun responseBodyEnd(call: Call, byteCount: Long) {
                logger("# responseBodyEnd $byteCount")
                finishResponse = System.nanoTime()
                callMap[call]?.responseTime = (finishResponse - receiveResponse).toInt()
                callMap[call]?.stage = HttpStep.HTTP_RESPONSE_SUCCESS
              }

              override fun callEnd(call: Call) {
                logger("# callEnd")
              }

              override fun callFailed(call: Call, ioe: IOException) {
                logger("# callFailed ${ioe.stackTraceToString()}")
              }
            })
            .connectTimeout(7000L, TimeUnit.MILLISECONDS)
            .writeTimeout(7000L, TimeUnit.MILLISECONDS)
            .readTimeout(7000L, TimeUnit.MILLISECONDS)
            .build()
    // POST sends an empty text/plain body; GET sends none.
    val request = if (post) Request.Builder()
            .url(uri)
            .post(RequestBody.create(MediaType.parse("text/plain"), ""))
            .build() else Request.Builder().url(uri).get().build()
    val start = System.nanoTime()
    var ret = false
    val call = client.newCall(request)
    // The step is registered before execute so that listener callbacks can find it. Because of
    // this, the !! lookups below are sound until the finally block runs.
    callMap[call] = HostCheckStep()
    try {
      val response = call.execute()
      // This `connected` is the body text and shadows the timestamp variable. A null body becomes
      // "", which fails the pong check.
      val connected = response.body()?.string() ?: ""
      val retCode = response.code()
      ret = (connected.length < 25 && connected.contains("pong") && retCode == 200)
      if (ret) {
        callMap[call]!!.stage = HttpStep.HTTP_LOGIC_SUCCESS
      }
      // Any response that does not throw is reported through reportSuccess. The stage becomes
      // HTTP_LOGIC_SUCCESS only on a pong match; otherwise it keeps the last stage the listener
      // set. The duration here is in milliseconds, the same as in pingHost.
      HostCheckConnectReport().reportSuccess(origin, host, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start), callMap[call]!!)
    } catch (e: Exception) {
      logger(e.stackTraceToString())
      // Only these three exception types override the stage. Any other exception keeps the last
      // stage the listener set; for example, a read timeout after connectEnd still reports
      // HTTP_TCP_SUCCESS.
      if (e is UnknownHostException) {
        callMap[call]!!.stage = HttpStep.HTTP_DNS_FAIL
      } else if (e is ConnectException) {
        callMap[call]!!.stage = HttpStep.HTTP_TCP_FAIL
      } else if (e is SSLPeerUnverifiedException) {
        callMap[call]!!.stage = HttpStep.HTTP_TLS_FAIL
      }
      HostCheckConnectReport().reportFailure(origin, host, e, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start), callMap[call]!!)
    } finally {
      // Removing the entry whether the call succeeded or failed keeps the shared map from growing.
      callMap.remove(call)
    }
    return ret
  }

  @JvmStatic
  fun parseHostData(data: JSONObject): HostData {
    val control = data.optJSONObject("control")
    val reset = control?.optInt("reset") ?: 0
    val version = control?.optInt("version") ?: 1
    val global = URLEncoder.encode(GlobalEnv.getCountry())?.toUpperCase() ?: ""
    val subData = if (global.isNotEmpty() && data.has(global)) {
      data.optJSONArray(global)
    } else {
      data.optJSONArray("common")
    }
    val hosts = mutableListOf<HostInfo>()
    subData?.run {
      for (index in 0 until this.length()) {
        hosts.add(HostInfo(this.getJSONObject(index)))
      }
    }
    return HostData(reset, version, hosts)
  }

  @JvmStatic
  fun fetchCheckList(checkUrl: String, callback: AsyncActionCallback, common: Boolean) {
    if (common) {
      val msg = SimpleMessage.createGetMessage(checkUrl, { json: JSONObject -> parseHostData(json) }, null, "all" to "0")
      msg.setCallback(callback)
      msg.connectTimeout = 7000
      msg.readTimeout = 7000
      HttpManager.getInstance().sendMsg(msg)
    } else {
      val httpMsg = HttpMsg(checkUrl)
      httpMsg.method = HttpMsg.Method.GET
      httpMsg.setType(HttpMsg.ResponseType.TEXT)
      httpMsg.connectTimeout = 7000
      httpMsg.readTimeout = 7000
      httpMsg.setListener(object : HttpMsg.AbstractHttpMsgListener() {
        // Set in onStart. If onStart never runs, the value stays 0 and the reported start time is
        // 0.
        private var startMillis: Long = 0

        // Failure is delivered as result code 2 with null data, always on the main thread.
        private fun reportError(e: Exception?) {
          e?.printStackTrace()
          postToMain {
            callback.onActionResult(2, null)
          }
        }

        private fun postToMain(runnable: () -> Unit) {
          // A new main-looper Handler is created for each post, so callback.onActionResult runs on
          // the main thread whichever thread delivered the response.
          val mainHandler = Handler(Looper.getMainLooper())
          mainHandler.post(runnable)
        }

        override fun onStart() {
          startMillis = System.currentTimeMillis()
        }

        override fun onResponseFailed(e: Exception?) {
          noop()
          reportError(e)
          Commons.reportHttpResult(httpMsg.url, false, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, e, null)
        }

        override fun onConnectFailed(e: Exception?) {
          noop()
          reportError(e)
          Commons.reportHttpResult(httpMsg.url, false, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, e, null)
        }

        // onError only records a failed result and does not invoke callback.
        override fun onError(e: Exception) {
          Commons.reportHttpResult(httpMsg.url, false, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, e, null)
        }

        // The byte and stream overloads record success but never invoke callback.
        override fun onResponse(code: Int, headers: HashMap<String, String>, length: Int, respData: ByteArray) {
          Commons.reportHttpResult(httpMsg.url, true, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, null, null)
        }

        override fun onResponse(code: Int, headers: HashMap<String, String>, length: Int, stream: InputStream) {
          Commons.reportHttpResult(httpMsg.url, true, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, null, null)
        }

        // Success is recorded before the code is checked or the body is parsed. A 503 is therefore
        // logged as a success but reaches callback as 2 with the message "responseCode = 503", and
        // a malformed JSON body also ends in code 2.
        override fun onResponse(code: Int, headers: HashMap<String, String>?, length: Int, respData: String?) {
          noop()
          Commons.reportHttpResult(httpMsg.url, true, startMillis, System.currentTimeMillis(), 0, 0, 0, 0, null, null)
          if (respData != null && 200 == code) {
            //解析check list数据
            try {
              val json = JSONObject(respData)
              val hostData = parseHostData(json)
              postToMain {
                callback.onActionResult(1, hostData)
              }
            } catch (e: Exception) {
              reportError(e)
            }
          } else {
            reportError(Exception("responseCode = $code"))
          }
        }
      })
      HttpManager.getInstance().sendMsg(httpMsg)
    }
  }
}
