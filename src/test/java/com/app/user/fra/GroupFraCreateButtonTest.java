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
        com.ralviria.recordlib.service.util.NetworkMonitor.networkInfo = null;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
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

    /**
     * A family's expansion (the group list's expansion row, GroupFra.onExpansion) asks to confirm it
     * (DialogFactory2.buildFamExpansionConfirmDialog): the question over cancel and ok side by side, each with its word, and
     * a finger's tap on ok closes the question and sends the expansion (GroupFra$7; no network here: its error shows).
     */
    @Test
    public void aFamilysExpansionAsksToConfirmAndTheOkSendsIt() {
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
        com.app.letter.view.BO.MyFamInfo family = new com.app.letter.view.BO.MyFamInfo();
        family.groupDetail = new com.app.letter.view.BO.GroupDetailBo();
        family.groupDetail.capacity = 100;
        family.groupDetail.owner.userId = "g1";
        // the monitor's service name is hidden, so it learns no network under the test: it is handed wifi, as in MomentsListTest
        com.ralviria.recordlib.service.util.NetworkMonitor.networkInfo = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED);

        groups.adapterCallBack.expansion(family);
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView title = ask.findViewById(com.app.live.R.id.txt_title);
        android.widget.TextView cancel = ask.findViewById(com.app.live.R.id.txt_cancel), ok = ask.findViewById(com.app.live.R.id.txt_ok);
        int[] titleAt = new int[2], cancelAt = new int[2], okAt = new int[2];
        title.getLocationInWindow(titleAt);
        cancel.getLocationInWindow(cancelAt);
        ok.getLocationInWindow(okAt);
        String where = "title " + titleAt[1] + "+" + title.getHeight() + " cancel " + cancelAt[0] + "," + cancelAt[1] + " " + cancel.getWidth()
                + " '" + cancel.getText() + "' ok " + okAt[0] + "," + okAt[1] + " " + ok.getWidth() + " '" + ok.getText() + "'";
        org.junit.Assert.assertTrue(where, ask.isShowing() && title.getHeight() > 0 && cancelAt[1] >= titleAt[1] + title.getHeight()
                && okAt[1] == cancelAt[1] && okAt[0] >= cancelAt[0] + cancel.getWidth() && ok.getText().length() > 0
                && cancel.getText().length() > 0 && ok.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, okAt[0] + ok.getWidth() / 2f, okAt[1] + ok.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();

        org.junit.Assert.assertFalse(ask.isShowing());
        // the expansion was sent (LetterHttpMessage 4); with no network here its answer is the network error's toast
        org.junit.Assert.assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast());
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
