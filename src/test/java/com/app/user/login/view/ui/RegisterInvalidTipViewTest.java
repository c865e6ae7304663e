package com.app.user.login.view.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.AttributeSet;

import com.app.BloodEyeApplication;
import com.app.live.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in pages' tip bar takes its text colour (index 1) and text size (index 2) from its layout's attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterInvalidTipViewTest {

    @Test
    public void theTipTakesItsLayoutsTextColourAndSize() {
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication()); // the start's; the tip reads its colours through it
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tipTextColor, "#FFFF0000")
                .addAttribute(R.attr.tipTextSize, "30px")
                .build();
        RegisterInvalidTipView tip = new RegisterInvalidTipView(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(Color.RED, tip.tipTextView.getCurrentTextColor());
        assertEquals(30f, tip.textSize, 0f);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
