package com.cmcm.user.featurecard.listener;

import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;

/**
 * Feature card time change listener.
 */

public interface OnTimeChangeListener {

    /**
     * Callback when date change success.
     * @param dayTimeInfo Day time info.
     */
    void onDayTimeChanged(DayTimeInfo dayTimeInfo);

    /**
     * Callback when time change success.
     * @param periodTimeInfo Period time info.
     */
    void onPeriodTimeChanged(PeriodTimeInfo periodTimeInfo);
}
