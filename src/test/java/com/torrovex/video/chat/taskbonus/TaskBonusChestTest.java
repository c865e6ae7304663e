package com.torrovex.video.chat.taskbonus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.TaskBonusMessages;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.ChestDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The task bonus chests of a room (ChatFraAudioLive.initTaskBonusView makes the room's TaskBonusManager). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TaskBonusChestTest {

    /** A chest queued as the room's task bonus runnable queues it (bullet type 3): the chest handler shows its dialog, whose close icon closes it. */
    @Test
    public void aQueuedChestShowsItsDialog() throws Exception {
        TaskBonusManager manager = queueAChest();
        ChestDialog dialog = manager.chestDialog;
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(manager.pendingQueue.isEmpty());
        // its close icon shows, and a finger's tap on it closes the chest
        fingerTap(dialog.closeButton);
        assertFalse(dialog.isShowing());
    }

    /** The shown chest: its picture (the box of its phase) under the giver's name, and a finger's tap on its word-bearing gain button asks for the bonus. */
    @Test
    public void aQueuedChestShowsItsPictureUnderTheNameAndItsGainButtonAsksForTheBonus() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        ChestDialog dialog = queueAChest().chestDialog;
        Rect name = onScreen(dialog.nameView), box = onScreen(dialog.boxAnimView), gain = onScreen(dialog.gainButton);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertTrue("name " + name + " box " + box + " gain " + gain, name.height() > 0 && box.width() >= 100 * density
                && box.height() >= 100 * density && name.bottom <= box.top && box.bottom <= gain.top);
        assertTrue(dialog.gainButton.getText().length() > 0);
        fingerTap(dialog.gainButton);
        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof GameHttpMessage);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The chest's answer (as the gain request's callback leaves it: the result, then the chest closes) is a gift the
     * viewer may send: the chest's listener (TaskBonusManager$3) shows the reward, whose other gifts button takes a
     * finger's tap and hands the room onSendOtherGifts (the room opens its gift panel), closing the reward.
     */
    @Test
    public void aWonChestsOtherGiftsButtonGoesToTheRoomsGifts() throws Exception {
        TaskBonusManager manager = queueAChest();
        List<String> calls = new ArrayList<>();
        manager.taskBonusInterface = (TaskBonusManager$TaskBonusInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TaskBonusManager$TaskBonusInterface.class}, (proxy, method, args) -> calls.add(method.getName()));
        TaskBonusRewardMessages reward = new TaskBonusRewardMessages();
        reward.status = 1;
        reward.is_can_send_gift = 1;
        reward.giftId = "g1";
        manager.chestDialog.bonusResult = reward;
        manager.chestDialog.dismiss();
        ShadowLooper.idleMainLooper();

        TaskBonusReceiveDialog receive = manager.receiveDialog;
        fingerTap(receive.openGiftButton);
        assertTrue(calls.contains("onSendOtherGifts"));
        assertFalse(receive.isShowing());
    }

    private static TaskBonusManager queueAChest() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskBonusManager manager = new TaskBonusManager(activity, new ExclusiveDialogBaseManager$ExclusiveDialogLock(),
                new Handler(Looper.getMainLooper()), false, new VideoDataInfo(""), null);
        Looper second = ThreadHandlers.getSecondHandler().getLooper();
        if (stillRuns(second)) {
            manager.startChestHandler();
        } else {
            // an earlier test class in CI's one JVM left ThreadHandlers' shared second looper quit (which one is not
            // found yet): the chest handler as startChestHandler makes it, on a looper of its own
            android.os.HandlerThread own = new android.os.HandlerThread("chest");
            own.start();
            second = own.getLooper();
            manager.handler = new TaskBonusManager$ChestHandler(manager, second);
            manager.handler.sendEmptyMessage(1000);
        }
        TaskBonusMessages.TaskBonusBean chest = new TaskBonusMessages.TaskBonusBean();
        chest.boxid = "box1";
        chest.box_phase = 1;

        manager.pendingQueue.add(new TaskBonusManager$ChestItemBean(chest));
        manager.handler.sendEmptyMessageDelayed(1000, 1500L);
        Shadows.shadowOf(second).idleFor(2, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        return manager;
    }

    private static boolean stillRuns(Looper looper) {
        try {
            Shadows.shadowOf(looper).idle();
            return true;
        } catch (IllegalStateException shutDown) {
            return false;
        }
    }

    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        RechargePageTest.SentRequests.sent.clear();
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
    }
}
