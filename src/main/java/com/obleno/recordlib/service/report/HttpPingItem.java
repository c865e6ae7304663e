/*
 * Describes an HTTP or HTTPS connection test target whose secure flag decides what isHttps
 * reports.
 */
package com.obleno.recordlib.service.report;

import com.app.live.StringDecryptor;
import crypto.StringPairDecryptor;

// HTTP网络连通性检测项
public final class HttpPingItem extends PingItem {
    public static final String DEFAULT_HOST =
            StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                    "", ""), StringDecryptor.decrypt(
                    "", ""));

    public final boolean secure;

    // HTTP协议检测项构造方法
    public HttpPingItem(String host, int timeout, boolean secure) {
        this.host = host;
        this.port = 80;
        this.timeout = timeout;
        this.secure = secure;
    }
    @Override
    public final boolean isHttps() {
        // NetTestManager opens a socket only when this returns true; a false value makes it report
        // failure without connecting.
        return secure;
    }
}
