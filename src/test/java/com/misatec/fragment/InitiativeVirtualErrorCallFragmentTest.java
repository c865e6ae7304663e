/*
 * Shows InitiativeVirtualErrorCallFragment in a bare FragmentActivity under Robolectric, with a
 * callee and an errorMessage of "busy" set by hand before it is added. The test checks the window
 * bounds of the picture, the name and the close button, then taps the close through the decor
 * view. It expects the latest toast to read "busy", the same text as errorMessage. The fragment is
 * removed at the end, and tearDown clears the context statics.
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
import com.app.util.CalvatraCommonInfoImpl;
import com.misatec.data.ChatCallUserInfo;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The calling side's page of a call that cannot go through (InitiativeVirtualErrorCallFragment), as LiveCoreActivity shows it. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class InitiativeVirtualErrorCallFragmentTest {

    /** The page shows the callee's name under the picture and the close at its top end; a finger's tap on the close tells why the call failed. */
    @Test
    public void theCloseStandsAtTheTopEndAndATapOnItTellsWhyTheCallFailed() {
        // The host activity is built first; openPage then sets the app statics and adds the
        // fragment to it.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InitiativeVirtualErrorCallFragment call = openPage(page);

        // userNameView must show the nickname set in openPage.
        assertEquals("Ann", call.userNameView.getText().toString());
        Rect avatar = boundsOf(call.avatarView), name = boundsOf(call.userNameView);
        Rect close = boundsOf(call.closeButton), window = boundsOf(page.getWindow().getDecorView());
        // Sizes are in raw pixels. The close must be at least 24 px each way, lie wholly above the
        // picture, and start at or right of the window's horizontal centre. The picture must be at
        // least 48 px each way, with the name below it.
        assertTrue("avatar " + avatar + " name " + name + " close " + close + " window " + window,
                avatar.width() >= 48 && avatar.height() >= 48 && avatar.bottom <= name.top && name.height() > 0
                && close.width() >= 24 && close.height() >= 24 && close.bottom <= avatar.top && close.left >= window.centerX());
        View window1 = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the close's centre, sent to the decor view like a real
        // touch.
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, close.centerX(), close.centerY(), 0));
        window1.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, close.centerX(), close.centerY(), 0));
        ShadowLooper.idleMainLooper();
        // ShadowToast records the toasts shown during the test; the latest one must carry
        // errorMessage's text.
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // Removes the fragment inside the test, before tearDown nulls the statics.
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    // Bounds in window coordinates, so that every rect in the test shares one frame and can be
    // compared.
    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The page, as LiveCoreActivity hands the callee and the reason over (their argument keys are hidden strings), over the page. */
    private static InitiativeVirtualErrorCallFragment openPage(FragmentActivity page) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // DeviceUtils keeps its own context field; it is set here and nulled in tearDown.
        DeviceUtils.appContext = application;
        InitiativeVirtualErrorCallFragment call = new InitiativeVirtualErrorCallFragment();
        // This is the text the close tap is expected to show in a toast.
        call.errorMessage = "busy";
        call.userInfo = new ChatCallUserInfo();
        call.userInfo.userId = "u2";
        call.userInfo.nickname = "Ann";
        call.userInfo.avatarUrl = "http://localhost/ann.png";
        call.userInfo.userState = 2;
        // commitNow attaches the fragment at once, so its views exist when the test reads them.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, call).commitNow();
        ShadowLooper.idleMainLooper();
        return call;
    }

    @After
    public void tearDown() throws Exception {
        // Resets the context holders, DeviceUtils' context and BloodEyeApplication's statics to
        // null.
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
