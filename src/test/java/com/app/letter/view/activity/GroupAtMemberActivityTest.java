/*
 * Opens the @ member picker the way the group chat does: the common-info implementation's
 * startGroupAtMemberAct runs on a plain activity, and the picker is built from the intent that
 * call started. It then checks that the search field has a height and that a tap on the at_back
 * view finishes the page. Setup gives the application, MMKV and base context first, then a client
 * with networkForbidden on, a watcher reset and the dialog manager. tearDown undoes the client,
 * the dialog manager flag and the application statics.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.ShadowMMKV;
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
import org.robolectric.shadows.ShadowLooper;

/** The group chat's @ member picker (the common info's startGroupAtMemberAct, as the group chat's @ input opens it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GroupAtMemberActivityTest {

    @After
    public void tearDown() {
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The search field lies on the screen, and a finger's tap on the back icon leaves the picker. */
    @Test
    public void theSearchFieldIsOnTheScreenAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // the picker shows the dialog manager's loading dialog while the members load
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments after the activity, g1, false and 3, are passed as they stand; the started
        // intent is then taken from the chat activity's shadow.
        new CalvatraCommonInfoImpl().startGroupAtMemberAct(chat, "g1", false, 3);
        GroupAtMemberActivity page = Robolectric.buildActivity(GroupAtMemberActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // A positive height means that after idling the field was laid out on the screen, not only
        // created.
        assertTrue(page.searchInput.getHeight() > 0);

        View back = page.findViewById(R.id.at_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Centre point in window coordinates: a top of 40 and a height of 48 give y 64.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows 50 ms after the down at the same point, so the view sees a tap, and
        // idling then runs its click.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
