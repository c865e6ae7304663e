/*
 * Tells whether the current local time of day falls in a window given as start and end hour and
 * minute, including windows that cross midnight.
 */
package com.torrovex.push.handler;

import java.util.Calendar;

/**
 * 时间相关工具类
 *
 */
public class PushTimeUtils {
    public static boolean isInTimeRange(int startTimeHour, int startTimeMin, int endTimeHour,
                                int endTimeMin) {
        if (startTimeHour > 23 || startTimeHour < 0 || startTimeMin > 59 || startTimeMin < 0 ||
                endTimeHour > 23 || endTimeHour < 0 || endTimeMin > 59 || endTimeMin < 0) {
            //时间参数不合法
            return false;
        }

        Calendar cal = Calendar.getInstance();
        long result = cal.get(Calendar.HOUR_OF_DAY) * 60l + cal.get(Calendar.MINUTE);
        long startTime = startTimeHour * 60l + startTimeMin;
        long endTime = endTimeHour * 60l + endTimeMin;
        boolean isInTimeRange = false;
        // Times are counted in minutes since midnight. Start 22:00 and end 08:00 give 1320 and
        // 480; at 07:00, 420 lies outside the exclusive span from 480 to 1320, so it counts as in
        // range. Both ends of the window are inclusive in each case.
        if (startTime < endTime) {
            //同一天的开始结束限定时间
            isInTimeRange =
                    startTime <= result && result <= endTime ? true : false;
        } else if (startTime == endTime) {
            isInTimeRange = false;
        } else {
            //当天开始时间可能大于结束时间
            isInTimeRange =
                    endTime < result && result < startTime ? false : true;
        }
        return isInTimeRange;
    }

}
