/*
 * Runs each HttpMsg through OkHttp on one shared client. dispatch prepares and signs HttpRequest
 * messages, builds an OkHttp Request with buildRequest, enqueues it and returns at once; OkHttp's
 * callback thread then hands the answer to deliver or the error to fail. The listener hears
 * requestStart and afterSend around the enqueue. It then gets either the connect, header and
 * content steps ending in onResponse, onComplete and onFinish, or onError (or onCancel) and
 * onFinish.
 */
package com.app.common.http;

import android.text.TextUtils;

import com.app.common.apisex.ApiSignature;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import z0.ProtocolCache;

/**
 * Sends the request that an {@link HttpMsg} describes and hands the answer back to the message's listener's
 * onResponse: the text, the bytes or the stream of the body, as the message's response type asks. A request
 * message is prepared (beforeRequestStart) and signed first, as the HTTP/1.x worker and the HTTP/2 manager do.
 */
public class HttpClient {
    /**
     * The body type of non-GET requests that carry no Content-Type header.
     */
    private static final String FORM_TYPE = "application/x-www-form-urlencoded";

    /**
     * volatile lets the unlocked check in getInstance see a fully built client.
     */
    public static volatile HttpClient instance;

    /** The answer of a request that reports a result code and its data. */
    public interface HttpCallback {
        void onResult(int code, Object data);
    }

    public final OkHttpClient client;
    public volatile boolean networkForbidden;

    public HttpClient() {
        // Defaults for every call; a message's own connect or read timeout replaces them for its
        // call only.
        this(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build());
    }

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public static HttpClient getInstance() {
        // Checked again under the lock so two threads racing here build only one client.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /** Sends the message; the answer comes to its listener. Returns 1 when it is on its way, 0 if not. */
    public static int send(HttpMsg msg) {
        // A return of 1 means the call was queued, not that it succeeded; the outcome comes only
        // through the listener.
        return getInstance().dispatch(msg);
    }

    /**
     * An alias of send, as are all the static methods down to scheduleRequest.
     */
    public static int sendRequest(HttpMsg msg) {
        return send(msg);
    }

    public static int execute(HttpMsg msg) {
        return send(msg);
    }

    public static int submit(HttpMsg msg) {
        return send(msg);
    }

    public static int append(HttpMsg msg) {
        return send(msg);
    }

    public static int sendMessage(HttpMsg msg) {
        return send(msg);
    }

    public static int sendMsg(HttpMsg msg) {
        return send(msg);
    }

    public static int sendHttpMsgAsync(HttpMsg msg) {
        return send(msg);
    }

    public static int sendAsync(HttpMsg msg) {
        return send(msg);
    }

    public static int sendAsyncWithLog(HttpMsg msg) {
        return send(msg);
    }

    public static int addTask(HttpMsg msg) {
        return send(msg);
    }

    public static int addQueue(HttpMsg msg) {
        return send(msg);
    }

    public static int addRequest(HttpMsg msg) {
        return send(msg);
    }

    public static int enqueue(HttpMsg msg) {
        return send(msg);
    }

    public static int post(HttpMsg msg) {
        return send(msg);
    }

    public static int request(HttpMsg msg) {
        return send(msg);
    }

    public static int scheduleRequest(HttpMsg msg) {
        return send(msg);
    }

    public final void setNetworkForbidden(boolean forbidden) {
        // While set, dispatch fails each message with an IOException before any call is made.
        this.networkForbidden = forbidden;
    }

    /** Cancels the waiting and running requests whose message carries this tag. */
    public final void cancelByTag(String tag) {
        // A null or empty tag cancels nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Both lists are checked, since queued calls have not started and running calls are in
        // flight. The tag compared is the one buildRequest put on the request from msg.tag.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public final void cancelRequest(String tag) {
        cancelByTag(tag);
    }

    public final int dispatch(final HttpMsg msg) {
        if (msg == null) {
            return 0;
        }
        if (msg instanceof HttpRequest) {
            HttpRequest request = (HttpRequest) msg;
            // Preparation and signing errors go to onStartError; no other listener method runs
            // then, and 0 is returned.
            try {
                request.beforeRequestStart();
                if (ApiSignature.isSignable(request)) {
                    ApiSignature.signRequest(request, request.getApiSixSignatureInfo());
                }
            } catch (Exception e) {
                if (request.getListener() != null) {
                    request.getListener().onStartError(e);
                }
                return 0;
            }
        }
        final HttpMsg.HttpMsgListener listener = msg.callback;
        if (listener != null) {
            listener.requestStart();
        }
        // Checked after requestStart, so the listener still sees the start, then onError and
        // onFinish.
        if (networkForbidden) {
            fail(msg, new IOException("network forbidden"));
            return 0;
        }
        final Request request;
        try {
            request = buildRequest(msg);
        } catch (IllegalArgumentException e) {
            fail(msg, e);
            return 0;
        }
        OkHttpClient callClient = client;
        // Timeouts are in milliseconds, and zero or less keeps the client default; a read timeout
        // of 5000 gives 5 seconds.
        if (msg.getConnectTimeout() > 0 || msg.getReadTimeout() > 0) {
            // A per-call client shares the dispatcher and pool, so cancelByTag still reaches the call.
            OkHttpClient.Builder builder = client.newBuilder();
            if (msg.getConnectTimeout() > 0) {
                builder.connectTimeout(msg.getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (msg.getReadTimeout() > 0) {
                builder.readTimeout(msg.getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            callClient = builder.build();
        }
        callClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call reports onCancel and onFinish, not onError.
                if (call.isCanceled()) {
                    if (listener != null) {
                        listener.onCancel();
                        listener.onFinish();
                    }
                    return;
                }
                fail(msg, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // the protocol this host answers with, which HttpManager sends to it over next
                ProtocolCache.getInstance().protocols.put(call.request().url().host(), response.protocol());
                deliver(msg, response);
            }
        });
        // Runs right after enqueue, not after the answer, which may arrive on another thread
        // before or after it.
        if (listener != null) {
            listener.afterSend();
        }
        return 1;
    }

    static Request buildRequest(HttpMsg msg) {
        String url = msg.getUrl();
        String params = msg.params;
        HttpMsg.Method method = msg.method == null ? HttpMsg.Method.GET : msg.method;
        // For GET, params go into the query: "/x" with "a=1" becomes "/x?a=1", and "/x?b=2"
        // becomes "/x?b=2&a=1".
        if (method == HttpMsg.Method.GET && !TextUtils.isEmpty(params)) {
            url = url + (url.indexOf('?') < 0 ? "?" : "&") + params;
        }
        Request.Builder builder = new Request.Builder().url(url);
        String contentType = null;
        for (Map.Entry<String, String> header : msg.headers.entrySet()) {
            if (header.getKey() == null || header.getValue() == null) {
                continue;
            }
            // Content-Type is held back from the headers and becomes the body's media type.
            // Headers with a null name or value are skipped.
            if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                contentType = header.getValue();
            } else {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (!TextUtils.isEmpty(msg.userAgent)) {
            builder.header("User-Agent", msg.userAgent);
        }
        if (msg.tag != null) {
            builder.tag(msg.tag);
        }
        if (method == HttpMsg.Method.GET) {
            return builder.get().build();
        }
        // The body is msg.data when set; otherwise it is params as bytes in the platform's default
        // charset, or empty when params is null.
        byte[] content = msg.data != null ? msg.data : (params == null ? new byte[0] : params.getBytes());
        RequestBody body = RequestBody.create(MediaType.parse(contentType == null ? FORM_TYPE : contentType), content);
        switch (method) {
            case PUT:
                builder.put(body);
                break;
            case DELETE:
                builder.delete(body);
                break;
            // Sends POST for any method other than GET, PUT and DELETE.
            default:
                builder.post(body);
                break;
        }
        return builder.build();
    }

    static void deliver(HttpMsg msg, Response response) {
        HttpMsg.HttpMsgListener listener = msg.callback;
        try {
            // With no listener the answer is dropped, but finally still closes the response.
            if (listener == null) {
                return;
            }
            listener.afterConnect();
            HashMap<String, String> headers = new HashMap<>();
            Headers responseHeaders = response.headers();
            for (int i = 0; i < responseHeaders.size(); i++) {
                // A repeated header name keeps only its last value.
                headers.put(responseHeaders.name(i), responseHeaders.value(i));
            }
            listener.onHeadersDone();
            ResponseBody body = response.body();
            int status = response.code();
            // contentLength is -1 when the length is unknown, so a STREAM answer may report -1.
            // BINARY and TEXT report what was read, and TEXT gives it as a character count.
            int length = body == null ? 0 : (int) body.contentLength();
            listener.beforeReadContent();
            HttpMsg.ResponseType type = msg.responseType == null ? HttpMsg.ResponseType.TEXT : msg.responseType;
            // The status code is not checked, so error statuses reach onResponse like any other.
            switch (type) {
                case STREAM: {
                    InputStream stream = body == null ? null : body.byteStream();
                    listener.onResponse(status, headers, length, stream, 1);
                    break;
                }
                case BINARY: {
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    listener.onResponse(status, headers, bytes.length, bytes, 1);
                    break;
                }
                default: {
                    String text = body == null ? "" : body.string();
                    listener.onResponse(status, headers, text.length(), text, 1);
                    break;
                }
            }
            listener.onComplete();
            listener.onFinish();
        } catch (IOException e) {
            // A failed read of the body ends in onError and onFinish instead of onResponse.
            fail(msg, e);
        } finally {
            // A STREAM body stays open for the listener to read, which leaves closing it to the
            // listener.
            if (msg.responseType != HttpMsg.ResponseType.STREAM) {
                response.close();
            }
        }
    }

    static void fail(HttpMsg msg, Exception e) {
        HttpMsg.HttpMsgListener listener = msg.callback;
        if (listener == null) {
            return;
        }
        if (e instanceof SocketTimeoutException) {
            // A timeout gets onSocketTimeOut and then onError as well.
            listener.onSocketTimeOut(e);
        }
        listener.onError(e);
        listener.onFinish();
    }
}
