package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.http.response.MultiTypeResponseMessage;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.immsg.bean.RendaBexUserData;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TeamPKInviteListTest {

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up, without the app's dialog scenes, watching this test's activities
        resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        resetActivityWatcher();
    }

    /**
     * The dialog framework's activity watcher is set up once per class loader, on the application of the test that
     * sets it up: it is set up again for each test (here, and for the tests after this one).
     */
    public static void resetActivityWatcher() throws Exception {
        Field watcher = Class.forName("com.lorbenix.lmdialogcomponent.watcher.ActivityWatcherHolder").getDeclaredField("WATCHER");
        watcher.setAccessible(true);
        ((ActivityWatcher) watcher.get(null)).initialized = false;
    }

    /**
     * The team PK's add-mate (the ready dialog's team seat) opens the invite list with its two pages titled, contacts
     * then audience; the contacts are asked for at once, and the answer (here a failed request, answered at once) is
     * handed to the main thread.
     */
    @Test
    public void theInviteListOpensWithItsContactsAndAudienceTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);

        team.showInviteListDialog(activity);

        TeamPKInviteListDialog list = team.inviteListDialog;
        assertEquals(2, list.tabLayout.tabContainer.getChildCount());
        assertEquals(ResourceManager.getInstance().getString(R.string.teampk_invite_dialog_title_contact),
                ((TextView) list.tabLayout.tabContainer.getTabTextView(list.tabLayout.tabContainer.getChildAt(0))).getText().toString());
        assertEquals(ResourceManager.getInstance().getString(R.string.teampk_invite_dialog_title_audience),
                ((TextView) list.tabLayout.tabContainer.getTabTextView(list.tabLayout.tabContainer.getChildAt(1))).getText().toString());
        assertEquals(0, list.viewPager.getCurrentItem());
    }

    /**
     * Turning to the audience page asks for the audience; an answer whose data holds no audience list (the hidden keys
     * read as "" here) is read as an empty audience, and the page shows its empty view.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
    public void anAudienceAnswerWithoutItsListShowsTheEmptyAudience() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        team.showInviteListDialog(activity);
        ShadowLooper.idleMainLooper();
        TeamPKInviteListDialog list = team.inviteListDialog;
        list.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        MultiTypeResponseMessage ask = (MultiTypeResponseMessage) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof MultiTypeResponseMessage).findFirst().get();

        assertEquals(1, ask.onRawResultContent("{\"\":{}}"));
        ask.getCallBack().onResult(1, ask.getResultObj());
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, list.pagerAdapter.pkAudienceView.emptyView.getVisibility());
    }

    /**
     * The list's title row holds its back, a finger's size, at its start, the tabs beside it, over the pages; a finger's
     * tap on the back (TeamPKReadyData$10) closes the list and puts the ready dialog back in its place.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
    public void theBackStandsBeforeTheTabsAndATapReturnsToTheReadyDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        team.showInviteListDialog(activity);
        ShadowLooper.idleMainLooper();

        TeamPKInviteListDialog list = team.inviteListDialog;
        View back = list.backButton, tab = list.tabLayout.tabContainer.getChildAt(0);
        int[] backAt = new int[2], tabAt = new int[2], pageAt = new int[2];
        back.getLocationInWindow(backAt);
        tab.getLocationInWindow(tabAt);
        list.viewPager.getLocationInWindow(pageAt);
        float dp = back.getResources().getDisplayMetrics().density;
        assertTrue("back " + backAt[0] + "," + backAt[1] + "+" + back.getWidth() + "x" + back.getHeight() + " tab at " + tabAt[0] + " page at " + pageAt[1],
                back.getWidth() >= 48 * dp && back.getHeight() >= 48 * dp && tabAt[0] >= backAt[0] + back.getWidth()
                        && pageAt[1] >= backAt[1] + back.getHeight() && list.viewPager.getHeight() > 0);

        long now = SystemClock.uptimeMillis();
        float x = backAt[0] + back.getWidth() / 2f, y = backAt[1] + back.getHeight() / 2f;
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(list.isShowing());
        assertTrue(team.readyDialog.isShowing());
    }

    /**
     * The contacts' answer (setData, as the list's contacts request hands it) shows each contact as a row: the picture at
     * least 32dp square beside the name, the invite button with its word at the end; a finger's tap on the second
     * contact's invite button invites that contact and marks the button invited.
     */
    @Test
    public void theContactsShowAsRowsAndTheInviteButtonInvitesOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        team.showInviteListDialog(activity);
        ShadowLooper.idleMainLooper();
        ArrayList<RendaBexUserData> contacts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RendaBexUserData contact = new RendaBexUserData();
            contact.userId = "mate" + i;
            contact.avatarUrl = "Mate " + i; // the row's name
            contacts.add(contact);
        }
        PKInviteViewPagerChildView page = team.inviteListDialog.pagerAdapter.pkContactView;
        page.setData(contacts);
        ShadowLooper.idleMainLooper();

        RecyclerView rows = page.recyclerView.getRefreshableView();
        assertEquals(2, rows.getChildCount());
        View row = rows.getChildAt(1), picture = row.findViewById(R.id.rendabex_host_select_person_avatar_img);
        TextView name = row.findViewById(R.id.rendabex_host_select_person_nickname);
        TextView invite = row.findViewById(R.id.rendabex_host_select_person_battle_button);
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp);
        assertTrue(name.getWidth() > 0 && name.getLeft() >= picture.getRight() && row.getTop() >= rows.getChildAt(0).getBottom());
        assertTrue(invite.getWidth() >= 48 * dp && invite.getLeft() >= name.getRight() && invite.getText().length() > 0);

        int[] at = new int[2];
        invite.getLocationInWindow(at);
        float x = at[0] + invite.getWidth() / 2f, y = at[1] + invite.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        invite.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        invite.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(contacts.get(1).isSynced);
        assertFalse(contacts.get(0).isSynced);
        assertEquals(ResourceManager.getInstance().getString(R.string.invited), invite.getText().toString());
    }
}
