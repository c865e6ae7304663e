/*
 * ViewModel that holds four public network live-data holders, one each for the chest list,
 * condition, grab result and template data. Because the fields are final, observers always attach
 * to the same instances.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class TreasureBoxViewModel extends ViewModel {

    public final NetworkLiveData chestListData = new NetworkLiveData<>();
    public final NetworkLiveData conditionData = new NetworkLiveData<>();
    public final NetworkLiveData grabResultData = new NetworkLiveData<>();
    public final NetworkLiveData templateData = new NetworkLiveData<>();

}
