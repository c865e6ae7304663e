package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.live.activity.VideoDataInfo;
import com.app.live.audio.HostAudioLiveVcallControl;
import com.app.user.account.AccountInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AudioHostRoomTest {
    /** The app's context as the test found it (one test sets it), put back after each test. */
    private final android.content.Context appContextBefore = app.AppContext.context;
    /** The signed-in account as the test found it (three tests sign one in), put back after the test. */
    private AccountInfo accountBefore;

    /**
     * The audio live's info bound, the host room sets up its voice seats (ChatFraAudioUplive$28): the host seat control,
     * with the push config's seat count, laid out in the room's seat place, the room its listener and callback, the host
     * on seat 0.
     */
    @Test
    public void bindingTheLiveSetsUpTheHostsVoiceSeats() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AccountInfo host = new AccountInfo();
        host.userId = "host";
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = host;
        LiveConfig$LivePushConfigData push = new LiveConfig$LivePushConfigData();
        push.setVoiceNumber(6);
        LiveConfig$LivePushConfigByLiveTypeData audio = new LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmHostLiveConfig(push);
        LivePushConfigManager.putLiveConfig(10, audio);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(activity);
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        room.activity = activity;
        room.entryManager2 = new EntryManager(null);
        room.sidePanelContainer = new FrameLayout(activity);
        room.liveId = "live";

        room.bindRoomInfo(new VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();

        assertTrue(room.audioController instanceof HostAudioLiveVcallControl);
        assertSame(room, room.audioController.listener);
        assertSame(room, room.audioController.callback2);
        assertEquals("live", room.audioController.roomId);
        assertEquals("live", room.audioController.roomId3);
        assertEquals(6, room.audioController.userList.size());
        assertEquals(1, room.sidePanelContainer.getChildCount());
        assertEquals("host", room.audioController.userList.get(0).userId);
        // laid out in a seat place of the screen's width, the host's seat takes room (the grid's cells inflate on the
        // app's context, which the app's start sets)
        app.AppContext.context = RuntimeEnvironment.getApplication();
        android.view.View seats = room.sidePanelContainer;
        seats.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST));
        seats.layout(0, 0, 720, seats.getMeasuredHeight());
        assertTrue(seats.findViewById(com.app.livesdk.R.id.host_vcall_view).getHeight() > 0);
        // on the screen, the host's head has its animation place over it (gone until an interaction plays there), and a
        // finger's tap on it is the seat's tap (AudioVcallGroupView.onClick of user_vcall_view)
        activity.setContentView(seats);
        ShadowLooper.idleMainLooper();
        com.app.live.audio.view.AudioVcallGroupView hostSeat = seats.findViewById(com.app.livesdk.R.id.host_vcall_view);
        android.view.View head = hostSeat.findViewById(com.app.livesdk.R.id.vcall_small_mask_head_icon);
        assertTrue(head.getHeight() > 0 && hostSeat.getAnimHeadViewGroup().getVisibility() == android.view.View.GONE);
        int[] at = new int[2];
        head.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action,
                    at[0] + head.getWidth() / 2f, at[1] + head.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(hostSeat.lastClickTime > 0);
    }

    /**
     * A line the host types in the audio room's input goes out when the input's send button is tapped: the room's
     * sendChatMessage hands it to $16, which gives it to the room's IM dispatcher over the event bus.
     */
    @Test
    public void theInputsSendButtonSendsTheTypedLine() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        SentLines im = new SentLines();
        de.greenrobot.event.EventBus.getDefault().register(im);
        try {
            room.msgInputFragment.inputEditText.setText("hello");
            room.msgInputFragment.onClick(room.msgInputFragment.sendButton);
            tasks.TaskRunner.executor.submit(() -> { }).get();
        } finally {
            de.greenrobot.event.EventBus.getDefault().unregister(im);
        }

        assertEquals(java.util.Collections.singletonList("hello"), im.lines);
    }

    /** The room's bar holds the audio room's entries; the music entry (32) opens the host's music list page over the
     * room, and the entry's close takes it away. */
    @Test
    public void theMusicEntryOpensTheMusicListPage() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        // the room's bar holds the audio room's entries ($30's: music, more, share), not the video host's
        assertTrue(room.entryManager2.findEntry(32) != null && room.entryManager2.findEntry(203) != null
                && room.entryManager2.findEntry(207) != null);
        assertNull(room.entryManager2.findEntry(22));
        ChatFraAudioUplive$30 entries = new ChatFraAudioUplive$30(room);

        entries.openPage(32);
        room.requireActivity().getSupportFragmentManager().executePendingTransactions();
        assertTrue(room.liveMusicFragment instanceof com.app.live.livemusic.LiveMusicListFragment);
        assertTrue(((androidx.fragment.app.Fragment) room.liveMusicFragment).isAdded());

        entries.closePage(32, 0);
        assertNull(room.liveMusicFragment);
    }

    /** The share entry (207) opens the live's share panel over the host's screen. */
    @Test
    public void theShareEntryOpensTheLivesSharePanel() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        room.videoDataInfo = new VideoDataInfo("live");
        androidx.fragment.app.FragmentManager screen = room.requireActivity().getSupportFragmentManager();

        new ChatFraAudioUplive$30(room).openPage(207);
        screen.executePendingTransactions();

        boolean shown = false;
        for (androidx.fragment.app.Fragment page : screen.getFragments()) {
            shown |= page instanceof com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;
        }
        assertTrue(shown);
    }

    /**
     * While the room is on screen its screenshots are watched ($13), and a screenshot opens the room's screenshot share
     * dialog ($15). (The dialog's picture loads on a thread whose name is a hidden string, so the job stops there: the
     * README's start paragraph.)
     */
    @Test
    public void aScreenshotOfTheRoomOpensItsShareDialog() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        assertTrue(room.screenShotController.observing);

        try {
            room.screenShotController.listener.onGetScreenShot("/screenshot.png");
        } catch (RuntimeException hiddenThreadName) {
            // PriorityThread refuses the empty name
        }

        assertTrue(room.roomViewHelper instanceof com.torrovex.video.chat.view.ScreenShareDialog);
        assertSame(room, room.roomViewHelper.shareCallback);
    }

    /**
     * The host's sitting reward notice, handed to the room by the letter dispatcher, shows its reward dialog over the
     * room: the rewards' grid, each reward's picture sized, over the ok button, whose finger's tap closes the dialog.
     */
    @Test
    public void aSittingRewardNoticeShowsItsDialog() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        android.os.Parcel notice = android.os.Parcel.obtain();
        io.rong.common.ParcelUtils.writeToParcel(notice, 1);
        io.rong.common.ParcelUtils.writeToParcel(notice, 10);
        notice.setDataPosition(0);
        com.app.immsg.msg.SittingRewardMsgContent reward = new com.app.immsg.msg.SittingRewardMsgContent(notice);
        com.app.immsg.msg.SittingRewardMsgContent.RewardBean coins = new com.app.immsg.msg.SittingRewardMsgContent.RewardBean();
        coins.bagType = com.app.immsg.msg.SittingRewardMsgContent.RewardBean.REWARD_TYPE_GOLD;
        coins.name = "100 coins";
        com.app.immsg.msg.SittingRewardMsgContent.RewardBean frame = new com.app.immsg.msg.SittingRewardMsgContent.RewardBean();
        frame.CountDownTimer = 2 * 86400;
        reward.setRewardBeanList(new java.util.ArrayList<>(java.util.List.of(coins, frame)));
        android.content.Context holderBefore = base.app.util.context.AppContextHolder.appContext;
        base.app.util.context.AppContextHolder.appContext = RuntimeEnvironment.getApplication(); // the start's: the grid inflates on it

        try {
            com.app.letter.util.LetterDispatcher.getInstance().dispatchSittingReward(reward);
            ShadowLooper.idleMainLooper();

            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(shown instanceof com.app.live.activity.dialog.ResultDialog);
            com.app.live.activity.dialog.ResultDialog dialog = (com.app.live.activity.dialog.ResultDialog) shown;
            assertSame(reward, dialog.rewardMsg);
            android.view.View picture = dialog.resultList.getChildAt(1).findViewById(com.app.livesdk.R.id.item_img);
            int dp40 = com.app.common.util.DisplayUtils.dipToPx(40);
            assertTrue(picture.isShown() && picture.getWidth() >= dp40 && picture.getHeight() >= dp40);
            android.view.View ok = dialog.findViewById(com.app.livesdk.R.id.tv_check);
            assertTrue(ok.isShown() && ok.getHeight() > 0 && ok.getTop() >= dialog.resultList.getBottom());
            ChatFraBaseGiftPanelTest.fingerTap(ok);
            assertTrue(!dialog.isShowing());
        } finally {
            base.app.util.context.AppContextHolder.appContext = holderBefore;
        }
    }

    /**
     * The seat control's seat request is answered through the first commit's $1/$1$1: a request that is not granted (here
     * no server answers) leaves the user off the seat it asked for, and the control free to ask again.
     */
    @Test
    public void anUngrantedSeatRequestLeavesTheUserOffTheSeat() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HostAudioLiveVcallControl control = new HostAudioLiveVcallControl();
        control.activity = Robolectric.buildActivity(Activity.class).setup().get();

        control.startBeam(2);
        ShadowLooper.idleMainLooper();

        assertEquals(-1, control.mySeat);
        assertEquals(false, control.requesting);
    }

    /** A user on a seat keeps it: the seat's heart beat ($4) goes out every heart interval, again and again. */
    @Test
    public void aSeatedUserKeepsTheSeatAcrossHeartBeats() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HostAudioLiveVcallControl control = new HostAudioLiveVcallControl();
        control.activity = Robolectric.buildActivity(Activity.class).setup().get();
        control.mySeat = 1;

        control.startVcall();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(25));

        assertEquals(1, control.mySeat);
        assertTrue(org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    /**
     * The host taps a taken seat on the screen (HostAudioLiveVcallControl.onSeatClick): the seat is marked as the gift's receiver
     * (updateGiftSelection) and the room's gift panel opens for that seat's user, the seat control as the panel's seat callback.
     */
    @Test
    public void tappingATakenSeatOpensTheGiftPanelForItsUser() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(room.requireActivity());
        // the seat grid inflates its cells on the app's context, which the app's start sets
        app.AppContext.context = RuntimeEnvironment.getApplication();
        AccountInfo host = new AccountInfo();
        host.userId = "host";
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = host;
        LiveConfig$LivePushConfigByLiveTypeData audio = new LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmHostLiveConfig(new LiveConfig$LivePushConfigData());
        LivePushConfigManager.putLiveConfig(10, audio);
        room.liveId = "live";
        room.bindRoomInfo(new VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();
        room.audioController.userList.get(1).userId = "guest";

        // a finger's tap on the seat's head where the room lays it out on the screen (the grid's first cell: the host's
        // seat 0 stands apart): the grid's item listener hands it to selectSeat -> onSeatClick
        android.view.View seatHead = room.audioController.gridView.getChildAt(0).findViewById(com.app.livesdk.R.id.vcall_small_mask_head_icon);
        assertTrue(seatHead.getGlobalVisibleRect(new android.graphics.Rect()));
        ChatFraBaseGiftPanelTest.fingerTap(seatHead);

        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals("guest", room.giftFragment.targetInfo.targetUid);
        assertSame(room.audioController, room.giftFragment.vcallHostCallback);
        // the seat's cell as the grid draws it (its first: the host's seat 0 stands apart) shows it is the gift's receiver
        android.view.View cell = room.audioController.adapter.getView(0, null, room.audioController.gridView);
        cell.measure(0, 0);
        android.view.View mark = cell.findViewById(com.app.livesdk.R.id.gift_select);
        assertTrue(mark.getVisibility() == android.view.View.VISIBLE && mark.getMeasuredWidth() > 0 && mark.getMeasuredHeight() > 0);

        // the panel asks the room to hide it ($25): it closes
        room.giftRoomListener.hideGiftPanel();
        ShadowLooper.idleMainLooper();
        assertEquals(false, room.giftFragment.isGiftPanelShowing());
    }

    /**
     * The room's gift entry (202, $30) opens the room's gift panel, to the host with no seat picked
     * (ChatFraBase.sendGiftToVcallUser); tapped again while the panel shows, it closes it.
     */
    @Test
    public void theGiftEntryOpensTheGiftPanel() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(room.requireActivity());
        room.videoDataInfo = new VideoDataInfo("live");
        room.videoDataInfo.setUserId("host");
        ChatFraAudioUplive$30 entries = new ChatFraAudioUplive$30(room);

        entries.openPage(202);
        ShadowLooper.idleMainLooper();
        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals("host", room.giftFragment.panelConfig().sendGiftTargetInfo.targetUid);

        entries.openPage(202);
        ShadowLooper.idleMainLooper();
        assertEquals(false, room.giftFragment.isGiftPanelShowing());
    }

    /**
     * The host's own seat muted (its shut-voice answer, $5) mutes the host's pushed sound; unmuted, it sounds again. Each
     * reports the seat action on ThreadHandlers' second thread, which goes on taking work after the reports.
     */
    @Test
    public void mutingTheHostsSeatMutesThePush() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        HostAudioLiveVcallControl control = new HostAudioLiveVcallControl();
        control.callback2 = room;
        room.audioController = control;
        room.recordService = new com.obleno.recordlib.service.core.KsyRecordClient();
        final java.util.List<Boolean> muted = new java.util.ArrayList<>();
        room.recordService.liveSdk = (com.obleno.recordlib.livesdk.LiveSDKApi) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.obleno.recordlib.livesdk.LiveSDKApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setMuteOutput")) {
                        muted.add((Boolean) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
                });

        control.setMuted(true);
        control.setMuted(false);

        assertEquals(java.util.Arrays.asList(true, false), muted);
        java.util.concurrent.CountDownLatch reported = new java.util.concurrent.CountDownLatch(1);
        com.app.common.util.ThreadHandlers.postToSecond(reported::countDown);
        assertTrue(reported.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    /** A seat interaction comes for a user on no seat (ChatFraAudioBase.onAudioInteract): it shows in the room's chat list. */
    @Test
    public void anInteractionOfAUserOnNoSeatShowsInTheChat() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        room.audioController = new HostAudioLiveVcallControl();
        room.onMessageReceived(new com.app.immsg.msg.AnnounceMsgContent("welcome", ""));
        int before = room.messageListController.adapter.getItemCount();

        room.onAudioInteract(new com.torrovex.video.chat.msgcontent.AudioInteractMsgContent("{}"));

        assertEquals(before + 1, room.messageListController.adapter.getItemCount());
    }

    /**
     * A seat interaction for the host on seat 0 handed to the room's message dispatcher plays on the host's seat
     * (ChatFraAudioBase.onAudioInteract -> playInteractAnim): the seat's interaction place shows its animation view.
     */
    @Test
    public void anInteractionOfTheHostPlaysOnTheHostsSeat() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AccountInfo host = new AccountInfo();
        host.userId = "host";
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = host;
        LiveConfig$LivePushConfigData push = new LiveConfig$LivePushConfigData();
        push.setVoiceNumber(6);
        LiveConfig$LivePushConfigByLiveTypeData audio = new LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmHostLiveConfig(push);
        LivePushConfigManager.putLiveConfig(10, audio);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(activity);
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        room.activity = activity;
        room.entryManager2 = new EntryManager(null);
        room.sidePanelContainer = new FrameLayout(activity);
        room.liveId = "live";
        room.bindRoomInfo(new VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.torrovex.video.chat.msgcontent.AudioInteractMsgContent interaction = new com.torrovex.video.chat.msgcontent.AudioInteractMsgContent("{}");
        interaction.setUid("host");

        dispatcher.onMessage(interaction);

        android.view.ViewGroup place = room.audioController.groupView.getAnimHeadViewGroup();
        assertEquals(android.view.View.VISIBLE, place.getVisibility());
        assertEquals(android.view.View.VISIBLE, place.findViewById(com.app.livesdk.R.id.aea_emotion).getVisibility());
        assertTrue(room.pendingInteracts.isEmpty());
    }

    /** The audio live's host screen with its room started (the prepare page and the push left out). */
    private static ChatFraAudioUplive startAudioHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new com.app.BloodEyeApplication(), RuntimeEnvironment.getApplication());
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.live.activity.UpLiveActivity.class)
                .putExtra(com.app.live.activity.UpLiveActivity.MODE_EXTRA_KEY, VideoDataInfo.VTYPE_LIVE_AUDIO);
        org.robolectric.android.controller.ActivityController<com.app.live.activity.UpLiveActivity> controller =
                Robolectric.buildActivity(com.app.live.activity.UpLiveActivity.class, intent).create();
        com.app.live.activity.UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        // no push here: the record client's start and its sensor listening (a hidden service name) stay out
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraAudioUplive room = (ChatFraAudioUplive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

    /** Takes the typed lines the room hands the IM dispatcher over the event bus. */
    public static class SentLines {
        final java.util.List<String> lines = new java.util.ArrayList<>();

        public void onEvent(IMStateMachine.PlainText text) {
            lines.add(text.text);
        }
    }

    @After
    public void tearDown() {
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
        LivePushConfigManager.liveTypeConfigs.remove(10);
        if (accountBefore != null) {
            AccountManager2.instance.currentAccount = accountBefore;
        }
        app.AppContext.context = appContextBefore;
    }
}
