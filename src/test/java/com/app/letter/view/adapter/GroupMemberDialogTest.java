/*
 * Checks the member sheet that GroupMemberAdapter opens from a member's set button. The test
 * builds the adapter with a groupDetail and myRole 0, gives a bare View the set button's id and
 * the member as its tag, and calls adapter.onClick with it three times. After each call it takes
 * the newest dialog from ShadowDialog and taps one row. Mute must call muteListener with the
 * member and close the sheet. Remove must close the sheet and leave an AlertDialog2 as the newest
 * dialog. Cancel must close it without calling the listener again.
 */
package com.app.letter.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.uicommon.R;
import com.app.security.util.AlertDialog2;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The group member list's set button opens the member sheet (DialogFactory2.buildGroupMemberDialog): its rows take their taps. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberDialogTest {
    private final android.app.Application savedApplication = AppGlobals.application;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
    }

    /**
     * Taps through the dialog's decor view because the sheet's rows live in the dialog's window,
     * not the page's.
     */
    private static void tapAtCentre(Dialog dialog, int id) {
        View row = dialog.findViewById(id);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The owner's sheet for a member: a tap on mute asks the page's mute listener, one on remove asks to confirm, one on cancel only closes. */
    @Test
    public void theMemberSheetsMuteRemoveAndCancelTakeTheirTaps() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The member list stays empty; no rows are laid out, only onClick is driven.
        GroupMemberAdapter adapter = new GroupMemberAdapter(page, new ArrayList());
        adapter.groupDetail = new GroupDetailBo();
        adapter.groupDetail.owner = new UserInfo();
        adapter.groupDetail.owner.userId = "group";
        adapter.myRole = 0;
        UserInfo member = new UserInfo();
        member.userId = "member";
        member.maxLevel = 2;
        // The lambda appends to this builder. After mute it holds "member", and a second mute call
        // would show as "membermember" in the last assertion.
        final StringBuilder muted = new StringBuilder();
        adapter.muteListener = (user, fromList) -> muted.append(user.userId);
        // This bare view stands in for the row's set button: onClick gets the button's id, with
        // the member carried in the tag.
        View set = new View(page);
        set.setId(R.id.img_member_user_set);
        set.setTag(member);

        adapter.onClick(set);
        ShadowLooper.idleMainLooper();
        // Read after each onClick so every step taps the freshly built sheet, not the one closed
        // before.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapAtCentre(sheet, R.id.manage_mute);
        assertEquals("member", muted.toString());
        assertFalse(sheet.isShowing());

        adapter.onClick(set);
        ShadowLooper.idleMainLooper();
        sheet = ShadowDialog.getLatestDialog();
        tapAtCentre(sheet, R.id.manage_delete);
        // Remove must hand over to a confirmation: the newest dialog is an AlertDialog2 and the
        // sheet itself is closed.
        assertTrue("after remove " + ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog() instanceof AlertDialog2 && !sheet.isShowing());

        adapter.onClick(set);
        ShadowLooper.idleMainLooper();
        sheet = ShadowDialog.getLatestDialog();
        tapAtCentre(sheet, R.id.manage_cancel);
        assertFalse(sheet.isShowing());
        // Cancel only closes: the builder still holds the single append from the mute tap.
        assertEquals("member", muted.toString());
    }
}
