/*
 * Checks that the level head frame takes its size from the headwidth attribute and sizes its level
 * badge at 0.4 of that, as it is built from attributes.
 */
package com.app.letter.view.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import app.AppGlobals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level head frame takes its size from its headwidth attribute, and its badge is 0.4 of it. */
@RunWith(RobolectricTestRunner.class)
public class HeadBorderViewTest {

    @Test
    public void theHeadSizeIsTheHeadwidthAttribute() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute is given in pixels, so no density scaling changes the number.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(com.app.live.R.attr.headwidth, "80px").build();

        HeadBorderView head = new HeadBorderView(page, attrs);

        assertEquals(80, head.headSize);
        // 0.4 × 80 px gives the badge's 32 px width.
        assertEquals(32, head.levelBadgeView.getLayoutParams().width);
    }
}
