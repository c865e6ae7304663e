/*
 * Applies two pet request results to PetPresenter: type 0 handles the acquired-pet query and any
 * other type handles a received pet. Both branches act only when ParseState.index is 1 and the
 * payload has the expected result type. They set the presenter's status and may show the floating
 * pet with the owner's or the viewer's tip. The query branch then notifies the presenter's click
 * listener, and the receive branch opens the pet dialog.
 */
package com.torrovex.video.chat.presenter.pet;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;
import app.live.ui.LiveRoomCallback;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.request.param.AcquiredPetMessage$Result;
import com.torrovex.video.chat.request.param.ReceivePetMessage$Result;
import com.torrovex.video.chat.request.result.PetDetailResult;
import com.torrovex.video.chat.request.result.PetFullInfoResult;
import com.torrovex.video.chat.request.result.PetTipDownloadWrapper;

/** Observes pet request results for the pet presenter; {@code type} selects which request is handled. */
public final class PetPresenterObserver implements Observer {

    /**
     * 0 selects the query branch, and every other value selects the receive branch.
     */
    public final int type;

    public final PetPresenter presenter;

    public PetPresenterObserver(PetPresenter petPresenter, int i) {
        this.type = i;
        this.presenter = petPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PetPresenter petPresenter2 = this.presenter;
                ParseState messageResultParseState = (ParseState) obj;
                // The getClass() call only makes a null presenter fail with NullPointerException
                // before any field is read.
                petPresenter2.getClass();
                if (messageResultParseState.index == 1) {
                    Object payload = messageResultParseState.payload;
                    if (payload instanceof AcquiredPetMessage$Result) {
                        PetFullInfoResult petData = ((AcquiredPetMessage$Result) payload).acquiredPetInfo;
                        if (petData != null) {
                            int petCoin = petData.coinCount;
                            // status keeps the coin count as is; a count of 0 leaves the pet
                            // hidden, but the listener is still told 0.
                            petPresenter2.status = petCoin;
                            if (petCoin != 0) {
                                petPresenter2.showPet(petData.petInfo.getIcon_small(), petData.petInfo.getPlatform(),
                                        petPresenter2.isOwner ? PetTipDownloadWrapper.getAnchorTip() : PetTipDownloadWrapper.getUserTip());
                            }
                            PetPresenter.OnPetClickListener clickLis = petPresenter2.listener;
                            if (clickLis != null) {
                                clickLis.onTrigger(petPresenter2.status);
                            }
                        }
                    }
                }
                return;
            default:
                PetPresenter petPresenter = this.presenter;
                ParseState messageResultParseState2 = (ParseState) obj;
                petPresenter.getClass();
                if (messageResultParseState2.index == 1) {
                    Object payload2 = messageResultParseState2.payload;
                    if (payload2 instanceof ReceivePetMessage$Result) {
                        PetDetailResult petData2 = ((ReceivePetMessage$Result) payload2).acquiredPetInfo;
                        // Both the detail and its petInfo must be present, otherwise nothing
                        // changes.
                        if (petData2 != null && petData2.petInfo != null) {
                            // status becomes 1 after a pet is received, whatever the coin count.
                            petPresenter.status = 1;
                            petPresenter.showPet(petData2.petInfo.getIcon_small(), petData2.petInfo.getPlatform(),
                                    petPresenter.isOwner ? PetTipDownloadWrapper.getAnchorTip() : PetTipDownloadWrapper.getUserTip());
                            LiveRoomCallback callback2 = petPresenter.fragment;
                            if (callback2 != null) {
                                ((ChatFraBase)callback2).showPetDialogWithDefaults(false);
                            }
                            // Sets the loading flag to true and discards the previous value that
                            // getAndSet returns.
                            petPresenter.loading.getAndSet(true);
                        }
                    }
                }
                return;
        }
    }
}
