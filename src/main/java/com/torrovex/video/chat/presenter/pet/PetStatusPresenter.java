package com.torrovex.video.chat.presenter.pet;

import androidx.lifecycle.LifecycleObserver;

import com.app.album.preview.MultiCaseObserver;
import com.app.user.account.AccountSession;
import com.torrovex.video.chat.request.result.PetFullInfoResult;

public class PetStatusPresenter implements LifecycleObserver {

    public interface PetStatusListner {
        void petStatus(PetFullInfoResult result);
    }

    public PetStatusPresenter() {
        AccountSession.instance.getCurrentAccount();
        new MultiCaseObserver(this, 8);
    }
}
