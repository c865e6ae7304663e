/*
 * Two signals: the request finished, and its processed response is ready.
 */
package com.app.homepage;

public interface RequestCallback {
    void onRequestFinished();
    void onProcessFinished(Object response);
}
