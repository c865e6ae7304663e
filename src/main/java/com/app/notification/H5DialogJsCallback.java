package com.app.notification;

import com.app.livesdk.JsInterfaceBase;

/** What the H5 dialog's page asks through the JS bridge: its url, and closing the dialog. */
public class H5DialogJsCallback extends JsInterfaceBase.OnJSCallBack {
    final H5DialogFragment fragment;

    public H5DialogJsCallback(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getUrl() {
        return fragment.url;
    }

    @Override
    public void closePage(String json) {
        fragment.dismissDialog();
    }
}
