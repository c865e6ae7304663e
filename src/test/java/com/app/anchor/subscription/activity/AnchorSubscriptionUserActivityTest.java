/*
 * Drives the user's subscriptions page through Robolectric the way the app opens it, and checks
 * its subscribing tab. openSubscribingTabWith starts the page from a plain FragmentActivity. It
 * then answers every request the SentRequests shadow recorded with a list holding the given host,
 * so each test sees one row built from that host. The tests read the row's texts, measure its
 * views' window positions with at, or tap through tapAtTheCentreOf with synthetic touch events.
 * tearDown puts back or clears the app-wide state changed during setup (AppGlobals, the dialog
 * manager, the BloodEyeApplication statics) so the next test starts fresh.
 */
package com.app.anchor.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.dialog.AnchorSubscriptionCancelDialog;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.view.AnchorSubscriptionCommonItemLayout;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionUserActivityTest {
    // Captured when the test instance is built, before any test replaces AppGlobals.application,
    // so tearDown can put back the runner's value.
    private final Application savedApplication = AppGlobals.application;
    // Saved for the same reason, since openSubscribingTabWith swaps in a CalvatraCommonInfoImpl.
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    // Set by openSubscribingTabWith; it stays null if a test fails before the page is built, which
    // is why tearDown checks it.
    private ActivityController<AnchorSubscriptionUserActivity> page;

    @After
    public void tearDown() throws Exception {
        // The recorded requests live in a static list; clearing it keeps one test's requests from
        // being answered in the next.
        RechargePageTest.SentRequests.sent.clear();
        if (page != null) {
            page.destroy();
        }
        // Resets the singleton dialog manager's initialized flag, so each test's
        // LMDialogManager.init starts from an uninitialized manager.
        LMDialogManager.getInstance().initialized = false;
        // Reset both before setup and here, so each test starts and ends with the watcher reset.
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        // These statics are nulled so no later test sees an instance left over from this one.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The user's subscriptions page, opened as the app opens it (AnchorSubscriptionUserActivity.start): the subscribing
     * tab lists its answered host with the row's subscribed button, whose tap, for a subscription not bought here, says
     * to cancel it in the store; a subscription with no order id shows no order line.
     */
    @Test
    public void theSubscribingTabListsItsHostWithTheSubscribedButton() throws Exception {
        AnchorSubUserInfo host = new AnchorSubUserInfo();
        host.userId = "5";
        host.renewMode = true;
        host.paymentInfo = new AnchorSubPaymentInfo();
        Application application = openSubscribingTabWith(host);

        // Looked up on the whole page; the test relies on the single answered host giving the
        // first text_tv found.
        TextView subscribed = page.get().findViewById(R.id.text_tv);
        assertEquals(application.getString(R.string.anchor_sub_button_subscribed), subscribed.getText().toString());
        assertFalse(page.get().findViewById(R.id.order_value_tv).isShown()); // no order id: the row's order line (order_group) hidden
        // With payFlag left at its default, the tap shows a toast rather than the cancel dialog
        // that the payFlag 1 test opens.
        subscribed.performClick();
        assertEquals(application.getString(R.string.anchor_subscribe_cancel_subscribe_in_googleplay), ShadowToast.getTextOfLatestToast());
    }

    /** The subscribing tab's row names its host by the host's nickname, not its id. */
    @Test
    public void theSubscribingRowShowsTheHostsNickname() throws Exception {
        AnchorSubUserInfo host = new AnchorSubUserInfo();
        host.userId = "5";
        host.nickname = "Ann";
        host.renewMode = true;
        host.paymentInfo = new AnchorSubPaymentInfo();
        openSubscribingTabWith(host);

        assertEquals("Ann", ((TextView) page.get().findViewById(R.id.name_tv)).getText().toString());
    }

    /** The subscribing tab's row is one line: the avatar at the start, beside it the name over the time, the button at the end. */
    @Test
    public void theSubscribingRowStandsBesideItsAvatarWithTheButtonAtTheEnd() throws Exception {
        AnchorSubUserInfo host = new AnchorSubUserInfo();
        host.userId = "5";
        host.renewMode = true;
        host.paymentInfo = new AnchorSubPaymentInfo();
        openSubscribingTabWith(host);
        View row = page.get().findViewById(R.id.text_tv); // the row's subscribed button, in the row's layout
        // Walks up from the button through its parents to the row's
        // AnchorSubscriptionCommonItemLayout, so the later lookups stay inside that one row; the
        // cast would fail at the root if no such ancestor existed.
        while (!(row instanceof AnchorSubscriptionCommonItemLayout)) {
            row = (View) row.getParent();
        }

        Rect avatar = at(row.findViewById(R.id.face_iv)), name = at(row.findViewById(R.id.name_tv));
        Rect time = at(row.findViewById(R.id.time_tv)), button = at(row.findViewById(R.id.button_view));
        // Used as the assertion's message, so a failure prints all four rectangles at once.
        String all = "avatar " + avatar + " name " + name + " time " + time + " button " + button;
        // Converts dp to pixels: at density 2.0 the 32 dp minimum for the avatar's width is 64 px.
        float dp = page.get().getResources().getDisplayMetrics().density;
        // Name and time start at or right of the avatar's right edge, the time starts at or below
        // the name's bottom, and the button starts at or right of both texts. The button's
        // vertical centre falls strictly inside the avatar's height, which puts all of them on one
        // line.
        assertTrue(all, avatar.width() >= 32 * dp && name.left >= avatar.right && time.left >= avatar.right
                && time.top >= name.bottom && time.height() > 0 && button.left >= Math.max(name.right, time.right)
                && button.centerY() > avatar.top && button.centerY() < avatar.bottom);
    }

    // Builds the view's bounds in window coordinates from getLocationInWindow plus its width and
    // height; for example, a 40x40 view at (16, 100) gives Rect(16, 100, 56, 140). All the
    // rectangles in one test come from the same window, so they compare directly.
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /**
     * A subscription bought here: the row's subscribed button opens the cancel dialog (AnchorSubscriptionCancelDialog), whose
     * reason list opens under a finger's tap on the reason box (select_cl), and a finger's tap on a reason's row fills the box.
     */
    @Test
    public void theCancelDialogsReasonBoxOpensTheReasonsAndTakesOne() throws Exception {
        AnchorSubUserInfo host = new AnchorSubUserInfo();
        host.userId = "5";
        host.renewMode = true;
        host.paymentInfo = new AnchorSubPaymentInfo();
        // payFlag 1 is what makes the subscribed button open the cancel dialog instead of the
        // store toast.
        host.paymentInfo.payFlag = 1;
        Application application = openSubscribingTabWith(host);
        page.get().findViewById(R.id.text_tv).performClick();
        // Runs pending main-looper work so the dialog's fragment is added before the fragment list
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionCancelDialog dialog = null;
        // The dialog is reached through the LMDialogFragment that holds it as proxy; the last
        // match wins, and dialog stays null, failing at the next line, if none matches.
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof AnchorSubscriptionCancelDialog) {
                dialog = (AnchorSubscriptionCancelDialog) ((LMDialogFragment) f).proxy;
            }
        }
        View reasons = dialog.findDialogView(R.id.reason_list_rv);
        // The list starts hidden; isShown is false as well when any ancestor is not visible.
        assertFalse(reasons.isShown());

        // A dispatched down and up, not performClick, so the tap travels from the root through
        // touch dispatch as a finger's would.
        tapAtTheCentreOf(dialog.findDialogView(R.id.select_cl));
        assertTrue(reasons.isShown());
        // Index 1 is the list's second child, which the assertion below expects to carry reason
        // content2.
        tapAtTheCentreOf(((ViewGroup) reasons).getChildAt(1));

        assertFalse(reasons.isShown());
        assertEquals(application.getString(R.string.anchor_sub_unsubscribe_reason_content2),
                ((TextView) dialog.findDialogView(R.id.reason_tv)).getText().toString());
    }

    // Sends a down, and then an up 50 ms later, at the view's centre in window coordinates through
    // the root view; for example, a 100x40 view at (20, 300) is tapped at (70, 320). The looper is
    // idled afterwards so the click the view posts on the up runs before the caller checks
    // results.
    private static void tapAtTheCentreOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page opened as the app opens it (AnchorSubscriptionUserActivity.start), its subscribing tab answered with the host. */
    private Application openSubscribingTabWith(AnchorSubUserInfo host) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Reset before LMDialogManager.init, so the dialog manager's setup starts from a reset
        // watcher.
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = application;
        // MMKV is initialized, here under ShadowMMKV, before the page's setup can read it.
        MMKV.initialize(application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application);
        // A plain FragmentActivity is the caller, so the intent that start fires can be taken back
        // with getNextStartedActivity instead of being built by hand.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubscriptionUserActivity.start(from);
        // Built from that exact intent, so whatever start puts in it reaches the page.
        page = Robolectric.buildActivity(AnchorSubscriptionUserActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        // Iterates a copy, so requests sent while answering do not change the list being walked.
        // Each request gets code 1 and a pair whose first list holds only the host and whose
        // second is empty.
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            ((AnchorSubscriptionHttpMessage) sent).getCallBack().onResult(1,
                    new AnchorSubListPair(new ArrayList<>(Collections.singletonList(host)), new ArrayList<>()));
        }
        // Lets the page's main-thread work on the answers finish before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return application;
    }
}
