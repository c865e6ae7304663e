/*
 * Opens the group apply page through GroupApplyActivity.start from a plain activity and rebuilds
 * it from the intent that start fired. The group's detail goes to the page's handler as a message.
 * The apply text is typed in, and submit and back are tapped with real touch events. With the
 * client's networkForbidden flag on, the test expects the group_apply_failed toast after submit.
 * tearDown resets the client, the dialog manager's initialized flag, the activity watcher and the
 * application statics for later tests.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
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

/** The group apply page (GroupApplyActivity, as GroupApplyActivity.start opens it from a group's page). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupApplyActivityTest {

    @After
    public void tearDown() throws Exception {
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Sends a down, then an up 50 ms later, at the view's centre through the decor view, then
    // idles so the click runs; a view at left 10 with width 100 is hit at x 60.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The group's answer shows its name; a finger's tap on submit sends the apply (refused here), and the back icon leaves. */
    @Test
    public void submitSendsTheApplyAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // The watcher is reset before the dialog manager is set up, and again in tearDown, so each
        // test starts the manager from the same state.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its progress dialog
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        GroupApplyActivity.start(group, "g1");
        Intent opened = Shadows.shadowOf(group).getNextStartedActivity();
        GroupApplyActivity page = Robolectric.buildActivity(GroupApplyActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        GroupDetailBo detail = new GroupDetailBo();
        detail.owner = new UserInfo();
        detail.owner.nickname = "Kingdom";
        detail.role = -1; // not in the group
        // Message what 1 with arg1 1 carries the detail as obj; after idling, nameView shows the
        // owner's nickname.
        page.handler.obtainMessage(1, 1, 0, detail).sendToTarget();
        ShadowLooper.idleMainLooper();
        assertEquals("Kingdom", page.nameView.getText().toString());

        ((EditText) page.findViewById(R.id.apply_group_edit)).setText("let me in");
        tap(page, page.submitButton);
        // The expected text comes from the same string resource, so the check does not depend on
        // the wording of any one locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.group_apply_failed), ShadowToast.getTextOfLatestToast());
        tap(page, page.backButton);
        assertTrue(page.isFinishing());
    }
}
