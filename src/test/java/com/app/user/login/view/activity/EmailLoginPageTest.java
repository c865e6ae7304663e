/*
 * Drives the email sign-in and password reset pages under Robolectric with finger taps sent as
 * touch events at view centres. It checks which page a tap starts, that dialogs and buttons sit
 * where a user can reach them, and what the deleted-account tip sends. setUp installs the
 * application and attaches a BloodEyeApplication before each test; tearDown undoes those statics,
 * the dialog manager's flag, the activity watcher and the recorded requests, so the tests can run
 * in any order.
 */
package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.login.util.LoginManager$ClearDeleteAccountStatusMessage;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The email sign-in page: its forgotten password link opens the reset page, and takes no tap meant for the rest of the page; the reset page's answer. */
@RunWith(AppKotlinRunner.class) // the reset answer's OK writes its word through the app's kotlin text helper
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EmailLoginPageTest {
    // Captured when the instance is built, before setUp replaces it, so tearDown restores what
    // earlier tests left.
    private final android.app.Application savedApplication = AppGlobals.application;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication()); // the start's; the page reports to it
    }

    @After
    public void tearDown() throws Exception {
        // Resets the flag set by LMDialogManager.init in the deleted-account test.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        // The recorded requests list is static; clearing it keeps one test's requests out of the
        // next.
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = savedApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theForgottenPasswordLinkOpensTheResetPage() {
        Activity page = Robolectric.buildActivity(EmailLoginAct.class).setup().get();
        // A real touch, not performClick, so a view lying over the link and taking the tap would
        // fail the test.
        tapAt(page, page.findViewById(R.id.txt_forget_password));

        // The intent the tap started; if nothing started, this is null and the next line fails.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(EmailResetPwdAct.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aTapOnTheSignInButtonDoesNotOpenTheResetPage() {
        Activity page = Robolectric.buildActivity(EmailLoginAct.class).setup().get();
        // Pairs with the test above: a tap elsewhere on the page must start nothing, showing the
        // link's touch area stays its own.
        tapAt(page, page.findViewById(R.id.btn_register_bottom));

        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The reset page's answer (message 102: the reset mail sent) shows its words over its OK, which a finger's tap takes: the page goes back. */
    @Test
    public void theResetAnswersOkTakesAFingersTapAndThePageGoesBack() {
        EmailResetPwdAct page = Robolectric.buildActivity(EmailResetPwdAct.class).setup().get();
        // Message 102 goes straight to the callback, as the reset request's success would; idling
        // the looper then lets the dialog show and lay out.
        page.mMessageCallback.handleMessage(Message.obtain(null, 102));
        ShadowLooper.idleMainLooper();
        Dialog answer = page.mDialog;
        View hint = answer.findViewById(R.id.txt_email_reset_password_hint), ok = answer.findViewById(R.id.btn_ok_reset_password_email);
        int[] h = new int[2], o = new int[2];
        hint.getLocationInWindow(h);
        ok.getLocationInWindow(o);
        // The hint's bottom must not pass the OK's top, and the OK must be at least 96 dp wide,
        // e.g. 192 px at density 2; the message prints the positions on failure.
        assertTrue("hint " + h[1] + "+" + hint.getHeight() + " ok " + o[1] + " " + ok.getWidth() + "x" + ok.getHeight(),
                h[1] + hint.getHeight() <= o[1] && ok.getWidth() >= 96 * page.getResources().getDisplayMetrics().density);

        long now = SystemClock.uptimeMillis();
        // DOWN and UP with the same time and spot, the OK's centre, make a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The OK's location is relative to the dialog's own window, so the events go to the
            // dialog's decor view, not the activity's.
            answer.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, o[0] + ok.getWidth() / 2f, o[1] + ok.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();

        // The dialog is closed and the page finishing means the OK both dismissed and left.
        assertFalse(answer.isShowing());
        assertTrue(page.isFinishing());
    }

    /**
     * The reset page reads as a column, the address under the head and the next button under it; a finger's tap on the
     * title's back button leaves.
     */
    @Test
    public void theResetPageShowsTheAddressOverTheNextButtonAndItsBackButtonLeaves() {
        EmailResetPwdAct page = Robolectric.buildActivity(EmailResetPwdAct.class).setup().get();
        View head = page.findViewById(R.id.layout_common_view), next = page.findViewById(R.id.button_email_reset_password_register);
        View address = page.findViewById(R.id.et_email);
        int[] h = new int[2], a = new int[2], n = new int[2];
        head.getLocationInWindow(h);
        address.getLocationInWindow(a);
        next.getLocationInWindow(n);
        // Three stacked checks: head bottom ≤ address top, address bottom ≤ next top, and the next
        // button has a width.
        assertTrue("head " + h[1] + "+" + head.getHeight() + " address " + a[1] + "+" + address.getHeight() + " next " + n[1] + " " + next.getWidth(),
                h[1] + head.getHeight() <= a[1] && a[1] + address.getHeight() <= n[1] && next.getWidth() > 0);

        // tapAt sends the events to the activity's window, where the back button lives.
        tapAt(page, page.findViewById(R.id.img_back));
        assertTrue(page.isFinishing());
    }

    /**
     * An account waiting for its deletion signs in (message 100 with incomeLevel 1): the delete tip shows the cancel and
     * the ok, worded, side by side; a finger's tap on the ok asks to clear the deletion and closes the tip.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aDeletedAccountsTipShowsItsWordsAndItsOkClearsTheDeletion() throws Exception {
        MMKV.initialize(AppGlobals.application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        EmailLoginAct page = Robolectric.buildActivity(EmailLoginAct.class).setup().get();
        AccountInfo account = new AccountInfo();
        account.incomeLevel = 1;
        account.displayName = "a1";
        // Message 100 carries the account as its obj, as a finished sign-in would deliver it.
        page.mMessageCallback.handleMessage(Message.obtain(null, 100, account));
        ShadowLooper.idleMainLooper();
        // the newest window is the tip's (an LMDialog window, as VideoVerifyFailedDialogTest finds it)
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<?> windows = (java.util.List<?>) views.get(global.getMethod("getInstance").invoke(null));
        // The last root added is the newest window, the tip shown by the message above.
        View tip = (View) windows.get(windows.size() - 1);
        TextView cancel = tip.findViewById(R.id.guild_room_delete_dialog_cancel), ok = tip.findViewById(R.id.guild_room_delete_dialog_determine);
        int[] c = new int[2], o = new int[2];
        cancel.getLocationInWindow(c);
        ok.getLocationInWindow(o);
        String seen = "cancel " + c[0] + "," + c[1] + " " + cancel.getWidth() + " '" + cancel.getText() + "' ok " + o[0] + "," + o[1] + " " + ok.getWidth() + " '" + ok.getText() + "'";
        // Same top for cancel and ok, cancel ending at or before ok starts, both worded, and ok at
        // least 48 dp wide.
        assertTrue(seen, ok.isShown() && c[1] == o[1] && c[0] + cancel.getWidth() <= o[0] && cancel.getText().length() > 0 && ok.getText().length() > 0
                && ok.getWidth() >= 48 * page.getResources().getDisplayMetrics().density);

        // Cleared so entry 0 is the first request sent by the tap, not anything sent while
        // handling the sign-in.
        RechargePageTest.SentRequests.sent.clear();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sent straight to the tip's root, whose window the ok's coordinates are relative to.
            tip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, o[0] + ok.getWidth() / 2f, o[1] + ok.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof LoginManager$ClearDeleteAccountStatusMessage);
        // The ok no longer shown means the tip closed.
        assertFalse(ok.isShown());
    }

    // Idles first so layout and posted work finish before positions are read, taps the view's
    // centre with DOWN then UP 50 ms later, then idles so the posted click work runs.
    private static void tapAt(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
