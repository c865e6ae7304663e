/*
 * Implements every DownloadListener callback as a no-op; DownloadListener.NO_OP_LISTENER holds an
 * instance of it, for callers that want no reporting.
 */
package com.app.animation.download;

class OnDownloadListener$1 implements DownloadListener {

    public OnDownloadListener$1() {}

    @Override
    public void onDownloadStart(DownloadInfo info) {}

    @Override
    public void onDownloadFail(DownloadInfo info) {}

    @Override
    public void onDownloadFinish(DownloadInfo info) {}

    @Override
    public void onProgress(DownloadInfo info) {}
}
