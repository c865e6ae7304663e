/*
 * Builds a bare FragmentActivity with the app singletons and a fresh HttpClient with
 * networkForbidden set. A PrivatePayLiveWatcherController then shows its pay panel on that
 * activity's fragment manager. The controller's ProcessListener is a dynamic proxy that records
 * only method names, so the test can assert that one tap on the close icon yields exactly one
 * call, quitLiveRoom. The shown dialog is found through the LMDialogFragment tagged with the
 * dialog's simple class name, whose proxy field holds the dialog.
 */
package com.torrovex.video.chat.privatepaylive;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.gift.GiftInfo;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A private paid live's pay wall (PrivateLivePayDialog), as the player's watcher shows it (showPayPanel, no preview). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PrivateLivePayDialogTest {

    /** The wall can't be cancelled: its close icon takes a finger's tap and the viewer leaves the room (quitLiveRoom). */
    @Test
    public void theCloseIconLeavesTheRoom() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = room.getApplication();
        MMKV.initialize(room);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(room);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // A fresh HttpClient is installed with networkForbidden set; tearDown nulls the instance
        // again.
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        PrivatePayLiveWatcherController watcher =
                new PrivatePayLiveWatcherController(new VideoDataInfo("v1"), PrivatePayLiveWatcherController.Scenes.ENTER_ROOM);
        List<String> calls = new ArrayList<>();
        // Each call on the listener appends its method name to calls, in the order the calls
        // arrive.
        watcher.processListener = (PrivatePayLiveWatcherController.ProcessListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PrivatePayLiveWatcherController.ProcessListener.class},
                (proxy, method, args) -> calls.add(method.getName()));
        watcher.showPayPanel(room.getSupportFragmentManager(), new GiftInfo(), false, "", null, 0, true);
        // Idling the main looper lets the fragment commit and lay out before it is looked up and
        // its icon measured.
        ShadowLooper.idleMainLooper();

        // The fragment is found by the dialog's simple class name as tag, and its proxy field is
        // cast to the dialog.
        PrivateLivePayDialog wall = (PrivateLivePayDialog) ((LMDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(PrivateLivePayDialog.class.getSimpleName())).proxy;
        View close = wall.ivCLose;
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // This is the same centre tap as elsewhere: down, then up 50 ms later, at the icon's
        // centre in window coordinates, sent to the root view.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // singletonList makes the check exact: no other listener call may come before or after
        // quitLiveRoom.
        assertEquals(Collections.singletonList("quitLiveRoom"), calls);
    }

    @After
    public void tearDown() {
        // Nulls the HttpClient and the app statics that the setup assigned.
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
