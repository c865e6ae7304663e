/*
 * Tests GroupQuaSetActivity by starting it for a result from a bare activity with a GroupDetailBo
 * extra, then building the page from the recorded intent. JsActionTaskTest.SentRequests is a
 * shadow for the HTTP client, and it keeps the last request in a static field. The config
 * instruments com.app.common.http because Robolectric applies shadows only to instrumented
 * classes. The test taps the friends row, checks the sent request and the changed rank, then posts
 * an answer on the page's handler and checks that the check icon moved. tearDown nulls the
 * recorded request and the other statics so a later test reads no stale value.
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
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.message.TypedHttpMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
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

/**
 * Who may join a group (GroupQuaSetActivity, as the group info list's join row opens it, GroupInfoAdapter). The HTTP
 * client keeps what it is asked to send.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class GroupQuaSetActivityTest {

    @After
    public void tearDown() throws Exception {
        JsActionTaskTest.SentRequests.last = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap on "friends" sends the group's new setting, and the answer moves the check mark there; the back icon leaves. */
    @Test
    public void aTapOnFriendsSendsTheSettingAndTheAnswerMovesTheCheck() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its progress dialog
        GroupDetailBo group = new GroupDetailBo();
        group.owner = new UserInfo();
        group.owner.userId = "g1";
        group.rank = 0; // all may join
        Activity info = Robolectric.buildActivity(Activity.class).setup().get();
        // the intent GroupInfoAdapter builds (its key and the page's are the same hidden string)
        info.startActivityForResult(new Intent().setClass(info, GroupQuaSetActivity.class).putExtra("", group), 13);
        Intent opened = Shadows.shadowOf(info).getNextStartedActivity();
        GroupQuaSetActivity page = Robolectric.buildActivity(GroupQuaSetActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // With rank 0 the all row's check icon must show before any tap.
        assertTrue(page.allIcon.isShown());

        tap(page, page.findViewById(R.id.btn_friend));
        assertTrue(JsActionTaskTest.SentRequests.last instanceof TypedHttpMsg);
        // The rank is already 1 once the request is sent, before any answer arrives.
        assertEquals(1, page.groupDetailBo.rank);

        // Posting message 1 with arg1 of 1 on the page's handler and idling must move the check
        // from the all row to the friends row.
        page.handler.obtainMessage(1, 1, 0).sendToTarget();
        ShadowLooper.idleMainLooper();
        assertTrue(page.friendIcon.isShown() && !page.allIcon.isShown());
        tap(page, page.findViewById(R.id.img_left));
        assertTrue(page.isFinishing());
    }

    // Touches the middle of view in window coordinates with DOWN then UP on the decor view, then
    // idles the main looper so the click posted on UP runs; a 320x56 row at (0, 120) is touched at
    // (160, 148).
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
