/*
 * Holds check-in enums, push texts and a weekday conversion. pushContents is filled from string
 * resources when the class initializes. The first read of it or call to convertToChinaWeekday
 * therefore needs ResourceHelper ready, while the nested enums don't trigger this.
 */
package com.app.user.checkin.presenter.utils;

import logging.Logger;

import resources.ResourceHelper;

import com.cmcm.live.R;


import java.util.Calendar;


public class CheckInUtil {

    public enum CheckInStatus {
        SUCCESS, FAILURE;
    }

    /** The scene an ad is asked for; its ordinal goes into the ad request (CheckInHelper.buildRequestJson). */
    public enum AdScene {
        SIGN_IN
    }

    /**
     * Six texts in the listed resource order, resolved once when the class loads.
     */
    public static final String[] pushContents = {
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_1),
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_2),
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_3),
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_4),
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_5),
            ResourceHelper.getInstance().getString(R.string.check_in_push_content_7)
    };

    /**
     * Maps Calendar's Sunday-first 1..7 to Monday-first 1..7: Sunday 1 becomes 0 and then 7,
     * Monday 2 becomes 1, Saturday 7 becomes 6. The Calendar instance is only logged, and its
     * first day of week has no effect on the result.
     */
    public static int convertToChinaWeekday(int day) {
        Calendar calendar = Calendar.getInstance();
        Logger.e("CheckInCmsConfig", "day of week：" + day);
        Logger.e("CheckInCmsConfig", "firstDayOfWeek：" + calendar.getFirstDayOfWeek());
        day = day - 1;
        if (day == 0)
            day = 7;
        Logger.e("CheckInCmsConfig", "计算后的：" + day);
        return day;
    }
}
