/*
 * Shows InitiativeCallFragment in a bare FragmentActivity under Robolectric, with the callee and
 * the room set by hand, and checks its layout and its cancel button. openPage sets the app statics
 * and DeviceUtils.appContext and fills userInfo and roomInfo before adding the fragment with
 * commitNow. The test measures the window bounds of the picture, the name and the cancel, taps the
 * cancel through the decor view, and expects exactly one captured request, a MultiTypeHttpMessage.
 * The fragment is removed at the end, and tearDown clears the sent list and the statics.
 */
package com.misatec.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.util.DeviceUtils;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.util.CalvatraCommonInfoImpl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The calling side's page while the call rings (InitiativeCallFragment on fragment_initiative_call), as LiveCoreActivity shows it. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class InitiativeCallFragmentTest {

    /** The page shows the callee's name under the picture and the cancel at its foot; a finger's tap on the cancel asks to cancel the call. */
    @Test
    public void theCalleesNameShowsUnderThePictureAndATapOnTheCancelCancelsTheCall() {
        // The host activity is built first; openPage then sets the app statics and adds the
        // fragment to it.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InitiativeCallFragment call = openPage(page);

        // userNameText must show the nickname set in openPage.
        assertEquals("Ann", call.userNameText.getText().toString());
        Rect avatar = boundsOf(call.userImage), name = boundsOf(call.userNameText);
        Rect cancel = boundsOf(call.closeBtn), window = boundsOf(page.getWindow().getDecorView());
        // Sizes are in raw pixels. The picture and the cancel must each be at least 48 px each
        // way, the name must sit below the picture with some height, and the cancel must lie below
        // the name and inside the window.
        assertTrue("avatar " + avatar + " name " + name + " cancel " + cancel + " window " + window,
                avatar.width() >= 48 && avatar.height() >= 48 && avatar.bottom <= name.top && name.height() > 0
                && cancel.width() >= 48 && cancel.height() >= 48 && cancel.top >= name.bottom && cancel.bottom <= window.bottom);
        // Clears any requests sent while the page opened, so the count below covers only the tap.
        RechargePageTest.SentRequests.sent.clear();
        View window1 = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the cancel's centre, sent to the decor view so that
        // whichever view is on top there receives the tap.
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cancel.centerX(), cancel.centerY(), 0));
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cancel.centerX(), cancel.centerY(), 0));
        ShadowLooper.idleMainLooper();
        // Exactly one request must be sent: two requests or none fail the test.
        assertEquals(1, RechargePageTest.SentRequests.sent.size());
        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof MultiTypeHttpMessage);
        // Removes the fragment inside the test, before tearDown nulls the statics it was opened
        // with.
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    // Bounds in window coordinates, from getLocationInWindow plus the view's size, so that every
    // rect in the test is measured in the same frame.
    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The calling side's page, as LiveCoreActivity hands the call over (its argument keys are hidden strings), over the page. */
    private static InitiativeCallFragment openPage(FragmentActivity page) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // DeviceUtils keeps its own context field; it is set here and nulled in tearDown.
        DeviceUtils.appContext = application;
        InitiativeCallFragment call = new InitiativeCallFragment();
        call.userInfo = new ChatCallUserInfo();
        call.userInfo.userId = "u2";
        call.userInfo.nickname = "Ann";
        call.userInfo.avatarUrl = "http://localhost/ann.png";
        call.userInfo.userState = 2;
        call.roomInfo = new ChatCallRoomInfo();
        call.roomInfo.vid = "call-1";
        // The callee's uid equals userInfo.userId, u2.
        call.roomInfo.calleeUid = "u2";
        // commitNow attaches the fragment at once, so its views exist when the caller reads them.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, call).commitNow();
        ShadowLooper.idleMainLooper();
        return call;
    }

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
