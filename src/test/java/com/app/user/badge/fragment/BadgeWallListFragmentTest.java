/*
 * Drives the badge wall's list fragment under Robolectric. Each case builds the app on the test
 * context, installs a client with networking forbidden and adds the fragment to a bare activity.
 * It then hands the fragment a hand-made list answer through the same runnable the list request
 * posts. Every answer is followed by idling the main looper before rows, views or started
 * activities are read, because binding and clicks are posted there. The last case feeds raw JSON
 * straight into the list message's parser instead.
 */
package com.app.user.badge.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import chat.model.ChatButton;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.BadgeWallActivity;
import org.robolectric.android.controller.ActivityController;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.badge.list.BadgeListMsg;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.notification.ActivityAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.msg.LMBadgeListMsg$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The event badge wall (BadgeWallListFragment, Active): the list's answer shows its section titles and an event badge's get button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BadgeWallListFragmentTest {

    // Clears the static client and app instances each case sets, so no case sees the previous
    // one's objects; AppGlobals.application is not restored here but is overwritten at the start
    // of every case.
    @After
    public void tearDown() {
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void anEventBadgesGetButtonOpensItsEvent() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // The client is installed with networkForbidden set before the fragment is added, since
        // adding it may start its own list request.
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The wall is built for user "me" on the Active type, the event tab, whose answer carries
        // an actList of event badges beside the ordinary list.
        BadgeWallListFragment wall = new BadgeWallListFragment("me", BadgeListType.Active);
        // commitNow attaches the fragment and creates its views synchronously, so badgeListView
        // exists before the answer is run.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();

        // One plain badge in list and one event badge in actList give the four rows traced below,
        // two section titles and two badges.
        LMBadgeListMsg$Result answer = new LMBadgeListMsg$Result();
        answer.list = new ArrayList<>();
        answer.list.add(new BadgeBo());
        BadgeBo.ItemDescBean event = new BadgeBo.ItemDescBean();
        event.mItemType = 2; // a badge of an open event
        BadgeBo eventBadge = new BadgeBo(event);
        eventBadge.setActH5("https://example.invalid/event");
        answer.actList = new ArrayList<>();
        answer.actList.add(eventBadge);
        // Runs the answer directly, as if the list request had returned with code 1, and idles so
        // the RecyclerView binds its rows.
        new BadgeWallListFragment$4$1(new BadgeWallListFragment$4(wall), 1, answer).run();
        ShadowLooper.idleMainLooper();

        // rows: the "my badges" title, the badge, the "event badges" title, the event badge
        RecyclerView list = wall.badgeListView;
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_badge_title);
        // The title is compared with the page's own string resource, so the check holds in any
        // locale.
        assertEquals(page.getString(R.string.event_badge_my), title.getText().toString());
        // Position 3 is the event badge; its get button is tapped through the window, not by
        // performClick, so the row's real hit area and listener chain are exercised.
        View get = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_badge_get);
        int[] at = new int[2];
        get.getLocationInWindow(at);
        // The tap lands on the button's centre: a button at window position 40,300 sized 80x30 is
        // hit at 80.0,315.0.
        float x = at[0] + get.getWidth() / 2f, y = at[1] + get.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        // A down then an up at the same point 50 ms later makes a tap; the click it posts runs on
        // the following looper idle.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // A null intent becomes a null class name, so a missing start fails assertEquals with a
        // readable message rather than a NullPointerException.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** An answer with no badges shows the wall's empty words (tv_empty, which the answer shows when the list stays empty). */
    @Test
    public void anAnswerWithoutBadgesShowsTheEmptyWords() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BadgeWallListFragment wall = new BadgeWallListFragment("me", BadgeListType.Active);
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();

        LMBadgeListMsg$Result answer = new LMBadgeListMsg$Result();
        answer.list = new ArrayList<>();
        // The answer has an empty list and no actList, the case in which the fragment is expected
        // to show tv_empty.
        new BadgeWallListFragment$4$1(new BadgeWallListFragment$4(wall), 1, answer).run();
        ShadowLooper.idleMainLooper();

        // The empty view must be a TextView that is shown and laid out with a positive width, so
        // it is checked as on screen, not just present.
        assertTrue(wall.emptyView instanceof TextView && wall.emptyView.isShown() && wall.emptyView.getWidth() > 0);
        assertEquals(page.getString(R.string.badge_page_list_empty_text), ((TextView) wall.emptyView).getText().toString());
    }

    /** The wall as the my-page's badge entry opens it (BadgeWallActivity): its header counts the badges the event tab's answer reports. */
    @Test
    public void theEventTabsAnswerCountsItsBadgesInTheWallsHeader() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // The signed-in account is saved here and restored in finally, because tearDown does not
        // reset it and the "me" account would leak into later cases.
        AccountInfo account = AccountManager2.instance.currentAccount;
        try {
            AccountManager2.instance.currentAccount = new AccountInfo();
            AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
            Activity me = Robolectric.buildActivity(Activity.class).create().get();
            // Builds the my-page entries on a bare activity and clicks the one the next line
            // selects; the started intent is then replayed to open BadgeWallActivity.
            for (Object item : new MyPageClassifyHelper(me, 3).items) {
                if (((ChatButton) item).offsetX == 1007) { // the badge entry
                    ((ChatButton) item).clickListener.onClick(null);
                }
            }
            // setup() takes the wall through create, start and resume so its pager and tab
            // fragments exist.
            ActivityController<BadgeWallActivity> controller =
                    Robolectric.buildActivity(BadgeWallActivity.class, shadowOf(me).getNextStartedActivity()).setup();
            BadgeWallActivity wall = controller.get();
            ((ViewPager2) wall.findViewById(R.id.viewpager)).setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
            BadgeWallListFragment events = null;
            for (Fragment fragment : wall.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BadgeWallListFragment && ((BadgeWallListFragment) fragment).listType.isActive()) {
                    events = (BadgeWallListFragment) fragment;
                }
            }

            LMBadgeListMsg$Result answer = new LMBadgeListMsg$Result();
            // badgeCount is 3 while list holds one badge, so the header is expected to show the
            // count the answer reports, not the list's size.
            answer.badgeCount = 3;
            answer.list = new ArrayList<>();
            answer.list.add(new BadgeBo());
            new BadgeWallListFragment$4$1(new BadgeWallListFragment$4(events), 1, answer).run();
            ShadowLooper.idleMainLooper();

            assertEquals("3", ((TextView) wall.findViewById(R.id.badge_count_tv)).getText().toString());
            // The activity is destroyed inside try, before the account is restored.
            controller.destroy();
        } finally {
            AccountManager2.instance.currentAccount = account;
        }
    }

    /** The wall's list request (BadgeListMsg): a success status (200) that comes without its data object is a failed answer (2). */
    @Test
    public void aBadgeAnswerWithoutItsDataIsAFailure() {
        // Only the application and MMKV are needed: the message parses the raw answer without any
        // fragment or client.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // the status and data keys are hidden strings, "" here: the status stands where the data object would be
        assertEquals(2, new BadgeListMsg(true).onRawResultContent("{\"\":200}"));
    }
}
