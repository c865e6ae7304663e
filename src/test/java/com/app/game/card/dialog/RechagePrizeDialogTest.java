/*
 * Shows a RechagePrizeDialog on a plain FragmentActivity with a ChargePrizeMsgContent and checks
 * that a tap at the centre of its ok button closes it. The test first sets the application
 * statics, builds the common info and sets up the dialog manager, then dispatches a down/up pair
 * to the button's root view. tearDown clears the manager's initialisation, the watcher and the
 * application statics, including AppGlobals.application, which this test sets.
 */
package com.app.game.card.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A recharge prize letter on the home screen's me tab (VideoListActivity.onReceive) shows the prize (RechagePrizeDialog). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RechagePrizeDialogTest {

    /** The prize's ok takes a finger's tap and closes it. */
    @Test
    public void thePrizeClosesAtItsOk() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Unlike CommonChestResultDialogTest, this test keeps the new CalvatraCommonInfoImpl in
        // AppGlobals.commonInfo.
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // setup() brings the page to resumed, so the dialog has a live window token.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechagePrizeDialog prizeDialog = new RechagePrizeDialog(home);
        // Only the prize content is set before show; its arguments are used as given.
        prizeDialog.prize = new ChargePrizeMsgContent(300, 1, "g1", "rose", "");
        prizeDialog.show();
        // Runs the posted show work before checking that the dialog is up.
        ShadowLooper.idleMainLooper();
        assertTrue(prizeDialog.isShowing());

        // The button is looked up through the dialog's own findView, so its root view is the
        // dialog's window, not the page's.
        View ok = prizeDialog.findView(R.id.recharge_btn_ok);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // The tap point is the button's centre: at (100, 900), 300 by 90 it is (250, 945).
        float x = at[0] + ok.getWidth() / 2f, y = at[1] + ok.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view so they pass through the dialog's normal hit testing to
        // the button. The up comes 50 ms after the down, which makes a short tap.
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click's posted work so the dismiss has taken effect before isShowing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(prizeDialog.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
