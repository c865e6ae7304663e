/*
 * Response holder wrapping a single BoxChainInfo from the view model class.
 */
package com.torrovex.video.chat.presenter.boxchain.apimessage;

import com.torrovex.video.chat.presenter.boxchain.viewmodel.BoxChainViewModel;

public class QueryBoxChainMessage$Result {

    public BoxChainViewModel.BoxChainInfo boxChainInfo;
}
