/*
 * Runs one of four deferred actions, chosen by kind, on a target whose type depends on that kind.
 * For example, a click on a WebViewFragment posts kind 3 to the fragment's handler with a delay.
 */
package com.app.live.activity.fragment;

import android.view.View;
import android.webkit.WebView;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // Kinds 0 and 1 call static helpers. Kind 2 hides the time text only while it is visible.
        // Any other kind, such as 3, casts the target to WebViewFragment.
        switch (this.kind) {
            case 0:
                WebViewFragment$2.runAttachNotificationDelegate((WebViewFragment$2) target);
                return;
            case 1:
                WebViewFragment$4.runFinishPage((WebViewFragment$4) target);
                return;
            case 2:
                ShortVidFra shortVidFra = (ShortVidFra) target;
                if (shortVidFra.timeText.getVisibility() == View.VISIBLE) {
                    shortVidFra.timeText.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) target;
                WebView webView = webViewFragment.webView;
                // Back steps through the web history first. The fragment finishes only when there
                // is no web view or no page to return to.
                if (webView == null || !webView.canGoBack()) {
                    webViewFragment.onFinish2();
                    return;
                } else {
                    webViewFragment.webView.goBack();
                    return;
                }
        }
    }
}
