/*
 * Builds the moment publish page as the app's start would (application globals, MMKV, image
 * pipeline, dialog manager) with the album permissions granted, then taps the bottom tool bar's @
 * through the window and checks that the contacts page was started. The tap goes in at the root
 * view, so the view under that point receives it; if the album sheet covered the @, the sheet
 * would catch the tap and no activity would start. Globals read when the test instance is made are
 * put back in tearDown.
 */
package com.app.dynamic.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.view.activity.MsgContactActivity;
import com.app.live.R;
import com.app.live.utils.FrescoHelper;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.PermissionUtil;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The moment publish page's album sheet (DynamicPublishActivity.setPublishState): down, it peeks under the bottom tool bar,
 * which the page raises by album_half_screen_height. Hidden colours parse through ShadowHiddenColor (the mention colour).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class DynamicPublishAlbumSheetTest {
    // JUnit makes a new instance for each test method, so these hold the globals as they were
    // before this test overwrote them.
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    // Stays null if the test fails before building the page, which is why tearDown checks it.
    private ActivityController<DynamicPublishActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        // The initialized flag and the activity watcher are reset here, so a later test's
        // LMDialogManager.init and page start from the same state as this one.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        // Cleared so that a later test's new BloodEyeApplication finds none of this test's
        // application statics left.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The moment publish page opens with its album sheet down (the pictures may be read): the sheet peeks as high as the
     * bottom tool bar is raised (album_half_screen_height), so a finger's tap on the tool bar's @ opens the contacts.
     */
    @Test
    public void theCollapsedAlbumSheetLeavesTheToolBarsAtToAFingersTap() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        FrescoHelper.initFresco();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        // Granted before the page is built, so the sheet state read right after setup is the one
        // the page takes when the pictures can be read.
        shadowOf(application).grantPermissions(PermissionUtil.getRequiredPermissions());
        controller = Robolectric.buildActivity(DynamicPublishActivity.class).setup();
        DynamicPublishActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // In the page's other tests, 1 is the album opened and 2 the state after sending; 0 is the
        // sheet lying down.
        assertEquals(0, page.sheetState);

        View at = page.findViewById(R.id.view_at);
        int[] xy = new int[2];
        at.getLocationInWindow(xy);
        // The middle of the @ in window coordinates; for example, a view at x 100 that is 40 wide
        // is tapped at x 120.
        float x = xy[0] + at.getWidth() / 2f, y = xy[1] + at.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The debouncer's last time is cleared so that a tap from an earlier test, close in time,
        // is not read as a double tap.
        app.util.ClickDebouncer.lastClickTime = 0;
        at.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which the view takes as a short
        // press, that is, a click.
        at.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click after the up by posting it, so the main looper must be drained
        // before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // This is null when nothing was started; the check turns that into a plain assertion
        // failure instead of a NullPointerException.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MsgContactActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
