/*
 * Checks that a viewer room passes a countdown treasure box to its treasure pendant. The pendant
 * must queue the box and copy the box's time into a static count of server seconds. The test sets
 * up the app globals, context holder, MMKV and dialog manager, then builds and commits a room in a
 * bare FragmentActivity. It hands the box to the room's handleTreasureCountdown and drains the
 * main looper before reading the pendant. The static serverTimeSeconds is shared across tests, so
 * tearDown sets it back to the current time and clears every global set up here.
 */
package com.torrovex.video.chat.presenter.treasurependant;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.TreasureboxMsgContentCountdown;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's treasure pendant takes the server's time (in seconds) from the boxes the room is told of. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TreasurePendantCacheTest {

    /**
     * A treasure box with a countdown, as the room's message dispatcher hands it on (handleTreasureCountdown): the
     * pendant queues it and keeps its server time, a ten-digit count of seconds (TreasurePendantCache.normalizeTime).
     */
    @Test
    public void aBoxWithACountdownGivesThePendantTheServersTime() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(application);
        // All three holder fields point at the same application for the rest of the test.
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        TeamPKInviteListTest.resetActivityWatcher();
        // The watcher is reset before the manager is initialized, so dialogs from this room attach
        // to this test's activity.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(page, new LiveBottomEntryLayout(page, null));
        room.bindRoomInfo(live);
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        // The room's field is cast to the concrete presenter so its queue and static time can be
        // read.
        TreasurePendantPresenter pendant = (TreasurePendantPresenter) room.treasurePendantPresenter;
        TreasureboxMsgContentCountdown box = new TreasureboxMsgContentCountdown("{}");
        box.packetId = "box1";
        box.senderUid = "u1";
        box.appkey = "";
        // A ten-digit count of seconds, which the assertion below expects to be kept unchanged.
        box.nowtime = 1700000000L;
        box.countdown = 30;

        // The box enters the room the way the dispatcher hands it on, and idling the looper runs
        // any work the pendant posts.
        room.handleTreasureCountdown(box);
        ShadowLooper.idleMainLooper();

        // Exactly one queued message is expected for the one box.
        assertEquals(1, pendant.queue.messages.size());
        assertEquals(1700000000L, TreasurePendantPresenter.serverTimeSeconds);
    }

    @After
    public void tearDown() throws Exception {
        // Sets the shared static back to the current time in seconds: 1700000000123 ms divided by
        // 1000 gives 1700000000, so the next test does not see this test's value.
        TreasurePendantPresenter.serverTimeSeconds = System.currentTimeMillis() / 1000;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        // Clears every global set earlier in the test, so the next test starts without them.
        AppGlobals.commonInfo = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // Empties the shared request record so later tests reading SentRequests.sent see only
        // their own requests.
        RechargePageTest.SentRequests.sent.clear();
    }
}
