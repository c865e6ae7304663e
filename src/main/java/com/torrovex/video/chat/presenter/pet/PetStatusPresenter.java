/*
 * The constructor fetches the current account and creates a MultiCaseObserver for this presenter
 * with case 8. PetStatusListner is the callback that receives a full pet info result.
 */
package com.torrovex.video.chat.presenter.pet;

import androidx.lifecycle.LifecycleObserver;

import com.app.album.preview.MultiCaseObserver;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.request.result.PetFullInfoResult;

public class PetStatusPresenter implements LifecycleObserver {

    public interface PetStatusListner {
        void petStatus(PetFullInfoResult result);
    }

    public PetStatusPresenter() {
        AccountManager2.instance.getCurrentAccount();
        new MultiCaseObserver(this, 8);
    }
}
