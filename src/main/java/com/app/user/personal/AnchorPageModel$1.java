/*
 * Handles the result of an account fetch and routes it to one of two LiveData values. A failed
 * call, or a result that is not an AccountInfo, posts an ExceptionEvent. So does a nonzero
 * badgeLevelA or a loginCountY of 1. Only when none of these hold is the AccountInfo posted, after
 * hasPassword is set from isSpecialCode50001 applied to gender.
 */
package com.app.user.personal;

import model.ExceptionEvent;

import androidx.lifecycle.MutableLiveData;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountInfo;

class AnchorPageModel$1 implements ResultCallback {
    final MutableLiveData val$mAccountInfoLiveData;
    final MutableLiveData val$mExceptionEvent;
    AnchorPageModel this$0;

    /**
     * The first LiveData argument becomes the exception channel and the second the account
     * channel, the reverse of the field order.
     */
    public AnchorPageModel$1(AnchorPageModel this$0, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2) {
        this.val$mExceptionEvent = mutableLiveData;
        this.val$mAccountInfoLiveData = mutableLiveData2;
    }

    @Override
    public void onResult(int resultCode, Object object) {
        if (resultCode != 1 || !(object instanceof AccountInfo)) {
            ExceptionEvent event = new ExceptionEvent();
            ResourceManager.getInstance().getString(R$string.network_unstable);
            this.val$mExceptionEvent.postValue(event);
            return;
        }
        AccountInfo info = (AccountInfo) object;
        info.hasPassword = AccountInfo.isSpecialCode50001(info.gender);
        if (info.badgeLevelA != 0) {
            ExceptionEvent event2 = new ExceptionEvent();
            // Each nonzero badgeLevelA posts exactly one event, whichever case matches.
            switch (info.badgeLevelA) {
                case 1:
                    break;
                case 2:
                    if (!AccountInfo.isSpecialCode50001(info.gender)) {
                        ResourceManager.getInstance().getString(R$string.banned_by_system);
                    }
                    break;
                default:
                    ResourceManager.getInstance().getString(R$string.banned_by_system);
                    break;
            }
            this.val$mExceptionEvent.postValue(event2);
        } else if (info.loginCountY == 1) {
            ExceptionEvent event3 = new ExceptionEvent();
            this.val$mExceptionEvent.postValue(event3);
        } else {
            this.val$mAccountInfoLiveData.postValue(info);
        }
    }
}
