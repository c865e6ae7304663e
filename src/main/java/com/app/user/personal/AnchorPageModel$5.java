/*
 * Finishes saving the account. On result code 1, the current AccountInfo is stored through
 * AccountManager2. Any other code posts an ExceptionEvent, writes the lastTime captured at
 * construction into lastActiveTime and reposts the account.
 */
package com.app.user.personal;

import model.ExceptionEvent;

import androidx.lifecycle.MutableLiveData;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

class AnchorPageModel$5 implements ResultCallback {
    final MutableLiveData val$mAccountInfoLiveData;
    final MutableLiveData val$mEventData;
    final long val$lastTime;
    AnchorPageModel this$0;

    /**
     * Arguments come in this order: account LiveData, event LiveData, then the time written back
     * on failure.
     */
    public AnchorPageModel$5(AnchorPageModel this$0, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, long j) {
        this.val$mAccountInfoLiveData = mutableLiveData;
        this.val$mEventData = mutableLiveData2;
        this.val$lastTime = j;
    }

    @Override
    public void onResult(int resultCode, Object object) {
        if (resultCode == 1) {
            // Success posts nothing, so observers are not notified from here.
            AccountManager2.instance.saveAccount((AccountInfo) this.val$mAccountInfoLiveData.getValue());
            return;
        }
        ExceptionEvent exceptionEvent = new ExceptionEvent();
        ResourceManager.getInstance().getString(R$string.notwork_error);
        this.val$mEventData.postValue(exceptionEvent);
        AccountInfo info = (AccountInfo) this.val$mAccountInfoLiveData.getValue();
        info.lastActiveTime = this.val$lastTime;
        this.val$mAccountInfoLiveData.postValue(info);
    }
}
