package com.app.live.boost.view;

import com.app.livesdk.JsInterfaceBase;

/** What the H5 dialog's page asks through the JS bridge: the page url, and closing the dialog. */
final class JsCallbackListener extends JsInterfaceBase.OnJSCallBack {
    final CommonWebViewDialog dialog;

    JsCallbackListener(CommonWebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public String getUrl() {
        return dialog.param != null ? dialog.param.url : null;
    }

    @Override
    public void closePage(String json) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
    }
}
