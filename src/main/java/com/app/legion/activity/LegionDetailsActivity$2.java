/*
 * Tracks page changes in the legion details pager. Page 0 sets the view model's showDetails flag
 * and any other page clears it. For the user's current legion only, entering page 1 sets
 * pendingWebRefresh, closes an open box notify popup and runs a script in the rank web fragment.
 * Selecting any other page afterwards runs a script once more and clears the flag.
 */
package com.app.legion.activity;

import androidx.viewpager.widget.ViewPager;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.uicommon.StringDecoder;

class LegionDetailsActivity$2 extends ViewPager.SimpleOnPageChangeListener {
    final LegionDetailsActivity this$0;

    public LegionDetailsActivity$2(final LegionDetailsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onPageSelected(final int n) {
        super.onPageSelected(n);
        this.this$0.viewModel.showDetails.set(n == 0);
        if (!this.this$0.isCurrentLegion()) {
            return;
        }
        // For the current legion, initData puts the mission tab at index 1, so this branch fires
        // on the mission page.
        if (n == 1) {
            this.this$0.pendingWebRefresh = true;
            if (this.this$0.boxNotifyPresenter != null && this.this$0.boxNotifyPresenter.popupWindow != null && this.this$0.boxNotifyPresenter.popupWindow.isShowing()) {
                this.this$0.boxNotifyPresenter.popupWindow.dismiss();
            }
            final WebViewFragment fragment = this.this$0.webViewFragment;
            WebViewUtil.evaluateJs(fragment.webView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
        }
        else {
            // The refresh runs only on the first selection after leaving page 1, because the flag
            // is cleared right after.
            if (this.this$0.pendingWebRefresh) {
                final WebViewFragment fragment = this.this$0.webViewFragment;
                WebViewUtil.evaluateJs(fragment.webView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
            }
            this.this$0.pendingWebRefresh = false;
        }
    }
}
