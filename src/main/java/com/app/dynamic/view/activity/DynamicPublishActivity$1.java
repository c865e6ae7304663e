package com.app.dynamic.view.activity;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.app.dynamic.presenter.DynamicPublishPresenter$CallBack;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.VideoInfo;
import com.app.network.NetworkLiveData;
import app.logging3.ParseState;

import java.util.Collections;
import java.util.List;

/**
 * What the publish page does for its presenter: shows the uploaded pictures or video, the loading
 * mark and toasts, counts what was picked, hands the presenter live data that this page observes,
 * shares the published moment when a share channel was picked, and closes once it is published.
 */
final class DynamicPublishActivity$1 implements DynamicPublishPresenter$CallBack {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$1(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addData(List<PicInfo> pictures) {
        activity.imageAdapter.addData(pictures);
        activity.updateButtons();
    }

    @Override
    public void addData(VideoInfo videoInfo) {
        activity.imageAdapter.addData(Collections.singletonList(videoInfo));
        activity.updateButtons();
    }

    @Override
    public void loading(boolean isShow) {
        if (isShow) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }

    @Override
    public void finishActivity() {
        activity.setResult(Activity.RESULT_OK);
        activity.finishPage();
    }

    @Override
    public void refreshSelectCount(int maxSize, int tempUploadState) {
        activity.imageCount = maxSize;
        activity.videoCount = tempUploadState;
        activity.updateButtons();
    }

    @Override
    public NetworkLiveData<ParseState> generateNetworkLiveData(Observer<ParseState> observer) {
        NetworkLiveData<ParseState> liveData = new NetworkLiveData<>();
        liveData.observe(activity, observer);
        return liveData;
    }

    @Override
    public boolean isNeedShare() {
        return activity.shareFragment != null && activity.shareFragment.hasShareSelected();
    }

    @Override
    public void share(DynamicBean newBean) {
        activity.shareFragment.shareDynamic(newBean);
    }

    @Override
    public void showToast(int resId) {
        activity.showToast(resId);
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }
}
