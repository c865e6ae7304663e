/*
 * Callback that receives an event number, the DownloadTask it concerns, a status code and an
 * untyped data object.
 */
package com.app.common.download.http;

import com.app.common.download.DownloadTask;

public interface Download$DownloadListener {

    void downloadObserver(int event, DownloadTask task, int code, Object data);
}
