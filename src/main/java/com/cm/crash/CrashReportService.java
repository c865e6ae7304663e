/*
 * Sends a crash-report ping to a URL carried in an incoming intent, then lets the service finish
 * without waiting for it. The request runs on its own named thread and only reads the response
 * status. Every failure is printed and swallowed, and the connection is disconnected on each path
 * out of the thread.
 */
package com.cm.crash;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

public class CrashReportService extends IntentService {

    public CrashReportService() {
        super("CrashReportService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents with any other action are dropped without effect.
        if ("com.shine.crash.report".equals(intent.getAction())) {
            final String url = intent.getStringExtra("extra_url");
            // A null or empty URL ends handling before any thread is started.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The request runs on a separate thread, so onHandleIntent returns at once and the
            // request is not tied to the service's own worker thread.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) new URL(url).openConnection();
                        // Both limits are 30 000 ms, so a stalled server can hold the thread for
                        // about 30 s while connecting and about 30 s per read.
                        conn.setConnectTimeout(30000);
                        conn.setReadTimeout(30000);
                        if (!(conn == null || conn == null)) {
                            // Reading the response code forces the request to be sent and waits
                            // for the status line; the code itself is discarded.
                            conn.getResponseCode();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (Throwable th) {
                        if (conn != null) {
                            conn.disconnect();
                        }
                        // A non-Exception throwable is rethrown after disconnecting, which ends
                        // the thread.
                        throw th;
                    }
                }
            }, "CrashReportService_reportCrash").start();
        }
    }
}
