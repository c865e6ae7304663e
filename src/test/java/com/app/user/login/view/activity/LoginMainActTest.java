package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.linkv.LinkVPrivateInterface;
import com.app.live.LinkVPrivateInterfaceImpl;
import com.app.live.R;
import com.app.livesdk.LiveSdkManager;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.dialog.DialogFactory2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login page (LoginMainAct), as the home screen's login check opens it. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LoginMainActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.commonInfo = null;
        AppGlobals.application = null;
        AppContext.application = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The Instagram choice (onLoginTypeSelected(105): startLoginByType shows DialogFactory2.buildInsLoginFailedTipsDialog
     * instead of a login) tells that it fails, and the tip's OK closes it at a finger's tap.
     */
    @Test
    public void theInstagramChoicesTipClosesAtItsOk() {
        LoginMainAct page = open();

        page.onLoginTypeSelected(105);
        ShadowLooper.idleMainLooper();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tapAt(tip.findViewById(R.id.ok_tv));

        assertFalse(tip.isShowing());
    }

    /**
     * The kicked-out notice (DialogFactory2.buildLogoutNotificationDialog), built over the page as its onResume builds it
     * (the page reaches it only for login type 11 and a saved notice read under hidden keys): the title over the text,
     * over cancel and ok side by side; a finger's tap on ok closes it and answers 1.
     */
    @Test
    public void theLoggedOutNoticeReadsInOrderAndItsOkAnswers() {
        LoginMainAct page = open();
        int[] answer = new int[1];
        Dialog notice = DialogFactory2.buildLogoutNotificationDialog(page, "logged in on another device", (result, data) -> answer[0] = result);
        notice.show();
        ShadowLooper.idleMainLooper();

        View title = notice.findViewById(R.id.dialog_title), text = notice.findViewById(R.id.dialog_desc);
        View cancel = notice.findViewById(R.id.dialog_negative), ok = notice.findViewById(R.id.dialog_positive);
        String where = "title " + at(title) + " text " + at(text) + " cancel " + at(cancel) + " ok " + at(ok);
        assertTrue(where, at(title).bottom <= at(text).top && at(text).bottom <= at(cancel).top && at(text).bottom <= at(ok).top);
        assertTrue(where, at(cancel).right <= at(ok).left && at(cancel).top == at(ok).top);

        tapAt(ok);
        assertFalse(notice.isShowing());
        assertEquals(1, answer[0]);
    }

    /** The forgot password link opens a sheet whose rows lie across it; a finger's tap near the email row's end opens the email reset page. */
    @Test
    public void theForgotPasswordSheetsEmailRowOpensTheEmailResetPage() {
        LoginMainAct page = open();
        page.findViewById(R.id.txt_forget_password).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View window = sheet.getWindow().getDecorView();
        for (int id : new int[] {R.id.phone_layout, R.id.email_layout}) {
            View row = sheet.findViewById(id);
            assertTrue("row " + row.getWidth() + " of " + window.getWidth(), row.getWidth() * 10 >= window.getWidth() * 9);
        }
        Rect email = at(sheet.findViewById(R.id.email_layout));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, email.right - email.width() / 8f, email.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isShowing());
        assertEquals(ForgetEmailPwdAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A failed Facebook sign-in's tips (DialogFactory2.buildFbLoginFailedTipsDialog), built over the page as its login
     * failure builds them (for a Facebook sign-in on a restricted product): the close, the words, then the OK, which a
     * finger's tap takes and which closes them.
     */
    @Test
    public void theFacebookFailureTipsReadOverTheirOkWhichCloses() {
        LoginMainAct page = open();
        LinkVPrivateInterface savedLinkv = LiveSdkManager.getInstance().linkvClient;
        LiveSdkManager.getInstance().linkvClient = new LinkVPrivateInterfaceImpl(); // as the start sets it; the tips report to it
        try {
            Dialog tips = DialogFactory2.buildFbLoginFailedTipsDialog(page);
            tips.show();
            ShadowLooper.idleMainLooper();

            View close = tips.findViewById(R.id.img_close), words = tips.findViewById(R.id.colorful_text), ok = tips.findViewById(R.id.ok_tv);
            String where = "close " + at(close) + " words " + at(words) + " ok " + at(ok);
            assertTrue(where, close.getWidth() > 0 && at(close).bottom <= at(words).top && at(words).bottom <= at(ok).top);
            assertTrue(where, ((TextView) ok).length() > 0 && ok.getWidth() >= 48 * page.getResources().getDisplayMetrics().density);

            tapAt(ok);
            assertFalse(tips.isShowing());
        } finally {
            LiveSdkManager.getInstance().linkvClient = savedLinkv;
        }
    }

    /**
     * The channel row under the Google button (bottom_login_layout, refreshLoginButtons) shows each channel's round icon
     * big enough to see and take a finger, side by side; a finger's tap on the last (more) lays out all the channels.
     */
    @Test
    public void theChannelRowsIconsStandSideBySideAndTheMoreIconShowsAllChannels() {
        LoginMainAct page = open();
        android.view.ViewGroup row = page.findViewById(R.id.bottom_login_layout);
        int before = row.getChildCount(), least = (int) (32 * page.getResources().getDisplayMetrics().density);
        View first = row.getChildAt(0), more = row.getChildAt(before - 1);
        String where = before + " icons, first " + at(first) + " more " + at(more);
        assertTrue(where, before > 1 && first.getWidth() >= least && first.getHeight() >= least && at(first).right <= at(more).left);

        tapAt(more);
        assertTrue(row.getChildCount() + " after " + before, row.getChildCount() > before);
    }

    private static LoginMainAct open() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.application = AppGlobals.application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        LoginMainAct page = Robolectric.buildActivity(LoginMainAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static void tapAt(View view) {
        Rect r = at(view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, r.exactCenterX(), r.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();
    }
}
