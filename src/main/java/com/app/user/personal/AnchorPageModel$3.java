/*
 * Posts the VideoDataInfo from a successful live-video query. A failure posts nothing and is not
 * reported.
 */
package com.app.user.personal;

import androidx.lifecycle.MutableLiveData;

import com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;

class AnchorPageModel$3 implements NetVideoStatUtils$IQueryVideoCallback2 {
    final MutableLiveData val$mVideoDataInfo;
    AnchorPageModel this$0;

    public AnchorPageModel$3(AnchorPageModel this$0, MutableLiveData mutableLiveData) {
        this.val$mVideoDataInfo = mutableLiveData;
    }

    @Override
    public void onGetVideoSuccess(NetVideoStatUtils$WatchLiveInfo watchLiveInfo) {
        // Only the vdi part of the reply reaches observers.
        this.val$mVideoDataInfo.postValue(watchLiveInfo.vdi);
    }

    @Override
    public void onGetVideoFailed(Exception e) {
    }
}
