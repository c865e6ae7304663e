package com.app.user.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The group page (GroupFra, as the contact page shows it): its create button floats at the foot and takes only its own taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupFraCreateButtonTest {
    // the group page (GroupFra) sends its recent list to the letter store's worker, whose loads stop at MsgTypeHelper's
    // hidden gender codes and end its thread (a later send to it throws here): the worker's handler is taken away, as in
    // SysMsgActivityTest
    private android.os.Handler worker;

    @org.junit.Before
    public void takeTheWorkerAway() {
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    @After
    public void tearDown() {
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void aTapOnTheListIsNoCreateButtonTap() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupFra groups = GroupFra.newInstance(0, "");
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        groups.groupInfo = new MsgInfo();
        groups.groupInfo.status = 1; // the user's group exists: the button invites to it
        ShadowLooper.idleMainLooper();

        tap(page, groups.viewPager);
        assertNull(shadowOf(page).getNextStartedActivity());
        tap(page, groups.createFamButton);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupInviteActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** No group joined and no family to recommend (GroupFra.onDataUpdated with its loads ended empty): the group list and the kingdom list each show their blank box's word on their centre. */
    @Test
    public void emptyListsShowTheirBlankWord() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupFra groups = GroupFra.newInstance(0, "");
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        ShadowLooper.idleMainLooper();
        groups.groupInfo = new MsgInfo();
        groups.groupInfo.status = 1; // the user may create a group: no hint row
        groups.normalGroups = new java.util.ArrayList();
        groups.friendList = new java.util.ArrayList();
        groups.dataReady = groups.groupInfoLoaded = groups.friendsLoaded = true;
        groups.onDataUpdated();
        ShadowLooper.idleMainLooper();

        for (View list : new View[] {groups.groupListFragment.getView(), groups.kingdomFragment.getView()}) {
            View blank = list.findViewById(com.app.live.R.id.blank_layout);
            View word = ((android.view.ViewGroup) blank).getChildAt(0);
            int[] listAt = new int[2], wordAt = new int[2];
            list.getLocationInWindow(listAt);
            word.getLocationInWindow(wordAt);
            org.junit.Assert.assertTrue("word " + word + " at " + wordAt[0] + "," + wordAt[1] + " list " + list.getWidth() + "x" + list.getHeight(),
                    word instanceof android.widget.TextView && ((android.widget.TextView) word).getText().length() > 0 && word.getWidth() > 0
                            && Math.abs(wordAt[0] + word.getWidth() / 2 - listAt[0] - list.getWidth() / 2) <= 1
                            && Math.abs(wordAt[1] + word.getHeight() / 2 - listAt[1] - list.getHeight() / 2) <= 1);
        }
    }

    private static void tap(FragmentActivity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
