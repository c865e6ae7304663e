// Stand-in for the Facebook SDK: the progress hook of a request; nothing is uploaded here.
package com.facebook;

public class RequestProgress {
    public static void a(GraphRequest.OnProgressCallback callback, long current, long max) {
        if (callback != null) {
            callback.onProgress(current, max);
        }
    }
}
