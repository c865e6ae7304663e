/*
 * Puts a hand-built GroupInfoAdapter in a bare Activity's ListView and gives it a context, a
 * groupDetail and an itemTypes list with one entry, so the list shows exactly one row of that
 * type. The tests use type 9 for the tag row, 3 for the member grid and 11 for the dismiss button.
 * Each test then measures or taps that row; the resulting activity starts and dialogs are read
 * from Robolectric's shadows. The dismiss test adds MMKV and RechargePageTest.SentRequests as
 * shadows and checks the recorded requests. tearDown restores AppGlobals.application and empties
 * the static SentRequests.sent.
 */
package com.app.letter.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.AppGlobals;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupTagAct;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The group info page's list: a tap on the tag row opens the group's tag page; the owner's dismiss asks first. */
@RunWith(AppKotlinRunner.class)
public class GroupInfoRowsTest {
    /**
     * Captured when JUnit builds the instance, before the test body overwrites
     * AppGlobals.application; JUnit builds a fresh instance per test, so each test restores what
     * it found.
     */
    private final android.app.Application savedApplication = AppGlobals.application;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        // sent is static; clearing it after every test keeps the dismiss test's records from
        // reaching a later test.
        RechargePageTest.SentRequests.sent.clear();
    }

    @Test
    public void aTapOnTheTagRowOpensTheTagPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoAdapter adapter = new GroupInfoAdapter();
        adapter.context = page;
        adapter.groupDetail = new GroupDetailBo();
        adapter.groupDetail.owner = new UserInfo();
        adapter.groupDetail.owner.userId = "owner";
        // With one type in itemTypes the list has a single row, which is why getChildAt(0) is that
        // row.
        adapter.itemTypes = new ArrayList();
        adapter.itemTypes.add(9);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        // The ListView lays out its row only once the main looper runs, and the positions read
        // below depend on that layout.
        ShadowLooper.idleMainLooper();

        // The tap aims at the centre of layout_info_name inside the tag row, sent through the
        // page's decor view.
        View tag = list.getChildAt(0).findViewById(R.id.layout_info_name);
        int[] at = new int[2];
        tag.getLocationInWindow(at);
        float x = at[0] + tag.getWidth() / 2f, y = at[1] + tag.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // The tag page's start is only recorded on the shadow, so its intent is read back here.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupTagAct.class.getName(), opened.getComponent().getClassName());
    }

    /** The member row's grid (GridMemberAdapter) shows the members' pictures side by side, the owner's with its mark on it. */
    @Test
    public void theMemberGridShowsThePicturesSideBySideWithTheOwnersMark() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoAdapter adapter = new GroupInfoAdapter();
        adapter.context = page;
        // The grid gets 4 columns; the assertion needs the second picture on the same line as the
        // first.
        adapter.spanCount = 4;
        adapter.groupDetail = new GroupDetailBo();
        adapter.groupDetail.owner = new UserInfo();
        adapter.groupDetail.owner.userId = "owner";
        for (int i = 0; i < 2; i++) {
            UserInfo member = new UserInfo();
            member.userId = "u" + i;
            member.maxLevel = i == 0 ? 0 : 2; // the owner, then a member
            adapter.groupDetail.members.add(member);
        }
        adapter.itemTypes = new ArrayList();
        adapter.itemTypes.add(3);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();

        // Child 0 of the grid is the owner's cell, carrying both the picture and the mark; child 1
        // is the other member's picture.
        android.view.ViewGroup grid = list.getChildAt(0).findViewById(R.id.txt_info_member_list);
        View owner = grid.getChildAt(0).findViewById(R.id.group_info_member_img), mark = grid.getChildAt(0).findViewById(R.id.group_info_member_icon);
        View other = grid.getChildAt(1).findViewById(R.id.group_info_member_img);
        int[] ownerAt = new int[2], markAt = new int[2], otherAt = new int[2];
        owner.getLocationInWindow(ownerAt);
        mark.getLocationInWindow(markAt);
        other.getLocationInWindow(otherAt);
        // density turns the dp limits into pixels: at 1.5 the picture must be at least 60 px
        // square and the mark 18 px wide, with 6 px of overhang allowed.
        float dp = page.getResources().getDisplayMetrics().density;
        // The second picture must start at or after the owner picture's right edge on the same top
        // line. The mark must start inside the owner picture, and may pass its right or bottom
        // edge by at most 4 dp.
        assertTrue("owner " + owner.getWidth() + "x" + owner.getHeight() + " at " + ownerAt[0] + "," + ownerAt[1] + " mark " + mark.getWidth() + " at " + markAt[0] + "," + markAt[1] + " other at " + otherAt[0] + "," + otherAt[1],
                owner.getWidth() >= 40 * dp && owner.getHeight() >= 40 * dp && otherAt[0] >= ownerAt[0] + owner.getWidth() && otherAt[1] == ownerAt[1]
                        && mark.getWidth() >= 12 * dp && markAt[0] >= ownerAt[0] && markAt[0] + mark.getWidth() <= ownerAt[0] + owner.getWidth() + 4 * dp
                        && markAt[1] >= ownerAt[1] && markAt[1] + mark.getHeight() <= ownerAt[1] + owner.getHeight() + 4 * dp);
    }

    /**
     * The owner's dismiss button (row 11) asks in DefaultDialogBuilder's dialog (dialog_default_confirm_layout) with
     * its words; finger's taps on the box and on the confirm send the dismiss (GroupActionClickListener) and end it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
    public void theOwnersDismissIsSentOnceItsConfirmationIsTickedAndConfirmed() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoAdapter adapter = new GroupInfoAdapter();
        adapter.context = page;
        adapter.groupDetail = new GroupDetailBo();
        adapter.groupDetail.owner = new UserInfo();
        adapter.groupDetail.owner.userId = "owner";
        // Role 0 with an owner set is the case this test treats as the owner's own dismiss row.
        adapter.groupDetail.role = 0;
        adapter.itemTypes = new ArrayList();
        adapter.itemTypes.add(11);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();

        tapAtCentre(list.getChildAt(0).findViewById(R.id.tv_info_dismiss));
        // The confirm dialog is the newest one the shadow saw; its content text must be the
        // group_dimiss_confirm string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.group_dimiss_confirm),
                ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The check box is tapped before the confirm button, as the case named is a dismiss sent
        // once its confirmation is ticked.
        tapAtCentre(dialog.findViewById(R.id.rb_check_select));
        tapAtCentre(dialog.findViewById(R.id.tv_confirm));

        assertFalse(dialog.isShowing());
        // anyMatch only needs one LetterHttpMessage among the recorded requests; other recorded
        // messages do not matter.
        assertTrue(RechargePageTest.SentRequests.sent.stream().anyMatch(m -> m instanceof LetterHttpMessage));
    }

    /**
     * Dispatches through view.getRootView(), which for a view in a dialog is the dialog's own
     * window, so one helper taps both the page's row and the dialog's buttons.
     */
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
