/*
 * Tests the email binding flow under Robolectric. Each test sets up the application statics, MMKV
 * and the dialog manager, lets an EmailBindPresenter on a bare host activity start
 * EmailBindActivity through release(), and opens the intent the host recorded as the page. A tap
 * on next is expected to leave a SnsBindModel$SendEmailBindVerifiMsg in
 * JsActionTaskTest.SentRequests.last, the shadow named in @Config with com.app.common.http
 * instrumented. The test then answers that request itself by calling its callback with result 1.
 * tearDown clears the recorded request, the dialog manager's flag and the application references,
 * so no test sees another's state.
 */
package com.app.user.account.social.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.AppGlobals;
import app.emailbind.EmailBindPresenter;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.JsActionTaskTest;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.social.model.network.SnsBindModel$SendEmailBindVerifiMsg;
import com.app.user.account.social.view.ui.EmailBindVerifiCodeFrg;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Binding an email (the accounts list's email row, EmailBindPresenter): a tap on next asks a code for the typed email, and the code page follows. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class EmailBindActivityTest {

    // Undoes the static state each test sets: the last recorded request, the dialog manager's
    // initialized flag, and the application references on AppGlobals and BloodEyeApplication.
    @After
    public void tearDown() {
        JsActionTaskTest.SentRequests.last = null;
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theSentCodeOpensTheCodePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        // The presenter needs an activity to start the page from; a bare Activity serves, and its
        // shadow keeps the intent that release() starts, read below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EmailBindPresenter presenter = new EmailBindPresenter();
        presenter.activity = host;
        presenter.release();
        EmailBindActivity page = Robolectric.buildActivity(EmailBindActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs the work the page posted while it was being created before the email is typed into
        // its input.
        ShadowLooper.idleMainLooper();
        ((EditText) page.findViewById(R.id.edit_email_account_input)).setText("someone@example.com");

        // The tap goes through the window's touch dispatch rather than performClick, so the button
        // must be laid out and hit at its centre.
        tapAt(page, page.findViewById(R.id.email_bind_input_botton_btn));
        // The shadow keeps only the last request sent, so this checks that the tap's latest
        // outgoing request is the verification code request.
        assertTrue(JsActionTaskTest.SentRequests.last instanceof SnsBindModel$SendEmailBindVerifiMsg);
        ((SessionManager$BaseSessionHttpMsg2) JsActionTaskTest.SentRequests.last).getCallBack().onResult(1, null);
        // Result 1 makes the page move on to the code fragment, as the assertions below check;
        // idling runs the posted fragment work first.
        ShadowLooper.idleMainLooper();

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.email_bind_frm) instanceof EmailBindVerifiCodeFrg);
        assertEquals("someone@example.com", page.email);
    }

    /**
     * The code page reads as a column, the code input over the verify button; a finger's tap on verify with no code typed
     * (EmailBindVerifiCodeFrg's click: not six digits) tells the code is wrong.
     */
    @Test
    public void theCodePagesVerifyUnderTheCodeTellsAMissingCodeIsWrong() {
        // Repeats the first test's setup and next tap, because each test starts from the statics
        // that tearDown cleared.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EmailBindPresenter presenter = new EmailBindPresenter();
        presenter.activity = host;
        presenter.release();
        EmailBindActivity page = Robolectric.buildActivity(EmailBindActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.edit_email_account_input)).setText("someone@example.com");
        tapAt(page, page.findViewById(R.id.email_bind_input_botton_btn));
        ((SessionManager$BaseSessionHttpMsg2) JsActionTaskTest.SentRequests.last).getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();

        // The code fragment replaces the email fragment in email_bind_frm, so its views are found
        // through the activity.
        View code = page.findViewById(R.id.email_verifi_editer), verify = page.findViewById(R.id.email_verifi_botton_btn);
        int[] c = new int[2], v = new int[2];
        code.getLocationInWindow(c);
        verify.getLocationInWindow(v);
        // Window coordinates: the code input's bottom edge must lie at or above the verify
        // button's top, and verify must have a width for the tap to land.
        assertTrue("code " + c[1] + "+" + code.getHeight() + " verify " + v[1] + " " + verify.getWidth(),
                c[1] + code.getHeight() <= v[1] && verify.getWidth() > 0);
        tapAt(page, verify);
        assertTrue(page.warningTip.isShown());
        assertEquals(page.getString(R.string.email_bind_checkcode_error), page.warningTip.getTipTv().getText().toString());
        EmailBindVerifiCodeFrg codePage = (EmailBindVerifiCodeFrg) page.getSupportFragmentManager().findFragmentById(R.id.email_bind_frm);
        com.app.util.TimerScheduler.cancelTask(codePage.timerId); // the code page's resend count-down, which its onDestroy stops
    }

    // Taps a view's centre with a down and an up event 50 ms apart, dispatched to the activity's
    // decor view, so hit testing and click handling run as for a finger. It idles the main looper
    // first, so pending layout or fragment work settles and the location read is current, and
    // again after, so work the click posts has run. Only views in the activity's own window can be
    // reached this way.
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
