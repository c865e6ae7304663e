/*
 * Sends string bodies to a URL by HTTP POST through one shared OkHttp client and reports results
 * through an ObjectCallback. postAsync wraps the arguments in an AlternatePostTask and runs it on
 * ThreadPools.executor, which calls post on a pool thread. post checks for a connected network,
 * builds the body, appends the URL, time and request body to Web2App.instance.sessionId, then
 * enqueues the call with a ResponseCallback. getClient lazily creates the client with 30-second
 * timeouts and a header interceptor, and Web2App.instance must be set before any post runs.
 */
package com.zalrolin.web2app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.Web2App;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

public final class HttpClientHelper {

    static {
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns at once; the post and its callback happen later on other threads, so the caller must
     * not assume the request has already been sent.
     */
    public static void postAsync(int type, String url, String data, ObjectCallback callback) {
        AlternatePostTask task = new AlternatePostTask(type, url, data, callback);
        ThreadPools.executor.execute(task);
    }

    /**
     * With no connected active network it returns without sending and without calling the
     * callback.
     */
    public static void post(int type, String url, String requestData, ObjectCallback callback) {
        int networkState = DeviceUtils.NONE;
        // Reads the application context from the global Web2App instance; if the instance is null,
        // this line throws NullPointerException.
        Context context = Web2App.instance.application;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        // isConnected is checked as well as null, because an active network can exist while it is
        // not yet connected.
        if (activeNetInfo != null && activeNetInfo.isConnected()) {

            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                activeNetInfo.getSubtype();
            }

            String mediaStr = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            MediaType mediaType = MediaType.parse(mediaStr);
            // The body carries requestData as given, under the media type parsed just above.
            RequestBody requestBody = RequestBody.create(mediaType, requestData);

            KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Calendar.getInstance().getTime().toString();

            // append the request url and time to the in-memory log
            Web2App web2App = Web2App.instance;
            // The field is reassigned with a new, longer string on each post, so the log grows for
            // as long as the instance lives.
            web2App.sessionId = web2App.sessionId + url + " " + Calendar.getInstance().getTime().toString() + "\n";

            KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            Web2App web2App1 = Web2App.instance;
            web2App1.sessionId = androidx.core.content.e_2.p(builder, web2App1.sessionId, requestData, "\n");

            Call call = null;
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse; in
            // that case the trace is printed, post returns, and the callback is never called.
            try {
                Request request = new Request.Builder()
                        .url(url)
                        .post(requestBody)
                        .build();

                call = getClient().newCall(request);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                return;
            }

            // A null handler means results reach only the callback; type is passed through so the
            // callback can tell which request answered.
            ResponseCallback responseCallback = new ResponseCallback(null, type, callback);
            ((RealCall) (call)).enqueue(responseCallback);

        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the client exists, and the inner
     * check stops two threads that both saw null from each building a client.
     */
    public static OkHttpClient getClient() {
        if (OkHttpClientInstance.client == null) {
            synchronized (OkHttpClientInstance.class) {
                if (OkHttpClientInstance.client == null) {
                    // Built once and shared by every post, so these connect, read and write
                    // timeouts and the header interceptor apply to all requests.
                    OkHttpClientInstance.client = new OkHttpClient().newBuilder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new OkHttpClientInstance$HttpHeaderInterceptor())
                            .build();
                }
            }
        }

        return OkHttpClientInstance.client;
    }
}
