/*
 * One Robolectric test that opens the gift history dialog with show12 over a plain activity,
 * checks that its list container was laid out with some height, then closes it with real touch
 * events on the close icon. The application, MMKV, BloodEyeApplication and HttpClient globals are
 * set before the dialog is built; tearDown clears them and the dialog's static showing flag.
 */
package com.torrovex.video.chat.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host room's gift history (GiftHistoryDialog, shown as the room's entry 64 shows it: show12 over the room). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GiftHistoryDialogTest {

    @After
    public void tearDown() {
        // A static flag that would otherwise carry over into the next test.
        GiftHistoryDialog.isShowing = false;
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The history list lies on the screen under the close icon, which takes a finger's tap and closes the dialog. */
    @Test
    public void theHistoryIsOnTheScreenAndTheCloseIconClosesIt() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = AppContext.application = room.getApplication();
        MMKV.initialize(room);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // tearDown sets HttpClient.instance back to null after the test.
        HttpClient.instance.networkForbidden = true;
        GiftHistoryDialog history = new GiftHistoryDialog();
        history.targetId = "v1";
        history.show12(room.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        // A height above zero shows the container was measured and laid out, not merely inflated.
        assertTrue(history.findViewById(R.id.gift_history_container).getHeight() > 0);

        View close = history.findViewById(R.id.btn_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The centre in window coordinates: location plus half the width and height.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched at the root view because the coordinates are window coordinates, which match
        // the root's own coordinate system.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click the view posts on ACTION_UP, and the dismissal it triggers, run before
        // the check.
        ShadowLooper.idleMainLooper();
        assertFalse(history.isShowing());
    }
}
