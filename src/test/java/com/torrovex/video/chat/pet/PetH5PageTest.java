/*
 * Opens the pet dialog's H5 page through PetDialogFragment.openH5Page in a BaseActivity and closes
 * it the way a user would, with a touch at the close icon's centre. The test first wires up the
 * global state that path reads: the app, MMKV, common info, the dialog manager and the SDK
 * listener. The order of these setup lines matters. tearDown puts back the listener, the dialog
 * manager and BloodEyeApplication's statics.
 */
package com.torrovex.video.chat.pet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PetH5PageTest {
    /**
     * Read when the test instance is made, before the test swaps the listener, so tearDown can put
     * back whatever was there.
     */
    private final LiveSdkListener navigatorBefore = LiveSdkManager.getInstance().listener;

    /** A page that the pet page asks for opens in H5Dialog, whose close icon a finger's tap closes. */
    @Test
    public void thePetsH5PageClosesAtItsCloseIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        // Reset before LMDialogManager.init so the dialog framework watches this test's activity
        // and not one left by an earlier test.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        PetDialogFragment pet = PetDialogFragment.newInstance("h1", "host", "p1", false);
        pet.context = activity; // as its createDialog keeps it

        pet.openH5Page("pet_h5", "http://localhost/page");
        ShadowLooper.idleMainLooper();

        View close = null;
        // The H5 page has its own window. Every window the sandbox's window manager holds is
        // searched for the one with the web view container, and the close button is taken from
        // that window.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.webViewContainer) != null) {
                close = window.findViewById(R.id.close_btn);
            }
        }
        assertTrue(close != null && close.isAttachedToWindow());
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The icon's centre in window coordinates, so events dispatched to the root view hit-test
        // down to it like a real finger.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, which the view reads as a click.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // A detached icon shows its dialog window has been removed.
        assertFalse(close.isAttachedToWindow());
    }

    @After
    public void tearDown() throws Exception {
        LiveSdkManager.getInstance().listener = navigatorBefore;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
