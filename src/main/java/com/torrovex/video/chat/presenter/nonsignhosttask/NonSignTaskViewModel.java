/*
 * Holds the two LiveData targets that network requests write into: the task list and the
 * task-receive result.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class NonSignTaskViewModel extends ViewModel {
    public final NetworkLiveData taskListData = new NetworkLiveData<>();
    public final NetworkLiveData taskReceiveData = new NetworkLiveData<>();

}
