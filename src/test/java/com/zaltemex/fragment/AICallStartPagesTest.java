/*
 * Robolectric tests of the AI call's two start pages, each added over a bare FragmentActivity once
 * open has filled the app's static context holders. Each test reads its views' bounds in window
 * coordinates and asserts how they sit against each other and the window. It then sends a real
 * touch down and up at a button's centre through the decor view. RechargePageTest.SentRequests, a
 * shadow named in the Config, records the requests the page sends; tapAt empties it just before
 * the tap, so what it holds afterwards came from that tap. tearDown clears the record and nulls
 * the statics that open set, so no test sees another's application.
 */
package com.zaltemex.fragment;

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

/** The AI call's start pages (AICallAcceptFragment, AICallInitiativeFragment), as AICallActivity shows them. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AICallStartPagesTest {

    /** The incoming AI call's page shows the name under the picture, the reject beside the accept; a finger's tap on the accept asks to accept the call. */
    @Test
    public void theIncomingPagesAcceptStandsBesideTheRejectAndATapAcceptsTheCall() {
        // setup() drives the activity through create, start, resume and visible, so its window
        // exists and can be laid out and touched.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICallAcceptFragment accept = new AICallAcceptFragment();
        // The call's user and room go straight into the fragment's fields before open adds it, so
        // they are in place when commitNow builds its view.
        accept.userInfo = userInfo();
        accept.roomInfo = roomInfo();
        open(page, accept);

        Rect avatar = boundsOf(accept.userImg), name = boundsOf(accept.userName);
        Rect reject = boundsOf(accept.closeBt), ok = boundsOf(accept.acceptBt), window = boundsOf(page.getWindow().getDecorView());
        // Sizes are in pixels, and the message lists every rect so a failure shows the whole
        // layout. Reject left of accept with the same top means the two sit side by side below the
        // name and inside the window.
        assertTrue("avatar " + avatar + " name " + name + " reject " + reject + " accept " + ok + " window " + window,
                avatar.width() >= 48 && avatar.height() >= 48 && avatar.bottom <= name.top && name.height() > 0
                && reject.width() >= 48 && reject.height() >= 48 && reject.right <= ok.left && reject.top == ok.top
                && ok.width() >= 48 && ok.top >= name.bottom && ok.bottom <= window.bottom);
        tapAt(page, ok);
        // tapAt emptied the list, so entry 0 is the tap's first request; its value must be the
        // room's vid, call-1 as roomInfo builds it.
        UserApiMessage request = (UserApiMessage) RechargePageTest.SentRequests.sent.get(0);
        assertEquals(18, request.messageType);
        assertEquals("call-1", request.value);
        page.getSupportFragmentManager().beginTransaction().remove(accept).commitNow();
    }

    /** The calling side's AI call page shows the name under the picture, the switches over the cancel; a finger's tap on the cancel asks to cancel the call. */
    @Test
    public void theCallingPagesCancelStandsUnderTheSwitchesAndATapCancelsTheCall() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICallInitiativeFragment call = new AICallInitiativeFragment();
        call.userInfo = userInfo();
        call.roomInfo = roomInfo();
        open(page, call);

        Rect avatar = boundsOf(call.userImg), name = boundsOf(call.userName), camera = boundsOf(call.closeCameraBt);
        Rect speaker = boundsOf(call.audioOutputChangeBt), cancel = boundsOf(call.closeBt), window = boundsOf(page.getWindow().getDecorView());
        assertTrue("avatar " + avatar + " name " + name + " camera " + camera + " speaker " + speaker + " cancel " + cancel,
                avatar.width() >= 48 && avatar.bottom <= name.top && name.height() > 0 && camera.width() >= 40
                && camera.top >= name.bottom && camera.right <= speaker.left && camera.top == speaker.top
                && cancel.width() >= 48 && cancel.top >= camera.bottom && cancel.bottom <= window.bottom);
        tapAt(page, cancel);
        // Exactly one request, so the tap sent the cancel once and nothing else.
        assertEquals(1, RechargePageTest.SentRequests.sent.size());
        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof MultiTypeHttpMessage);
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    // Touches go through the decor view rather than performClick, so the window's hit testing must
    // find the button under the point, and a view covering it would take the tap. View posts its
    // click on ACTION_UP, which is why the looper is idled afterwards.
    private static void tapAt(FragmentActivity page, Rect at) {
        RechargePageTest.SentRequests.sent.clear();
        View window = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    // Left and top come from getLocationInWindow and the size from the last layout, so every rect
    // shares the window's origin and is empty for a view not yet laid out.
    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static ChatCallUserInfo userInfo() {
        ChatCallUserInfo user = new ChatCallUserInfo();
        user.userId = "ai-1";
        user.nickname = "Ann";
        return user;
    }

    // The callee uid matches userInfo's id, so the room's callee is the same user the page shows.
    private static ChatCallRoomInfo roomInfo() {
        ChatCallRoomInfo room = new ChatCallRoomInfo();
        room.vid = "call-1";
        room.calleeUid = "ai-1";
        return room;
    }

    /** The page over a bare activity, as AICallActivity hands the call over (its argument keys are hidden strings). */
    private static void open(FragmentActivity page, androidx.fragment.app.Fragment fragment) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // The chained assignment gives all three holders the same application.
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        // commitNow adds the fragment and creates its view at once; idling the looper then runs
        // what that creation posted.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Statics are reset so the next test starts from open's own setup, not from this test's
        // application or recorded requests.
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
