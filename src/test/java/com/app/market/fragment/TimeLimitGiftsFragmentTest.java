package com.app.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.market.model.TimeLimitGiftsInfoMessage$Result;
import com.app.market.view.TimeCountDownView;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The time-limited gifts page of the activity center (TimeLimitGiftsFragment, a template 3 activity's tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TimeLimitGiftsFragmentTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /**
     * The page's banner request answered with an offer that ends in 1 day, 2 hours, 3 minutes and 4 seconds
     * (TimeLimitBannerCallback): its count-down starts and shows the days, hours, minutes and seconds left in one line.
     */
    @Test
    public void theOffersCountDownShowsTheTimeLeftInOneLine() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeLimitGiftsFragment page = new TimeLimitGiftsFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TimeLimitGiftsInfoMessage$Result offer = new TimeLimitGiftsInfoMessage$Result();
        offer.showExpire = true;
        offer.expiration = ((24 + 2) * 60 + 3) * 60 + 4;
        new TimeLimitBannerCallback(page).onSuccess(offer);
        ShadowLooper.idleMainLooper();

        TimeCountDownView timer = page.countDownView;
        // the count-down measured by itself: the page's own layout (fragment_time_limit_gifts) places it
        timer.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        timer.layout(0, 0, timer.getMeasuredWidth(), timer.getMeasuredHeight());
        TextView[] parts = {timer.dayView, timer.hourView, timer.minuteView, timer.secondView};
        StringBuilder seen = new StringBuilder();
        for (TextView part : parts) {
            seen.append(part.getText()).append('@').append(part.getLeft()).append(',').append(part.getTop()).append(' ');
        }
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals("1 2 3", timer.dayView.getText() + " " + timer.hourView.getText() + " " + timer.minuteView.getText());
        for (int i = 1; i < parts.length; i++) {
            assertTrue(seen.toString(), parts[i].getLeft() >= parts[i - 1].getRight() && parts[i].getTop() == parts[0].getTop()
                    && parts[i].getWidth() > 0);
        }
    }
}
