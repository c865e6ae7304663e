/*
 * Receives download lifecycle events for a background-music track, with errors given as a string
 * message and progress as a float.
 */
package com.app.shortvideo.presenter;

public interface BgmPresenter$OnBgmDownloadListener {
    void onBgmExisted();

    void onDownloadError(String message);

    void onDownloadProgress(float progress);

    void onDownloadStarted();

    void onDownloadSuccess();
}
