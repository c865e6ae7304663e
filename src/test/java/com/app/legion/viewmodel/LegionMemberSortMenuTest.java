package com.app.legion.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The family member list's sort menu (showSortMenu): a tap on "weekly, high to low" sorts by it (sortType 4). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class LegionMemberSortMenuTest {

    @Test
    public void aTapOnWeeklyHighToLowSortsByIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LegionMembersViewModel members = new LegionMembersViewModel();
        members.legionId = "g1";

        members.showSortMenu(page);
        ShadowLooper.idleMainLooper();
        Dialog menu = members.sortMenuDialog;
        View row = menu.findViewById(R.id.tv_weekly_htl);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = menu.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(4, members.sortType);
        assertFalse(menu.isShowing());
    }

    @After
    public void tearDown() {
        SentRequests.sent.clear();
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
