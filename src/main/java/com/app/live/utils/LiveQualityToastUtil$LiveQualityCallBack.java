/*
 * Callback the quality checker polls for the bit rate and notifies with each quality result or a
 * bad-network message.
 */
package com.app.live.utils;

public interface LiveQualityToastUtil$LiveQualityCallBack {
    int onGetBitRate();

    void onLiveQualityToast(LiveQualityToastUtil$Quality quality);

    void showNetWorkBadMsg();
}
