/*
 * Drives one countdown display for a decoration model and reports each tick back to a listener.
 * bindDecorateModel fills the name, description and equipped flag. It then either shows a
 * permanent label or replaces any running CountDownTimeFormatter with a new one. That timer's
 * ticks update countDownText, write the remaining seconds back into the model and notify the
 * caller's OnTimeTickListener. onCleared detaches and cancels whatever timer is left, so no tick
 * fires after the ViewModel is gone.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.common.resource.ResourceManager;
import com.app.legion.LegionDecorateWearDialog$OnTimeTickListener;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.boost.util.DurationFormatter;
import com.app.live.uicommon.R$string;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

public class LegionDecorateViewModel extends LegionBaseViewModel {
    public CountDownTimeFormatter countDownTimer;
    public final ObservableField name = new ObservableField<>();
    public final ObservableField countDownText = new ObservableField<>();
    public final ObservableField description = new ObservableField<>();
    public final ObservableBoolean isEquipped = new ObservableBoolean();

    public final void bindDecorateModel(final LegionDecorateModel legionDecorateModel, final LegionDecorateWearDialog$OnTimeTickListener timeTickListener) {
        this.name.set(legionDecorateModel.badge);
        this.description.set(legionDecorateModel.color);
        // expireTime is unboxed here, so it must not be null; -1 selects the permanent label and
        // starts no timer.
        if (legionDecorateModel.expireTime.longValue() == -1)
            this.countDownText.set(ResourceManager.getInstance().getString(R$string.bag_countdown_permanent));
        else {
            CountDownTimeFormatter countDownTimeFormatter = this.countDownTimer;
            // The listener is detached before cancel so that a timer from an earlier bind cannot
            // write into countDownText or notify the old listener.
            if (countDownTimeFormatter != null && countDownTimeFormatter != null) {
                countDownTimeFormatter.setCountDownListener(null);
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            // badgeType is read as whole seconds: 90 gives a 90,000 ms countdown.
            CountDownTimeFormatter countDownTimeFormatter2 = new CountDownTimeFormatter(legionDecorateModel.badgeType * 1000L);
            this.countDownTimer = countDownTimeFormatter2;
            countDownTimeFormatter2.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                @Override
                public void onFinish() {
                    LegionDecorateViewModel.this.countDownText.set(ResourceManager.getInstance().getString(R$string.bag_countdown_valid));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    LegionDecorateViewModel.this.countDownText.set(DurationFormatter.formatDuration(millisUntilFinished / 1000));
                    LegionDecorateModel legionDecorateModel2 = legionDecorateModel;
                    // The remaining seconds are written back into the model, so binding the same
                    // model again restarts from what is left. At 45,000 ms remaining, badgeType
                    // becomes 45.
                    legionDecorateModel2.badgeType = (int) (millisUntilFinished / 1000);
                    timeTickListener.onTimeTick(legionDecorateModel2, millisUntilFinished);
                }
            });
            this.countDownTimer.start();
        }
        // Only a height of exactly 2 counts as equipped.
        this.isEquipped.set(legionDecorateModel.height == 2);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        CountDownTimeFormatter countDownTimeFormatter = this.countDownTimer;
        if (countDownTimeFormatter != null) {
            countDownTimeFormatter.setCountDownListener(null);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
