/*
 * Collects timing data for each page load in a concurrent map keyed by
 * WebViewUtil.extractOrigin(url). startLoad creates the entry, and recordStep stamps latencies per
 * event code once event 0 has set startTime. recordResult reports the entry through the global
 * tracer on its first call only. onLoadFinished removes the entry, marks it successful and posts
 * it for handling on the second thread handler. Empty urls and urls equal to NULL are ignored by
 * every method.
 */
package com.app.common.webview;

import com.app.common.runtime.ApplicationDelegate$Tracer;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.EncodedStrings;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;

import java.util.concurrent.ConcurrentHashMap;

public final class WebViewLoadMonitor {
  public static final String NULL =
      StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
  /**
   * ConcurrentHashMap allows the methods to be called from several threads without extra locking.
   * Loads whose urls share an extracted origin share one entry.
   */
  public final ConcurrentHashMap<String, WebViewStat> loadDataQueue = new ConcurrentHashMap<>();

  public final void startLoad(String url) {
    if (TextUtils.isEmpty(url) || url.contentEquals(NULL)) return;
    String TAG =
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
            .concat(url);
    AppGlobals.logToFile(
        WebViewTracker.buildTrackId(
                StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
            + TAG);

    WebViewStat data = new WebViewStat();
    data.url = url;

    String key = WebViewUtil.extractOrigin(url);
    // put replaces any earlier entry for the same key, discarding its timings.
    loadDataQueue.put(key, data);
  }

  public final void recordStep(int event, String url, String msg) {
    if (TextUtils.isEmpty(url) || url.contentEquals(NULL)) return;

    String key = WebViewUtil.extractOrigin(url);
    WebViewStat data = loadDataQueue.get(key);

    if (data == null) return;

    // latencyMs is computed from the startTime held before the switch. On a fresh entry, where
    // startTime is 0, it equals the current clock value.
    long current = System.currentTimeMillis();
    long startTime = data.startTime;

    long latencyMs = current - startTime;
    // Event 0 sets startTime once. Events 1 to 6 each fill their field only while it is still 0.
    // For example, startTime 1000 and event 2 at 1450 give loadFinishTime 450.
    switch (event) {
      case 0:
        if (data.startTime == 0) {
          data.startTime = current;
        }
        break;
      case 1:
        if (data.loadStartTime == 0) {
          data.loadStartTime = latencyMs;
        }
        break;
      case 2:
        if (data.loadFinishTime == 0) {
          data.loadFinishTime = latencyMs;
        }
        break;

      case 3:
        if (data.requestCount == 0) {
          data.requestCount = latencyMs;
        }
        // Unlike the other fields, referrer is overwritten and msg is appended to tail on every
        // event 3, even after requestCount is set.
        data.referrer = msg;
        data.tail =
            BeamDataUtils.appendResolvedText(
                "",
                "",
                EncodedStrings.decode("", ""),
                new StringBuilder().append(data.tail).append(msg));
        break;

      case 4:
        if (data.errorCount == 0) {
          data.errorCount = latencyMs;
        }
        break;
      case 5:
        if (data.totalBytes == 0) {
          data.totalBytes = latencyMs;
        }
        break;

      case 6:
        if (data.elapsedTime == 0) {
          data.elapsedTime = latencyMs;

          data.referrer = url;
          data.tail =
                  BeamDataUtils.appendResolvedText(
                          "",
                          "",
                          EncodedStrings.decode("", ""),
                          new StringBuilder().append(data.tail).append(url));
        }

        break;
      default:
        break;
    }
    // statusCode keeps the highest event code seen, and firstPaintTime the latency at which it was
    // reached. With events 1, 3 and then 2, it stays 3 with the latency of event 3.
    if (event > data.statusCode) {
      data.statusCode = event;
      data.firstPaintTime = latencyMs;
    }
  }

  public final void recordResult(int statusCode, String url, String msg) {
    if (TextUtils.isEmpty(url) || url.contentEquals(NULL)) return;

    String key = WebViewUtil.extractOrigin(url);
    WebViewStat data = loadDataQueue.get(key);
    if (data == null) return;

    // hasCache acts as a once flag, so tracer checks and reporting happen only on the first result
    // for an entry. Later calls only update sessionCount and userAgent.
    if (!data.hasCache) {
      data.hasCache = true;

      String currUrl = data.url;
      long startTime = data.startTime;
      // This turns the relative firstPaintTime back into a clock time. For example, startTime 1000
      // and firstPaintTime 300 give 1300.
      long elapsedTime = data.firstPaintTime + startTime;

      boolean changed = false;
      ApplicationDelegate$Tracer tracer = AppGlobals.tracer;
      if (tracer != null) {
        changed = tracer.isNetworkChanged(currUrl, startTime, elapsedTime);
      }
      // networkType is 1 only when a tracer exists and reports a change. flags is 1 for foreground
      // and 2 otherwise, including when there is no tracer.
      data.networkType = changed ? 1 : 0;

      boolean forground = false;
      tracer = AppGlobals.tracer;
      if (tracer != null) {
        forground = tracer.isForeground();
      }
      int status = forground ? 1 : 2;
      data.flags = status;

      tracer = AppGlobals.tracer;
      if (tracer != null) {
        tracer.pingGoogle(data);
      }
    }

    data.sessionCount = statusCode;
    data.userAgent = msg;
  }

  public final void onLoadFinished(String url) {
    if (TextUtils.isEmpty(url) || url.contentEquals(NULL)) return;

    WebViewStat data = loadDataQueue.get(WebViewUtil.extractOrigin(url));
    if (data == null) return;

    // domReadyTime is measured before removal, while the entry is still reachable in the map.
    data.domReadyTime = System.currentTimeMillis() - data.startTime;
    if (TextUtils.isEmpty(url) || url.contentEquals(NULL)) return;

    String key = WebViewUtil.extractOrigin(url);
    // After removal, recordStep and recordResult for this origin are ignored until startLoad runs
    // again.
    data = loadDataQueue.remove(key);
    if (data == null) return;

    data.result = CMWebViewStat.Result.SUCCESS;

    CMWebViewPreLoad$WebViewPreLoadHolder.getInstance();
    ThreadHandlers.postToSecond(
        new MultiTaskRunnable(data, 15)
        );
  }
}
