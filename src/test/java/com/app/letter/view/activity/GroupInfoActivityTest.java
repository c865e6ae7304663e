/*
 * Opens a group's page through the common-info implementation's startGroupInfoActivity and builds
 * GroupInfoActivity from the started intent. One test checks only the list's layout and the back
 * tap. The two kingdom tests go through openKingdom, which feeds the page's handler a detail whose
 * owner level is 1. They then check the badge and header geometry, and that taps start
 * ActivityAct. They also add RechargePageTest.SentRequests as a shadow, whose sent list lets a
 * test pull out a request the page made and call its callback directly.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.ui.FamilyBadgeView;
import com.app.live.R;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.money.view.RechargePageTest;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A group's page (GroupInfoActivity, as the common info's startGroupInfoActivity opens it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupInfoActivityTest {

    private android.util.DisplayMetrics screen; // DisplayUtils.metrics as an earlier test left it

    @After
    public void tearDown() throws Exception {
        // screen is non-null only when openKingdom saved a non-null value, so the metrics are put
        // back only for the tests that replaced them.
        if (screen != null) {
            com.app.common.util.DisplayUtils.metrics = screen;
        }
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // The recorded requests are cleared so the next kingdom test searches only its own
        // requests.
        RechargePageTest.SentRequests.sent.clear();
    }

    /** The group's list lies on the screen, and a finger's tap on the title bar's back icon leaves the page. */
    @Test
    public void theListIsOnTheScreenAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // the page shows the dialog manager's loading dialog while the group loads
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        new CalvatraCommonInfoImpl().startGroupInfoActivity(chat, "g1");
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // A height on group_info_list shows the list was laid out even before any detail arrived.
        assertTrue(page.findViewById(R.id.group_info_list).getHeight() > 0);

        View back = page.backButton;
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Centre in window coordinates: a back view at (0, 50) sized 48 by 48 is hit at (24, 74).
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** The page opened for a kingdom (g1, level 1), its detail answered through the page's handler. */
    private GroupInfoActivity openKingdom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // the cover's width reads DisplayUtils.metrics, kept from whichever screen first read it: this screen's
        screen = com.app.common.util.DisplayUtils.metrics;
        com.app.common.util.DisplayUtils.metrics = AppGlobals.application.getResources().getDisplayMetrics();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        new CalvatraCommonInfoImpl().startGroupInfoActivity(chat, "g1");
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        GroupDetailBo kingdom = new GroupDetailBo();
        kingdom.owner = new UserInfo();
        kingdom.owner.userId = "g1";
        kingdom.owner.age = 1; // the level: a kingdom
        kingdom.permission = 1; // as the answer's parse gives a kingdom
        kingdom.owner.avatarUrl = "http://127.0.0.1/k.png";
        // Message what 2 with an empty detail is queued before what 1 with the kingdom; both run
        // in this order on the idle below.
        page.handler.sendMessage(Message.obtain(page.handler, 2, 1, 0, new GroupDetailBo()));
        page.handler.sendMessage(Message.obtain(page.handler, 1, 1, 0, kingdom));
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * A kingdom's title row shows the kingdom's badge (FamilyBadgeView, layout_badge_family): the level's picture beside the
     * level's title on its ground; a finger's tap on the badge opens the kingdom's page.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aKingdomsTitleRowShowsItsLevelBadgeWhoseTapOpensTheKingdomsPage() throws Exception {
        GroupInfoActivity page = openKingdom();
        FamilyBadgeView badge = page.findViewById(R.id.badge_family);
        // badgeImage and badgeText are read directly as fields of the badge instead of by id.
        View icon = badge.badgeImage, title = badge.badgeText;
        float dp = page.getResources().getDisplayMetrics().density;
        // Every size and position goes into the failure message, so a broken layout shows what it
        // measured.
        String seen = "badge " + badge.getWidth() + "x" + badge.getHeight() + " icon " + icon.getLeft() + "," + icon.getTop() + " " + icon.getWidth()
                + "x" + icon.getHeight() + " title " + title.getLeft() + "," + title.getTop() + " " + title.getWidth() + "x" + title.getHeight();
        // Sizes in dp: at density 3 the icon needs at least 48 px each way, and the title must
        // hold some text.
        assertTrue(seen, badge.isShown() && icon.getWidth() >= 16 * dp && icon.getHeight() >= 16 * dp && badge.badgeText.getText().length() > 0);
        int[] iconAt = new int[2], titleAt = new int[2];
        icon.getLocationInWindow(iconAt);
        title.getLocationInWindow(titleAt);
        // The title must start right of the icon, with their vertical centres within 2 px; both
        // sides are doubled so no division is needed. With an icon at top 10, height 20, and a
        // title at top 14, height 12, the sum is 2·14 + 12 − 2·10 − 20 = 0.
        assertTrue(seen, titleAt[0] >= iconAt[0] + icon.getWidth() && Math.abs(2 * titleAt[1] + title.getHeight() - 2 * iconAt[1] - icon.getHeight()) <= 4);
        // Uses the finger-tap helper from another test class instead of the local dispatch code.
        ChatFraBaseGiftPanelTest.fingerTap(badge);
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().equals(ActivityAct.class.getName()));
    }

    /**
     * A kingdom's header: its cover under the list's top as wide as the list, the badge on it; once the activity's
     * answer (KindomToLegionActMessage$Result, its hidden url given here) says it runs, the activity's frame shows its
     * words on the cover, and a finger's tap on it opens the activity page.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aKingdomsHeaderShowsItsCoverAndItsActivitysFrameOpensTheActivity() throws Exception {
        GroupInfoActivity page = openKingdom();
        // Takes the first LetterHttpMessage with messageType 0 that the page sent; get() throws if
        // there is none, failing the test at this point.
        LetterHttpMessage ask = (LetterHttpMessage) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof LetterHttpMessage && ((LetterHttpMessage) m).messageType == 0).findFirst().get();
        // The result class is loaded by name and filled by reflection, so its fields can be set
        // from here.
        Object result = Class.forName("com.app.letter.message.KindomToLegionActMessage$Result").getDeclaredConstructor().newInstance();
        // Each pair is a field name and the value set on it.
        for (Object[] field : new Object[][] {{"url", "act/"}, {"activity_status", 1}}) {
            Field f = result.getClass().getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(result, field[1]);
        }
        // Hands the filled result straight to the request's callback with 1 as its first argument;
        // idling then runs whatever the page posts in response.
        ask.getCallBack().onResult(1, result);
        ShadowLooper.idleMainLooper();

        View list = page.findViewById(R.id.group_info_list), cover = page.coverImage, frame = page.activityLayout;
        // The frame's first child counts as its words only when it is a TextView; anything else
        // leaves an empty string and fails the words check.
        View first = ((android.view.ViewGroup) frame).getChildAt(0);
        String words = first instanceof android.widget.TextView ? ((android.widget.TextView) first).getText().toString() : "";
        int[] listAt = new int[2], coverAt = new int[2], frameAt = new int[2];
        list.getLocationInWindow(listAt);
        cover.getLocationInWindow(coverAt);
        frame.getLocationInWindow(frameAt);
        float dp = page.getResources().getDisplayMetrics().density;
        // The cover must match the list's width and top and be at least 200 dp tall, and the frame
        // must lie within the cover's height. The badge image must be at least 40 dp wide and the
        // frame at least 16 dp tall. A cover at top 0 with height 600 and a frame at top 500 with
        // height 48 pass, since 548 ≤ 600.
        assertTrue("cover " + cover.getWidth() + "x" + cover.getHeight() + " at " + coverAt[1] + " list " + list.getWidth() + " at " + listAt[1]
                        + " badge " + page.kingdomInfoImage.getWidth() + " frame " + frame.getWidth() + "x" + frame.getHeight() + " at " + frameAt[1] + " words " + words,
                cover.getWidth() == list.getWidth() && cover.getHeight() >= 200 * dp && coverAt[1] == listAt[1] && page.kingdomInfoImage.getWidth() >= 40 * dp
                        && frame.getHeight() >= 16 * dp && words.length() > 0 && frameAt[1] >= coverAt[1] && frameAt[1] + frame.getHeight() <= coverAt[1] + cover.getHeight());

        // The tap goes at the frame's centre, using the location already read for the layout
        // check.
        float x = frameAt[0] + frame.getWidth() / 2f, y = frameAt[1] + frame.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity gives the intent the tap started; a null here would throw and
        // fail the test.
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().equals(ActivityAct.class.getName()));
    }
}
