/*
 * Passes each finished request's name, success flag, start and end times and exception on to
 * FeedbackUtils.reportError.
 */
package com.app.live;

import com.app.live.utils.FeedbackUtils;
import com.app.sdk.loginsdkjar.Request;

class RequestStatLogger implements Request.RequestStatListener {
    public RequestStatLogger(LinkVPrivateInterfaceImpl linkVPrivateInterface) {
    }

    @Override
    public void onRequest(String name, long startTime, long endTime, boolean success, Exception e) {
        // The fixed 0, 1 and null arguments are the same for every request.
        FeedbackUtils.reportError(name, success, startTime, endTime, 0 , 1, null,  e);
    }
}
