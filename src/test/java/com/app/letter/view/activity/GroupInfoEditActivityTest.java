/*
 * Drives GroupInfoEditActivity under Robolectric by calling GroupInfoEditActivity.start from a
 * bare activity, then building the page from the intent that start recorded. Each test first fills
 * the app statics: the application, MMKV, the dialog manager, and an HttpClient with its network
 * forbidden. It then posts a group detail on the page's uiHandler and idles the main looper before
 * asserting. Input goes through tap, which sends real touch events to the window, so a view that
 * is hidden, covered or laid out off screen fails the test instead of being clicked. tearDown
 * nulls the statics the setup fills, so a later test in the same process does not inherit this
 * one's client, context or dialog manager.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The group edit page (GroupInfoEditActivity, as GroupInfoEditActivity.start opens it from the group chat and the group's info page). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupInfoEditActivityTest {

    @After
    public void tearDown() throws Exception {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Taps the middle of view as a finger would. getLocationInWindow gives the top-left corner in
    // window coordinates, and half the width and height are added, so a 200x60 view at (40, 300)
    // is touched at (140, 330). DOWN and UP go to the decor view 50 ms apart, so normal
    // hit-testing decides which view receives them.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted to the main looper on the UP event, so idling here lets its effects
        // show before the caller's next assertion.
        ShadowLooper.idleMainLooper();
    }

    /** The group's answer fills the name; a changed name lets a finger's tap on save send it (refused here), and the back icon leaves. */
    @Test
    public void aChangedNameIsSavedAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppGlobals.application; // its toasts' context
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its loading dialog
        HttpClient.instance = new HttpClient();
        // With the network forbidden the save request fails, which is why the toast asserted below
        // carries message_for_network_error.
        HttpClient.instance.networkForbidden = true;
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoEditActivity.start(chat, 203, "g1");
        // Under Robolectric, start only records the intent on the launching activity; the page is
        // built from that intent, so it gets exactly the extras start wrote.
        Intent opened = Shadows.shadowOf(chat).getNextStartedActivity();
        GroupInfoEditActivity page = Robolectric.buildActivity(GroupInfoEditActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        GroupDetailBo detail = new GroupDetailBo();
        detail.groupName = "Kingdom";
        detail.desc = "ours";
        // Sending through the page's uiHandler and then idling runs the page's own handling of the
        // detail on the main thread before the name is read.
        page.uiHandler.obtainMessage(2, 1, 0, detail).sendToTarget();
        ShadowLooper.idleMainLooper();
        assertEquals("Kingdom", page.nameEdit.getText().toString());

        page.nameEdit.setText("New Kingdom");
        tap(page, page.saveButton);
        // The page writes the edited name into the same GroupDetailBo it was handed, so this
        // object shows the new name even though the request was refused.
        assertEquals("New Kingdom", detail.groupName);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_for_network_error), ShadowToast.getTextOfLatestToast());
        tap(page, page.backButton);
        assertTrue(page.isFinishing());
    }

    /** A group without a description: its input stands across the page, its middle on the screen, and a finger's tap on it takes the focus. */
    @Test
    public void anEmptyDescriptionsInputTakesATap() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoEditActivity.start(chat, 203, "g1");
        GroupInfoEditActivity page = Robolectric.buildActivity(GroupInfoEditActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        GroupDetailBo detail = new GroupDetailBo();
        detail.groupName = "Kingdom";
        // The empty description is the case under test: the input must stay wide and reachable
        // with no text in it.
        detail.desc = "";
        page.uiHandler.obtainMessage(2, 1, 0, detail).sendToTarget();
        ShadowLooper.idleMainLooper();

        View window = page.getWindow().getDecorView();
        int[] at = new int[2];
        page.descEdit.getLocationInWindow(at);
        // The input must be at least half the window's width (integer half, so 240 for a 480-wide
        // window), and its vertical middle must lie above the window's bottom, so the tap below
        // lands on it.
        assertTrue("description " + page.descEdit.getWidth() + "x" + page.descEdit.getHeight() + " at " + at[1] + " in " + window.getWidth() + "x" + window.getHeight(),
                page.descEdit.getWidth() >= window.getWidth() / 2 && at[1] + page.descEdit.getHeight() / 2 < window.getHeight());
        tap(page, page.descEdit);
        // Focus moving to descEdit shows the touch reached the input and not a view lying over it.
        assertTrue(page.descEdit.hasFocus());
    }
}
