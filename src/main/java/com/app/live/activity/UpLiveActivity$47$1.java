/*
 * Download listener created for each filter tap that starts a download. It keeps the tapped view,
 * its data and the beauty value so that each state change can be handled by a fresh runnable. That
 * runnable touches views, so it is posted to the UI thread instead of being run inside the
 * callback.
 */
package com.app.live.activity;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.filter.view.FilterItemData;
import com.app.filter.view.FilterItemView;

class UpLiveActivity$47$1 implements DownloadStateListener {
    final UpLiveActivity$47 stickerListener;
    final FilterItemData filterItem;
    /**
     * The value computed from the mirror flag and cloud config in onFilterClicked; it is later
     * sent as arg1 of render message 26.
     */
    final int beautyType;
    final FilterItemView itemView;

    public UpLiveActivity$47$1(UpLiveActivity$47 stickerListener, FilterItemView itemView, FilterItemData filterItem, int beautyType) {
        this.stickerListener = stickerListener;
        this.itemView = itemView;
        this.filterItem = filterItem;
        this.beautyType = beautyType;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask request) {
        this.stickerListener.activity.runOnUiThread(new UpLiveActivity$47$1$1(this, request));
    }
}
