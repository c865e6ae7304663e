/*
 * Copies live-status ids into the current account and reposts it. Anything other than result code
 * 1 with a LiveStatusBean is ignored.
 */
package com.app.user.personal;

import androidx.lifecycle.MutableLiveData;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.livestatus.model.LiveStatusMsg$LiveStatusBean;

class AnchorPageModel$4 implements ResultCallback {
    final MutableLiveData val$mAccountInfoLiveData;
    AnchorPageModel this$0;

    public AnchorPageModel$4(AnchorPageModel this$0, MutableLiveData mutableLiveData) {
        this.val$mAccountInfoLiveData = mutableLiveData;
    }

    @Override
    public void onResult(int resultCode, Object object) {
        if (resultCode == 1 && (object instanceof LiveStatusMsg$LiveStatusBean)) {
            // The current AccountInfo is changed in place: hostVid goes into cityName2 and vid
            // into bio, and the same object is reposted.
            AccountInfo info = (AccountInfo) this.val$mAccountInfoLiveData.getValue();
            LiveStatusMsg$LiveStatusBean liveStatusBean = (LiveStatusMsg$LiveStatusBean) object;
            info.cityName2 = liveStatusBean.hostVid;
            info.bio = liveStatusBean.vid;
            this.val$mAccountInfoLiveData.postValue(info);
        }
    }
}
