/*
 * Updates the posted account after a follow request finishes. Both paths first clear the loading
 * flag.
 */
package com.app.user.personal;

import androidx.lifecycle.MutableLiveData;

import com.app.user.account.AccountInfo;
import com.app.user.dialog.FollowCallback;

class AnchorPageModel$2 implements FollowCallback {
    final MutableLiveData val$mAccountInfoLiveData;
    final MutableLiveData val$mFollowLoading;
    AnchorPageModel this$0;

    /**
     * The first LiveData argument is the loading flag and the second is the account.
     */
    public AnchorPageModel$2(AnchorPageModel this$0, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2) {
        this.val$mFollowLoading = mutableLiveData;
        this.val$mAccountInfoLiveData = mutableLiveData2;
    }

    @Override
    public void onFollowCallBack(Object obj, boolean isFriend) {
        this.val$mFollowLoading.postValue(Boolean.FALSE);
        AccountInfo info = (AccountInfo) this.val$mAccountInfoLiveData.getValue();
        if (isFriend) {
            // isFriend true raises ageCode by one and false lowers it, so 10 becomes 11 or 9.
            info.ageCode++;
        } else {
            info.ageCode--;
        }
        this.val$mAccountInfoLiveData.postValue(info);
    }

    @Override
    public void onErrorCallback(Object obj, boolean isFriend) {
        this.val$mFollowLoading.postValue(Boolean.FALSE);
        AccountInfo info = (AccountInfo) this.val$mAccountInfoLiveData.getValue();
        // On error, hasPassword is flipped and the same AccountInfo object is reposted, changed in
        // place.
        info.hasPassword = !info.hasPassword;
        this.val$mAccountInfoLiveData.postValue(info);
    }
}
