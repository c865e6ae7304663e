/*
 * Drives the avatar page end to end under Robolectric: app-wide singletons are set first, the page
 * is launched from a plain host activity through AvatarActivity.start, the laid-out sizes of the
 * scene container, close and go live views are compared with the content root, and a real down/up
 * tap on the close must leave the page finishing. The statics set here (AppGlobals,
 * BloodEyeApplication fields, LMDialogManager, the activity watcher) are shared with other tests
 * and cleared again in tearDown.
 */
package com.app.live.activity.avatar;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The avatar scene's page (AvatarActivity, as a user card's avatar entry starts it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AvatarActivityTest {
    /** The scene's frame fills the page under the close at its top start and the go live icon at its top end; a finger's tap on the close leaves the page once the scene has had its time to quit. */
    @Test
    public void theSceneFillsThePageAndAFingersTapOnTheCloseLeavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        // Called both here and in tearDown, so the test starts and ends with the watcher in the
        // state resetActivityWatcher leaves it.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build()); // the loading dialog the close shows
        // The host activity only launches the page; setup() brings it to resumed so
        // AvatarActivity.start has a live context.
        FragmentActivity card = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AvatarActivity.start(card, "a1", "b2");
        // The intent that start recorded on the host's shadow is replayed into the real page, so
        // the page receives the extras built from "a1" and "b2"; visible() attaches the window so
        // the views get real sizes.
        AvatarActivity page = Robolectric.buildActivity(AvatarActivity.class, shadowOf(card).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        View root = page.unityContainer.getRootView().findViewById(android.R.id.content);
        View close = page.findViewById(R.id.unity_close_icon);
        View live = page.findViewById(R.id.go_live_icon);
        // Converts dp bounds to pixels: at density 2.0 the 32 dp minimum becomes 64 px.
        float dp = page.getResources().getDisplayMetrics().density;
        // Used as every assertion's message, so a failure reports all the measured bounds at once.
        String seen = "scene " + page.unityContainer.getWidth() + "x" + page.unityContainer.getHeight() + " of " + root.getWidth() + "x"
                + root.getHeight() + " close " + close.getLeft() + "," + close.getTop() + " " + close.getWidth() + "x" + close.getHeight()
                + " live " + live.getLeft() + "," + live.getTop() + " " + live.getWidth() + "x" + live.getHeight();
        assertTrue(seen, page.unityContainer.getWidth() == root.getWidth() && page.unityContainer.getHeight() == root.getHeight());
        // With a 480x800 root, the close must be 64 to 119 px wide at density 2.0, end above y 200
        // and end left of x 240, which places it at the top start.
        assertTrue(seen, close.getWidth() >= 32 * dp && close.getWidth() < root.getWidth() / 4 && close.getBottom() < root.getHeight() / 4
                && close.getRight() < root.getWidth() / 2 && close.getBackground() != null);
        assertTrue(seen, live.getWidth() >= 32 * dp && live.getLeft() > root.getWidth() / 2 && live.getBottom() < root.getHeight() / 4
                && live.getBackground() != null);
        tapAtCentre(close);
        // Advances the main looper clock by 3 s so work delayed within that span runs before
        // isFinishing is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
    }

    // Sends the touch through the root view, so ordinary hit testing picks the target just as a
    // finger would.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at (16,40) in the window sized 96x96 is tapped at (64,88).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up shares the down's time and comes 50 ms later, well under the long-press timeout,
        // so it counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the up posts to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the flag that init set in the test.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
