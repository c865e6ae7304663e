package com.cmcm.user.featurecard.listener;

/**
 * Feature card time choose listener
 */

public interface OnTimeChooseListener {

    /**
     * Callback when time choose.
     */
    void onTimeChoose();
}
