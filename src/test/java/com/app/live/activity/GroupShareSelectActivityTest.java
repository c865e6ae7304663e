/*
 * Robolectric test of GroupShareSelectActivity, opened the way its own start method builds the
 * intent. start is called on a plain host activity, the intent it started is captured, and the
 * page is built from that intent with network requests forbidden. A one-group answer is then
 * posted as message 1 to the fragment's handler. The test checks the row's layout in pixels scaled
 * by screen density, then taps the back button with a hand-made down and up pair. tearDown nulls
 * the HTTP client, dialog flag, common info and application statics that the test set.
 */
package com.app.live.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.activity.fragment.GroupShareSelectFragment;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The page that picks a group to share a video to (GroupShareSelectActivity, as ShareImpl opens it from a share dialog).
 * The fragment's share type and video arguments share one hidden key, so a picked group's share stops there.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupShareSelectActivityTest {

    @After
    public void tearDown() throws Exception {
        // Each static the test set is undone, so later tests build their own HTTP client and
        // dialog manager.
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The user's groups show in the list under the back icon, whose tap leaves the page: each row the group's picture beside its name. */
    @Test
    public void theGroupsShowUnderTheBackIconWhichLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its loading dialog
        HttpClient.instance = new HttpClient();
        // With the network forbidden, the only groups in the list are the ones the test posts
        // below.
        HttpClient.instance.networkForbidden = true;
        Activity share = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent is read back from the host's shadow rather than built by hand, so the page
        // gets exactly the extras start puts on it for a null first argument with 8 and 0.
        GroupShareSelectActivity.start(share, null, 8, 0);
        Intent opened = Shadows.shadowOf(share).getNextStartedActivity();
        GroupShareSelectActivity page = Robolectric.buildActivity(GroupShareSelectActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // The group list is taken to be the first fragment the page holds.
        GroupShareSelectFragment groups = (GroupShareSelectFragment) page.getSupportFragmentManager().getFragments().get(0);

        GroupDetailBo group = new GroupDetailBo();
        group.owner = new UserInfo();
        group.owner.nickname = "Dragons";
        List<GroupDetailBo> answer = new ArrayList<>();
        answer.add(group);
        // what=1, arg1=1 and the list as obj go to the fragment's handler; sendToTarget only
        // queues the message, so it is handled when the looper is drained on the next line.
        groups.handler.obtainMessage(1, 1, 0, answer).sendToTarget();
        ShadowLooper.idleMainLooper();
        assertTrue(groups.listView.getHeight() > 0 && groups.listView.getChildAt(0).isShown());
        View row = groups.listView.getChildAt(0), picture = row.findViewById(R.id.layout_share_group_avater), name = row.findViewById(R.id.layout_share_group_name);
        // Sizes are compared in dp: at density 1.5 the 32 dp minimum is 48 px.
        float dp = row.getResources().getDisplayMetrics().density;
        // The name's left edge must be at or past the picture's right edge and its top above the
        // picture's bottom, so the two sit side by side rather than stacked.
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight() + " at " + picture.getLeft() + "," + picture.getTop() + " name at " + name.getLeft() + "," + name.getTop(),
                picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp && name.getLeft() >= picture.getRight() && name.getTop() < picture.getBottom() && name.getWidth() > 0);

        View back = groups.backButton;
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The back icon is tapped at its centre in window coordinates, then the looper is drained
        // so the click runs before the finishing check.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
