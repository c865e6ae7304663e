/*
 * Collects per-request timing for image pipeline requests, groups it by source host, and
 * periodically turns finished requests into aggregate reports. The request and producer callbacks
 * stamp the time on the calling thread and hand the map updates to ThreadHandlers.postToSecond.
 * Those posted tasks fill statsByRequest (host to request id to stats) and activeRequests. A
 * successful request triggers flushStats, which sums entries across all hosts. After a 5 second
 * throttle and once at least 15 entries exist, it calls reportStats once per host. reportStats
 * removes finished or stale entries and emits a tracer event, plus a network report and a bug
 * report when the conditions hold.
 */
package com.app;

import android.net.Uri;
import android.text.TextUtils;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportDialogBase;
import com.app.util.BugReportUtil;
import com.app.util.base.DualTracerImpl;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.obleno.recordlib.service.report.HttpPingItem;
import com.obleno.recordlib.service.report.NetTestManager;

import app.AppGlobals;
import flavor.ChannelConfigs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The class is stateful: all three maps are shared between the posted callback tasks and
 * reportStats, and entries are only removed by reportStats or flushStats.
 */
public final class RequestStatsListener implements RequestListener {
    /**
     * Event name passed to DualTracerImpl.create in reportStats; the key constants that follow are
     * the field names of that tracer event, one per counter.
     */
    public static final String eventName =
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
    public static final String hostKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String totalKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String requestCountKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String cancelledKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String failedKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String memoryHitKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String avgLatencyKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String diskCountKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String diskAvgKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String networkCountKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String networkSuccessKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String networkAvgKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Compared case-insensitively with the producer name in the producer callbacks to decide which
     * events count as network timing.
     */
    public static final String networkProducerName;

    /**
     * Wall-clock time of the last flush that passed the size threshold, and not of every
     * flushStats call, so calls below the threshold keep re-counting entries.
     */
    public long lastFlushTime;
    /**
     * Outer key is the host from getRequestHost (possibly empty), inner key is the request id; a
     * request id is expected to live under a single host, which the cancellation and producer
     * lookups rely on when they stop at the first match.
     */
    public final HashMap<String, Map<String, FrescoRequestListener$Stats>> statsByRequest =
            new HashMap<>();
    /**
     * Request id to start time in ms; onRequestSuccess ignores ids not present here, and
     * reportStats removes ids when their stats are consumed or expire.
     */
    public final HashMap<String, Long> activeRequests = new HashMap<>();
    /**
     * Key/value text appended to the bug report content in reportStats and cleared there, so each
     * entry is reported at most once.
     */
    public final HashMap<String, String> extraInfo = new HashMap<>();

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        networkProducerName = "NetworkFetchProducer";
    }

    /**
     * Builds one message from the stats, the request and the error, empty text standing in for a
     * null request or error. It then logs it only for CANCEL and FAILURE results; other results
     * build the message and discard it.
     */
    public static void logRequestResult(
            RequestStatsListener listener,
            ImageRequest request,
            FrescoRequestListener$Stats stats,
            Throwable error) {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendUiKeyed("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(stats.toString());
        KeyedValueHelpers.appendUiKeyed("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(request != null ? request.toString() : "");
        KeyedValueHelpers.appendUiKeyed("", "",
                StringDecryptor.decrypt("", ""), builder);

        builder.append(error != null ? error.toString() : "");
        String message = builder.toString();
        switch (stats.result) {
            case CANCEL:
                StringBuilder cancelBuilder = new StringBuilder();

                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyedValueHelpers.appendUiKeyedWithSuffix("", "",
                        StringDecryptor.decrypt("", ""), cancelBuilder, message));
                break;
            case FAILURE:
                StringBuilder failureBuilder = new StringBuilder();

                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyedValueHelpers.appendUiKeyedWithSuffix("", "",
                        StringDecryptor.decrypt("", ""), failureBuilder, message));
                break;
            default:
                break;
        }
    }

    /**
     * Yields an empty string for a null request or null source URI; Uri.getHost itself can still
     * return null for URIs without a host, and such keys are later dropped unreported by
     * flushStats.
     */
    public static String getRequestHost(RequestStatsListener listener, ImageRequest request) {
        if (request == null) {
            return "";
        }
        Uri uri = request.getSourceUri();
        return uri != null ? uri.getHost() : "";
    }

    /**
     * Throttled entry point for reporting, only called after a recorded success. Example: with
     * lastFlushTime at 10000 and a call at 13000, 3000 < 5000 so it returns at once. At 16000 with
     * hosts holding 5, 6 and 4 entries (total 15), it reports every non-empty host.
     */
    public static void flushStats(RequestStatsListener listener) {
        try {
            long currentTime = System.currentTimeMillis();
            if (currentTime - listener.lastFlushTime < 5000) {
                return;
            }

            HashMap<String, Map<String, FrescoRequestListener$Stats>> statsMap = listener.statsByRequest;

            int totalStats = 0;
            // The threshold counts all inner entries, finished or not, across every host, so
            // unfinished requests can trigger a flush.
            Iterator<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> iterator = statsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map<String, FrescoRequestListener$Stats> substatsMap = iterator.next().getValue();
                if (substatsMap != null) {
                    totalStats += substatsMap.size();
                }
            }
            if (totalStats >= 15) {
                listener.lastFlushTime = currentTime;

                Iterator<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> statsIterator = statsMap.entrySet().iterator();
                while (statsIterator.hasNext()) {
                    Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry = statsIterator.next();
                    String host = entry.getKey();
                    Map<String, FrescoRequestListener$Stats> statsSubMap = entry.getValue();
                    // Hosts that are empty or null, or have no stats, are removed without
                    // reporting; otherwise reportStats prunes the inner map and the host is
                    // dropped only when nothing is left, so unfinished requests keep their host
                    // alive.
                    if (!TextUtils.isEmpty(host) && statsSubMap != null && statsSubMap.size() > 0) {
                        listener.reportStats(host, statsSubMap);
                        if (statsSubMap.size() == 0) {
                            statsIterator.remove();
                        }
                    } else {
                        statsIterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the given host's inner map in place. Finished entries are removed and counted by
     * result and load source, and unfinished ones older than 180 s are removed uncounted. It then
     * derives averages and sends a network report when any network loads were counted. It always
     * emits the tracer event, and files a bug report when extra or slow-request text exists.
     */
    public final void reportStats(String host, Map<String, FrescoRequestListener$Stats> statsMap) {
        int totalCount = 0;
        int memoryHitCount = 0;
        int memoryLatencySum = 0;
        int diskCount = 0;
        int diskLatencySum = 0;
        int networkCount = 0;
        int networkSuccessCount = 0;
        int networkFailureCount = 0;
        int cancelledCount = 0;
        int requestCount = 0;
        int avgLatencyNetwork = 0;
        int slowRequestCount = 0;
        HashMap<String, Long> resultHelper = new HashMap<>();
        Iterator<Map.Entry<String, FrescoRequestListener$Stats>> requestStatsMapIt = statsMap.entrySet().iterator();
        while (requestStatsMapIt.hasNext()) {
            Map.Entry<String, FrescoRequestListener$Stats> next = requestStatsMapIt.next();
            if (next == null) {
                continue;
            }

            String requestId = next.getKey();
            FrescoRequestListener$Stats stats = next.getValue();
            if (stats == null) {
                continue;
            }

            // ordinal 0 marks a request that has not finished yet
            boolean requestFinish;
            // The switch is on the enum's declaration order, so reordering the Result constants
            // silently changes which counter each result feeds.
            switch (stats.result.ordinal()) {
                case 3:
                    networkFailureCount++;
                    requestFinish = true;
                    break;
                case 2:
                    cancelledCount++;
                    requestFinish = true;
                    break;
                case 1:
                    requestCount++;
                    requestFinish = true;
                    break;
                case 0:
                    requestFinish = false;
                    break;
                default:
                    requestFinish = true;
                    break;
            }

            if (requestFinish) {
                // A finished entry is removed before its durations are checked, so a record with
                // negative durations disappears without being counted anywhere.
                activeRequests.remove(requestId);
                requestStatsMapIt.remove();

                long wholeTimeCost = stats.endTime - stats.beginTime;
                long networkTimeCost = stats.endNetworkTime - stats.beginNetworkTime;
                if (wholeTimeCost < 0 || networkTimeCost < 0) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    stats.toString();
                    continue;
                }

                // totalCount only includes finished entries with non-negative durations, so it can
                // be lower than the sum of the result counters above.
                totalCount++;
                switch (stats.loadFrom) {
                    case MEMORY:
                        // Memory loads use the whole request duration, since the memory-cache
                        // producer sets only endTime and not the network times.
                        memoryLatencySum += wholeTimeCost;
                        memoryHitCount++;
                        break;
                    case NETWORK:
                        // Only SUCCESS and FAILURE count as network loads, so a cancelled network
                        // load is skipped here but can still be counted as slow below.
                        if (FrescoRequestListener$Stats.Result.SUCCESS == stats.result || FrescoRequestListener$Stats.Result.FAILURE == stats.result) {
                            networkCount++;
                        }
                        if (FrescoRequestListener$Stats.Result.SUCCESS == stats.result) {
                            networkSuccessCount++;
                            avgLatencyNetwork += networkTimeCost;
                        }
                        // Slow means network time above 2000 ms; slow URIs are keyed by their
                        // string, so repeated slow loads of one URI keep only the last latency and
                        // count once in resultHelper.
                        if (networkTimeCost > 2000) {
                            slowRequestCount++;
                            Uri uri = stats.uri;
                            if (null != uri) {
                                resultHelper.put(uri.toString(), networkTimeCost);
                            }
                        }
                        break;
                    case DISK:
                        diskCount++;
                        diskLatencySum += wholeTimeCost;
                        break;
                    default:
                        break;
                }
                continue;
            }
            // Unfinished entries are dropped only after 180000 ms (3 minutes) from their begin
            // time; younger ones stay for a later flush.
            long now = System.currentTimeMillis();
            if (now - stats.beginTime > 180000) {
                activeRequests.remove(requestId);
                requestStatsMapIt.remove();
            }
        }
        // Integer averages truncate: memory latencies 10 and 15 give 25 / 2 = 12; a zero count
        // yields 0 instead of dividing.
        int memAvgLatency = memoryHitCount != 0 ? memoryLatencySum / memoryHitCount : 0;
        int diskAvgLatency = diskCount != 0 ? diskLatencySum / diskCount : 0;
        float slowRequestRate = 0;
        // avgLatencyNetwork held the sum of successful network times and becomes their average
        // here. Example: 4 successes totalling 1000 ms give 250; 3 slow out of 20 network loads
        // give a rate of 0.15. With no successes both stay 0.
        if (networkSuccessCount != 0 && networkCount != 0) {
            slowRequestRate = (float) slowRequestCount / networkCount;
            avgLatencyNetwork = avgLatencyNetwork / networkSuccessCount;
        }

        // Only network loads produce this report; a batch served entirely from memory or disk
        // sends just the tracer event.
        if (networkCount != 0) {
            ReportDialogBase report = new ReportDialogBase();

            KeyedValueHelpers.checkKeyedNotNull("", "", StringDecryptor.decrypt("", ""), host);
            report.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), host);
            report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkCount);
            report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkSuccessCount);
            // Failures here are network loads with a FAILURE result, since networkCount only
            // counts SUCCESS and FAILURE.
            int requestFailureCount = networkCount - networkSuccessCount;
            report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), requestFailureCount);
            report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), avgLatencyNetwork);
            report.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ChannelConfigs.getChannel());
            report.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (byte) 0);
            boolean isOn = AppGlobals.commonInfo.getActStatusNumber(2) > 0;
            // With failures, the report is not flushed here; it is given to
            // RequestFailurePingCallback along with a nanoTime start, and the ping item is queued
            // on NetTestManager. Without failures, two zero ints are added and the report is
            // flushed directly.
            if (requestFailureCount > 0) {
                HttpPingItem httpPingItem = new HttpPingItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 10000, isOn);
                long entryTime = System.nanoTime();
                httpPingItem.callback = new RequestFailurePingCallback(report, entryTime);
                NetTestManager.getInstance().enqueue(httpPingItem);
            } else {
                report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                report.flush();
            }
        }

        String content = "";
        if (extraInfo.size() > 0) {
            StringBuilder keyValueExtra = new StringBuilder();
            for (Map.Entry<String, String> item : extraInfo.entrySet()) {
                if (item != null) {
                    String key = item.getKey();
                    String value = item.getValue();
                    StringBuilder suffixBuilder = android.support.v4.media.a_2.u(key);

                    androidx.work.impl.workers.a_2.D("", "",
                            StringDecryptor.decrypt("", ""), suffixBuilder, value);
                    // Each extra entry ends with a newline so the bug report text lists one entry
                    // per line.
                    keyValueExtra.append(suffixBuilder.append("\n").toString());
                }
            }
            extraInfo.clear();
            content = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + keyValueExtra.toString();
        }

        // The slow list is added only when more than 10% of network loads were slow and at least 3
        // distinct slow URIs were kept. Example: 2 slow of 10 is 0.2, but 2 URIs are too few, so
        // no list.
        if (slowRequestRate > 0.1f && resultHelper.size() >= 3) {
            StringBuilder slowRequestsInfo = new StringBuilder();
            for (Map.Entry<String, Long> next : resultHelper.entrySet()) {
                if (next == null) {
                    continue;
                }

                String requestUrl = next.getKey();
                long latency = next.getValue();

                StringBuilder suffixStr = android.support.v4.media.a_2.u(requestUrl);

                KeyedValueHelpers.appendUiKeyed("", "",
                        StringDecryptor.decrypt("", ""), suffixStr);
                // Each slow URI line ends with its network latency in ms and a newline.
                slowRequestsInfo.append(suffixStr.append(latency).append("\n").toString());
            }
            String slowInfo = StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            content = android.support.v4.media.a_2.u(content).append(slowInfo).append(slowRequestsInfo.toString()).toString();
        }

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), "", ""), "", ""), "",
                ""), StringDecryptor.decrypt("", ""));

        // This event is sent on every call, even when every counter is zero because nothing had
        // finished.
        DualTracerImpl tracer = DualTracerImpl.create(eventName);
        tracer.putString(hostKey, host);
        tracer.putInt(totalKey, totalCount);
        tracer.putInt(requestCountKey, requestCount);
        tracer.putInt(cancelledKey, cancelledCount);
        tracer.putInt(failedKey, networkFailureCount);
        tracer.putInt(memoryHitKey, memoryHitCount);
        tracer.putInt(avgLatencyKey, memAvgLatency);
        tracer.putInt(diskCountKey, diskCount);
        tracer.putInt(diskAvgKey, diskAvgLatency);
        tracer.putInt(networkCountKey, networkCount);
        tracer.putInt(networkSuccessKey, networkSuccessCount);
        tracer.putInt(networkAvgKey, avgLatencyNetwork);
        tracer.report();

        // The bug report goes out only when extra info or a slow-request list produced text.
        if (!TextUtils.isEmpty(content)) {
            BugReportUtil.reportBug(2003, 0, content);
        }
    }

    @Override
    public final void onRequestStart(ImageRequest request, Object uiComponent,
                               String requestId, boolean isPrefetch) {
        // The timestamp is taken before posting so queue delay does not inflate the measured
        // duration; the same applies to every callback below.
        long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                String host = getRequestHost(RequestStatsListener.this, request);

                Map<String, FrescoRequestListener$Stats> statsMap = statsByRequest.get(host);

                if (null == statsMap) {
                    statsMap = new HashMap<>();

                    statsByRequest.put(host, statsMap);
                }
                // A repeated request id under the same host replaces the earlier stats object, and
                // the earlier timing is lost.
                statsMap.put(
                        requestId,
                        new FrescoRequestListener$Stats()
                                .withBeginTime(ts)
                                .withUri(request.getSourceUri()));
                activeRequests.put(requestId, ts);
            }
        });
    }

    @Override
    public final void onRequestSuccess(final ImageRequest request, final String requestId, boolean isPrefetch) {
        long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                FrescoRequestListener$Stats stats;
                // A success for an id already removed, for example one expired after 180 s in
                // reportStats, is ignored and never counted.
                if (activeRequests.containsKey(requestId)) {
                    String host = getRequestHost(RequestStatsListener.this, request);

                    Map<String, FrescoRequestListener$Stats> statsMap = statsByRequest.get(host);

                    if (null != statsMap && null != (stats = statsMap.get(requestId))) {
                        activeRequests.remove(requestId);
                        stats.withResult(FrescoRequestListener$Stats.Result.SUCCESS).withEndTime(ts);
                        logRequestResult(RequestStatsListener.this, request, stats, null);
                        // This is the only place a flush is attempted, so failures and
                        // cancellations are reported only once some later success triggers it.
                        flushStats(RequestStatsListener.this);
                    }
                }
            }
        });
    }

    @Override
    public final void onRequestFailure(final ImageRequest request, final String requestId, final Throwable throwable, boolean isPrefetch) {
        long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                String host = getRequestHost(RequestStatsListener.this, request);

                Map<String, FrescoRequestListener$Stats> statsMap = statsByRequest.get(host);

                FrescoRequestListener$Stats stats;
                // Failures leave the id in activeRequests; it is removed when reportStats consumes
                // the finished entry.
                if (null != statsMap && null != (stats = statsMap.get(requestId))) {
                    stats.withEndTime(ts).withResult(FrescoRequestListener$Stats.Result.FAILURE);
                    logRequestResult(RequestStatsListener.this, request, stats, throwable);
                }
            }
        });
    }

    @Override
    public final void onRequestCancellation(final String requestId) {
        long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                Map<String, FrescoRequestListener$Stats> statsMap = null;
                // Cancellation carries no request, so the host is unknown and every host map is
                // searched for the id; the first map containing it wins.
                for (Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry : statsByRequest.entrySet()) {
                    // 在不重复request_id的前提下，寻找是否在当前的host-stats映射表里
                    if (null != entry && entry.getValue().containsKey(requestId)) {
                        statsMap = entry.getValue();
                        break;
                    }
                }

                FrescoRequestListener$Stats stats;
                if (null != statsMap && null != (stats = statsMap.get(requestId))) {
                    stats.withEndTime(ts).withResult(FrescoRequestListener$Stats.Result.CANCEL);
                }
            }
        });
    }

    @Override
    public final void onProducerEvent(String requestId, String producerName, String eventName) {
    }

    @Override
    public final void onProducerFinishWithSuccess(String requestId, final String producerName, Map<String, String> extra) {
        final long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> entries = statsByRequest.entrySet();
                Map<String, FrescoRequestListener$Stats> r = null;
                FrescoRequestListener$Stats statsRef = null;
                for (Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry : entries) {
                    Map<String, FrescoRequestListener$Stats> statsMap = entry.getValue();
                    if (null == statsMap) {
                        continue;
                    }

                    if (statsMap.containsKey(requestId)) {
                        r = statsMap;
                        statsRef = r.get(requestId);
                        break;
                    }
                }

                if (null == statsRef) {
                    return;
                }

                // The first matching branch wins, and a later matching producer for the same
                // request overwrites loadFrom and the end times, so the last matching producer to
                // finish decides the reported source. Producers matching none of the names change
                // nothing.
                if (producerName.contains("MemoryCache")) {
                    statsRef.loadFrom = FrescoRequestListener$Stats.LoadFrom.MEMORY;
                    statsRef.endTime = ts;
                } else if (networkProducerName.equalsIgnoreCase(producerName)) {
                    statsRef.loadFrom = FrescoRequestListener$Stats.LoadFrom.NETWORK;
                    statsRef.withEndTime(ts).withEndNetworkTime(ts);
                } else if (producerName.contains("LocalFetch")) {
                    statsRef.loadFrom = FrescoRequestListener$Stats.LoadFrom.DISK;
                    statsRef.withEndTime(ts).withEndNetworkTime(ts);
                }
            }
        });
    }

    @Override
    public final void onProducerFinishWithFailure(final String requestId, final String producerName, Throwable throwable, Map<String, String> extra) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        final long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> entries = statsByRequest.entrySet();
                Map<String, FrescoRequestListener$Stats> r = null;
                FrescoRequestListener$Stats statsRef = null;
                for (Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry : entries) {
                    Map<String, FrescoRequestListener$Stats> statsMap = entry.getValue();
                    if (null == statsMap) {
                        continue;
                    }

                    if (statsMap.containsKey(requestId)) {
                        r = statsMap;
                        statsRef = r.get(requestId);
                        break;
                    }
                }

                if (null == statsRef) {
                    return;
                }

                // Only a failing network producer is recorded; a failure in any other producer
                // leaves the stats untouched.
                if (networkProducerName.equalsIgnoreCase(producerName)) {
                    statsRef.loadFrom = FrescoRequestListener$Stats.LoadFrom.NETWORK;
                    statsRef.withEndTime(ts).withEndNetworkTime(ts);
                }
            }
        });
    }

    @Override
    public final void onProducerFinishWithCancellation(final String requestId, final String producerName, Map<String, String> extra) {
        final long ts = System.currentTimeMillis();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task, so cancellations of non-network producers
                // still post a task that does nothing.
                if (networkProducerName.equalsIgnoreCase(producerName)) {
                    Set<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> entries = statsByRequest.entrySet();
                    Map<String, FrescoRequestListener$Stats> r = null;
                    FrescoRequestListener$Stats statsRef = null;
                    for (Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry : entries) {
                        Map<String, FrescoRequestListener$Stats> statsMap = entry.getValue();
                        if (null == statsMap) {
                            continue;
                        }

                        if (statsMap.containsKey(requestId)) {
                            r = statsMap;
                            statsRef = r.get(requestId);
                            break;
                        }
                    }

                    if (null == statsRef) {
                        return;
                    }

                    statsRef.loadFrom = FrescoRequestListener$Stats.LoadFrom.NETWORK;
                    statsRef.withEndTime(ts).withEndNetworkTime(ts);
                }
            }
        });
    }

    @Override
    public final void onProducerStart(String requestId, final String producerName) {
        // Filtering happens before posting, so starts of other producers post no work; this is the
        // only place the network begin time is set.
        if (networkProducerName.equalsIgnoreCase(producerName)) {
            final long ts = System.currentTimeMillis();
            ThreadHandlers.postToSecond(new Runnable() {
                @Override
                public void run() {
                    Set<Map.Entry<String, Map<String, FrescoRequestListener$Stats>>> entries = statsByRequest.entrySet();
                    Map<String, FrescoRequestListener$Stats> r = null;
                    FrescoRequestListener$Stats statsRef = null;
                    for (Map.Entry<String, Map<String, FrescoRequestListener$Stats>> entry : entries) {
                        Map<String, FrescoRequestListener$Stats> statsMap = entry.getValue();
                        if (null == statsMap) {
                            continue;
                        }

                        if (statsMap.containsKey(requestId)) {
                            r = statsMap;
                            statsRef = r.get(requestId);
                            break;
                        }
                    }

                    if (null == statsRef) {
                        return;
                    }

                    statsRef.withBeginNetworkTime(ts);
                }
            });
        }
    }

    @Override
    public final boolean requiresExtraMap(String requestId) {
        // Returning false tells the pipeline no extra map is needed; the extra arguments of the
        // producer callbacks are not read here anyway.
        return false;
    }

    @Override
    public final void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
    }
}
