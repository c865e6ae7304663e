/*
 * Opens the footprints page the way the my-page entry does: it clicks that entry's listener and
 * builds the activity from the intent it starts. It then delivers a one-visitor answer to the
 * page's handler and drives edit mode with real touch events. setUp fills the static globals,
 * fixes the status bar height and swaps in a signed-in account with id "me". tearDown destroys the
 * page and restores the account and the height.
 */
package com.app.user.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.AppGlobals;
import chat.model.ChatButton;
import chat.model.ChatItem;
import com.app.BloodEyeApplication;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The footprints page as the my-page's footprints entry opens it: its visitors' answer fills the list, and edit mode selects them all. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyFootprintsActivityTest {
    // The account that was current before setUp, put back in tearDown.
    private AccountInfo account;
    private ActivityController<MyFootprintsActivity> controller;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = app.AppContext.application = AppGlobals.application; // the rows' date formats read it
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Built and dropped, because only what its constructor does is wanted.
        new CalvatraCommonInfoImpl();
        // Fixed so the page's layout reads the same height on every run; tearDown sets it back to
        // 0.
        ImmersionStatusUtils.statusBarHeight = 24;
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() {
        // The controller stays null when the test stops before the page is built, in which case
        // destroy is skipped.
        if (controller != null) {
            controller.destroy();
        }
        ImmersionStatusUtils.statusBarHeight = 0;
        app.AppContext.context = app.AppContext.application = null;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theVisitorsAnswerFillsTheListAndEditModeSelectsThemAll() {
        // Created but not resumed, because it only has to host the helper and record the started
        // intent.
        Activity me = Robolectric.buildActivity(Activity.class).create().get();
        for (Object item : new MyPageClassifyHelper(me, 3).items) {
            if (((ChatButton) item).offsetX == 3004) { // the footprints entry
                ((ChatButton) item).clickListener.onClick(null);
            }
        }
        // If no entry matched, nothing was started and this intent is null.
        Intent opened = shadowOf(me).getNextStartedActivity();
        controller = Robolectric.buildActivity(MyFootprintsActivity.class, opened).setup();
        MyFootprintsActivity page = controller.get();

        ChatItem visitor = new ChatItem();
        visitor.key = "v1";
        visitor.title = "Bo";
        // The visit time is given in seconds since the epoch, taken at the moment the test runs.
        visitor.duration = System.currentTimeMillis() / 1000L;
        ArrayList<ChatItem> answer = new ArrayList<>();
        answer.add(visitor);
        Message message = page.messageHandler.obtainMessage(546, 1, 1, answer); // the history request's answer
        page.messageHandler.sendMessage(message);
        ShadowLooper.idleMainLooper();

        ListView list = page.listView.getRefreshableView();
        // The child index skips the list's header views and allows for scrolling. For example,
        // with one header and the list at position 0, child 1 is the visitor's row.
        TextView name = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition()).findViewById(R.id.footprints_name);
        assertEquals("Bo", name.getText().toString());
        assertTrue(name.getHeight() > 0);
        assertFalse(page.bottomSelectView.isShown()); // the select-all bar waits for edit mode
        assertTrue(page.editButton.getWidth() > 0);
        // Edit mode shows the select-all bar; a tap on that bar then selects every visitor, which
        // enables delete and relabels it clear-all.
        tap(page, page.editButton);
        assertTrue(page.bottomSelectView.isShown());
        tap(page, page.bottomSelectView);
        assertTrue(page.deleteButton.isEnabled());
        assertEquals(page.getString(R.string.clear_all), page.deleteButton.getText().toString());
    }

    // Taps at the view's centre in window coordinates through the decor view, then idles so the
    // click posted on the up runs before the next assertion.
    private static void tap(Activity page, View view) {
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
