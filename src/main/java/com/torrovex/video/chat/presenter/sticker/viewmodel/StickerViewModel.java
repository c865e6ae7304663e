/*
 * ViewModel holding two network live-data holders, one for the sticker list and one for sticker
 * actions.
 */
package com.torrovex.video.chat.presenter.sticker.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class StickerViewModel extends ViewModel {
    public final NetworkLiveData stickerListData = new NetworkLiveData();
    public final NetworkLiveData stickerActionData = new NetworkLiveData();
}
