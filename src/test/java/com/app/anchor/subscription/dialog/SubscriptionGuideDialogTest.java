/*
 * Robolectric tests that set up the app's globals (MMKV, the application's base context, Fresco,
 * common info, an empty account and the dialog manager) and add a bare watch-room fragment to a
 * plain activity. They then show SubscriptionGuideDialog as a child of that room and idle the main
 * looper so it is committed and laid out. The first test reads the inner guide fragment's views to
 * check their column order and taps them. The second recreates the activity and checks that the
 * guide is not found under the rebuilt room. Each test sets the globals inline, and tearDown
 * restores the account and nulls the application statics.
 */
package com.app.anchor.subscription.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The subscription guide over a viewer's room, as SubscriptionGuidePresenter shows it once the gears are answered. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SubscriptionGuideDialogTest {
    // Holds the account that was current before a test put an empty AccountInfo in its place, so
    // tearDown can restore it.
    private AccountInfo savedAccount;

    /**
     * The close stands at the top end over the host's picture, the title with its words, the host's name and the
     * description under it, the pay button under them; a finger's tap on the terms' mark withdraws the terms and one on
     * the close closes the guide.
     */
    @Test
    public void theGuideStandsInAColumnAndItsCloseTakesAFingersTap() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        TeamPKInviteListTest.resetActivityWatcher();
        // Each test calls init afresh, and tearDown clears the manager's initialized flag after
        // it.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        // setup() drives the activity through create, start and resume, so it has a window that
        // the room and the guide can be laid out in.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        // commitNow attaches the room at once, so its child fragment manager exists before the
        // guide is shown on it.
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        VideoDataInfo host = new VideoDataInfo("{}");
        host.setUname("Bo");
        AnchorSubBalanceInfo balance = new AnchorSubBalanceInfo();
        balance.count = "3";
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.paymentInfo = new AnchorSubPaymentInfo();
        gear.paymentInfo.currencyType = AnchorSubGearInfo.CurrencyType.GOLD;
        SubscriptionGuideDialog dialog = new SubscriptionGuideDialog(room, host, balance, gear);
        dialog.showDialog(room.getChildFragmentManager(), "guide");
        // Runs the posted fragment work, so the dialog's fragment and its inner guide are added
        // and measured before their views are read.
        ShadowLooper.idleMainLooper();

        // The guide is taken as the first child of the dialog's fragment; the cast fails if any
        // other fragment is listed first.
        SubscriptionGuideFragment guide = (SubscriptionGuideFragment) dialog.fragment.getChildFragmentManager().getFragments().get(0);
        Rect close = rect(guide.closeButton), head = rect(guide.headImage), title = rect(guide.titleFlashView);
        Rect name = rect(guide.nameTextView), desc = rect(guide.descTextView), pay = rect(guide.payBgView);
        // The message lists every rectangle, so a failed check shows the whole layout and not just
        // one side of a comparison.
        String all = "close " + close + " head " + head + " title " + title + " name " + name + " desc " + desc + " pay " + pay;
        // Density turns the dp limits into pixels; at density 2.0 the close must be at least 40 px
        // wide and the pay button at least 80 px tall.
        float dp = application.getResources().getDisplayMetrics().density;
        // The close's bottom may not pass the middle of the picture; with the picture's top at 100
        // and its height at 60, the close's bottom must be at most 130.
        assertTrue(all, close.width() >= 20 * dp && close.left > head.right && close.bottom <= head.top + head.height() / 2);
        assertTrue(all, head.width() >= 48 * dp && title.top >= head.bottom && title.width() > 0 && title.height() > 0);
        // Each top must sit at or below the bottom of the view before it, which keeps the order
        // name, description, pay in one column.
        assertTrue(all, name.top >= title.bottom && desc.top >= name.bottom && pay.top >= desc.bottom && pay.height() >= 40 * dp);
        assertEquals("Bo", guide.nameTextView.getText().toString());

        ChatFraBaseGiftPanelTest.fingerTap(guide.termsSelectImage);
        assertEquals(0xFFB5B5B5, ((TextView) guide.payContentText).getCurrentTextColor()); // withdrawn: the pay words go grey
        ChatFraBaseGiftPanelTest.fingerTap(guide.closeButton);
        assertNull(room.getChildFragmentManager().findFragmentByTag("guide"));
    }

    /** The system re-creates the room's page while the guide shows: the guide, back without its room, closes. */
    @Test
    public void theGuideRecreatedWithoutItsRoomCloses() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        // The controller is kept, not only its activity, because recreate is called on it later.
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        page.get().getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AnchorSubBalanceInfo balance = new AnchorSubBalanceInfo();
        balance.count = "3";
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.paymentInfo = new AnchorSubPaymentInfo();
        // The host here is a blank VideoDataInfo, and the gear's payment has no currency set.
        new SubscriptionGuideDialog(room, new VideoDataInfo("{}"), balance, gear).showDialog(room.getChildFragmentManager(), "guide");
        ShadowLooper.idleMainLooper();

        // recreate destroys the activity and builds a new one, and its fragments are restored from
        // saved state without the constructor's arguments.
        page.recreate();
        ShadowLooper.idleMainLooper();

        // The room is looked up again by its tag, because after recreate the earlier room
        // reference points to the destroyed instance.
        ChatFraWatchLive back = (ChatFraWatchLive) page.get().getSupportFragmentManager().findFragmentByTag("room");
        assertNull(back.getChildFragmentManager().findFragmentByTag("guide"));
    }

    // Builds a rectangle in window coordinates from the view's location and size; a view at (10,
    // 20) with size 30 by 40 gives Rect(10, 20, 40, 60).
    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        AppGlobals.commonInfo = null;
        // The application's static references are nulled so that the next test starts without the
        // instance attached here.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
