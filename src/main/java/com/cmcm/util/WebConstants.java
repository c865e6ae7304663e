package com.cmcm.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Addresses of the app's web pages: the page the home screen loads ahead into its preloaded web view
 * (WebViewPreLoadState.preload), so that the first web page opens at once. The address is a hidden string.
 */
public final class WebConstants {

    public static final String PRELOAD_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private WebConstants() {
    }
}
