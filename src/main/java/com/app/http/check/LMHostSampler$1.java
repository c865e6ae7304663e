/*
 * Runnable that waits five seconds, then sends one empty POST to each host chosen by mode, pausing
 * while the network is down. It records each request's status, error and timings in a
 * HostSampleData. The TimingEventListener attached to each call fills timing fields during the
 * request, and the finally block fills only the end times that the listener left at zero. Every
 * sample goes to the listener, and sampleHostDone follows once when at least one host was
 * collected.
 */
package com.app.http.check;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

class LMHostSampler$1 implements Runnable {
    /**
     * Mode 1 takes HostSampler.defaultHosts, 2 takes customHosts and 3 takes both. Any other value
     * samples nothing and never calls sampleHostDone.
     */
    final int mode;
    final String[] customHosts;
    final HostSampleListener listener;

    public LMHostSampler$1(int sampleMode, String[] extraHosts, HostSampleListener hostSampleListener) {
        mode = sampleMode;
        customHosts = extraHosts;
        listener = hostSampleListener;
    }

    @Override
    public void run() {
        try {
            // An interrupt only prints its trace and the run continues, with the thread's
            // interrupt status cleared.
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The set drops hosts named in both lists, and its iteration order is not the order of the
        // lists.
        HashSet<String> hosts = new HashSet<String>();
        if (1 == mode || 3 == mode) {
            String[] defaultHosts = HostSampler.defaultHosts;
            if (null != defaultHosts && defaultHosts.length > 0) {
                hosts.addAll(Arrays.asList(defaultHosts));
            }
        }
        if (2 == mode || 3 == mode) {
            String[] extraHosts = customHosts;
            if (null != extraHosts && extraHosts.length > 0) {
                hosts.addAll(Arrays.asList(extraHosts));
            }
        }
        for (String host : hosts) {
            if (!TextUtils.isEmpty(host)) {
                // The loop repeats only while the network is down; each host is sampled once, then
                // break leaves the loop.
                while (true) {
                    LMNetworkHelper.LMNetworkInfo networkInfo = NetworkMonitor.getInstance().refreshNetworkInfo(false);
                    if (!(null != networkInfo && networkInfo.isActiveAndConnected())) {
                        // wait until the network is connected
                        try {
                            // Polls once a second with no limit, so the thread waits for as long
                            // as the device stays offline.
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    boolean success = false;
                    HostSampleData hostSampleData = new HostSampleData();
                    URI uri = URI.create(host);
                    // host gets the uri's scheme and host joined by a decoded separator, and the
                    // ip field receives the uri's path. Each host string must therefore be a full
                    // uri with a scheme.
                    hostSampleData.host = uri.getScheme() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uri.getHost();
                    hostSampleData.ip = uri.getPath();
                    // sequence is wall-clock time that identifies the sample. startTime uses the
                    // monotonic clock that the end times below also come from.
                    hostSampleData.sequence = System.currentTimeMillis();
                    hostSampleData.startTime = SystemClock.elapsedRealtime();
                    String[] defaultHosts = HostSampler.defaultHosts;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Each phase may take up to 10000 ms before the call fails.
                    builder.connectTimeout(10000L, unit);
                    builder.readTimeout(10000L, unit);
                    builder.writeTimeout(10000L, unit);
                    // With no response cache, every sample goes to the network, and the shared
                    // HostSampler.pool lets samples reuse connections.
                    builder.cache(null);
                    builder.connectionPool(HostSampler.pool);
                    // The listener writes its timing marks straight into hostSampleData.
                    TimingEventListener timingEventListener = new TimingEventListener();
                    timingEventListener.timings = hostSampleData;
                    builder.eventListener(timingEventListener);

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(host);
                    String contentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    requestBuilder.post(RequestBody.create(MediaType.Companion.parse(contentType), ""));
                    Request request = requestBuilder.build();
                    Call externalCall = builder.build().newCall(request);
                    try {
                        try {
                            // retryCount receives the HTTP status code here, not a count.
                            hostSampleData.retryCount = ((RealCall) externalCall).execute().code();
                        } catch (Exception e) {
                            ((RealCall) externalCall).cancel();
                            // On failure the call is cancelled and carrierName gets a decoded
                            // prefix plus the exception text, while retryCount stays 0.
                            hostSampleData.carrierName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString();
                        }
                    } finally {
                        // a sample succeeds on a 2xx status without error
                        int code = hostSampleData.retryCount;
                        // For example, 204 counts as success, while 207, 301 or any exception does
                        // not.
                        success = TextUtils.isEmpty(hostSampleData.carrierName) && code >= 200 && code <= 206;
                        hostSampleData.mobileInfo = NetworkMonitor.getInstance().refreshNetworkInfo(false);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // An end time the listener already set is kept; this fills it only when it
                        // is still zero.
                        if (0L == hostSampleData.responseEndTime && success) {
                            hostSampleData.responseEndTime = elapsedRealtime;
                        }
                        // Exactly one of endTime or fallbackEndTime is set, and only when the
                        // listener set neither.
                        if (0L == hostSampleData.endTime && 0L == hostSampleData.fallbackEndTime) {
                            if (success) {
                                hostSampleData.endTime = elapsedRealtime;
                            } else {
                                hostSampleData.fallbackEndTime = elapsedRealtime;
                            }
                        }
                    }
                    // Every sampled host is reported, whether it failed or not.
                    listener.reportHostSampleData(hostSampleData);
                    break;
                }
            }
        }
        // sampleHostDone comes once after all hosts, and not at all when no host was collected.
        if (!hosts.isEmpty()) {
            listener.sampleHostDone();
        }
    }
}
