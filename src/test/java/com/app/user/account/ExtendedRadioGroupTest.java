/*
 * Robolectric test that builds an ExtendedRadioGroup in code, with each radio button wrapped in
 * its own LinearLayout row. It checks the buttons one after the other and confirms that the group
 * keeps only the last one checked and reports each change to its listener.
 */
package com.app.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendedRadioGroupTest {

    /** Radio buttons set inside the group's rows act as one group: checking one unchecks the other and is told once. */
    @Test
    public void oneButtonOfTheRowsIsChecked() {
        Context context = RuntimeEnvironment.getApplication();
        // The attribute set is null because the group is built in code, not inflated.
        ExtendedRadioGroup group = new ExtendedRadioGroup(context, null);
        final ArrayList<Integer> told = new ArrayList<>();
        group.setOnCheckedChangeListener(new ExtendedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ExtendedRadioGroup g, int checkedId) {
                told.add(checkedId);
            }
        });
        RadioButton monthly = new RadioButton(context);
        // Fixed ids are set so that getCheckedRadioButtonId and the listener's reports can be
        // compared with 11 and 12.
        monthly.setId(11);
        RadioButton yearly = new RadioButton(context);
        yearly.setId(12);
        LinearLayout firstRow = new LinearLayout(context);
        firstRow.addView(monthly);
        LinearLayout secondRow = new LinearLayout(context);
        secondRow.addView(yearly);
        // The buttons are children of the rows, not of the group, so the group has to find them
        // one level down.
        group.addView(firstRow);
        group.addView(secondRow);

        monthly.setChecked(true);
        // Checking yearly after monthly must uncheck monthly. Two reports, 11 then 12, show that
        // unchecking monthly does not add a report of its own.
        yearly.setChecked(true);
        assertFalse(monthly.isChecked());
        assertTrue(yearly.isChecked());
        assertEquals(12, group.getCheckedRadioButtonId());
        assertEquals(2, told.size());
        assertEquals(11, (int) told.get(0));
        assertEquals(12, (int) told.get(1));
    }
}
