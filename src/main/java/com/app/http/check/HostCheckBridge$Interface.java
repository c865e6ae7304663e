/*
 * Interface through which a caller reports, for a request url, whether its HTTP call succeeded.
 */
package com.app.http.check;

import java.net.URL;

public interface HostCheckBridge$Interface {
    void markHttpResult(URL url, Boolean ok);
}
