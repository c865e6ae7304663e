package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.GameGiftItem;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.CupidHeartGuideMsgContent;
import com.app.livesdk.R;
import com.app.live.activity.VideoDataInfo;
import com.app.immsg.msg.GiftMsgContent;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.MultiVcallView;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallAudienceControl;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter2;
import com.app.live.utils.CommonsSDK$GiftType;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraBaseGiftPanelTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
    }

    /**
     * The room opens its gift panel (bindPresenter) and the panel's questions reach the room: the PK id its PK gifts are
     * used in comes from the room through the callback the room hands the panel (ChatGiftFragmentV2$3.getPKID). The panel
     * is shown on the way (its dialog is built, its show listener runs).
     */
    @Test
    public void theOpenedPanelAsksTheRoomForItsPk() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        room.runningPkId = "pk-7";

        ChatGiftFragmentV2 panel = room.giftFragment;
        assertTrue(panel.isGiftPanelShowing());
        assertEquals("pk-7", panel.panel().listener.getPKID());
    }

    /**
     * A cupid gift (lock type 34) tapped in the room's panel opens the cupid dialog (the room's onCupidGiftClick) with the
     * room's cupid gifts: a finger's tap on the second gift's row chooses it (its row shows full, the first dims), and a
     * tap on its send hands the choice to the panel and closes it.
     */
    @Test
    public void theCupidDialogsGiftRowTakesAFingersTap() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        app.gift.GiftGroup group = new app.gift.GiftGroup();
        group.gifts = new java.util.ArrayList();
        for (String name : new String[] {"one", "two", "three"}) {
            app.gift.GiftInfo gift = new app.gift.GiftInfo();
            gift.lockType = 34;
            gift.displayName = name;
            group.gifts.add(gift);
        }
        room.giftFragment.giftPanelDialog.panelController.giftCache.gifts = java.util.Collections.singletonList(group);

        room.giftFragment.chatFragmentCallback.onCupidGiftClick((app.gift.GiftInfo) group.gifts.get(0));
        ShadowLooper.idleMainLooper();
        View row = windowView(R.id.ll_gift_two);
        fingerTap(row);

        assertEquals(1f, row.getAlpha(), 0f);
        assertEquals(0.6f, row.getRootView().findViewById(R.id.ll_gift_one).getAlpha(), 0.01f);
        fingerTap(windowView(R.id.tv_cupid_send)); // the send goes to the panel and closes the dialog
        assertEquals(null, windowView(R.id.ll_gift_two));
    }

    /** A gift's variant (a bundle of its attributes) found by the room in the opened panel keeps the gift's enabled flag. */
    @Test
    public void aGiftsVariantFoundByTheRoomStaysEnabled() {
        ChatFraWatchLive room = openPanel();
        app.gift.GiftInfo gift = new app.gift.GiftInfo();
        gift.giftId = "rose";
        gift.enabled = true;
        app.gift.GiftBundle bundle = new app.gift.GiftBundle();
        bundle.title = "rose-gold";
        gift.attrMap = java.util.Collections.singletonMap("gold", bundle);
        app.gift.GiftGroup group = new app.gift.GiftGroup();
        group.gifts = new java.util.ArrayList(java.util.Collections.singletonList(gift));
        room.giftFragment.giftPanelDialog.panelController.giftCache.gifts = java.util.Collections.singletonList(group);

        app.gift.GiftInfo variant = room.findGiftItem("rose-gold");

        assertEquals("rose-gold", variant.giftId);
        assertFalse(variant.isDisabled());
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its window. */
    public static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** A gift link of a chat row is tapped (the chat list's click listener): the room's gift panel opens on that gift. */
    @Test
    public void aChatRowsGiftLinkOpensThePanelOnItsGift() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.initChatList();

        room.messageListController.chatMsgClickListener.openGiftBoardAndSelectGift(7, "rose", null);
        ShadowLooper.idleMainLooper();

        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals(7, room.giftFragment.giftSelectController.giftSelection.giftId);
    }

    /** A web page over the room asks for the gifts (its open-gift action, with no game id): the room's gift panel opens. */
    @Test
    @Config(shadows = com.app.start.ShadowHiddenColor.class) // the page's hidden background colour
    public void aPagesOpenGiftOpensTheGiftPanel() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        android.content.Context context = app.AppContext.context;
        app.AppContext.context = activity.getApplicationContext(); // the page's layout reads its size from it
        try {
            room.showH5Dialog("page", "https://act.test/page", false);
            room.h5Dialog.clickToOpenGift.openGift("", null);
            ShadowLooper.idleMainLooper();
        } finally {
            app.AppContext.context = context;
        }

        assertTrue(room.giftFragment.isGiftPanelShowing());
    }

    /** An activity banner of the opened panel (type 7) opens its page over the room (the room's guide gift callback). */
    @Test
    public void aBannerOfThePanelOpensItsPageOverTheRoom() {
        ChatFraWatchLive room = openPanel();

        room.giftFragment.panel().giftGridCallback.onActivityBannerClick(new GameGiftItem(7, "https://act.test/page", "a1", false));

        assertNotNull(room.h5Dialog);
    }

    /**
     * In a multi-beam room (vType 8) the room's admin opens the panel on a guest as the room's manager: the panel's guest
     * bar offers the guest's hang-up and sound (its strip one row); a viewer who is no admin gets none.
     */
    @Test
    public void theRoomsAdminManagesTheGuestsOnThePanel() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.chatDispatcher = new ChatMessageDispatcher(false, false, false);
        room.giftFragment = new ChatGiftFragmentV2();
        room.giftFragment.targetInfo = new SendGiftTargetInfo("g1", "", "", null, "v1", "h1", CommonsSDK$GiftType.COMMON);
        room.giftFragment.panelConfig().vType = 8;
        room.chatDispatcher.isAdmin = true;

        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        assertTrue(room.giftFragment.panel().unionGiftTopView.canShowHangup());
        // the panel's guest strip (layout_union_gift_top) is one row: the guest's sound button beside the seats' list,
        // which a finger's tap takes (until a seat is picked)
        com.torrovex.video.chat.grouplive.view.UnionGiftTopView strip = room.giftFragment.panel().unionGiftTopView;
        float dp = strip.getResources().getDisplayMetrics().density;
        assertTrue("strip " + strip.getHeight() + ", sound " + strip.audioView.getWidth() + " at " + strip.audioView.getLeft(),
                strip.getHeight() <= 64 * dp && strip.audioView.getWidth() >= 24 * dp && strip.audioView.getHeight() >= 24 * dp
                        && strip.audioView.getLeft() >= strip.recyclerView.getRight() && strip.audioView.getRight() <= strip.getWidth());
        fingerTap(strip.audioView);
        assertFalse(strip.audioView.isEnabled());

        room.giftFragment.panel().dismiss();
        ShadowLooper.idleMainLooper();
        room.chatDispatcher.isAdmin = false;
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        assertFalse(room.giftFragment.panel().unionGiftTopView.canShowHangup());
    }

    /**
     * In a multi-guest room (the room's seat control, vType 8) the panel's guest strip lists the seats' heads beside each
     * other, each a finger's size: a tap on the second guest's head makes that guest the gift's receiver (the heads of
     * the seats not picked take a hidden border colour: ShadowHiddenColor).
     */
    @Test
    @Config(shadows = ShadowHiddenColor.class)
    public void aTapOnAGuestsHeadInTheStripPicksTheReceiver() {
        ChatFraWatchLive room = multiGuestRoomsPanel();
        com.torrovex.video.chat.grouplive.view.UnionGiftTopView strip = room.giftFragment.panel().unionGiftTopView;
        View second = strip.recyclerView.getLayoutManager().findViewByPosition(2);
        assertNotNull("second guest's seat not laid out: first seat " + strip.recyclerView.getChildAt(0).getWidth(), second);
        View head = second.findViewById(R.id.iv_gift_head);
        float dp = strip.getResources().getDisplayMetrics().density;
        assertTrue("head " + head.getWidth() + "x" + head.getHeight() + ", seat " + second.getWidth(),
                head.getWidth() >= 28 * dp && head.getHeight() >= 28 * dp && second.getWidth() <= 64 * dp);
        fingerTap(head);

        assertEquals("g2", strip.targetInfo.targetUid);
        assertEquals(1f, strip.recyclerView.getLayoutManager().findViewByPosition(2).getAlpha(), 0f);
    }

    /**
     * In a multi-guest room (vType 8) a pick of a gift that may go to all (supportSendAll) shows the send-to-all switch and,
     * the first time (CrashPrefs), its tip over the switch (SendToAllTipTask, layout_send_to_all_user_popwindow) with its words.
     */
    @Test
    @Config(shadows = ShadowHiddenColor.class)
    public void aGiftForAllShowsTheSendToAllSwitchWithItsTip() {
        com.app.crash.CrashPrefs.instance = null; // this application's store: the tip shows once
        ChatFraWatchLive room = multiGuestRoomsPanel();
        app.gift.GiftInfo gift = new app.gift.GiftInfo();
        gift.giftId = "g100";
        gift.supportSendAll = 1;

        room.giftFragment.panel().selectGift(gift, null, false, false);
        ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.grouplive.view.SwitchButton button = room.giftFragment.panel().unionGiftTopView.switchButton;
        assertTrue("switch " + button.getVisibility() + " state " + button.state + " tip " + button.popupWindow, button.getVisibility() == View.VISIBLE && button.popupWindow != null && button.popupWindow.isShowing());
        View tip = button.popupWindow.getContentView();
        android.widget.TextView words = tip instanceof android.view.ViewGroup && ((android.view.ViewGroup) tip).getChildCount() > 0
                ? (android.widget.TextView) ((android.view.ViewGroup) tip).getChildAt(0) : null;
        assertTrue("tip " + tip.getWidth() + "x" + tip.getHeight() + " words " + (words == null ? null : words.getText()),
                words != null && words.getText().length() > 0 && tip.getWidth() > 0 && tip.getHeight() > 0);
    }

    /** A multi-guest room (the room's seat control, two guests' seats, vType 8) whose gift panel is shown on the first guest. */
    private ChatFraWatchLive multiGuestRoomsPanel() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        NineVcallAudienceControl control = new NineVcallAudienceControl(activity, "v1", null, false, null, null, null, null);
        control.itemAdapter = new VcallInviteAdapter2(activity, null);
        new MultiVcallView(activity).setViewAdapter(control.itemAdapter); // the seats' grid
        for (String guest : new String[] {"g1", "g2"}) {
            VcallSessionState seat = new VcallSessionState();
            seat.isEnabled = true;
            seat.host = new VcallUserInfo();
            seat.host.userId = guest;
            control.slotList.add(seat);
        }
        room.vcallControl = control;
        room.giftFragment = new ChatGiftFragmentV2();
        room.giftFragment.targetInfo = new SendGiftTargetInfo("g1", "", "", null, "v1", "h1", CommonsSDK$GiftType.COMMON);
        room.giftFragment.panelConfig().vType = 8;

        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        return room;
    }

    /** The room's cupid heart guide message shows the cupid gift's guide, which closes itself after five seconds. */
    @Test
    public void theCupidHeartGuideMessageShowsTheGuide() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new BareRoom();
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(new CupidHeartGuideMsgContent("{}"));
        ShadowLooper.idleMainLooper();
        assertNotNull(windowView(R.id.view_cupid_guide_root));
        // the guide's picture sized, its tip with its word under it
        View picture = windowView(R.id.iv_heart_guide), tip = windowView(R.id.tv_guide_tip);
        int[] at = new int[2], tipAt = new int[2];
        picture.getLocationInWindow(at);
        tip.getLocationInWindow(tipAt);
        float dp = activity.getResources().getDisplayMetrics().density;
        String all = "picture " + picture.getWidth() + "x" + picture.getHeight() + " at " + at[1] + " tip at " + tipAt[1] + " " + ((android.widget.TextView) tip).getText();
        assertTrue(all, picture.getWidth() >= 100 * dp && picture.getHeight() >= 64 * dp && tipAt[1] >= at[1] + picture.getHeight());
        assertEquals(all, "cupid gift heart guide tip", ((android.widget.TextView) tip).getText().toString());

        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        assertEquals(null, windowView(R.id.view_cupid_guide_root));
    }

    /**
     * A blind box notice over a viewer's room shows its dialog: the ground fills the card, the words stand over the button,
     * and a finger's tap on the button opens the gift panel (BlindBoxPanelCallback).
     */
    @Test
    public void theBlindBoxNoticesButtonTakesAFingersTapAndOpensTheGiftPanel() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.LiveBlindBoxBufferMsgContent notice = new com.app.immsg.msg.LiveBlindBoxBufferMsgContent("{}");
        notice.setContent("a blind box for you");

        dispatcher.onMessage(notice);
        ShadowLooper.idleMainLooper();

        View ground = windowView(R.id.iv_dialog_bg), words = windowView(R.id.tv_desc), button = windowView(R.id.iv_bt);
        int[] groundAt = new int[2], wordsAt = new int[2], buttonAt = new int[2];
        ground.getLocationInWindow(groundAt);
        words.getLocationInWindow(wordsAt);
        button.getLocationInWindow(buttonAt);
        float dp = activity.getResources().getDisplayMetrics().density;
        String all = "ground " + ground.getWidth() + "x" + ground.getHeight() + " words at " + wordsAt[1] + " button "
                + button.getWidth() + "x" + button.getHeight() + " at " + buttonAt[1];
        assertTrue(all, ground.getWidth() >= 200 * dp && ground.getHeight() >= 200 * dp && button.getWidth() >= 100 * dp
                && button.getHeight() >= 36 * dp && buttonAt[1] >= wordsAt[1] + words.getHeight()
                && buttonAt[1] + button.getHeight() <= groundAt[1] + ground.getHeight());
        fingerTap(button);
        assertTrue(room.giftFragment.isGiftPanelShowing());
    }

    /**
     * The host's pet answer with no pet yet (PetClickListener.onTrigger(0) in the host's room) shows the adopt dialog: its
     * close and its adopt button sized, and a finger's tap on the button adopts and closes the dialog.
     */
    @Test
    @Config(shadows = ShadowHiddenColor.class) // the title's hidden gradient colours
    public void theAdoptDialogsButtonTakesAFingersTap() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new BareRoom();
        room.isAnchor = true;
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        new PetClickListener(room).onTrigger(0);
        ShadowLooper.idleMainLooper();

        View close = windowView(R.id.pet_in_close), adopt = windowView(R.id.tv_adopt);
        float dp = activity.getResources().getDisplayMetrics().density;
        String all = "close " + close.getWidth() + "x" + close.getHeight() + " adopt " + adopt.getWidth() + "x" + adopt.getHeight();
        assertTrue(all, close.getWidth() >= 24 * dp && close.getHeight() >= 24 * dp && adopt.getWidth() >= 100 * dp && adopt.getHeight() >= 36 * dp);
        fingerTap(adopt);
        assertEquals(null, windowView(R.id.tv_adopt));
    }

    /**
     * A non-signed host's task message (LiveNonSignHostTaskPresenter.handleTaskMessage) lights the room's light a second
     * later: the light-up dialog dims the whole window with the lit icon in its middle over the title.
     */
    @Test
    public void theNonSignLightUpShowsItsIconInTheMiddleOfTheDimmedWindow() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new BareRoom();
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter presenter =
                new com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter();
        presenter.host = room;
        presenter.lightImage = new com.app.view.FrescoImageWarpper(page, null);

        presenter.handleTaskMessage(new com.app.immsg.msg.LiveNonSignTaskMsgContent("{}"));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        View ground = windowView(R.id.view_bg), icon = windowView(R.id.iv_icon_webp), title = windowView(R.id.tv_title);
        int[] iconAt = new int[2], titleAt = new int[2];
        icon.getLocationInWindow(iconAt);
        title.getLocationInWindow(titleAt);
        float dp = activity.getResources().getDisplayMetrics().density;
        String all = "ground " + ground.getWidth() + "x" + ground.getHeight() + " icon " + icon.getWidth() + " at " + iconAt[0] + ","
                + iconAt[1] + " title at " + titleAt[1] + " " + ((android.widget.TextView) title).getText();
        assertTrue(all, ground.getWidth() == ground.getRootView().getWidth() && ground.getHeight() == ground.getRootView().getHeight()
                && icon.getWidth() >= 100 * dp && iconAt[1] > 0 && titleAt[1] >= iconAt[1] + icon.getHeight()
                && ((android.widget.TextView) title).getText().length() > 0);
    }

    /** A viewer room of host h1 with its gift panel open. */
    private ChatFraWatchLive openPanel() {
        ChatFraWatchLive room = new BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        return room;
    }

    /** The view of the given id in the newest window that holds one; null when no window does. */
    private static View windowView(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * A gift to the host (no receiver named) that the dispatcher shows hands its gold and the host's new total on
     * (onTextEventReceived); the room's diamond count follows the total, as the replay room's onGiftSent keeps it.
     */
    @Test
    public void aGiftToTheHostRaisesTheRoomsDiamonds() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.diamondCount = 100;
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        GiftMsgContent gift = new GiftMsgContent("sender", "logo", "42", "icon", "rose", "image", 1, "10", "7", 1, 0, 0, 0, "0", "");
        gift.setGold("10");
        gift.setTotalDiamond("130");

        dispatcher.showGift(gift);

        assertEquals(130, room.diamondCount);
    }

    /** The viewer room without its view: its presenters need the whole app's resources. */
    public static class BareRoom extends ChatFraWatchLive {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }
    }

    @After
    public void tearDown() throws Exception {
        if (LMDialogManager.getInstance().initialized) {
            LMDialogManager.getInstance().initialized = false;
            TeamPKInviteListTest.resetActivityWatcher();
        }
        com.app.crash.CrashPrefs.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
