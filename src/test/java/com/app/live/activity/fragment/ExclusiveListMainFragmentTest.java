package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The private live's exclusive list (ExclusiveListMainFragment, as the host room's entry 205 opens it over the room). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ExclusiveListMainFragmentTest {

    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** Its pages lie on the screen under the tabs, and a finger's tap on the fans tab turns to the fans page. */
    @Test
    public void theFansTabTurnsToTheFansPage() throws Exception {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = room.getApplication();
        MMKV.initialize(room);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the tabs' titles come from the app's resources: the app is made, not started, on the test's context
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        ExclusiveListMainFragment list = new ExclusiveListMainFragment();
        list.setArguments(new Bundle());
        list.showDialog(room.getSupportFragmentManager(), ExclusiveListMainFragment.TAG);
        ShadowLooper.idleMainLooper();

        ViewPager pages = (ViewPager) list.findViewById(R.id.viewpager_content);
        assertTrue(pages.getHeight() > 0);
        View tab = list.findViewById(R.id.layout_social);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        float x = at[0] + tab.getWidth() / 2f, y = at[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tab.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getCurrentItem());
    }
}
