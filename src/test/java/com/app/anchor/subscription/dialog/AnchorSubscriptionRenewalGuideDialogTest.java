/*
 * Checks the dialogs that AnchorSubscriptionWatchPresenter opens over a viewer's room: the group
 * guide from groupGuideRunnable, and the guide that DispatchConsumer case 0 shows for a gear.
 * viewersPresenter sets up the app statics and places a BareRoom with its video info on a
 * FragmentActivity. It then hands that room to a new presenter. The dialogs live in their own
 * windows, so windowView searches WindowManagerGlobal's window views from the last added back.
 * rect turns a found view into window bounds for the layout checks. tearDown clears the dialog
 * manager's flag, the shared HttpClient, the account and the application statics.
 */
package com.app.anchor.subscription.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.presenter.AnchorSubscriptionWatchPresenter;
import com.app.anchor.subscription.presenter.DispatchConsumer;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.LMCommonImageView;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The renewal guide over a viewer's room (AnchorSubscriptionWatchPresenter: the gears' answer, DispatchConsumer case 0). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorSubscriptionRenewalGuideDialogTest {
    // Set in viewersPresenter before a fresh account replaces the current one, and put back in
    // tearDown.
    private AccountInfo savedAccount;

    /** A viewer's BareRoom (ChatFraBaseGiftPanelTest's) on a page, with the room's subscription presenter. */
    private AnchorSubscriptionWatchPresenter viewersPresenter() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        // A new, empty AccountInfo becomes current, so the presenter runs against the same account
        // state in every test.
        AccountManager2.instance.currentAccount = new AccountInfo();
        // Reset before LMDialogManager.init, so setup starts from a reset watcher.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        // commitNow attaches the room at once, so it is added to the page before the presenter
        // uses it.
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AnchorSubscriptionWatchPresenter presenter = new AnchorSubscriptionWatchPresenter();
        // The presenter reaches the room only through this field; the third test casts it back to
        // ChatFraWatchLive to set the host's face.
        presenter.fragment = room;
        return presenter;
    }

    /**
     * The group guide that the presenter shows after one's first subscription (groupGuideRunnable): its title with its
     * words over the group's line, the group row with its arrow, and a finger's tap on the OK closes it.
     */
    @Test
    public void theGroupGuideShowsItsTitleOverTheGroupRowAndTheOkClosesIt() throws Exception {
        AnchorSubscriptionWatchPresenter presenter = viewersPresenter();
        presenter.groupGuideRunnable.setAnniversary("g1");
        com.app.common.http.HttpClient client = new com.app.common.http.HttpClient();
        client.networkForbidden = true; // the guide asks for the group's state
        // Installed as the shared instance with networkForbidden set; tearDown nulls the instance
        // again.
        com.app.common.http.HttpClient.instance = client;

        presenter.groupGuideRunnable.run();
        // Idles so the guide's window is added and laid out before its views are searched.
        ShadowLooper.idleMainLooper();

        // Every rectangle comes from the dialog windows through windowView, not from the page,
        // because the guide is a window of its own.
        Rect title = rect(R.id.ftv_guid_title), line = rect(R.id.sub_title), row = rect(R.id.ll), arrow = rect(R.id.group_info_title_arrow_iv);
        String all = "title " + title + " line " + line + " row " + row + " arrow " + arrow;
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The title has a size, the line starts at or below the title's bottom, and the row starts
        // at or below the line and is at least 36 dp tall. The arrow is at least 8 dp each way; at
        // density 3, those minimums are 108 px and 24 px.
        assertTrue(all, title.width() > 0 && title.height() > 0 && line.top >= title.bottom && row.top >= line.bottom
                && row.height() >= 36 * dp && arrow.width() >= 8 * dp && arrow.height() >= 8 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(windowView(R.id.ok));
        // After the tap on OK, no window holds the group row any more, so windowView returns null.
        assertEquals(null, windowView(R.id.ll));
    }

    /**
     * The gears' answer opens the guide: both pictures sized side by side over the level's line, the pay button under it,
     * and a finger's tap on the terms' mark withdraws the terms.
     */
    @Test
    public void thePicturesStandOverThePayButtonAndTheTermsMarkTakesAFingersTap() throws Exception {
        AnchorSubscriptionWatchPresenter presenter = viewersPresenter();
        Application application = RuntimeEnvironment.getApplication();
        AnchorSubVipInfo vip = new AnchorSubVipInfo();
        vip.level = 2;
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.paymentInfo = new AnchorSubPaymentInfo();
        gear.paymentInfo.currencyType = AnchorSubGearInfo.CurrencyType.GOLD;

        // Calls the consumer directly with case 0 and this gear, so the guide opens without any
        // gear request being sent.
        new DispatchConsumer(0, presenter, vip).accept(gear);
        ShadowLooper.idleMainLooper();

        Rect own = rect(R.id.left_image), host = rect(R.id.right_image), line = rect(R.id.sub_title);
        Rect pay = rect(R.id.pay_bg_view), mark = rect(R.id.pay_trems_select_iv);
        String all = "own " + own + " host " + host + " line " + line + " pay " + pay + " mark " + mark;
        float dp = application.getResources().getDisplayMetrics().density;
        // The two pictures are each at least 32 dp wide, and the host's picture starts at or right
        // of the other's right edge, so they stand side by side.
        assertTrue(all, own.width() >= 32 * dp && host.width() >= 32 * dp && host.left >= own.right);
        // Below them, the level's line starts at or under the own picture's bottom, and the pay
        // button starts at or under the line; the terms mark needs only a non-zero width.
        assertTrue(all, line.top >= own.bottom && pay.top >= line.bottom && pay.height() > 0 && mark.width() > 0);
        ChatFraBaseGiftPanelTest.fingerTap(windowView(R.id.pay_trems_select_iv));
        // withdrawn: the pay words go grey
        assertEquals(0xFFB5B5B5, ((TextView) windowView(R.id.subscription_guid_pay_content_tv)).getCurrentTextColor());
    }

    /** The guide's right picture is the room's host's face (the room's video info), as the room's other host pictures. */
    @Test
    public void theRightPictureLoadsTheHostsFace() throws Exception {
        AnchorSubscriptionWatchPresenter presenter = viewersPresenter();
        ((ChatFraWatchLive) presenter.fragment).videoDataInfo.setUface("http://host/face.jpg");
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.paymentInfo = new AnchorSubPaymentInfo();
        gear.paymentInfo.currencyType = AnchorSubGearInfo.CurrencyType.GOLD;

        // A default AnchorSubVipInfo is enough here, since only the face set on the room's video
        // info is checked.
        new DispatchConsumer(0, presenter, new AnchorSubVipInfo()).accept(gear);
        ShadowLooper.idleMainLooper();

        // currentUrl is read from the image view itself and compared with the URL set on the
        // room's video info.
        assertEquals("http://host/face.jpg", ((LMCommonImageView) windowView(R.id.right_image)).currentUrl);
    }

    // Searches the window roots from the last index down and returns the first view with the id,
    // so the last added window wins when several hold it; returns null when none does.
    private static View windowView(int id) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    // Window bounds of the view that windowView finds; for example, a 60x60 view at (40, 200)
    // gives Rect(40, 200, 100, 260). An id no window holds leaves view null, and the next call
    // throws.
    private static Rect rect(int id) {
        View view = windowView(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        // Drops the shared HttpClient that the group guide test installed.
        com.app.common.http.HttpClient.instance = null;
        TeamPKInviteListTest.resetActivityWatcher();
        // Puts back the account that viewersPresenter saved.
        AccountManager2.instance.currentAccount = savedAccount;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
