/*
 * Lets the publish presenter's helpers report back to the screen: image batches and video info,
 * the loading indicator, selection counts, the share-or-finish choice and toast text.
 * PublishMessageHandler makes most of these calls, and the upload observers also call
 * loading(false) directly.
 */
package com.app.dynamic.presenter;

import androidx.lifecycle.Observer;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.VideoInfo;
import com.app.network.NetworkLiveData;

import java.util.List;

import app.logging3.ParseState;

public interface DynamicPublishPresenter$CallBack {
    void addData(List<PicInfo> pictures);

    void addData(VideoInfo videoInfo);

    void loading(boolean isShow);

    void finishActivity();

    void refreshSelectCount(int maxSize, int tempUploadState);

    NetworkLiveData<ParseState> generateNetworkLiveData(Observer<ParseState> observer);

    boolean isNeedShare();

    void share(DynamicBean newBean);

    void showToast(int resId);

    void showToast(String msg);
}
