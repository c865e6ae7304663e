/*
 * Checks the incoming-call float that ChatCallFloatManager shows over another page. The helper
 * ring sets the app's global contexts and storage, points the manager at the page, shows a call
 * from Ann and returns the float's view. One test reads the shown name and the caller data held by
 * the accept callback. The other measures the float's parts in window coordinates, then taps the
 * reject with raw touch events and expects a sent ChatCallAcceptRejectMessage and a cleared float.
 * tearDown nulls the application statics that ring set and empties the shared list of recorded
 * requests.
 */
package com.misatec.manager.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.util.DeviceUtils;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.misatec.net.ChatCallAcceptRejectMessage;
import com.misatec.view.ChatCallFloatingView;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.lang.ref.WeakReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A call that comes while the app shows another page rings in the call float window (ChatCallFloatManager.showLiveCallFloat). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ChatCallFloatingViewTest {

    /** The float shows the caller's name, and its accept hands the call page the caller with the name as nickname and the face as picture. */
    @Test
    public void theFloatHandsTheCallPageTheCallersNameAndPicture() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatCallFloatManager manager = new ChatCallFloatManager();
        ChatCallFloatingView view = ring(page, manager);
        assertEquals("Ann", view.callUserNameView.getText().toString());
        // The float's callback is the manager's anonymous accept handler; its chatCallUserInfo is
        // what accept passes to the call page.
        ChatCallFloatManager$2 accept = (ChatCallFloatManager$2) view.callBack;
        assertEquals("Ann", accept.chatCallUserInfo.nickname);
        assertEquals("http://localhost/ann.png", accept.chatCallUserInfo.avatarUrl);
        // Dismissing and idling takes the float away before the next test builds its own page.
        manager.dismissAll();
        ShadowLooper.idleMainLooper();
    }

    /** The float shows the picture beside the name and the reject beside the accept on one line; a finger's tap on the reject refuses the call and takes the float away. */
    @Test
    public void theFloatsRejectStandsBesideTheAcceptAndATapRefusesTheCall() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatCallFloatManager manager = new ChatCallFloatManager();
        ChatCallFloatingView view = ring(page, manager);

        Rect avatar = boundsOf(view.callUserImage), name = boundsOf(view.callUserNameView);
        Rect reject = boundsOf(view.closeButton), accept = boundsOf(view.acceptButton), window = boundsOf(page.getWindow().getDecorView());
        // The message prints every rectangle, so a failure shows the measured layout; for example,
        // an avatar ending at x=40 and a name starting at x=48 satisfy avatar.right <= name.left.
        assertTrue("avatar " + avatar + " name " + name + " reject " + reject + " accept " + accept + " window " + window,
                avatar.width() >= 32 && avatar.right <= name.left && avatar.centerY() > name.top && name.height() > 0
                && reject.width() >= 32 && reject.height() >= 32 && name.right <= reject.left && reject.right <= accept.left
                && reject.top == accept.top && accept.right <= window.right && avatar.top < reject.centerY() && reject.centerY() < avatar.bottom);
        // Clearing the list first means sent.get(0) is the reject's message and not a request sent
        // while ringing.
        RechargePageTest.SentRequests.sent.clear();
        View root = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, go through the decor view's hit-testing
        // like a finger; the reject's window coordinates fit because the decor view starts at the
        // window origin.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, reject.centerX(), reject.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, reject.centerX(), reject.centerY(), 0));
        // The click and the dismiss it causes may be posted, so the looper runs them before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof ChatCallAcceptRejectMessage);
        assertNull(manager.floatWindow);
    }

    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 40x40 view at window position (10, 20) gives Rect(10, 20, 50, 60).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A call from Ann rings in the manager's float over the page. */
    private static ChatCallFloatingView ring(FragmentActivity page, ChatCallFloatManager manager) {
        Application application = RuntimeEnvironment.getApplication();
        // The app reads its context from these statics, so they must be set before anything is
        // shown.
        AppGlobals.application = AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        // It is built only for what its constructor does; the instance is not kept.
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        // The manager shows its float over whatever page this reference holds.
        manager.activityRef = new WeakReference<>(page);
        LiveChatCallContent call = new LiveChatCallContent();
        call.setVid("call-1");
        call.setInitiateName("Ann");
        call.setInitiateFace("http://localhost/ann.png");
        call.setFree_call("");
        manager.showLiveCallFloat(call);
        // Showing may be posted, so the looper runs first and floatWindow is set before it is
        // read.
        ShadowLooper.idleMainLooper();
        return (ChatCallFloatingView) manager.floatWindow.currentView;
    }

    // The statics outlive the test, so they are nulled here to keep this test's application out of
    // the next one.
    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
