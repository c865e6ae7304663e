/*
 * Tests GroupTagAct, opened with a blank GroupDetailBo under GroupTagAct.EXTRA_GROUP_DETAIL, with
 * the app statics set up and the HTTP client's network forbidden. The first test posts a one-group
 * tag list on the page's handler, expands that group and clicks its only child, so a pick is made
 * and saved. The second test checks the title bar's layout in window coordinates and taps the back
 * area with real touch events. tearDown nulls the client, the dialog manager and the application
 * statics between tests.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.chat.TagGroup;
import com.app.live.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A group's tags (GroupTagAct, as the group info's tag row opens it, GroupInfoAdapter). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GroupTagActTest {

    @After
    public void tearDown() throws Exception {
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The tag list answered shows each group by its name, and a tap on a group's tag picks it and saves the pick. */
    @Test
    public void theTagListShowsItsGroupsAndATappedTagIsPicked() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // Forbidding the network makes the save of the pick fail; that failure is the path the
        // first test follows to a finishing page.
        HttpClient.instance.networkForbidden = true;
        // the page shows the dialog manager's loading dialog while the pick is saved
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupTagAct.class)
                .putExtra(GroupTagAct.EXTRA_GROUP_DETAIL, new GroupDetailBo());
        GroupTagAct page = Robolectric.buildActivity(GroupTagAct.class, open).setup().get();
        TagGroup music = new TagGroup();
        music.tagInfo = new GroupTagInfo();
        music.tagInfo.name = "Music";
        GroupTagInfo rock = new GroupTagInfo();
        rock.id = 7;
        rock.name = "Rock";
        music.children = new ArrayList<>(Collections.singletonList(rock));
        // Message 202 on the page's handler carries the tag groups; idling runs its handling, so
        // the list is filled before it is read.
        page.handler.obtainMessage(202, 1, 0, new ArrayList<>(Collections.singletonList(music))).sendToTarget();
        ShadowLooper.idleMainLooper();

        ExpandableListView list = page.findViewById(R.id.group_tag_list);
        // Before any group is expanded, child 0 of the list is the group's row, and its parent
        // name must read Music.
        assertEquals("Music", ((TextView) list.getChildAt(0).findViewById(R.id.group_tag_parent_name)).getText().toString());
        // Expanding group 0 places its children right after the group row, so with one group and
        // one child, the child is at view index 1 once the looper is idled.
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        // The child row is clicked with performClick rather than a touch, so this test checks the
        // pick and not where the row lies.
        list.getChildAt(1).findViewById(R.id.group_tag_child_root).performClick();
        ShadowLooper.idleMainLooper();
        // picked, and the pick saved for the group (refused here: the page says so and goes back)
        assertTrue(rock.selected);
        assertTrue(page.isFinishing());
    }

    /** The page's title stands beside its back icon in the bar, the list under it, and a finger's tap on the back icon leaves. */
    @Test
    public void theTitleStandsBesideTheBackIconAndATapOnItLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupTagAct.class)
                .putExtra(GroupTagAct.EXTRA_GROUP_DETAIL, new GroupDetailBo());
        // The dialog manager is not initialised here; this test makes no pick.
        GroupTagAct page = Robolectric.buildActivity(GroupTagAct.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        android.view.View back = page.findViewById(R.id.left_area), title = page.findViewById(R.id.title_left), list = page.findViewById(R.id.group_tag_list);
        int[] backAt = new int[2], titleAt = new int[2], listAt = new int[2];
        back.getLocationInWindow(backAt);
        title.getLocationInWindow(titleAt);
        list.getLocationInWindow(listAt);
        // titleMiddle is the title's vertical centre in window pixels, compared below with the
        // back area's top and bottom.
        int titleMiddle = titleAt[1] + title.getHeight() / 2;
        // The title must have width, start at or right of the back area's right edge, and keep its
        // middle within the back area's height; the list must start at or below the back area's
        // bottom. A 48px back area at y 0 with a 24px title at y 12 gives a middle of 24, inside 0
        // to 48.
        assertTrue("title at " + titleAt[0] + "," + titleAt[1] + " " + title.getWidth() + "x" + title.getHeight() + ", back at " + backAt[0] + "," + backAt[1] + ", list at " + listAt[1],
                title.getWidth() > 0 && titleAt[0] >= backAt[0] + back.getWidth() && titleMiddle > backAt[1]
                        && titleMiddle < backAt[1] + back.getHeight() && listAt[1] >= backAt[1] + back.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        float x = backAt[0] + back.getWidth() / 2f, y = backAt[1] + back.getHeight() / 2f;
        // A touch on the back area's middle, as the tap helpers in the other page tests do, must
        // finish the page once the looper runs the click.
        page.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
