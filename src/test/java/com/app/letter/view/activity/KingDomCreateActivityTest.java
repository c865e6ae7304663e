/*
 * Tests KingDomCreateActivity, opened through AppGlobals.commonInfo.startGroupUpdateActivity from
 * a bare activity and built from the intent that call records. Each test first sets the current
 * account's userId. Tests that need badges fill page.badgeAdapter directly with an IconListResult2
 * and call notifyDataSetChanged, so the badge list gets rows without a request. One test picks a
 * badge, fills the name and declaration, taps OK and confirms the dialog, then reads the
 * KingdomHttpMessage that JsActionTaskTest.SentRequests recorded. The others check the badges'
 * layout and check mark, and that the question icon opens ActivityAct.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.message.KingdomHttpMessage;
import com.app.letter.view.BO.GroupIconList$Icon;
import com.app.letter.view.BO.IconListResult2;
import com.app.live.R;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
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

/**
 * The kingdom creation page (KingDomCreateActivity, as the group chat's create card opens it through
 * startGroupUpdateActivity; its extras share one hidden key). The HTTP client keeps what it is asked to send.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class KingDomCreateActivityTest {

    @After
    public void tearDown() throws Exception {
        JsActionTaskTest.SentRequests.last = null;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Touches the middle of view in window coordinates with DOWN and UP on the decor view 50 ms
    // apart, then idles the main looper for the click; a 120x150 badge cell at (16, 400) is
    // touched at (76, 475).
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A picked badge, a name and a declaration: OK and its dialog's confirm send the creation. (Leaving the page stops at
     * the input method's hidden service name in KeyboardUtil.hideKeyboardForActivity, which its finish calls.)
     */
    @Test
    public void aPickedBadgeAndConfirmSendTheCreation() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        // Sets the current account's userId before any page is started, so the page is created
        // with an account that has one.
        AccountManager2.instance.getCurrentAccount().userId = "me";
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // startGroupUpdateActivity only records the intent on chat; the next line reads it back,
        // so the page is built with the extras it wrote.
        AppGlobals.commonInfo.startGroupUpdateActivity(chat, "g1", "Dragons", "100", "");
        Intent opened = Shadows.shadowOf(chat).getNextStartedActivity();
        KingDomCreateActivity page = Robolectric.buildActivity(KingDomCreateActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        IconListResult2 badges = new IconListResult2(); // the badges' answer, as the page's request hands it on
        GroupIconList$Icon badge = new GroupIconList$Icon();
        badge.setIcon_id(3);
        badge.setPrice("50");
        badge.setIcon("");
        badges.icons.add(badge);
        // Assigning iconList and calling notifyDataSetChanged gives the list its rows; idling then
        // lets it lay them out before getChildAt reads them.
        page.badgeAdapter.iconList = badges;
        page.badgeAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        // The badge is picked by a touch on its row's middle before OK is tapped.
        tap(page, page.badgeList.getChildAt(0));
        page.nameEdit.setText("Dragons");
        page.declarationEdit.setText("We fly");
        tap(page, page.okButton);
        // OK opens a confirmation dialog; the latest dialog is taken and its ok_btn clicked, which
        // sends the creation request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(JsActionTaskTest.SentRequests.last instanceof KingdomHttpMessage);
        // The request's name must be the text typed into nameEdit.
        assertTrue(((KingdomHttpMessage) JsActionTaskTest.SentRequests.last).name.equals("Dragons"));
    }

    /** The badges' answer lays the badges side by side, each picture over its price, and a finger's tap on the second picks it: its check mark shows over its picture. */
    @Test
    public void theBadgesStandSideBySideAndATapOnOnePicksIt() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.getCurrentAccount().userId = "me";
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.commonInfo.startGroupUpdateActivity(chat, "g1", "Dragons", "100", "");
        KingDomCreateActivity page = Robolectric.buildActivity(KingDomCreateActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        IconListResult2 badges = new IconListResult2(); // the badges' answer, as the page's request hands it on
        // Ids 3 and 4 give two badges, enough to check that the second stands beside the first.
        for (int id = 3; id <= 4; id++) {
            GroupIconList$Icon badge = new GroupIconList$Icon();
            badge.setIcon_id(id);
            badge.setPrice("50");
            badge.setIcon("");
            badges.icons.add(badge);
        }
        page.badgeAdapter.iconList = badges;
        page.badgeAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        View first = page.badgeList.getChildAt(0), second = page.badgeList.getChildAt(1);
        // The second row must start at or after the first's right edge and end inside the list's
        // width, so both badges show side by side; the message prints null if the second row is
        // missing.
        assertTrue("second badge " + second, second != null && second.getLeft() >= first.getRight() && second.getRight() <= page.badgeList.getWidth());
        View picture = second.findViewById(R.id.img_badge), price = second.findViewById(R.id.txt_price);
        float dp = page.getResources().getDisplayMetrics().density;
        // Each side of the picture must be at least 40dp, which is 60 pixels at density 1.5.
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        int[] pictureAt = new int[2], priceAt = new int[2], markAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        price.getLocationInWindow(priceAt);
        // The price's top must be at or below the picture's bottom.
        assertTrue(priceAt[1] >= pictureAt[1] + picture.getHeight());
        tap(page, picture);
        // Child 1 and its picture are looked up again after the tap, so the checks read the row as
        // it stands after the pick.
        View mark = page.badgeList.getChildAt(1).findViewById(R.id.img_badge_select);
        picture = page.badgeList.getChildAt(1).findViewById(R.id.img_badge);
        picture.getLocationInWindow(pictureAt);
        mark.getLocationInWindow(markAt);
        // The mark must be shown with some width, and its top-left corner must lie above the
        // picture's bottom and left of its right edge, so it overlaps the picture.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && markAt[1] < pictureAt[1] + picture.getHeight() && markAt[0] < pictureAt[0] + picture.getWidth());
    }

    /** A finger's tap on the question icon at the page's top opens the family level help page. */
    @Test
    public void aTapOnTheQuestionIconOpensTheHelpPage() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.getCurrentAccount().userId = "me";
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.commonInfo.startGroupUpdateActivity(chat, "g1", "Dragons", "100", "");
        KingDomCreateActivity page = Robolectric.buildActivity(KingDomCreateActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        tap(page, page.questionImage);
        // The help page is started from the create page, so the create page's shadow holds the
        // next started intent, whose component must be ActivityAct.
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertTrue("opened " + opened, opened != null && ActivityAct.class.getName().equals(opened.getComponent().getClassName()));
    }
}
