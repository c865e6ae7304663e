/*
 * Attaches the incoming call page to a FragmentActivity with its user and room fields set
 * directly. It checks the placement of avatar, name, reject and accept in window coordinates. A
 * real touch on accept must send one request carrying the room's vid and hide the action and
 * reminder layouts. Static globals are set in openPage and cleared in tearDown.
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
import com.app.user.h5.UserApiMessage;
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

/** The incoming call's page (AcceptCallFragment on fragment_accept_call), as LiveCoreActivity shows it to the called side. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AcceptCallFragmentTest {

    /**
     * The page shows the caller's name under the picture, the reject beside the accept at the foot; a finger's tap on the
     * accept asks to accept the call (UserApiMessage 18 for the call) and takes the accept and the reminder away.
     */
    @Test
    public void theCallersNameShowsUnderThePictureAndATapOnAcceptAcceptsTheCall() {
        // The activity exists before openPage sets the globals; openPage then adds the fragment
        // over its content.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AcceptCallFragment accept = openPage(page);

        assertEquals("Ann", accept.userNameView.getText().toString());
        // All bounds are taken in window coordinates, so views in different parents can be
        // compared directly. The 48 minimum applies to raw pixels.
        Rect avatar = boundsOf(accept.userAvatarView), name = boundsOf(accept.userNameView);
        Rect reject = boundsOf(accept.closeButton), ok = boundsOf(accept.acceptButton), window = boundsOf(page.getWindow().getDecorView());
        // The layout rules checked: avatar above name, reject left of accept at the same top,
        // accept below the name and inside the window.
        assertTrue("avatar " + avatar + " name " + name + " reject " + reject + " accept " + ok + " window " + window,
                avatar.width() >= 48 && avatar.height() >= 48 && avatar.bottom <= name.top && name.height() > 0
                && reject.width() >= 48 && reject.height() >= 48 && reject.right <= ok.left && reject.top == ok.top
                && ok.width() >= 48 && ok.top >= name.bottom && ok.bottom <= window.bottom);
        // Requests sent while the page opened are discarded, so get(0) below is the one the accept
        // tap caused.
        RechargePageTest.SentRequests.sent.clear();
        View window1 = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and up at the accept button's centre go through the decor view, so normal
        // hit-testing picks the target; the idle then runs the click's queued work.
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, ok.centerX(), ok.centerY(), 0));
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, ok.centerX(), ok.centerY(), 0));
        ShadowLooper.idleMainLooper();
        UserApiMessage request = (UserApiMessage) RechargePageTest.SentRequests.sent.get(0);
        assertEquals(18, request.messageType);
        // The request value must equal roomInfo.vid as set in openPage.
        assertEquals("call-1", request.value);
        assertEquals(View.GONE, accept.actionLayout.getVisibility());
        assertEquals(View.GONE, accept.reminderLayout.getVisibility());
        // The page is removed here so its teardown runs while the globals are still set; tearDown
        // clears them afterwards.
        page.getSupportFragmentManager().beginTransaction().remove(accept).commitNow();
    }

    // Converts a view's window location and size into a Rect, so several views can be compared in
    // one coordinate space.
    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The called side's page, as LiveCoreActivity hands the call over (its argument keys are hidden strings), over the page. */
    private static AcceptCallFragment openPage(FragmentActivity page) {
        // Every static context holder the page may reach is pointed at the Robolectric application
        // before the fragment is created.
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        // Created only for what its constructor does; the instance itself is discarded.
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        // userInfo and roomInfo are assigned directly before the fragment is attached, so the page
        // has them when it creates its views. callerUid matches userInfo's userId, u2.
        AcceptCallFragment accept = new AcceptCallFragment();
        accept.userInfo = new ChatCallUserInfo();
        accept.userInfo.userId = "u2";
        accept.userInfo.nickname = "Ann";
        accept.userInfo.avatarUrl = "http://localhost/ann.png";
        accept.userInfo.userState = 1;
        accept.roomInfo = new ChatCallRoomInfo();
        accept.roomInfo.vid = "call-1";
        accept.roomInfo.callerUid = "u2";
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, accept).commitNow();
        ShadowLooper.idleMainLooper();
        return accept;
    }

    // Clears the shared request list and resets each static context field that openPage set, so
    // later tests start without this test's application.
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
