/*
 * A Robolectric test of WeekDayLayout: the layout is given three days and then an empty list,
 * after which its rows are tapped. The test checks that each tap reports the tapped day's date to
 * the listener, in order, and moves the selected flag onto that one day in the caller's own list.
 */
package com.cmcm.user.featurecard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeekDayLayoutTest {

    /**
     * weekName is fixed because the test only checks date and selected.
     */
    private static DayTimeInfo day(String date, boolean selected) {
        DayTimeInfo info = new DayTimeInfo();
        info.date = date;
        info.weekName = "Mon";
        info.selected = selected;
        return info;
    }

    /** The feature card's reserve days: a tapped day becomes the one selected day and is told to the listener. */
    @Test
    public void aTappedDayIsTheOnlySelectedOneAndIsTold() {
        WeekDayLayout layout = new WeekDayLayout(RuntimeEnvironment.getApplication());
        final List<String> told = new ArrayList<>();
        layout.setOnTimeChangeListener(new OnTimeChangeListener() {
            @Override public void onDayTimeChanged(DayTimeInfo dayTimeInfo) { told.add(dayTimeInfo.date); }
            @Override public void onPeriodTimeChanged(PeriodTimeInfo periodTimeInfo) { }
        });
        ArrayList<DayTimeInfo> days = new ArrayList<>();
        days.add(day("05-01", true));
        days.add(day("05-02", false));
        days.add(day("05-03", false));
        layout.setData(days);
        // The asserts below show that the empty list leaves the three rows built from the first
        // list, still tied to those same DayTimeInfo objects.
        layout.setData(new ArrayList<>());

        LinearLayout row = layout.findViewById(com.cmcm.live.R.id.scroll_container);
        assertEquals(3, row.getChildCount());
        // Day 0 started out selected, so this tap must clear it as well as select day 2.
        row.getChildAt(2).performClick();
        assertEquals("[05-03]", told.toString());
        assertFalse(days.get(0).selected);
        assertTrue(days.get(2).selected);
        // The second tap checks that selection moves again, away from the day selected by the
        // first tap.
        row.getChildAt(1).performClick();
        assertFalse(days.get(2).selected);
        assertTrue(days.get(1).selected);
        assertEquals("[05-03, 05-02]", told.toString());
    }
}
