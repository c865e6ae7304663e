/*
 * Shows the team PK quit confirm through the LMDialog component, taps its confirm button, and
 * expects the confirm listener to run exactly once. Setup goes in this order: application globals,
 * MMKV and the application's base context, then the activity watcher reset and
 * LMDialogManager.init, and only then the FragmentActivity and the dialog. The Showable gives no
 * direct view, so the test finds the dialog's window as the last root in WindowManagerGlobal's
 * list. tearDown marks the manager uninitialised, resets the watcher and clears the same globals,
 * so the next test can call init again.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.Showable;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The team PK quit confirm (DialogFactory.createTeamPkQuitDialog): a tap on its confirm button quits. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TeamPkQuitDialogTest {

    @Test
    public void aTapOnConfirmQuits() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] quits = new int[1];
        // The confirm listener counts its calls in a one-slot array; the second listener, an empty
        // lambda, is not checked.
        Showable dialog = DialogFactory.createTeamPkQuitDialog(page, v -> quits[0]++, d -> { });
        dialog.show();
        ShadowLooper.idleMainLooper();

        // the newest window is the dialog's
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        // mViews is a private field listing the root view of each added window, so it is read by
        // reflection through the getInstance singleton.
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View window = (View) windows.get(windows.size() - 1);
        View confirm = window.findViewById(R.id.txt_ok);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        float x = at[0] + confirm.getWidth() / 2f, y = at[1] + confirm.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // Exactly 1: a missed tap leaves 0, and a doubled delivery would give 2.
        assertEquals(1, quits[0]);
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
