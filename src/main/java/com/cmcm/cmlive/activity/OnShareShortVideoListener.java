package com.cmcm.cmlive.activity;

/** Shows the download dialog while a short video is fetched for sharing, and its progress. */
public interface OnShareShortVideoListener {
    void showShortDownloadDialog(boolean show);

    void updateShortDownloadProgress(int progress);
}
