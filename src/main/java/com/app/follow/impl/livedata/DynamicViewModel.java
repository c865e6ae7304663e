/*
 * Hands out the shared DynamicLiveData, so every DynamicViewModel observes the same data.
 */
package com.app.follow.impl.livedata;

import androidx.lifecycle.ViewModel;

public class DynamicViewModel extends ViewModel {
    public DynamicLiveData liveData;

    public final DynamicLiveData getLiveData() {
        // A value put in the public field beforehand is returned instead of the singleton.
        if (liveData == null)
            liveData = DynamicLiveData.InstanceHolder.getInstance();
        return liveData;
    }
}
