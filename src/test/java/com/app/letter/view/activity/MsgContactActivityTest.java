package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.fragment.MsgContactFragment;
import com.app.live.utils.FrescoHelper;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The contact page (MsgContactActivity.start, as the Me tab's contacts entry opens it): its contact list page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MsgContactActivityTest {
    // the page's family tab (GroupFra) sends its recent list to the letter store's worker, whose loads stop at MsgTypeHelper's
    // hidden gender codes and end its thread (a later send to it throws here): the worker's handler is taken away, as in
    // SysMsgActivityTest
    private android.os.Handler worker;

    @org.junit.Before
    public void takeTheWorkerAway() {
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    @After
    public void tearDown() {
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The contacts tab shows its search field and, under it, the contact list on the screen. */
    @Test
    public void theContactListAndItsSearchFieldAreOnTheScreen() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MsgContactActivity.start(from, 0, "me");
        MsgContactActivity page = Robolectric.buildActivity(MsgContactActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(page.contactFragment.getView().findViewById(R.id.friend_search_content).getHeight() > 0);
        assertTrue(page.contactFragment.getView().findViewById(R.id.contact_select_refesh).getHeight() > 0);
    }

    /**
     * The title bar: a finger's tap on the family tab shows its help icon, whose tap opens the family help page
     * (ActivityAct); a tap on the back icon leaves.
     */
    @Test
    public void theFamilyTabsHelpOpensTheHelpPageAndTheBackIconLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MsgContactActivity.start(from, 0, "me");
        MsgContactActivity page = Robolectric.buildActivity(MsgContactActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        tap(page.tabLayout.getTabAt(1));
        assertEquals(1, page.viewPager.getCurrentItem());
        tap(page.questionImage);
        Intent help = shadowOf(page).getNextStartedActivity();
        assertEquals(com.app.notification.ActivityAct.class.getName(), help == null ? null : help.getComponent().getClassName());
        tap(page.leftImage);
        assertTrue(page.isFinishing());
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The friends answered: a contact's row shows the avatar beside the name, and a finger's tap on the row opens the chat with the contact. */
    @Test
    public void aContactsRowShowsTheAvatarBesideTheNameAndATapOpensTheChat() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FrescoHelper.initFresco();
        // the contacts tab alone, as the page's pager shows it (the page's family tab asks the letter store for its
        // recent list, which stops on MsgTypeHelper's hidden gender codes)
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgContactFragment contacts = new MsgContactFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        ShadowLooper.idleMainLooper();
        java.util.ArrayList<AnchorFriend> friends = new java.util.ArrayList<>();
        for (String name : new String[]{"Ann", "Bob"}) {
            AnchorFriend friend = new AnchorFriend();
            friend.accountInfo = new AccountInfo();
            friend.accountInfo.userId = friend.accountInfo.uid = name.toLowerCase();
            friend.accountInfo.nickname = name;
            friend.accountInfo.encodedKey = "1"; // the gender as the answer carries it
            friends.add(friend);
        }
        contacts.handler.obtainMessage(1, 1, 1, friends).sendToTarget();
        ShadowLooper.idleMainLooper();

        RecyclerView list = contacts.recyclerView;
        int first = contacts.adapter.contacts.indexOf(friends.get(0));
        View row = list.findViewHolderForAdapterPosition(first).itemView;
        View avatar = row.findViewById(R.id.msg_contact_img), name = row.findViewById(R.id.msg_contact_username);
        int[] at = new int[2], nameAt = new int[2];
        avatar.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        assertTrue("name at " + nameAt[0] + "," + nameAt[1] + ", avatar at " + at[0] + "," + at[1],
                name.getWidth() > 0 && nameAt[0] >= at[0] + avatar.getWidth() && nameAt[1] < at[1] + avatar.getHeight());
        View header = list.findViewHolderForAdapterPosition(first - 1).itemView; // the letter over the contact
        assertTrue("header " + header.getHeight(), header.findViewById(R.id.msg_contact_txt).getHeight() > 0 && header.getHeight() <= 64 * dp);
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }
}
