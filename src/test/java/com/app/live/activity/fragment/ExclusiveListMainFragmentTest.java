package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The private live's exclusive list (ExclusiveListMainFragment, as the host room's entry 205 opens it over the room). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ExclusiveListMainFragmentTest {

    @After
    public void tearDown() {
        ExclusiveListFragment.removedIds.clear();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** Its pages lie on the screen under the tabs, and a finger's tap on the fans tab turns to the fans page. */
    @Test
    public void theFansTabTurnsToTheFansPage() throws Exception {
        ExclusiveListMainFragment list = open();

        ViewPager pages = (ViewPager) list.findViewById(R.id.viewpager_content);
        assertTrue(pages.getHeight() > 0);
        tapAtCentre(list.findViewById(R.id.layout_social));
        assertEquals(2, pages.getCurrentItem());
    }

    /**
     * The fans page's answer (20001) shows each fan as a row in the list across the page: the picture at least 32dp square beside the name, the select
     * mark shown; a finger's tap on a row picks the fan for the invite (ExclusiveListFragment.removedIds) and marks it.
     */
    @Test
    public void theFansShowAsRowsAndATapOnOnePicksItForTheInvite() throws Exception {
        ExclusiveListMainFragment list = open();
        ((ViewPager) list.findViewById(R.id.viewpager_content)).setCurrentItem(2, false); // the fans page (its tab's turn scrolls as frames draw)
        List<AnchorFriend> fans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AnchorFriend fan = new AnchorFriend();
            fan.accountInfo = new AccountInfo();
            fan.accountInfo.userId = "fan" + i;
            fan.accountInfo.nickname = "Fan " + i;
            fans.add(fan);
        }
        ExclusiveListFans page = list.fansFragment;
        page.handler.sendMessage(page.handler.obtainMessage(20001, 1, 0, fans));
        ShadowLooper.idleMainLooper();

        RecyclerView rows = page.recyclerView;
        assertEquals(2, rows.getChildCount());
        assertEquals(page.getView().getHeight(), rows.getHeight()); // the list takes the whole page
        View row = rows.getChildAt(1), picture = row.findViewById(R.id.exclusive_img), name = row.findViewById(R.id.tv_name);
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp);
        int[] pictureAt = new int[2], nameAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        name.getLocationInWindow(nameAt);
        assertTrue("name at " + nameAt[0] + ", picture at " + pictureAt[0], name.getWidth() > 0 && nameAt[0] >= pictureAt[0] + picture.getWidth());
        assertTrue(row.getHeight() <= 100 * dp && row.findViewById(R.id.riv_del).getWidth() >= 16 * dp);

        tapAtCentre(picture);

        assertTrue(ExclusiveListFragment.removedIds.contains("fan1"));
        assertFalse(ExclusiveListFragment.removedIds.contains("fan0"));
    }

    /** The list as the host room's entry opens it, over a plain activity. */
    private static ExclusiveListMainFragment open() throws Exception {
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
        return list;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
