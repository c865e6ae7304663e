/*
 * Checks the picked-user strip of the invite page by hosting
 * GroupInviteActivity.InviteImgListAdapter in a horizontal RecyclerView set as a plain activity's
 * content. Two users are added through setUserInfo, and the pictures' size and order are checked
 * in window coordinates. A touch on the second picture must then reach the adapter's onRemoveImg
 * callback and shrink the adapter. The callback appends each removed id to a StringBuilder, so the
 * assertion sees exactly which users were removed and in what order.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invite page's picked users (GroupInviteActivity.InviteImgListAdapter in its horizontal list invite_img_list). The
 * page itself stops as its pager lays out its first member list (InviteMemberFragment's arguments under colliding hidden
 * keys), so the list stands in a plain activity, laid out as the page lays it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteImgListTest {
    /**
     * Read when JUnit constructs the test instance, before the test replaces it, so tearDown can
     * put back whatever AppGlobals.application held.
     */
    private final android.app.Application savedApplication = AppGlobals.application;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
    }

    /** Two picked users show their pictures side by side in one short row; a finger's tap on the second one unpicks it. */
    @Test
    public void pickedUsersShowSideBySideAndATapUnpicksOne() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        LinearLayoutManager lm = new LinearLayoutManager(page);
        // 0 is LinearLayoutManager.HORIZONTAL, so the items line up left to right.
        lm.setOrientation(0);
        list.setLayoutManager(lm);
        GroupInviteActivity.InviteImgListAdapter adapter = new GroupInviteActivity.InviteImgListAdapter(page);
        final StringBuilder removed = new StringBuilder();
        adapter.setInviteImgListAdapterCallBack(new GroupInviteActivity.InviteImgListAdapter.InviteImgListAdapterCallBack() {
            @Override public void onAddImg(UserInfo info, int at) { }
            @Override public void onRemoveImg(UserInfo info) { removed.append(info.userId); }
        });
        list.setAdapter(adapter);
        page.setContentView(list);
        for (String id : new String[] {"u1", "u2"}) {
            UserInfo user = new UserInfo();
            user.userId = id;
            // With true each call adds the user; the count of 1 after one removal confirms both
            // users were held.
            adapter.setUserInfo(user, true);
        }
        ShadowLooper.idleMainLooper();

        float dp = page.getResources().getDisplayMetrics().density;
        View first = list.getChildAt(0).findViewById(R.id.img), second = list.getChildAt(1).findViewById(R.id.img);
        int[] firstAt = new int[2], secondAt = new int[2];
        first.getLocationInWindow(firstAt);
        second.getLocationInWindow(secondAt);
        // Each picture must be at least 32dp wide, the second must start at or past the first's
        // right edge on the same top line, and the row must be at most 56dp tall; at density 2
        // those bounds are 64 and 112 pixels.
        assertTrue("first " + first.getWidth() + "x" + first.getHeight() + " at " + firstAt[0] + ", second at " + secondAt[0] + "," + secondAt[1]
                        + ", row " + list.getChildAt(0).getHeight(),
                first.getWidth() >= 32 * dp && secondAt[0] >= firstAt[0] + first.getWidth() && secondAt[1] == firstAt[1]
                        && list.getChildAt(0).getHeight() <= 56 * dp);
        long now = SystemClock.uptimeMillis();
        float x = secondAt[0] + second.getWidth() / 2f, y = secondAt[1] + second.getHeight() / 2f;
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Only u2 may be reported, so a touch that also reached the first picture would fail here.
        assertEquals("u2", removed.toString());
        assertEquals(1, adapter.getItemCount());
    }
}
