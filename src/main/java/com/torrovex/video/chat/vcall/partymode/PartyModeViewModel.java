/*
 * Holds the party mode network live data; party request replies arrive in partyRequestLiveData.
 */
package com.torrovex.video.chat.vcall.partymode;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class PartyModeViewModel extends ViewModel {
    public final NetworkLiveData partyInfoLiveData = new NetworkLiveData();
    public final NetworkLiveData partyRequestLiveData = new NetworkLiveData();
}
