/*
 * Observer that writes each new drawable into the crownIcon field of the mediator's current
 * ObsRankIcons, then sets that same object again so the mediator's observers are notified.
 */
package com.torrovex.video.chat.presenter.obsrank.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankIcons;

class ObsRankDialogViewModel$1 implements Observer<Drawable> {
    final ObsRankDialogViewModel this$0;
    final MediatorLiveData val$mediatorLiveData;

    public ObsRankDialogViewModel$1(ObsRankDialogViewModel viewModel, MediatorLiveData mediatorLiveData) {
        this.this$0 = viewModel;
        this.val$mediatorLiveData = mediatorLiveData;
    }

    @Override
    public void onChanged(@Nullable Drawable drawable) {
        ObsRankIcons icons = (ObsRankIcons)this.val$mediatorLiveData.getValue();
        if (icons != null) {
            icons.crownIcon = drawable;
        }

        // Runs even when the value is null, so observers still receive a null update; setValue
        // must be called on the main thread.
        this.val$mediatorLiveData.setValue(icons);
    }
}
