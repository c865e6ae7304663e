/*
 * Turns one account record into display strings for a profile page: callers set an AccountInfo on
 * accountLiveData, and each derived LiveData maps it to one formatted string.
 */
package com.app.user.personal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import base.app.util.context.AppContextHolder;

import com.app.live.uicommon.R;
import com.app.user.account.AccountInfo;
import com.app.util.UserUtils;

public class MinePageViewModel extends ViewModel {
    /**
     * This is the only input; the mapped strings below are recomputed from each value set here
     * while they are observed.
     */
    public MutableLiveData<AccountInfo> accountLiveData = new MutableLiveData<>();

    public LiveData<String> shortIdLiveData;

    public LiveData<String> sendDiamondLiveData;

    public LiveData<String> sendCoinLiveData;

    public LiveData<String> showLevelLiveData;

    public MinePageViewModel() {
        // The short ID is placed into a localized format string from the application context
        // rather than shown as a raw number.
        shortIdLiveData = Transformations.map(accountLiveData, info ->
                AppContextHolder.application.getString(R.string.short_id, info.shortId));

        sendDiamondLiveData = Transformations.map(accountLiveData, info -> UserUtils.formatNumber(info.sendDiamond));

        sendCoinLiveData = Transformations.map(accountLiveData, info -> UserUtils.formatNumber(info.sendCoin));

        showLevelLiveData = Transformations.map(accountLiveData, info -> UserUtils.formatNumber(info.showLevel));
    }
}
