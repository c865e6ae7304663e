/*
 * Checks how DataAdjustList reports changes to a registered DataAdjustImpl through its mode,
 * ADD_LAST or RESET.
 */
package com.app.homepage.presenter.adjust;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DataAdjustListTest {

    /** Pages appended after an adjustment keep the feed appending; any other change makes it start over. */
    @Test
    public void appendedPagesAddLastOtherChangesReset() {
        DataAdjustList<String> feed = new DataAdjustList<>();
        DataAdjustImpl adjust = new DataAdjustImpl();
        feed.addDataAdjust(adjust);

        feed.add("a");
        // The first add reports RESET; only after adjustComplete can later appends report
        // ADD_LAST.
        assertEquals(DataAdjust.Mode.RESET, adjust.getMode());
        adjust.adjustComplete();
        feed.addAll(Arrays.asList("b", "c"));
        assertEquals(DataAdjust.Mode.ADD_LAST, adjust.getMode());
        feed.add("d");
        assertEquals(DataAdjust.Mode.ADD_LAST, adjust.getMode());

        feed.add(0, "top");
        assertEquals(DataAdjust.Mode.RESET, adjust.getMode());
        feed.add("e");
        // Once reset, a later append does not lower the mode back to ADD_LAST; only adjustComplete
        // clears it.
        assertEquals(DataAdjust.Mode.RESET, adjust.getMode());

        adjust.adjustComplete();
        feed.remove("e");
        assertEquals(DataAdjust.Mode.RESET, adjust.getMode());
    }
}
