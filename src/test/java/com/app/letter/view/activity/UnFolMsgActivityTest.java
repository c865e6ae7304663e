/*
 * Drives the page of letters from users not followed through Robolectric. open sets the
 * application globals, swaps the letter store's worker handler out, adds the given conversations
 * to MsgPresenter's unFolList and starts the page. tapAtCentre sends a down/up pair at a view's
 * centre through its root view. The tests check three things: the title bar's back finishes the
 * page, each of the two ViewPager tabs fills with its list and a row tap starts LetterChatAct with
 * that user, and an empty first tab shows its empty layout. tearDown puts the handler back and
 * clears the presenter's lists and the statics, because DataController and MsgPresenter are
 * singletons that outlive a test.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The letters from users not followed (UnFolMsgActivity, as the message tab's row opens it, MsgFragment). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class UnFolMsgActivityTest {
    // Holds the handler open took out of the store's channel, so tearDown can put it back.
    private Handler worker;

    @After
    public void tearDown() {
        DataController.getInstance().channel.handler = worker;
        // The presenter is shared, so conversations added by open would otherwise appear in the
        // next test's page; both the single and the group list are emptied.
        MsgPresenter.getInstance().unFolList.singleList.clearAll();
        MsgPresenter.getInstance().unFolList.groupList.clearAll();
        // Nulled so the presenter keeps no refresh listener from this test's page into the next
        // test.
        MsgPresenter.getInstance().unFolRefreshListener = null;
        // These statics are set through open's setup; clearing them lets a later test start from
        // its own application state.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The title bar (ActCustomTitleLayout) takes a finger's tap on its back, which leaves the page, apart from its menu. */
    @Test
    public void theTitleBarsBackLeavesThePage() {
        UnFolMsgActivity page = open();

        // The tap goes through real touch dispatch rather than performClick, so it only works if
        // the back frame is the view that actually receives the touch.
        tapAtCentre(page.titleLayout.backFrame);

        assertTrue(page.isFinishing());
        // The back must leave without a dialog: either none was ever shown, or the latest one is
        // closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A conversation of each kind listed (the store's answer leaves them in MsgPresenter's unFolList): each tab's list
     * fills the tab and a finger's tap on its row opens that chat, read only (jumpTo, LetterChatAct.startChatReadOnly).
     */
    @Test
    public void eachTabsListFillsItAndATapOnARowOpensItsChat() {
        // The test expects the badgeLevel 0 conversation on tab 0 and the badgeLevel 2 one on tab
        // 1.
        UnFolMsgActivity page = open(conversation("single", 0), conversation("group", 2));

        for (int tab = 0; tab < 2; tab++) {
            // smoothScroll false jumps straight to the tab, so the idle that follows lays it out
            // with no scroll in progress.
            page.viewPager.setCurrentItem(tab, false);
            ShadowLooper.idleMainLooper();
            // Tab 0 is read from unFollowChatFragment and tab 1 from followFragment; the cast is
            // needed because list is held as a View for the size checks.
            View list = tab == 0 ? page.unFollowChatFragment.recyclerView : page.followFragment.recyclerView;
            View row = ((androidx.recyclerview.widget.RecyclerView) list).getChildAt(0);
            // The list must match the ViewPager exactly in both width and height, and its first
            // row must have a height; the message prints both sizes when it fails.
            assertTrue("list " + list.getWidth() + "x" + list.getHeight() + " tab " + page.viewPager.getWidth() + "x"
                    + page.viewPager.getHeight(), list.isShown() && list.getHeight() == page.viewPager.getHeight()
                    && list.getWidth() == page.viewPager.getWidth() && row.getHeight() > 0);
            tapAtCentre(row);
            // getNextStartedActivity consumes the recorded intent, so the second pass of the loop
            // sees only the chat its own tap started.
            Intent chat = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(LetterChatAct.class.getName(), chat.getComponent().getClassName());
            assertEquals(tab == 0 ? "single" : "group", ((UserInfo) chat.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO)).userId);
        }
    }

    /** With no conversation, the first tab shows its empty page, filling the tab with its words, in place of the list. */
    @Test
    public void anEmptyTabShowsItsEmptyPageInPlaceOfTheList() {
        UnFolMsgActivity page = open();

        View empty = page.unFollowChatFragment.emptyLayout;
        // The empty layout must be as tall as the tab, and its emptyTxt must carry some words.
        assertTrue("empty " + empty.getWidth() + "x" + empty.getHeight() + " tab " + page.viewPager.getHeight(),
                empty.isShown() && empty.getHeight() == page.viewPager.getHeight()
                && page.unFollowChatFragment.emptyLayout.emptyTxt.getText().length() > 0);
        assertFalse(page.unFollowChatFragment.recyclerView.isShown());
    }

    /** The page as the message tab opens it, the letter store's worker taken away, these conversations listed. */
    private UnFolMsgActivity open(LetterItem... conversations) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // The handler is swapped out and the conversations are added before buildActivity, so the
        // page's first layout already finds them in unFolList.
        worker = DataController.getInstance().channel.handler;
        DataController.getInstance().channel.handler = null;
        for (LetterItem conversation : conversations) {
            MsgPresenter.getInstance().unFolList.addItem(conversation);
        }
        // createIntent builds the intent the message tab uses; setup runs the page to resumed and
        // visible, and the idle runs work the page posted.
        UnFolMsgActivity page = Robolectric.buildActivity(UnFolMsgActivity.class,
                BaseActivity.createIntent(AppGlobals.application, UnFolMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    // The nickname repeats the userId; only userId and badgeLevel differ between the two
    // conversations.
    private static LetterItem conversation(String userId, int badgeLevel) {
        UserInfo user = new UserInfo();
        user.userId = userId;
        user.nickname = userId;
        user.badgeLevel = badgeLevel;
        return new LetterItem(user);
    }

    // getLocationInWindow gives window coordinates, so a view at (0,100) sized 720x120 is tapped
    // at (360,160). The root view receives the event, so whichever view is on top at that point
    // gets it. The up comes 50 ms after the down, well under the default long-press timeout, so it
    // counts as a tap.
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
