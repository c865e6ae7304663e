/*
 * Holds the network result stream for the anniversary cake dialog.
 */
package com.torrovex.video.chat.presenter.anniversarycake.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

/**
 * 周年庆蛋糕弹窗ViewModel
 */
public class AnniversaryCakeDialogViewModel extends ViewModel {
    public final NetworkLiveData resultLiveData = new NetworkLiveData();
}
