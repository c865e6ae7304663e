package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.model.ExclusiveListMessageResult;
import com.app.live.activity.model.ExclusiveListResult;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The private live's exclusive list (ExclusiveListMainFragment, as the host room's entry 205 opens it over the room). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ExclusiveListMainFragmentTest {

    @After
    public void tearDown() {
        ExclusiveListFragment.clearCaches();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** Its pages lie on the screen under the tabs, and a finger's tap on the fans tab turns to the fans page. */
    @Test
    public void theFansTabTurnsToTheFansPage() throws Exception {
        ExclusiveListMainFragment list = open();

        ViewPager pages = (ViewPager) list.findViewById(R.id.viewpager_content);
        assertTrue(pages.getHeight() > 0);
        tapAtCentre(list.findViewById(R.id.layout_social));
        assertEquals(2, pages.getCurrentItem());
    }

    /**
     * The fans page's answer (20001) shows each fan as a row in the list across the page: the picture at least 32dp square beside the name, the select
     * mark shown; a finger's tap on a row picks the fan for the invite (ExclusiveListFragment.removedIds) and marks it.
     */
    @Test
    public void theFansShowAsRowsAndATapOnOnePicksItForTheInvite() throws Exception {
        ExclusiveListMainFragment list = open();
        ((ViewPager) list.findViewById(R.id.viewpager_content)).setCurrentItem(2, false); // the fans page (its tab's turn scrolls as frames draw)
        ExclusiveListFans page = list.fansFragment;
        page.handler.sendMessage(page.handler.obtainMessage(20001, 1, 0, users("fan")));
        ShadowLooper.idleMainLooper();

        RecyclerView rows = page.recyclerView;
        assertEquals(2, rows.getChildCount());
        assertEquals(page.getView().getHeight(), rows.getHeight()); // the list takes the whole page
        View row = rows.getChildAt(1), picture = row.findViewById(R.id.exclusive_img), name = row.findViewById(R.id.tv_name);
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp);
        int[] pictureAt = new int[2], nameAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        name.getLocationInWindow(nameAt);
        assertTrue("name at " + nameAt[0] + ", picture at " + pictureAt[0], name.getWidth() > 0 && nameAt[0] >= pictureAt[0] + picture.getWidth());
        assertTrue(row.getHeight() <= 100 * dp && row.findViewById(R.id.riv_del).getWidth() >= 16 * dp);

        tapAtCentre(picture);

        assertTrue(ExclusiveListFragment.removedIds.contains("fan1"));
        assertFalse(ExclusiveListFragment.removedIds.contains("fan0"));
    }

    /**
     * The recent page's answer (ExclusiveListFragment$3) writes the room's invite code in the top box and lists the recent users
     * under it, down to the page's foot; a finger's tap on a user's invite button marks that user invited (its word turns to chat).
     */
    @Test
    public void theRecentUsersShowUnderTheInviteCodeAndTheInviteButtonInvitesOne() throws Exception {
        ExclusiveListMainFragment list = open();
        ExclusiveListFragment page = list.exclusiveFragment;
        ExclusiveListResult answer = new ExclusiveListResult();
        answer.title = "R42";
        answer.list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ExclusiveListMessageResult user = new ExclusiveListMessageResult();
            user.nickname = "recent" + i; // the parse keeps the uid here and the name in avatarUrl
            user.avatarUrl = "Recent " + i;
            answer.list.add(user);
        }
        new ExclusiveListFragment$3(page).onResult(1, answer);
        ShadowLooper.idleMainLooper();

        TextView code = page.passText;
        assertEquals("R42", code.getText().toString());
        assertTrue("code " + code.getWidth() + "x" + code.getHeight(), code.getWidth() > 0 && code.getHeight() > 0);
        RecyclerView rows = page.recyclerView;
        int[] listAt = new int[2], topAt = new int[2], pageAt = new int[2];
        rows.getLocationInWindow(listAt);
        page.topLayout.getLocationInWindow(topAt);
        page.getView().getLocationInWindow(pageAt);
        assertEquals(topAt[1] + page.topLayout.getHeight(), listAt[1]);
        assertEquals(pageAt[1] + page.getView().getHeight(), listAt[1] + rows.getHeight());
        assertEquals(2, rows.getChildCount());
        TextView invite = rows.getChildAt(1).findViewById(R.id.tv_chat);
        tapAtCentre(invite);
        assertTrue(ExclusiveListFragment.invitedIds.contains("recent1"));
        assertFalse(ExclusiveListFragment.invitedIds.contains("recent0"));
        assertEquals(invite.getResources().getString(R.string.live_host_pop_chat), invite.getText().toString());
    }

    /** Two users as the fans page's answer hands them. */
    private static List<AnchorFriend> users(String prefix) {
        List<AnchorFriend> users = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AnchorFriend user = new AnchorFriend();
            user.accountInfo = new AccountInfo();
            user.accountInfo.userId = prefix + i;
            user.accountInfo.nickname = prefix + " " + i;
            users.add(user);
        }
        return users;
    }

    /** The list as the host room's entry opens it, over a plain activity. */
    private static ExclusiveListMainFragment open() throws Exception {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = room.getApplication();
        MMKV.initialize(room);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the tabs' titles come from the app's resources: the app is made, not started, on the test's context
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        ExclusiveListMainFragment list = new ExclusiveListMainFragment();
        list.setArguments(new Bundle());
        list.showDialog(room.getSupportFragmentManager(), ExclusiveListMainFragment.TAG);
        ShadowLooper.idleMainLooper();
        return list;
    }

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
