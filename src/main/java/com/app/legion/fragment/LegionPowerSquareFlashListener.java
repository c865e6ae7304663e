/*
 * Sends a legion query whenever the watched flash state changes, and routes the response into the
 * fragment view model's refreshData LiveData, so observers of refreshData receive the result. The
 * listener holds only the fragment and reads its viewModel each time onChange runs.
 */
package com.app.legion.fragment;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.viewmodel.LegionPowerSquareFragmentViewModel;
import crypto.StringCipher;
import com.app.live.uicommon.StringDecoder;
import com.app.view.flash.FlashUpdateManager$FlashChangeListener;

public final class LegionPowerSquareFlashListener implements FlashUpdateManager$FlashChangeListener {
    public final LegionPowerSquareFragment fragment;

    public LegionPowerSquareFlashListener(LegionPowerSquareFragment legionPowerSquareFragment) {
        this.fragment = legionPowerSquareFragment;
    }

    @Override // com.app.view.flash.FlashUpdateManager.FlashChangeListener
    public final void onChange() {
        LegionPowerSquareFragmentViewModel legionPowerSquareFragmentViewModel = this.fragment.viewModel;
        LegionQueryMessage legionQueryMessage = new LegionQueryMessage(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 3);
        // The LiveData is attached before send, so the response has a destination by the time it
        // arrives.
        legionQueryMessage.setNetworkLiveData(legionPowerSquareFragmentViewModel.refreshData);
        HttpClient.getInstance();
        HttpClient.send(legionQueryMessage);
    }
}
