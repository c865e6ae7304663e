/*
 * Sends HttpRequest objects through OkHttp, using one client per domain type key, and passes the
 * results to each request's listener. submit gives the request an id and then either calls
 * startRequest at once (sync) or adds the request to the shared dispatchThread's requestQueue.
 * startRequest signs the request when needed and calls executeCall. executeCall builds the OkHttp
 * Request, finds the client for the URL's key or creates it, and then runs the call. A blocking
 * call goes to handleResponse; an enqueued call is first recorded in pendingRequests for
 * OKHttpCallback. All clients share the companion's executor and connection pool, and the
 * companion's init sets up the trust managers before any client is built.
 */
package com.app.network.http2

import android.text.TextUtils
import app.AppGlobals
import app.codec.CryptoHelper
import app.logging3.LogHelper
import com.app.common.MyTrustManager
import com.app.common.apisex.ApiSignature
import com.app.common.http.CheckInPopup
import com.app.common.http.HttpMsg
import com.app.common.http.HttpRequest
import com.app.common.http.RespErrCodeException
import com.app.common.http1.HttpRequestManager
import com.app.common.run.NamedThreadFactory
import com.app.live.StringDecryptor
import com.app.network.dns.AppDns
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * getInstance creates at most one instance, but the constructor is public; each construction
 * reassigns the shared executor and pool and calls dispatchThread.start() again.
 */
class Http2ConnectionManager {
    // 新增请求映射关系
    @JvmField
    val pendingRequests = ConcurrentHashMap<Call, HttpRequest>()

    init {
        // Core and max are both eight with an unbounded deque, so extra tasks wait in the queue
        // rather than adding threads; this executor backs the Dispatcher of every client built in
        // executeCall.
        executor= ThreadPoolExecutor(8, 8, 60L, TimeUnit.SECONDS, LinkedBlockingDeque(), NamedThreadFactory(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("","")))
        )
        // Keeps up to five idle connections for 60 seconds, shared by every client in clients.
        connectionPool = ConnectionPool(5, 60, TimeUnit.SECONDS)
        // Starts the thread whose requestQueue submit fills and notifies for async requests.
        dispatchThread.start()
    }

    companion object {
        //线程池
        @JvmField
        var executor: ThreadPoolExecutor?=null
        //连接池
        @JvmField
        var connectionPool: ConnectionPool?=null
        //转化字符串参数
        val defaultCharset = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        //请求header中参数
        val mediaType = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).toMediaTypeOrNull()
        //调度线程
        @JvmField
        val dispatchThread = DispatchThread()
        private var instance: Http2ConnectionManager? = null


        /**
         * Built by initSsl only when the network module reports debug; executeCall reads it only
         * on that same debug path.
         */
        var sslSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
        /**
         * The platform default X509 trust manager, loaded once by initSsl and passed with the
         * socket factory of every client built in executeCall.
         */
        var systemTrustManager: X509TrustManager? = null
        //请求客户端Map
        val clients: ConcurrentHashMap<String, OkHttpClient> = ConcurrentHashMap<String, OkHttpClient>()


        //单例化
        @JvmStatic
        fun getInstance(): Http2ConnectionManager {
            if (instance == null) {
                synchronized(Http2ConnectionManager::class.java) {
                    // The outer check skips locking once the instance exists; this inner check
                    // under the class lock stops two racing threads from both constructing.
                    if (instance == null) {
                        instance = Http2ConnectionManager()
                    }
                }
            }
            return instance!!
        }
        /**
         * Runs when the class is first loaded, so the trust managers exist before executeCall
         * builds any client.
         */
        init {
            initSsl()
        }

        /**
         * Accepts only 200, 206 and 304; any other status throws RespErrCodeException. For STREAM
         * requests with a listener, the listener receives the open body stream; TEXT and BINARY
         * bodies are read whole, and on 304 nothing is delivered for them.
         */
        @Throws(RespErrCodeException::class, IOException::class)
        fun handleResponse(request: HttpRequest, response: Response) {
            val listener = request.listener
            val status: Int = response.code
            if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_PARTIAL || status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                val respHeaders = HashMap<String, String>()
                val headers = response.headers
                val toCount = headers.size
                for (i in 0 until toCount) {
                    val key = headers.name(i)
                    val value = headers.value(i)
                    // A header name that appears twice keeps only its last value in this map.
                    respHeaders.put(key, value)
                }
                val body = response.body
                // OkHttp reports -1 when the length is unknown, and that value is passed on as the
                // total for streams.
                val total = body!!.contentLength()
                // A STREAM request without a listener falls to the else branch, where its body is
                // read fully and nothing is delivered, since neither TEXT nor BINARY matches.
                if (listener != null && (request.type == HttpMsg.ResponseType.STREAM)) {
                    listener.onResponse(status, respHeaders, total.toInt(), body.byteStream(),1)
                    return
                } else {
                    if (status != HttpURLConnection.HTTP_NOT_MODIFIED) {
                        val resBytes = body.bytes()
                        val resLenth = resBytes.size.toLong()
                        if (request.type == HttpMsg.ResponseType.TEXT) {
                            //解析字符串结果
                            var charset: String? = null
                            // For example, Content-Type "text/plain; charset=UTF-8" yields UTF-8;
                            // with no charset parameter, defaultCharset is used.
                            if (body.contentType() != null) charset =
                                body.contentType()!!.charset(null)?.name()
                            if (TextUtils.isEmpty(charset)) charset = defaultCharset
                            if (listener != null) listener.onResponse(
                                status,respHeaders,resLenth.toInt(),String(
                                    resBytes,
                                    Charset.forName(charset)
                                ),1)
                        } else if (request.type == HttpMsg.ResponseType.BINARY) {
                            //直接返回字节结果
                            if (listener != null) listener.onResponse(
                                status,respHeaders,resLenth.toInt(),resBytes,1)
                        }
                    }
                }
            } else {
                throw RespErrCodeException(status, null)
            }
        }
        /**
         * In debug mode the system manager is wrapped in MyTrustManager and a new SSLContext
         * socket factory is built; otherwise trustManager is the system manager and
         * sslSocketFactory is left as it was. Any exception is printed and swallowed, so the
         * fields can stay null.
         */
        fun initSsl() {
            try {
                //获取系统信任管理器
                if (systemTrustManager == null) {
                    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the platform's default CA store.
                    factory.init(null as KeyStore?)
                    systemTrustManager = factory.trustManagers[0] as X509TrustManager
                }
                if (LogHelper.networkModule != null && LogHelper.networkModule?.isDebug() == true) {
                    trustManager = MyTrustManager(systemTrustManager)
                    val sslcontext = SSLContext.getInstance(CryptoHelper.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))
                    sslcontext.init(null, arrayOf<TrustManager>(trustManager as MyTrustManager), SecureRandom())
                    sslSocketFactory = sslcontext.getSocketFactory()
                } else {
                    trustManager = systemTrustManager
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun startRequest(request: HttpRequest, syncSubmit: Boolean) {
        // A cancelled request gets onCancel and never reaches the network.
        if (request.isCanceled) {
            request.onCancel(null)
            return
        }
        val listener = request.listener
        try {
            // The order is beforeRequestStart, then signing, then executeCall. Any exception
            // thrown here, or while executeCall builds the call or client, goes to onStartError;
            // failures of a blocking execute are handled inside executeCall.
            request.beforeRequestStart()
            //如果需要,请求前签名
            if (ApiSignature.isSignable(request)) {
                ApiSignature.signRequest(request,request.apiSixSignatureInfo)
            }
            executeCall(request, syncSubmit)
        } catch (e: Exception) {
            listener?.onStartError(e)
        }
    }

    /*** 提交任务请求
     * 异步任务，会加入派送队列
     * @param request Request
     * @param syncSubmit Boolean
     * @return Int
     */
    fun submit(request: HttpRequest,syncSubmit: Boolean): Int {
        // Stays true on the sync path; only a refused queue add sets it false.
        var requeRes = true
        // incrementAndGet gives each submit a new id, and the id is stored on the request before
        // it can run.
        val requestId: Int = HttpRequestManager.idCounter.incrementAndGet()
        request.id = requestId
        val dispatchThread = dispatchThread
        // Sync requests run startRequest on the caller's thread, so the listener has already been
        // called when the id is returned.
        if (syncSubmit || dispatchThread == null) {
            //同步任务或没有派发线程时，直接发起请求
            startRequest(request, syncSubmit)
        } else if (!syncSubmit && dispatchThread != null) {
            //该任务是异步任务，添加到请求队列中分发并执行
            synchronized(dispatchThread.requestQueue) {
                // notify must be called while holding the queue's monitor, which the synchronized
                // block provides; otherwise it throws IllegalMonitorStateException.
                requeRes = dispatchThread.requestQueue.add(
                    request.id,
                    request
                )
                if (requeRes) {
                    (dispatchThread.requestQueue as java.lang.Object).notify()
                }
            }
            if (!requeRes) {
                //提交到队列失败
                String.format(CryptoHelper.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), request.id)
                // A return of 0 tells the caller that the queue refused the request.
                return 0
            }
        }
        return requestId
    }

    /*** 执行请求
     * @param request Request
     * @param synRequest Boolean*/
    fun executeCall(request: HttpRequest, synRequest: Boolean) {
        //构建请求Builder
        var redirectUrl = request.redirectUrl
        // A non-empty redirectUrl takes the place of url.
        if (TextUtils.isEmpty(redirectUrl)) {
            redirectUrl = request.url
        }
        val reqBuilder = Request.Builder().url(redirectUrl)
        //构建请求头参数
        val headerParams = request.headers
        if (headerParams != null && !headerParams.isEmpty()) {
            for ((key, value) in headerParams) {
                // addHeader keeps repeated names instead of replacing earlier values.
                reqBuilder.addHeader(key, value)
            }
        }
        //构建请求参数体
        val body: Request
        val method = request.method
        val isFormPost = HttpMsg.Method.POST == method
        if (isFormPost || HttpMsg.Method.PUT == method) {
            var reqPostData: ByteArray? = null
            try {
                // Text data is used unless multipart mode is set; otherwise non-empty binary data
                // is used; if neither applies, the body is empty.
                if (!request.isMultipartMode && request.reqTextData != null && request.reqTextData.length > 0) {
                    // An UnsupportedEncodingException here is caught below and leaves reqPostData
                    // null, which becomes an empty body.
                    reqPostData = (request.reqTextData as java.lang.String).getBytes(defaultCharset)
                } else if (request.reqBinaryData != null && request.reqBinaryData.size > 0) {
                    reqPostData = request.reqBinaryData
                }
            } catch (e1: UnsupportedEncodingException) {
                e1.printStackTrace()
            }
            if (reqPostData == null) {
                reqPostData = ByteArray(0)
            }
            body = reqBuilder.post(RequestBody.create(mediaType, reqPostData)).build()
        } else {
            body = reqBuilder.get().build()
        }
        val checkInPopup: CheckInPopup = CheckInPopup()
        checkInPopup.context = redirectUrl
        try {
            // Parse failures are ignored; contentView, cast to String?, is the prefix passed to
            // getDomainTypeKey.
            checkInPopup.parseUrl()
        } catch (e: Exception) {
        }
        var urlPrefix = checkInPopup.contentView as String?
        var DOMAIN_TYPE_KEY =
            if (LogHelper.networkModule == null) CryptoHelper.decrypt(
                StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) else LogHelper.networkModule!!.getDomainTypeKey(urlPrefix)
        //构建请求执行体Call
        if (!clients.containsKey(DOMAIN_TYPE_KEY)) {
            // A second check under this instance's lock stops two threads from both building a
            // client for the same key.
            synchronized(this) {
                if (!clients.containsKey(DOMAIN_TYPE_KEY)) {
                    val builder = OkHttpClient.Builder()
                    // Each client has its own Dispatcher but all share one executor, so
                    // maxRequestsPerHost of 10 applies per client while the eight threads limit
                    // work across all clients.
                    val dispacher = Dispatcher(executor!!)
                    builder.dispatcher(dispacher)
                    // The event listener receives the same pendingRequests map that the async
                    // branch fills.
                    builder.connectionPool(connectionPool!!).dns(AppDns.getInstance())
                        .eventListener(Http2_EventListener(pendingRequests))
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
                    if (LogHelper.networkModule != null && LogHelper.networkModule?.isDebug() == true) {
                        // The debug branch runs initSsl again before reading sslSocketFactory.
                        initSsl()
                        builder.sslSocketFactory(sslSocketFactory as SSLSocketFactory,systemTrustManager as X509TrustManager)
                    } else {
                        builder.sslSocketFactory(TlsSocketFactory(AppGlobals.application.applicationContext),systemTrustManager as X509TrustManager)
                    }
                    val currentClient = builder.build()
                    // Setting this after build takes effect because the client keeps this same
                    // Dispatcher object.
                    currentClient.dispatcher.maxRequestsPerHost = 10
                    clients.put(DOMAIN_TYPE_KEY, currentClient)
                }
            }
        }
        val newCall = clients[DOMAIN_TYPE_KEY]!!.newCall(body)
        //请求服务
        if (synRequest) {
            val listener = request.listener
            try {
                // execute blocks the calling thread; a RespErrCodeException from handleResponse is
                // caught below and reported through onError.
                val response: Response = newCall.execute()
                handleResponse(request, response)
            } catch (e: Exception) {
                // Errors on cancelled requests are not reported to the listener.
                if (!request.isCanceled) {
                    if (e is SocketTimeoutException) {
                        listener?.onSocketTimeOut(e)
                    } else {
                        listener?.onError(e)
                    }
                }
            }
        } else {
            // The call is recorded before enqueue so the callback can find its request when it
            // fires.
            pendingRequests[newCall] = request // 建立关系
            newCall.enqueue(OKHttpCallback(pendingRequests))
        }
    }
    }
