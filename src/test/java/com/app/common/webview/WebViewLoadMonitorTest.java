package com.app.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page load records that LiveWebView keeps. */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoadMonitorTest {

    /** A page that finishes loading is recorded as a success and leaves the queue. */
    @Test
    public void aFinishedPageIsRecordedAsASuccess() {
        WebViewLoadMonitor monitor = new WebViewLoadMonitor();
        String url = "https://example.com/page";
        monitor.startLoad(url);
        WebViewStat stat = monitor.loadDataQueue.get(WebViewUtil.extractOrigin(url));

        monitor.onLoadFinished(url);

        assertEquals(CMWebViewStat.Result.SUCCESS, stat.result);
        assertTrue(monitor.loadDataQueue.isEmpty());
    }
}
