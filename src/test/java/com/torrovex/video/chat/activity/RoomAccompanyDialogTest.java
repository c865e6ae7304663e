/*
 * Builds a viewer room fragment in a bare FragmentActivity, feeds it a stay-with message through
 * ChatMessageDispatcher and checks that the room shows its accompany dialog, then taps the
 * dialog's close icon with real touch events and checks that the room drops the dialog. The setup
 * order matters: the dialog framework, the app globals, MMKV, Fresco and an HttpClient with
 * networkForbidden set are all in place before the room is bound and added. The tearDown undoes
 * the dialog framework flag and the activity watcher that the test sets.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.StayWithMessageMessage;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's stay-with message (days in a row with the host) opens the accompany dialog, which its close icon closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomAccompanyDialogTest {

    // Runs after each test so that the next test finds LMDialogManager not initialized and the
    // activity watcher reset, whether this test passed or failed.
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    @Test
    public void theStayWithMessageOpensTheAccompanyDialog() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager is initialized before the activity and the room exist, matching the
        // start's order that the comment above describes.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so reflection attaches the application
        // to a BloodEyeApplication that is made but whose onCreate is never called.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        // The client replaces HttpClient.instance before the room is added, so anything the room's
        // start sends goes through this client with networkForbidden set.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The bottom entry presenter is set by hand over a fresh LiveBottomEntryLayout with null
        // attributes, before the fragment's views are created.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        // The room gets its live ("v1", host "h1") before the commit, so the info is already there
        // when the fragment starts.
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        // Setting chatView makes the dispatcher deliver messages to this room.
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        // The payload is the bytes of an empty JSON object, so the message carries no fields of
        // its own.
        dispatcher.onMessage(new StayWithMessageMessage("{}".getBytes()));
        ShadowLooper.idleMainLooper();

        assertTrue(room.accompanyDialog != null && room.accompanyDialog.isShowing());
        // a finger's tap on its close icon closes it
        View close = room.accompanyDialog.closeIcon;
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The tap aims at the icon's centre in window coordinates; for example, an icon at (100,
        // 200) that is 40 by 40 gives x = 120 and y = 220.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = close.getRootView();
        // DOWN and then UP 50 ms later at the same point, sent to the root view, so the touch goes
        // through the dialog window's view tree the way a finger's would, rather than through
        // performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Closing must also clear the room's reference, not just hide the dialog.
        assertNull(room.accompanyDialog);
    }
}
