/*
 * Checks LiveWebView's own client: when onRenderProcessGone reports a crashed renderer, the view
 * is detached from its parent and its destroyed flag is set.
 */
package com.app.common.webview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.RenderProcessGoneDetail;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The client that LiveWebView gives itself. */
@RunWith(RobolectricTestRunner.class)
public class LiveWebViewClientTest {

    /** When the page's renderer is gone, the dead web view leaves its parent and is destroyed. */
    @Test
    public void aWebViewWhoseRendererIsGoneIsRemovedAndDestroyed() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        LiveWebView webView = new LiveWebView(RuntimeEnvironment.getApplication());
        // The view is attached first so that its removal from the parent can be seen afterwards
        // through getParent.
        parent.addView(webView);

        // The detail is built inline, reporting a crash with renderer priority 0, because the test
        // calls the client's method directly.
        webView.webViewClient.onRenderProcessGone(webView, new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        });

        assertNull(webView.getParent());
        assertTrue(webView.destroyed.get());
    }
}
