/*
 * View model that exposes a timedOut flag, starting false. When the view model is cleared, it
 * removes any pending timeoutTask from the main handler, so the timeout cannot fire afterwards.
 */
package com.misatec.fragment;

import androidx.lifecycle.MutableLiveData;

import com.app.common.run.MainThreadHandler;

public class VirtualErrorChatCallVM extends BaseChatCallVM {
    public final MutableLiveData<Boolean> timedOut = new MutableLiveData<>(false);
    public Runnable timeoutTask = null;

    @Override
    public final void onCleared() {
        super.onCleared();
        MainThreadHandler.getMainHandler().removeCallbacks(timeoutTask);
    }
}
