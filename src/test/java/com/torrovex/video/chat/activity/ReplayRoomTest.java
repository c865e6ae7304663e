package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.MediaController;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.AnnounceTextMsgContent;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The replay room (ChatFraReplayLive), which the player page makes for a live that is over (LiveVideoPlayerFragment$31). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReplayRoomTest {

    /** The replay opens over the player: its chat list is the layout's list, and the room's messages reach it. */
    @Test
    public void theReplayOpensWithItsChatList() throws Exception {
        ChatFraReplayLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraReplayLive());
        ShadowLooper.idleMainLooper();

        room.addMessage(new AnnounceTextMsgContent("hello"));

        assertSame(room.rootView.findViewById(com.app.livesdk.R.id.rlistview), room.messageListController.recyclerView);
        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    /** The replay shows its host's header (refreshLiveUi) with the host's name, the live's uname (ChatFraBase.roomId4). */
    @Test
    public void theReplayShowsItsHostsName() throws Exception {
        ChatFraReplayLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraReplayLive());
        ShadowLooper.idleMainLooper();
        com.app.live.activity.VideoDataInfo live = room.videoDataInfo;
        live.setUname("Ann");

        room.bindRoomInfo(live);
        room.refreshLiveUi();

        assertEquals("Ann", ((android.widget.TextView) room.rootView.findViewById(com.app.livesdk.R.id.anchor_nickname)).getText().toString());
    }

    /** The player's recharge request (a paid replay's key answered 801: onVcallReady) opens the replay's recharge page. */
    @Test
    public void thePlayersRechargeRequestOpensTheReplaysRechargePage() throws Exception {
        ChatFraReplayLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraReplayLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }

        room.onVcallReady();
        ShadowLooper.idleMainLooper();

        ViewerRoomsCloseAndRechargeTest.assertRechargeShows(room);
    }

    /**
     * The player hands the replay its playback control as the room's media controller (setMediaPlayer, then setEnabled
     * once playing): the play button, at the room's foot under its chat list, pauses the replay at a finger's tap and starts
     * it again at a second.
     */
    @Test
    public void thePlayButtonPausesAndResumesThePlayersReplay() throws Exception {
        ChatFraReplayLive room = roomInTheScreen();
        final List<String> calls = new ArrayList<>();
        final boolean[] playing = {true};
        MediaController.MediaPlayerControl player = (MediaController.MediaPlayerControl) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MediaController.MediaPlayerControl.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isPlaying": return playing[0];
                        case "canPause": return true;
                        case "pause": playing[0] = false; break;
                        case "start": playing[0] = true; break;
                        default: return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                    calls.add(method.getName());
                    return null;
                });
        room.setMediaPlayer(player);
        room.setEnabled(true);

        room.addMessage(new AnnounceTextMsgContent("hello"));
        ShadowLooper.idleMainLooper();

        android.view.View play = room.rootView.findViewById(com.app.livesdk.R.id.video_playback_image_view);
        android.view.View chat = room.rootView.findViewById(com.app.livesdk.R.id.chat_fra_scroll);
        int[] playAt = new int[2], chatAt = new int[2];
        play.getLocationInWindow(playAt);
        chat.getLocationInWindow(chatAt);
        assertTrue("chat " + chatAt[1] + "+" + chat.getHeight() + ", play at " + playAt[1], chat.getHeight() > 0 && chatAt[1] + chat.getHeight() <= playAt[1]);
        tapAtCentreOf(play);
        tapAtCentreOf(play);
        assertEquals(Arrays.asList("pause", "start"), calls);
    }

    /** A finger's tap on the replay's close (img_close; onClick) asks the player page to close. */
    @Test
    public void aFingersTapOnTheCloseAsksThePlayerPageToClose() throws Exception {
        ChatFraReplayLive room = roomInTheScreen();
        List<Object> closes = new ArrayList<>();
        room.cmCallBack = (com.app.livesdk.ChatFraSdk.ChatFraCMCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.app.livesdk.ChatFraSdk.ChatFraCMCallBack.class}, (proxy, method, args) -> {
                    if (method.getName().equals("closeClick")) {
                        closes.add(args[0]);
                    }
                    return null;
                });

        tapAtCentreOf(room.rootView.findViewById(com.app.livesdk.R.id.img_close));

        assertEquals(Arrays.asList(true), closes);
    }

    /**
     * The player page hands a playing replay's position and length (its message 201, in seconds) to its room
     * (onPlayerMessage): the replay's progress bar follows them.
     */
    @Test
    public void thePlayersReplayPositionMovesTheProgressBar() throws Exception {
        ChatFraReplayLive room = new ChatFraReplayLive();
        com.app.live.activity.classload.LiveVideoPlayerFragment page = ReplayShopButtonTest.playerPageWith(room);
        page.chatFragment = room;
        page.videoInfo.setStatus(1);
        // the screen's start closes it here (no player library, and its intent's keys are hidden: README): taken as open
        java.lang.reflect.Field finished = android.app.Activity.class.getDeclaredField("mFinished");
        finished.setAccessible(true);
        finished.set(room.getActivity(), false);

        page.messageHandler.sendMessage(page.messageHandler.obtainMessage(201, 30, 120));
        ShadowLooper.idleMainLooper();

        assertEquals(room.progressBar.getMax() / 4, room.progressBar.getProgress());
    }

    /**
     * A finger's tap on the replay's share button (chat_share_command; onClick: toggleShareFragment) shows the share page,
     * the room's WatchShareFragment in share_for_replay_container across the room's width at its foot, and hides the button.
     */
    @Test
    public void theShareButtonShowsTheSharePage() throws Exception {
        ChatFraReplayLive room = roomInTheScreen();
        assertFalse(room.shareReplayContainer.isShown());

        tapAtCentreOf(room.shareCommandButton);

        assertTrue(room.shareReplayContainer.isShown() && room.shareFragment.isViewVisible());
        assertEquals(android.view.View.GONE, room.shareCommandButton.getVisibility());
        assertEquals(room.rootView.getWidth(), room.shareReplayContainer.getWidth());
        assertEquals(room.rootView.getHeight(), room.shareReplayContainer.getBottom());
    }

    /** A touch on the room beside the open share page (chat_fra_content's touch listener) hides the page and shows the button again. */
    @Test
    public void aTouchBesideTheSharePageHidesIt() throws Exception {
        ChatFraReplayLive room = roomInTheScreen();
        tapAtCentreOf(room.shareCommandButton);
        assertTrue(room.shareShown);

        android.view.View window = room.getActivity().getWindow().getDecorView();
        tapAt(window, window.getWidth() - 2, window.getHeight() - 2);

        assertFalse(room.shareReplayContainer.isShown());
        assertEquals(android.view.View.VISIBLE, room.shareCommandButton.getVisibility());
    }

    /**
     * The replay room's start asks for the host's guards (LiveGuardPresenter.startGuardManager, NewGuardManager.requestGuardInfo);
     * an answer with a guard buff shows the buff on the room (GuardBuffView from the layout's stub_guard_buff).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void aGuardBuffInTheGuardAnswerShowsOnTheRoom() throws Exception {
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraReplayLive room = roomInTheScreen();
        app.guard.GuardInfos guards = new app.guard.GuardInfos(0, 0, 0, 0, new ArrayList<>());
        guards.buffDuration = 60;
        guards.sleepTime = 600;
        for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
            com.app.kotlin.message.ResultCallback callback = msg instanceof com.app.kotlin.message.BasicMessage
                    ? ((com.app.kotlin.message.BasicMessage) msg).getCallback() : null;
            if (callback != null && callback.getClass().getName().startsWith("com.app.user.guardin.NewGuardManager")) {
                callback.onResult(1, guards); // the guard answer as parsed (its keys are hidden)
            }
        }
        ShadowLooper.idleMainLooper();
        sent.clear();

        com.app.user.guardin.GuardBuffView buff = ((com.torrovex.video.chat.presenter.guard.LiveGuardPresenter) room.guardPresenter).guardBuffView;
        assertTrue(buff != null && buff.isShown());

        // the buff's picture (layout_guard_buff) takes room on the room, over its count-down
        android.view.View picture = buff.findViewById(com.app.live.R.id.iv_guard_buff), count = buff.findViewById(com.app.live.R.id.tv_countdown);
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight() + " count at " + count.getTop(),
                picture.getWidth() >= 32 * picture.getResources().getDisplayMetrics().density && count.getTop() >= picture.getBottom());

        // it stands at the room's end under the close, as the host room puts it at its end under the viewer count
        android.view.View close = room.rootView.findViewById(com.app.livesdk.R.id.img_close);
        assertTrue("buff " + buff.getLeft() + "," + buff.getTop() + " close " + close.getLeft() + "," + close.getBottom(),
                buff.getRight() <= room.rootView.getWidth() && buff.getLeft() >= room.rootView.getWidth() / 2 && buff.getTop() >= close.getBottom());

        // once the buff's time is over the guard sleeps: a finger's tap on the buff says so
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        tapAtCentreOf(buff);
        assertEquals(buff.getContext().getString(com.app.livesdk.R.string.guard_buff_click_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * The replay's scene rank (ObsSceneRankPresenter, at the room's start, in the layout's fl_obs_scene_rank): once its config
     * and ranks answer it stands at the room's end, as the viewer rooms', and a tap on the first fan opens his card.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theSceneRankStandsAtTheEndAndItsFansPictureOpensTheCard() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        ChatFraReplayLive room = roomInTheScreen();

        ChatFraBaseRoomPresentersTest.theSceneRankAnswersStandAtTheEndAndATapOpensTheCard(room, room.rootView);
    }

    /** The replay room with its view in the screen, as the player page's container holds it. */
    private static ChatFraReplayLive roomInTheScreen() throws Exception {
        ChatFraReplayLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraReplayLive());
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ShadowLooper.idleMainLooper();
        return room;
    }

    private static void tapAtCentreOf(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private static void tapAt(android.view.View window, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
