package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.LiveNoncontractedAnchorLightContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.host.LiveHostPresenter;
import de.greenrobot.event.EventBus;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** ChatFraBase's hooks that the room's presenters and the IM dispatcher call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraBaseRoomHooksTest {

    /** The pet pendant's trigger (PetClickListener) shows the room's entries again as the room's entry callback answers. */
    @Test
    public void thePetsTriggerShowsTheRoomsEntriesAgain() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        boolean[] shown = {false};
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = (IEntryManager$OpCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IEntryManager$OpCallback.class}, (proxy, method, args) ->
                        method.getName().equals("isShowEntry") ? shown[0]
                                : method.getName().equals("isSwitch") ? Boolean.TRUE : null);
        LayoutItem entry = new LayoutItem();
        entry.itemId = 200;
        entry.group = 1;
        entry.view = new FrameLayout(RuntimeEnvironment.getApplication());
        room.entryManager2.addEntry(entry);
        room.entryManager2.refreshAllVisibility();
        assertEquals(View.GONE, entry.view.getVisibility());

        shown[0] = true;
        new PetClickListener(room).onTrigger(1);

        assertEquals(View.VISIBLE, entry.view.getVisibility());
    }

    /** A video viewer room with its view, made with the app on the test's activity for a live, as the player page makes it. */
    private static ChatFraWatchLive roomWithView() throws Exception {
        return roomWithView(Robolectric.buildActivity(FragmentActivity.class).setup().get(), false);
    }

    private static ChatFraWatchLive roomWithView(FragmentActivity activity, boolean giftPanel) throws Exception {
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        room.setGiftPanelVisible(giftPanel);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        return room;
    }

    /**
     * A viewer made the room's admin (the manager message) gets the admin's quick messages above the input's keyboard;
     * before, the row stays hidden. The list is the one the lists dialog's admin messages page hands the room (its own
     * request for the new admin stops on the request's hidden address). A finger's tap on a message puts its words into
     * the input.
     */
    @Test
    public void aViewerMadeAdminSeesTheQuickMessagesAboveTheKeyboard() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.userId = "me";
        dispatcher.chatView = room;
        room.chatDispatcher = dispatcher;
        AdminMsgListAdapter.MsgItem hello = new AdminMsgListAdapter.MsgItem();
        hello.id = "1";
        hello.msg = "hello";
        new AdminMsgCallback(room).onChangeInputMsgList(Collections.singletonList(hello));
        MsgInputFragment input = room.msgInputFragment;

        input.refreshAdminMsgList(true);
        assertEquals(View.GONE, input.adminMsgRecycler.getVisibility());

        dispatcher.onManagerMsg(new ManagerMsgContent("h1", "host", "me", "me", "v1", false, 1));
        ShadowLooper.idleMainLooper();
        input.refreshAdminMsgList(true);

        assertEquals(View.VISIBLE, input.adminMsgRecycler.getVisibility());
        assertEquals(Collections.singletonList(hello), input.adminMsgAdapter.items);

        // the row as the input's list makes and binds it, on a page of its own (the room's view is not laid out here)
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = input.adminMsgAdapter.createViewHolder(input.adminMsgRecycler, 0);
        input.adminMsgAdapter.bindViewHolder(row, 0);
        FrameLayout page = new FrameLayout(input.getContext());
        page.addView(row.itemView, new FrameLayout.LayoutParams(-2, -2));
        Robolectric.buildActivity(FragmentActivity.class).setup().get().setContentView(page);
        ShadowLooper.idleMainLooper();
        View words = row.itemView.findViewById(R.id.admin_msg_tv);
        tapAtCentre(words);
        assertEquals("hello", input.inputEditText.getText().toString());
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A room stat message (praise 5000, 30 viewers, host money 800) is shown ten seconds later through the first
     * commit's ChatFraBaseStatsRunnable: the host's diamond count takes the higher money, and the IM dispatcher's heart
     * total (its milestone count) takes the praise count.
     */
    @Test
    public void aRoomStatMessageSetsTheDiamondCountAndTheHeartTotal() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        EventBus.getDefault().register(dispatcher);
        try {
            room.diamondCount = 100;

            room.onTimerUpdated(5000L, 30L, 800L, 0, 0);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

            assertEquals(800L, room.diamondCount);
            assertEquals(5000, dispatcher.bonusTotal);
        } finally {
            EventBus.getDefault().unregister(dispatcher);
        }
    }

    /**
     * A room stat message's hot value (1234) shows on the host header's rolling number (AudienceUpdateTask's updateLiveInfoView),
     * and its 30 viewers on the room's viewer count (LiveAudienceListPresenter.refreshAudienceCount, LiveAudiencePresenter's live_audience).
     */
    @Test
    public void aRoomStatMessageShowsItsHotValueOnTheHeaderAndItsViewers() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.onTimerUpdated(5000L, 30L, 800L, 1234, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("1234", ((LiveHostPresenter) room.liveHostPresenter).friendCountView.getText().toString());
        assertEquals("30", room.audiencePresenter.numberView.newNumberText.getText().toString());
    }

    /**
     * The non-contracted host's light message (LiveNoncontractedAnchorLightContent, which the IM dispatcher hands to
     * handleAnchorLight) shows its icon on the host header's right icon (the first commit's ChatFraBaseIconTask).
     */
    @Test
    public void theHostLightMessageShowsTheHeadersRightIcon() throws Exception {
        ChatFraWatchLive room = roomWithView();
        View rightIcon = ((LiveHostPresenter) room.liveHostPresenter).rightIconView;
        rightIcon.setVisibility(View.GONE);
        LiveNoncontractedAnchorLightContent light = new LiveNoncontractedAnchorLightContent();
        light.setIcon("http://localhost/light.png");
        light.setUid("h1");
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(light);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, rightIcon.getVisibility());
    }

    /**
     * The player page asks the room it makes for its gift panel (setGiftPanelVisible(true), for a nine-seat live opened
     * from the page's gift link) before the room has a view: the panel opens once the room's view is up.
     */
    @Test
    public void thePlayerPagesGiftPanelWishOpensThePanelOnceTheRoomIsUp() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = roomWithView(activity, true);

        assertTrue(room.giftFragment != null && room.giftFragment.isGiftPanelShowing());
    }

    /**
     * An activity entry's gift that the room's gift dispatcher can't show (no gift panel yet): the activity's page that
     * the entry registered with the dispatcher (ActPresenter's activity info: type 6, page, activity id) opens.
     */
    @Test
    public void anActivityGiftWithoutThePanelOpensTheActivitysPage() throws Exception {
        ChatFraWatchLive room = roomWithView();
        room.gameManager.gifts.add(new com.app.game.GameGiftItem(6, "http://localhost/act", "act1", null));

        room.gameManager.handleGiftSend(6, "act1");

        android.content.Intent started = org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity();
        assertEquals(com.app.notification.ActivityAct.class.getName(), started.getComponent().getClassName());
    }

    /** Blocking the host from the host's card (its listener's blockBozhu) closes the room. */
    @Test
    public void blockingTheHostFromTheCardClosesTheRoom() throws Exception {
        ChatFraWatchLive room = roomWithView();

        new AnchorDialogListener(room, null).blockBozhu();

        assertTrue(room.getActivity().isFinishing());
    }

    /** A room page's close request (InvokeCommon 14: dismissDialogs) closes the room's dialogs: here its web page dialog. */
    @Test
    public void aRoomPagesCloseRequestClosesTheRoomsDialogs() throws Exception {
        ChatFraWatchLive room = roomWithView();
        app.AppContext.context = room.getActivity().getApplicationContext();
        room.showH5Dialog("", "http://localhost/page", false);
        ShadowLooper.idleMainLooper();
        com.app.notification.H5DialogFragment page = room.h5Dialog;
        model.ResultInfo close = new model.ResultInfo();
        close.code = 14;

        com.app.apollo.ext.invoke.InvokeCommon.handleAction(close, room);
        ShadowLooper.idleMainLooper();

        assertTrue(!page.isDialogShowing());
        assertEquals(null, room.h5Dialog);
    }

    /** A user card from the audio host room's gift panel ($25.onShowUserCard) first closes the room's dialogs (onCleanup). */
    @Test
    public void aUserCardFromTheHostsGiftPanelClosesTheRoomsDialogsFirst() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        java.util.List<String> calls = new java.util.ArrayList<>();
        room.luckyBoxPresenter = (com.torrovex.video.chat.presenter.treasurebox.lucky.ILuckyTreasureBoxPresenter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.torrovex.video.chat.presenter.treasurebox.lucky.ILuckyTreasureBoxPresenter.class},
                (proxy, method, args) -> calls.add(method.getName()) && method.getReturnType() == boolean.class ? Boolean.FALSE : null);

        new ChatFraAudioUplive$25(room).onShowUserCard(null, false);

        assertEquals(Collections.singletonList("dismissDialog"), calls);
    }

    /**
     * The viewer's VIP upgrade message (isUpgrade "1"), handed to the room by the IM dispatcher, shows the VIP level-up dialog:
     * the level's badge over its title, which stands between the card's two lines, and the question at the card's top end,
     * whose finger's tap closes the dialog.
     */
    @Test
    public void aVipUpgradeMessageShowsTheLevelUpDialogOverTheRoom() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(
                com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        try {
            ChatFraWatchLive room = roomWithView();
            ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
            dispatcher.chatView = room;
            com.app.immsg.msg.VipLevelUpdateContentMsg upgrade = new com.app.immsg.msg.VipLevelUpdateContentMsg();
            upgrade.isUpgrade = "1";
            upgrade.vCardLevelTitle = "VIP 3";

            dispatcher.onMessage(upgrade);
            // the shown dialog turns its flash for 5000 rounds of 5 s (VipLevelUpDialog.rotateAnimator): with frames
            // paused, idling runs the posted show without drawing those hours of frames
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            ShadowLooper.idleMainLooper();

            com.app.user.dialog.VipLevelUpDialog dialog = room.dialogPresenter.vipLevelUpDialog;
            assertTrue(dialog != null && dialog.isShowing());

            // its card laid out, the turning stopped: the badge over the title between the lines, the question at the card's top end
            dialog.rotateAnimator.cancel();
            dialog.scaleAnimator.cancel();
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            View question = dialog.findViewById(com.app.livesdk.R.id.levelup_question);
            question.getRootView().requestLayout();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            int[] badge = at(dialog.levelIcon), title = at(dialog.cardTitle), left = at(dialog.leftLine), right = at(dialog.rightLine), ask = at(question);
            String where = "badge " + badge[1] + "+" + dialog.levelIcon.getHeight() + " title " + title[0] + "," + title[1] + " lines " + left[0] + "+"
                    + dialog.leftLine.getWidth() + " " + right[0] + " question " + ask[0] + "," + ask[1] + " " + question.getWidth();
            assertTrue(where, badge[1] + dialog.levelIcon.getHeight() <= title[1] && left[0] + dialog.leftLine.getWidth() <= title[0]
                    && title[0] + dialog.cardTitle.getWidth() <= right[0] && dialog.leftLine.getWidth() > 0 && dialog.rightLine.getWidth() > 0);
            assertTrue(where, question.getWidth() > 0 && ask[0] > title[0] + dialog.cardTitle.getWidth() && ask[1] < title[1]);
            ChatFraBaseGiftPanelTest.fingerTap(question);
            assertTrue(!dialog.isShowing());
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * The host's video call setting dialog (ChatFraUplive$60 hands it ChatFraBaseDialogActionListener) reports the host's
     * choice with the live's info when the room stands in the host's live screen: the listener reads the room's
     * hostActivity, the screen the room is attached to (BaseFra.onAttach).
     */
    @Test
    public void theHostsCallSettingReportsWithTheLivesInfo() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppGlobals.commonInfo = app.AppContext.commonInfo = new CalvatraCommonInfoImpl();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        int[] asked = {0};
        com.app.live.activity.UpLiveActivity screen = new com.app.live.activity.UpLiveActivity() {
            @Override
            public org.json.JSONObject buildLiveInfoJson() {
                asked[0]++;
                return super.buildLiveInfoJson();
            }
        };
        ChatFraUplive room = new ChatFraUplive();
        room.onAttach((android.app.Activity) screen);

        new ChatFraBaseDialogActionListener(room).onCloseClicked();

        assertEquals(1, asked[0]);
    }

    /** A danmaku line that the IM dispatcher hands the video viewer room runs in the room's danmaku rows (its DanmakuManager). */
    @Test
    public void aDanmakuLineRunsOverTheViewersRoom() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ShadowLooper background = org.robolectric.Shadows.shadowOf(common.app.util.thread.BackgroundExecutor.getHandlerThread().getLooper());
        background.idle();
        ShadowLooper.idleMainLooper();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        com.app.immsg.msg.DanmakuMsgContent line = new com.app.immsg.msg.DanmakuMsgContent("hello", "u1", "viewer", "", 0, 0);
        dispatcher.onMessage(line);
        background.idle();

        // the first row takes the line (its item view and run are then posted to the main thread)
        assertTrue(room.chatPresenter.rows.get(0).busy);
        assertEquals(line, room.chatPresenter.rows.get(0).content);
        // the line's item (danmaku_item_layout), posted to the main thread (its run then loops: one task at a time), shows
        // the sender's head, then the message beside it
        android.view.ViewGroup row = (android.view.ViewGroup) room.chatPresenter.rows.get(0).itemView;
        int rowViews = row.getChildCount();
        for (int i = 0; i < 50 && row.getChildCount() == rowViews; i++) {
            ShadowLooper.runMainLooperOneTask();
        }
        android.view.ViewGroup item = (android.view.ViewGroup) row.getChildAt(rowViews);
        android.view.View head = item.findViewById(com.app.livesdk.R.id.danmaku_headimg);
        android.view.View message = item.findViewById(com.app.livesdk.R.id.danmaku_msg);
        item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight()); // as measured for its run
        android.graphics.Rect headAt = new android.graphics.Rect();
        android.graphics.Rect messageAt = new android.graphics.Rect();
        head.getDrawingRect(headAt);
        message.getDrawingRect(messageAt);
        item.offsetDescendantRectToMyCoords(head, headAt);
        item.offsetDescendantRectToMyCoords(message, messageAt);
        assertEquals("hello", ((android.widget.TextView) message).getText().toString());
        assertTrue(headAt.width() > 0 && messageAt.left >= headAt.right);
    }

    /** The room's danmaku rows (danmaku_row_layout) are one line high: a line runs in a row as high as itself. */
    @Test
    public void aDanmakuRowIsAsHighAsItsLine() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ShadowLooper background = org.robolectric.Shadows.shadowOf(common.app.util.thread.BackgroundExecutor.getHandlerThread().getLooper());
        background.idle();
        ShadowLooper.idleMainLooper();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(new com.app.immsg.msg.DanmakuMsgContent("hello", "u1", "viewer", "", 0, 0));
        background.idle();
        android.view.ViewGroup row = room.chatPresenter.rows.get(0).itemView;
        int rowViews = row.getChildCount();
        for (int i = 0; i < 50 && row.getChildCount() == rowViews; i++) {
            ShadowLooper.runMainLooperOneTask();
        }

        View screen = room.getView(); // laid out at the activity's screen size
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
        View line = row.getChildAt(rowViews);
        assertTrue("row " + row.getHeight() + ", line " + line.getHeight(), line.getHeight() > 0 && row.getHeight() == line.getHeight());
    }

    /**
     * A host-subscription message in the viewer's room reaches the room's subscription presenter, whose tip's SVGA is
     * fetched (the download runnable on ThreadHandlers' first thread, held there by pausing that thread; the tip shows
     * over the room once the file is there). The message's keys are hidden (""), so one value fills its vid, user and
     * SVGA address.
     */
    @Test
    public void aHostSubscriptionMessageFetchesTheTipOverTheViewersRoom() throws Exception {
        ChatFraWatchLive room = roomWithView();
        room.vid = "v1"; // the live's video id (the test's live is made with none)
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        android.os.Looper first = com.app.common.util.ThreadHandlers.getFirstHandler().getLooper();
        ShadowLooper firstThread = org.robolectric.Shadows.shadowOf(first);
        firstThread.pause();
        // the app's digest (the cache name of the SVGA) takes a hidden algorithm name: the test hands it one of its own
        com.app.common.util.DigestUtils.digest = java.security.MessageDigest.getInstance("SHA-256");
        Runnable fetching = null;
        try {
            dispatcher.onMessage(new com.app.immsg.msg.AnchorSubscriptionMsgContent("{\"\":\"v1\"}"));
            java.lang.reflect.Field head = android.os.MessageQueue.class.getDeclaredField("mMessages");
            java.lang.reflect.Field next = android.os.Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            for (android.os.Message m = (android.os.Message) head.get(first.getQueue()); m != null; m = (android.os.Message) next.get(m)) {
                if (m.getCallback() != null && m.getCallback().getClass().getName().endsWith("AnchorSubscriptionSvga$3")) {
                    fetching = m.getCallback();
                }
            }
            // the tip will show over the room's root layout
            java.lang.reflect.Field over = fetching.getClass().getDeclaredField("val$rootView");
            over.setAccessible(true);
            assertEquals(room.getView(), over.get(fetching));
        } finally {
            com.app.common.util.DigestUtils.digest = null;
            if (fetching != null) {
                com.app.common.util.ThreadHandlers.getFirstHandler().removeCallbacks(fetching);
            }
            firstThread.unPause();
        }
    }

    /**
     * The room's subscription status answer finds the viewer not subscribed (the watch presenter's callback,
     * SubscriptionWatchCallback): a minute on, while the room is still up, the subscription guide asks for the host's
     * subscription offer (SubscriptionGuidePresenter.checkSubscribe: LiveHttpMessage 6, answered to SubscribeResultCallback).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void anUnsubscribedViewerIsAskedToSubscribeAMinuteOn() throws Exception {
        ChatFraWatchLive room = roomWithView();
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        room.anchorSubscriptionWatchPresenter.subscribeStatus = com.app.anchor.subscribe.AnchorSubscribeStatus.UNSUBSCRIBE;

        room.anchorSubscriptionWatchPresenter.callback.updateHostSubscribeStatus();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        boolean asked = false;
        for (com.app.common.http.HttpMsg request : sent) {
            asked |= request instanceof app.dynamic.request.LiveHttpMessage && ((app.dynamic.request.LiveHttpMessage) request).type == 6
                    && ((app.dynamic.request.LiveHttpMessage) request).getCallBack() instanceof com.app.anchor.subscription.presenter.SubscribeResultCallback;
        }
        sent.clear();
        assertTrue(asked);
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
