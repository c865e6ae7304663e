/*
 * Opens GroupMemeberListActivity through its launch method from a bare activity and builds the
 * page from the intent launch recorded. The app statics are set up as in the other group page
 * tests, with the network forbidden. A members answer is posted on the page's handler; after the
 * looper idles, the list inside memberListView must have height and rows. The back icon is then
 * tapped with real touch events and must finish the page. tearDown nulls the client, context,
 * dialog manager and application statics so later tests do not inherit them.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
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
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The group members page (GroupMemeberListActivity, as GroupMemeberListActivity.launch opens it from the group's info page). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupMemeberListActivityTest {

    @After
    public void tearDown() throws Exception {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Touches the middle of view in window coordinates, DOWN then UP 50 ms later on the decor
    // view, then idles the main looper so the click posted on UP runs; a 96x96 view at (0, 48) is
    // touched at (48, 96).
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The members' answer lays its rows out in the list under the search field, and the back icon leaves. */
    @Test
    public void theMembersAnswerShowsInTheListAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its loading dialog
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        Activity info = Robolectric.buildActivity(Activity.class).setup().get();
        GroupDetailBo group = new GroupDetailBo();
        group.owner = new UserInfo();
        group.owner.userId = "g1";
        GroupMemeberListActivity.launch(info, group, 12);
        Intent opened = Shadows.shadowOf(info).getNextStartedActivity();
        GroupMemeberListActivity page = Robolectric.buildActivity(GroupMemeberListActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        GroupDetailBo answer = new GroupDetailBo();
        // The answer reuses the owner object given to launch, so the page sees one owner in both.
        answer.owner = group.owner;
        answer.pinned = true; // the whole list in one answer
        UserInfo member = new UserInfo();
        member.userId = "u1";
        member.nickname = "Member One";
        member.maxLevel = 2; // a plain member
        answer.members = new ArrayList<>();
        answer.members.add(member);
        // Posting on page.handler and idling runs the page's handling of the answer before the
        // list is measured.
        page.handler.obtainMessage(1, 1, 0, answer).sendToTarget();
        ShadowLooper.idleMainLooper();
        // memberListView wraps the ListView; getRefreshableView returns the inner list that holds
        // the rows.
        ListView list = page.memberListView.getRefreshableView();
        // A positive height shows the list is laid out, and a child count above zero shows the one
        // member became at least one row.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);

        // img_left is the back icon in this page's bar; tapping it must finish the page.
        tap(page, page.findViewById(R.id.img_left));
        assertTrue(page.isFinishing());
    }
}
