/*
 * Routes one of three pet overlay click actions to its PetPresenter, and the constructor's type
 * picks the action: 0 for the pet view itself, 1 for the tips bubble, and any other value for
 * close. Every branch forwards to the presenter's optional OnPetClickListener and then records the
 * click through SensorsDataAutoTrackHelper.
 */
package com.torrovex.video.chat.presenter.pet;

import android.view.View;

import com.app.util.CountDownTimerBase;
import com.torrovex.video.chat.pet.PetView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and every value other than 0 and 1 falls to the close branch.
     */
    public final int type;

    public final PetPresenter presenter;

    public PetClickListener(PetPresenter petPresenter, int i) {
        this.type = i;
        this.presenter = petPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                View targetView = view;
                PetPresenter petPresenter2 = this.presenter;
                petPresenter2.getClass();
                // Only a click on a PetView hides the tips and cancels the timer, but the tracking
                // call below still runs for any view.
                if (targetView instanceof PetView) {
                    if (petPresenter2.dragLayout != null) {
                        petPresenter2.dragLayout.setTipsVisible(false);
                        petPresenter2.dragLayout.setTipsClickEnable(false);
                    }
                    CountDownTimerBase countDownTimer = petPresenter2.countDownTimer;
                    if (countDownTimer != null) {
                        // The timer is cancelled and its field cleared, so a repeat click finds a
                        // null timer and skips this step instead of cancelling again.
                        countDownTimer.cancel();
                        petPresenter2.countDownTimer = null;
                    }

                    petPresenter2.timerExpired = true;
                    PetPresenter.OnPetClickListener listener =  petPresenter2.listener;
                    if (listener != null) {
                        listener.onClick();
                    }
                }
                
                // SensorData埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView);
                return;
            case 1:
                View viewv2 = view;
                PetPresenter petPresenter = this.presenter;
                PetPresenter.OnPetClickListener listener2 = petPresenter.listener;
                if (listener2 != null) {
                    // Passes the petId and tipsCount the presenter holds at the moment of the
                    // click.
                    listener2.onTipsClick(petPresenter.petId, petPresenter.tipsCount);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(viewv2);
                return;
            default:
                View viewThree = view;
                PetPresenter presenter = this.presenter;
                PetPresenter.OnPetClickListener clickListener13= presenter.listener;
                if (clickListener13 != null) {
                    clickListener13.onClose();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(viewThree);
                return;
        }
    }
}
