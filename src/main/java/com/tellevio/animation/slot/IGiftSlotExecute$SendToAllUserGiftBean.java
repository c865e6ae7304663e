/*
 * Pairs a slot animation holder with the animator listener to notify; getNewItem receives it when
 * it builds a custom full-screen item view.
 */
package com.tellevio.animation.slot;

import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public class IGiftSlotExecute$SendToAllUserGiftBean {

    public SlotAnimationHolder slotInfo;
    public AnimatorListenerAdapter listener;

    public IGiftSlotExecute$SendToAllUserGiftBean(
            @NonNull SlotAnimationHolder slotInfo,
            @NonNull AnimatorListenerAdapter listener) {
        this.slotInfo = slotInfo;
        this.listener = listener;
    }

}
