package com.torrovex.video.chat.vcall.sevencontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.AppGlobals;
import com.app.beam.data.BeamInfo;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NineVcallHostStartTest {

    @org.junit.After
    public void tearDown() throws Exception {
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
    }

    /**
     * A nine-seat live's host room makes the seat control on the layout the prepare page picked, with its seats over
     * the room's guest frame (one seat view each) and the host in the layout's host seat; linking an applicant from the apply list gives
     * the applicant the first free seat, after which the switch back from free join waits for the call.
     */
    @Test
    public void nineSeatLiveGetsItsSeatsAndAnApplicantASeat() throws Exception {
        FrameLayout frame = startNineSeatRoom();
        ChatFraUplive room = this.room;

        assertTrue(room.vcallControl instanceof NineVcallHostControl);
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        assertSame(room, control.callback);
        assertEquals(6, control.slotList.size());
        assertTrue(control.slotList.get(0).isLoading);
        assertEquals(1, frame.getChildCount());
        // the seat grid draws one seat view per seat (VcallInviteAdapter2.fillItem hands each filled view back)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, ((MultiVcallView) frame.getChildAt(0)).getChildCount());

        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        applicant.uname = "Guest";
        assertTrue(room.onLinkUser(applicant));
        assertEquals("guest", control.slotList.get(1).host.userId);
        assertSame(control.slotList.get(1), control.pendingSeat);
        // with a guest in a seat, the call list's switch back from free join waits (the room says a call is on)
        final boolean[] callOn = new boolean[1];
        room.onSwitchJoinToNormal(calling -> callOn[0] = (Boolean) calling);
        assertTrue(callOn[0]);
        // a gift slot to the guest flies to the guest's seat cell; a user on no seat has none
        android.graphics.Rect seat = room.getNineUserPositionByUid("guest", false);
        assertTrue(seat != null && !seat.isEmpty());
        assertEquals(null, room.getNineUserPositionByUid("viewer", false));
    }

    /**
     * A gift to a seated guest reaches the room as a GiftMsgHolder (ChatRoomClient$1, for a gift with a receiver): the
     * room's dispatcher hands it to ChatFraBase.onTypedEvent, the seat control's onHostChanged keeps the receiver's
     * diamonds and top contributors and redraws the seat, which shows them (VcallInviteAdapter2.recycleItem) inside its
     * cell on the screen; a finger's tap on the diamonds opens the guest's contribution list, which asks for it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class, com.app.util.JsActionTaskTest.SentRequests.class},
            instrumentedPackages = "com.app.common.http")
    public void aGiftToASeatedGuestShowsOnTheSeatWhoseDiamondsOpenItsContributors() throws Exception {
        startNineSeatRoom();
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        assertTrue(room.onLinkUser(applicant));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.torrovex.video.chat.activity.ChatMessageDispatcher dispatcher =
                new com.torrovex.video.chat.activity.ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;

        app.grouplive.GiftMsgHolder holder = new app.grouplive.GiftMsgHolder();
        holder.gift = new com.app.immsg.msg.GiftMsgContent("fan", "", "fan", "", "", "", 1);
        holder.gift.setrUid("guest");
        holder.gift.group_divide_diamond = 120;
        holder.gift.contribution_top3.addAll(java.util.Arrays.asList("a", "b"));
        dispatcher.onEventMainThread(holder);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        SevenInformationGroupView seat = (SevenInformationGroupView) ((MultiVcallView) control.itemAdapter.callback).viewCache.get(1);
        assertEquals("120", seat.diamondText.getText().toString());
        assertEquals(android.view.View.VISIBLE, seat.unionTop2Image.getVisibility());
        assertEquals(android.view.View.GONE, seat.unionTop3Image.getVisibility());
        // shown on a screen, the seat's diamonds and top contributors lie inside its cell, in the room's seat place
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().setContentView(room.rootView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.graphics.Rect cell = new android.graphics.Rect(), shown = new android.graphics.Rect();
        seat.getGlobalVisibleRect(cell);
        for (android.view.View view : new android.view.View[] {seat.diamondText, seat.unionTop1Image, seat.unionTop2Image}) {
            boolean inside = view.isShown() && view.getGlobalVisibleRect(shown) && cell.contains(shown);
            assertTrue(view + " at " + shown + " in " + cell, inside);
        }

        com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest.fingerTap(seat.diamondText);
        assertTrue(control.groupLiveDialog.dialog.isShowing());
        assertEquals("guest", ((com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage)
                com.app.util.JsActionTaskTest.SentRequests.last).targetId);
        com.app.util.JsActionTaskTest.SentRequests.last = null;
    }

    /**
     * The guest's new face redraws the guest's seat whole (onFaceReset -> notifyItemChanged -> VcallInviteAdapter2.fillItem
     * and MultiVcallAdapter$1): the gift's diamonds and top contributors, kept on the seat's user, stay on the seat.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void aSeatRedrawnAfterAGiftKeepsItsDiamondsAndTopContributors() throws Exception {
        startNineSeatRoom();
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        assertTrue(room.onLinkUser(applicant));
        com.torrovex.video.chat.activity.ChatMessageDispatcher dispatcher =
                new com.torrovex.video.chat.activity.ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        dispatcher.roomId2 = "live";
        app.grouplive.GiftMsgHolder holder = new app.grouplive.GiftMsgHolder();
        holder.gift = new com.app.immsg.msg.GiftMsgContent("fan", "", "fan", "", "", "", 1);
        holder.gift.setrUid("guest");
        holder.gift.group_divide_diamond = 120;
        holder.gift.contribution_top3.addAll(java.util.Arrays.asList("a", "b"));
        dispatcher.onEventMainThread(holder);
        com.app.immsg.msg.LMUserFaceResetMsgContent reset = new com.app.immsg.msg.LMUserFaceResetMsgContent("{}");
        reset.setUid("guest");
        reset.setVid("live");
        reset.setFace("new");
        dispatcher.onMessage(reset);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        SevenInformationGroupView seat = (SevenInformationGroupView) ((MultiVcallView) control.itemAdapter.callback).viewCache.get(1);
        assertEquals("new", control.slotList.get(1).host.avatarUrl);
        assertEquals("120", seat.diamondText.getText().toString());
        assertEquals(android.view.View.VISIBLE, seat.unionTop2Image.getVisibility());
    }

    /** The room hears the seats' end when the host's live stops (UpLiveActivity.stopLive -> onStreamStopped). */
    public static class EndListener {
        public final java.util.List<com.app.immsg.msg.InteractSevenEndContent> ends = new java.util.ArrayList<>();

        public void onEvent(com.app.immsg.msg.InteractSevenEndContent content) {
            ends.add(content);
        }
    }

    /**
     * When the live stops, the nine seats end: the room hears the host's end (InteractSevenEndContent, the host's own)
     * and the seats let go of the call listener they took at their start.
     */
    @Test
    public void liveStopEndsTheSeats() throws Exception {
        startNineSeatRoom();
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        assertTrue(control.qavDelegate != null);
        EndListener listener = new EndListener();
        de.greenrobot.event.EventBus.getDefault().register(listener);
        try {
            room.onStreamStopped();
        } finally {
            de.greenrobot.event.EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.ends.size());
        assertTrue(listener.ends.get(0).getIsMine());
        assertEquals(null, control.qavDelegate);
    }

    /**
     * A guest leaving a nine-seat live (the seats' call listener hands the guest's uid to vcallStop) takes the room's
     * queued animations for that guest along (ChatFraBase.vcallStopped -> cancelAnimation); the others stay queued.
     */
    @Test
    public void leavingGuestsQueuedAnimationsGo() throws Exception {
        startNineSeatRoom();
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        room.initEngineAnim(new FrameLayout(room.activity));
        com.app.animation.dispatcher.AnimationDispatcher dispatcher = room.animationAdapter.animationHost.animationPlayer.dispatcher;
        // as while the screen is stopped: the dispatcher keeps its queue
        dispatcher.setPaused(true);
        for (String key : new String[]{"guest", "other"}) {
            app.gift.GiftInfo gift = new app.gift.GiftInfo();
            gift.giftId = key;
            gift.animationUrl = "anim/" + key;
            room.animationAdapter.playNewUserGiftAnimation(gift, started -> { }, ended -> { });
        }
        assertEquals(2, queuedKeys(dispatcher).size());

        control.vcallStop("guest");

        assertEquals(java.util.Collections.singletonList("other"), queuedKeys(dispatcher));
    }

    private static java.util.List<String> queuedKeys(com.app.animation.dispatcher.AnimationDispatcher dispatcher) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        synchronized (dispatcher.lock) {
            for (com.app.animation.common.LMAnimationTask$EnqueueAnimationTask task : dispatcher.highQueue) {
                keys.add(task.getRealTask().resource.animationKey);
            }
            for (com.app.animation.common.LMAnimationTask$EnqueueAnimationTask task : dispatcher.lowQueue) {
                keys.add(task.getRealTask().resource.animationKey);
            }
        }
        return keys;
    }

    /** A host room without its views, for a test that adds it to an activity. */
    public static class BareHostRoom extends ChatFraUplive {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }
    }

    /**
     * The host's gift panel, opened in a nine-seat live (ChatFraBase.bindPresenter), gets the seat control's gift
     * callback for its seat row (UnionGiftTopView), which lists the seated guest.
     */
    @Test
    public void giftPanelsSeatRowListsTheSeats() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(host);
        ChatFraUplive room = new BareHostRoom();
        startNineSeatRoom(room, host);
        room.videoDataInfo.setUserId("host");
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        assertTrue(room.onLinkUser(applicant));

        room.bindPresenter(null, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.GiftVcallHostCallback row =
                room.giftFragment.panel().unionGiftTopView.vcallCallback;
        assertSame(control.giftCallback, row);
        assertEquals("guest", row.getUserList().userList.get(1).host.userId);
    }

    /**
     * A guest's seat picked in the host's gift panel's seat row (GiftPanelModelClickListener.onSenderClick, through
     * ChatGiftFragmentV2$3 to the control's gift callback) is marked while the panel shows, and the host's gift entry
     * (103, ChatFraUplive$60) then opens the room's panel with that guest as the send target (ChatFraBase.showGiftPanel(shown, uid, ...)).
     */
    @Test
    public void giftEntryOnAPickedSeatOpensThePanelForItsUser() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(host);
        ChatFraUplive room = new BareHostRoom();
        startNineSeatRoom(room, host);
        room.videoDataInfo.setUserId("host");
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        assertTrue(room.onLinkUser(applicant));
        room.bindPresenter(null, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        room.giftFragment.panel().listener.onSelectUser("guest");
        assertTrue(control.slotList.get(1).isDirty);
        room.closeGiftPanel();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!control.slotList.get(1).isDirty);

        java.lang.reflect.Constructor<?> entries = Class.forName("com.torrovex.video.chat.activity.ChatFraUplive$60")
                .getConstructor(ChatFraUplive.class);
        entries.setAccessible(true);
        ((com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback) entries.newInstance(room)).openPage(103);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals("guest", room.giftFragment.panelConfig().sendGiftTargetInfo.targetUid);
    }

    /**
     * While the host shares the screen (the capture took the stream: UpLiveActivity$43 calls the room's onLiveStopped),
     * the share screen entry (50, ChatFraUplive$60) asks whether to stop sharing (setShareScreenListener, the alert with
     * lm_vcall_share_screen); a finger's tap on its close icon closes it, sharing on.
     */
    @Test
    public void theStopSharingAsksCloseIconClosesIt() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder
                .newBuilder(RuntimeEnvironment.getApplication(), false).build());
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(host);
        AppGlobals.application = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        new com.app.BloodEyeApplication();
        // the host screen created, so that the dialog framework holds its dialogs
        UpLiveActivity screen = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        ChatFraUplive room = new BareHostRoom();
        startNineSeatRoom(room, host, screen);
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        room.onLiveStopped();

        java.lang.reflect.Constructor<?> entries = Class.forName("com.torrovex.video.chat.activity.ChatFraUplive$60")
                .getConstructor(ChatFraUplive.class);
        entries.setAccessible(true);
        ((com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback) entries.newInstance(room)).openPage(50);

        assertTrue(control.shareScreenDialog.isShowing());
        android.view.View close = control.shareScreenDialog.findViewById(com.app.livesdk.R.id.iv_close);
        // the alert laid out on a screen's width (the looper is not run: the host screen's accelerometer, whose sensor
        // service name is hidden, would stop the test)
        android.view.View alert = close.getRootView();
        alert.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST));
        alert.layout(0, 0, 720, alert.getMeasuredHeight());
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            alert.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }

        assertTrue(control.shareScreenDialog == null || !control.shareScreenDialog.isShowing());
        assertTrue(control.isShareScreen);
    }

    /**
     * A seat layout picked for the host's nine-seat live (the room's switchBeam, NineVcallHostControl.onBeamInfoChanged)
     * asks the host to confirm it (DialogFactory.createNineBeamModeDialog): the question over cancel and ok side by side,
     * each worded, and a finger's tap on ok closes it and asks the server for the layout (MultiModeHttpRequest).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void aSeatLayoutsChangeAsksToConfirmAndItsOkAsksForIt() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder
                .newBuilder(RuntimeEnvironment.getApplication(), false).build());
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(host);
        AppGlobals.application = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        new com.app.BloodEyeApplication();
        UpLiveActivity screen = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        // the accelerometer's sensor service name is hidden: it is handed the sensors, as UpLiveActivityStartAnswerTest does
        screen.recordClient.accelerometer.sensorManager = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        ChatFraUplive room = new BareHostRoom();
        startNineSeatRoom(room, host, screen);
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        BeamInfo nine = new BeamInfo(new JSONObject());
        nine.index = 9;
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();

        control.onBeamInfoChanged(nine);
        android.app.Dialog ask = control.userInfoDialog;
        assertTrue(ask.isShowing());
        android.widget.TextView question = ask.findViewById(com.app.livesdk.R.id.change_des);
        android.widget.TextView cancel = ask.findViewById(com.app.livesdk.R.id.change_cancel), ok = ask.findViewById(com.app.livesdk.R.id.change_ok);
        // laid out on the dialog's width (the looper is not run, as in the share screen test above)
        android.view.View card = ok.getRootView();
        card.measure(android.view.View.MeasureSpec.makeMeasureSpec(620, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST));
        card.layout(0, 0, 620, card.getMeasuredHeight());
        int[] questionAt = inCard(question), cancelAt = inCard(cancel), okAt = inCard(ok);
        String where = "question " + questionAt[1] + "+" + question.getHeight() + " cancel " + cancelAt[0] + "," + cancelAt[1] + " "
                + cancel.getWidth() + " '" + cancel.getText() + "' ok " + okAt[0] + "," + okAt[1] + " " + ok.getWidth() + " '" + ok.getText() + "'";
        assertTrue(where, question.getHeight() > 0 && cancelAt[1] >= questionAt[1] + question.getHeight() && okAt[1] == cancelAt[1]
                && okAt[0] >= cancelAt[0] + cancel.getWidth() && ok.getText().length() > 0 && cancel.getText().length() > 0 && ok.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            card.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, okAt[0] + ok.getWidth() / 2f, okAt[1] + ok.getHeight() / 2f, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(!ask.isShowing());
        boolean asked = false;
        for (Object sent : com.torrovex.money.view.RechargePageTest.SentRequests.sent) {
            asked |= sent instanceof com.app.user.account.MultiModeHttpRequest && ((com.app.user.account.MultiModeHttpRequest) sent).beamCount == 9;
        }
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        assertTrue(asked);
    }

    /** Where the view stands in its window's root, laid out by hand (the window is not attached here). */
    private static int[] inCard(android.view.View view) {
        int[] at = new int[2];
        for (android.view.View v = view; v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) {
            at[0] += v.getLeft();
            at[1] += v.getTop();
        }
        return at;
    }

    /**
     * The six-seat host room shown on a screen: an empty seat shows its picture (image_nouser) across its cell, and a
     * finger's tap on it asks the host to invite someone to it (the seat listener's onDialogClose -> onClickInvite):
     * the video host room opens its share panel with the invite lists.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void aFingersTapOnAnEmptySeatOpensTheHostsInvitePanel() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        startNineSeatRoom(new BareHostRoom(), host);
        NineVcallHostControl control = (NineVcallHostControl) room.vcallControl;
        room.videoDataInfo.setUserId("host");
        ((android.view.ViewGroup) host.findViewById(android.R.id.content)).addView(room.rootView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        SevenInformationGroupView seat = (SevenInformationGroupView) ((MultiVcallView) control.itemAdapter.callback).viewCache.get(2);
        android.graphics.Rect cell = new android.graphics.Rect(), shown = new android.graphics.Rect();
        seat.getGlobalVisibleRect(cell);
        float dp = seat.getResources().getDisplayMetrics().density;
        boolean inside = seat.noUserImage.isShown() && seat.noUserImage.getGlobalVisibleRect(shown) && cell.contains(shown);
        assertTrue("picture " + shown + " in " + cell, inside && shown.width() >= 32 * dp && shown.height() >= 32 * dp);
        com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest.fingerTap(seat.noUserImage);

        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment);
    }

    private ChatFraUplive room;

    /** A video host room of a six-seat live with its seat control made over the room's guest frame (returned). */
    private FrameLayout startNineSeatRoom() throws Exception {
        return startNineSeatRoom(new ChatFraUplive(), null);
    }

    /** The same, with the room first added to the given activity (when one is given). */
    private FrameLayout startNineSeatRoom(ChatFraUplive room, androidx.fragment.app.FragmentActivity host) throws Exception {
        return startNineSeatRoom(room, host, null);
    }

    /** The same, on the given host screen (made here, not created, when none is given). */
    private FrameLayout startNineSeatRoom(ChatFraUplive room, androidx.fragment.app.FragmentActivity host,
            UpLiveActivity screen) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the seats' avatars read its resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new com.app.BloodEyeApplication(), RuntimeEnvironment.getApplication());
        if (host != null) {
            host.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        }
        UpLiveActivity activity = screen != null ? screen : Robolectric.buildActivity(UpLiveActivity.class).get();
        BeamInfo beam = new BeamInfo(new JSONObject());
        beam.index = 6;
        beam.count = 0;
        // the seats' layout: a window over the screen with a cell per seat
        beam.layout = new com.app.beam.data.DynamicLayoutData(new JSONObject());
        beam.layout.bigWindow = new com.app.beam.data.WindowRect();
        beam.layout.bigWindow.width = 1F;
        beam.layout.bigWindow.aspectRatio = 1F;
        for (int i = 0; i < 6; i++) {
            beam.layout.bigPositions.add(new com.app.beam.data.PositionData(i, (i % 3) / 3F, (i / 3) / 3F, 1 / 3F, 1 / 3F));
        }
        activity.beamData = beam;
        room.activity = activity;
        room.liveId = "live";
        VideoDataInfo info = new VideoDataInfo("{}");
        info.setVtype(VideoDataInfo.VTYPE_LIVE_NINE);
        room.videoDataInfo = info;
        // the host rooms' layout, whose seat place (vcall_union_viewstub) takes the seats
        room.rootView = android.view.LayoutInflater.from(activity).inflate(com.app.livesdk.R.layout.chat_fra_gold_game_uplive_revision, null);
        FrameLayout frame = room.rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub);

        room.initNineVcallState();
        this.room = room;
        return frame;
    }
}
