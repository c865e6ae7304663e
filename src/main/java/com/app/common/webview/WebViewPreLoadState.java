package com.app.common.webview;

import com.app.live.EncodedStrings;

import java.util.LinkedList;

import com.app.live.StringDecryptor;

public final class WebViewPreLoadState {

    public String url;
    public int progress;
    public LinkedList pendingUrls;
    public int expireHours;

    public static final String cacheKeyPrefix = StringDecryptor.decrypt(EncodedStrings.decode("", ""),
            EncodedStrings.decode("", ""));

    public static WebViewPreLoadState getInstance() {
        return CMWebViewPreLoad$WebViewPreLoadHolder.getInstance();
    }

}
