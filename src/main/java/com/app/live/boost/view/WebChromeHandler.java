package com.app.live.boost.view;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.cmcm.live.R;

/** Shows the page's title in the H5 dialog's top bar when the dialog was opened with a bar and no title of its own. */
final class WebChromeHandler extends WebChromeClient {
    final CommonWebViewDialog dialog;

    WebChromeHandler(CommonWebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        CommonWebViewDialog.H5Param param = dialog.param;
        if (param == null || !param.showTopBar || !TextUtils.isEmpty(param.title) || TextUtils.isEmpty(title)) {
            return;
        }
        View titleView = dialog.findView(R.id.topTitle);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }
}
