/*
 * Robolectric tests that drive the treasure box gold dialog with real touch events in its window.
 * Each test first calls appPage, which sets the application globals, MMKV, Fresco and the dialog
 * manager before building an activity; tearDown clears those globals, the click debouncer and the
 * recorded requests so the next test starts fresh. tapAtCentre finds the topmost window through
 * WindowManagerGlobal's private view list and sends a down/up pair at the target's centre. The
 * first test opens the dialog directly. The second builds a watch room so the pendant presenter
 * creates the dialog itself, then checks the GrabTreasureRequest collected in
 * RechargePageTest.SentRequests.sent.
 */
package com.torrovex.video.chat.bonus.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.util.ClickDebouncer;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.sobot.chat.core.http.download.a_2;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantQueue;
import grabrequest.GrabTreasureRequest;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The treasure box's gold card (BoxRewardGoldDialog): a finger's tap on its close shuts it, on its grab button grabs the box. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BoxRewardGoldDialogTest {

    @Test
    public void aTapOnTheCardCloseShutsTheDialog() throws Exception {
        FragmentActivity page = appPage();

        // As TreasurePendantPresenter.showRewardDialog opens it: shown, handed the boxes and the presenter's buffer.
        BoxRewardGoldDialog dialog = new BoxRewardGoldDialog(page, null, new LinkedHashMap(), null);
        dialog.show();
        dialog.presenterBuffer = new a_2();
        TreasurePendantQueue.TreasureMessage box = new TreasurePendantQueue.TreasureMessage();
        box.appKey = "";
        dialog.updateMessages(Collections.singletonList(box));
        // Runs whatever the show and the update queued on the main looper, so the check sees the
        // dialog's settled state.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        // The tap goes through the window's touch dispatch, not performClick, so the close view
        // must really be laid out where a finger could hit it.
        tapAtCentre(R.id.lv_close_dialog);

        assertFalse(dialog.isShowing());
    }

    /**
     * A viewer's grab button on a box that is open to all and has opened (TreasurePendantPresenter's box, as the
     * room's pendant queues it and refreshRewardDialog hands it to the dialog): the tap sends the grab request
     * (GrabTreasureRequest) for that box, whose answer goes to the pendant's grab result.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aTapOnTheGrabButtonSendsTheGrabRequest() throws Exception {
        FragmentActivity page = appPage();
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The room gets its bottom entry presenter before commitNow, which attaches the fragment
        // synchronously, so that presenter is in place while the room starts.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(page, new LiveBottomEntryLayout(page, null));
        room.bindRoomInfo(live);
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        // The cast only holds if the room built a TreasurePendantPresenter while it started.
        TreasurePendantPresenter pendant = (TreasurePendantPresenter) room.treasurePendantPresenter;
        TreasurePendantQueue.TreasureMessage box = new TreasurePendantQueue.TreasureMessage();
        box.packetId = "box1";
        box.appKey = "";
        box.grabAble = 1;
        box.status = 2; // its countdown has ended
        pendant.queue.messages.offer(box);
        // Hands the queued box to a reward dialog, which the next line reads back from the
        // presenter's holder.
        pendant.refreshRewardDialog();
        BoxRewardGoldDialog dialog = (BoxRewardGoldDialog) pendant.rewardHolder.c;
        dialog.showDialog();
        ShadowLooper.idleMainLooper();
        // Cleared after setup, so only requests sent by the tap are counted below.
        RechargePageTest.SentRequests.sent.clear();
        // Set to 0 so the tap does not fall inside the debounce interval of any earlier click.
        ClickDebouncer.lastClickTime = 0;

        tapAtCentre(R.id.tv_send);

        // Other requests may be sent as well; the loop keeps the last GrabTreasureRequest and
        // ignores the rest.
        GrabTreasureRequest grab = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof GrabTreasureRequest) {
                grab = (GrabTreasureRequest) msg;
            }
        }
        assertNotNull(grab);
        assertEquals("box1", grab.redPackId);
        // A successful grab tap also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** The app started as the room's tests start it, and a page of it for the dialogs (tracked by the dialog manager). */
    private static FragmentActivity appPage() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(application); // the sender's head
        // The same application fills all three AppContextHolder fields, so code reading any of
        // them sees this test's context.
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        // Reset before the dialog manager is initialised and the activity is built, so the manager
        // tracks this activity and not one from an earlier test.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A finger's tap at the centre of the view with this id in the top window (the dialog's). */
    private static void tapAtCentre(int id) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is private to WindowManagerGlobal, so reflection reads it; windows are added in
        // order, so the last one is the most recently shown dialog.
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View window = (View) windows.get(windows.size() - 1);
        View target = window.findViewById(id);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // For a view at (40, 100) in its window, 80 wide and 30 high, the tap lands at x = 40 + 40
        // = 80, y = 100 + 15 = 115.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same position, with the up 50 ms after the down: a tap, not a drag or a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click from a runnable it posts on ACTION_UP, so the looper must run
        // before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing this flag makes the next test's LMDialogManager.init take effect again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        ClickDebouncer.lastClickTime = 0;
        RechargePageTest.SentRequests.sent.clear();
    }
}
