/*
 * Forwards each request statistic callback to Commons.a, joining errorCode and errorMsg with an
 * underscore: 500 and timeout become 500_timeout.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.cmcm.cmim.CMIMBaseHelper;
import com.app.live.utils.Commons;

public final class RequestStatReporter implements CMIMBaseHelper.CMIMRequestStatListener {
    final CMIMCalvatraClient client;

    public RequestStatReporter(CMIMCalvatraClient animationCalvatraClient) {
        super();
        this.client = animationCalvatraClient;
    }

    @Override
    public final void a(String request, boolean success, long cost, long start, long end, int errorCode, String errorMsg, Throwable error) {
        // Commons.a takes start and end before cost, the reverse of this callback's order.
        Commons.a(request, success, start, end, cost, error, errorCode + "_" + errorMsg);
    }
}
