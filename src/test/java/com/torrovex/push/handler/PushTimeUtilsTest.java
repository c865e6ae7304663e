package com.torrovex.push.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class PushTimeUtilsTest {

    private static boolean inRange(int startMinute, int endMinute) {
        int start = (startMinute + 1440) % 1440;
        int end = (endMinute + 1440) % 1440;
        return PushTimeUtils.isInTimeRange(start / 60, start % 60, end / 60, end % 60);
    }

    /**
     * The quiet hours of pushes (PushNotificationHandler shows nothing inside them): bounds are inclusive, a start
     * after the end runs across midnight, an equal start and end or an hour or minute out of range is no period.
     */
    @Test
    public void quietHoursHoldNowOnlyWhenTheyCoverIt() {
        Calendar cal = Calendar.getInstance();
        int now = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);

        assertTrue(inRange(now - 1, now + 1));
        assertTrue(inRange(now - 10, now - 20));
        assertFalse(inRange(now + 1, now - 1));
        assertFalse(inRange(now + 10, now + 20));
        assertFalse(inRange(now, now));
        assertFalse(PushTimeUtils.isInTimeRange(0, 0, 24, 0));
        assertFalse(PushTimeUtils.isInTimeRange(0, -1, 23, 59));
    }
}
