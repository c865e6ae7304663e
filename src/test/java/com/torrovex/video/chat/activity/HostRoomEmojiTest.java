package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.AppGlobals;
import app.exchange.ExchangeItem;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class HostRoomEmojiTest {
    /** The app's context as the test found it (the video host room's sticker data reads it), put back after the test. */
    private final android.content.Context appContextBefore = app.AppContext.context;


    /**
     * The gold game host opens the input (its showGiftPanel builds the emoji panel) in a room whose level is known: the
     * panel has the room emoji page, and an emoji tapped there is sent in the room (SendMessageHttpMsg 1).
     */
    @Test
    public void theGoldGameHostsRoomEmojiIsSentInTheRoom() throws Exception {
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) startHostRoom(11);
        room.roomLevelPresenter.entryEnabled = true;

        room.showGiftPanel();

        assertSentWhenTapped(room);
    }

    /** The video host opens the input from its bar (entry 5): the same room emoji page sends in the room. */
    @Test
    public void theVideoHostsRoomEmojiIsSentInTheRoom() throws Exception {
        ChatFraBase room = startHostRoom(0);
        room.roomLevelPresenter.entryEnabled = true;

        room.entryManager2.callback.openPage(5);

        assertSentWhenTapped(room);
    }

    /**
     * The host's room emoji entry (47, on the bar of a live of mode 8), tapped, opens the room level's emoji dialog over the room, whose
     * grid asks for the host's room emojis (LiveHttpMessage 15).
     */
    @Test
    public void theHostsRoomEmojiEntryOpensTheRoomEmojiDialog() throws Exception {
        ChatFraBase room = startHostRoom(8);

        room.entryManager2.findEntry(47).view.performClick();
        room.getChildFragmentManager().executePendingTransactions();

        boolean shown = false;
        android.view.View grid = null;
        for (androidx.fragment.app.Fragment fragment : room.getChildFragmentManager().getFragments()) {
            if (fragment instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment
                    && ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy instanceof com.torrovex.video.chat.presenter.roomlevel.RoomEmotionDialog) {
                shown = true;
                grid = ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy.findDialogView(com.app.livesdk.R.id.room_emoji_view);
            }
        }
        // the grid spans the panel's width with room for its rows
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        float dp = room.getResources().getDisplayMetrics().density;
        String size = "grid " + grid.getWidth() + "x" + grid.getHeight() + " of " + grid.getRootView().getWidth();
        assertTrue(size, grid.getWidth() == grid.getRootView().getWidth() && grid.getHeight() >= 150 * dp);
        boolean asked = false;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            asked |= msg instanceof app.dynamic.request.LiveHttpMessage && ((app.dynamic.request.LiveHttpMessage) msg).type == 15;
        }
        assertTrue(shown && asked);
    }

    private static void assertSentWhenTapped(ChatFraBase room) {
        ExchangeItem emoji = new ExchangeItem();
        emoji.name = "e1";
        room.msgInputFragment.emojiPopup.emjView.pagerAdapter.roomEmoji.onEmojiClick(emoji);
        SendMessageHttpMsg sent = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof SendMessageHttpMsg) {
                sent = (SendMessageHttpMsg) msg;
            }
        }
        assertSame(emoji, sent.payload);
    }

    /** The host's screen for a live mode (11 gold game, 0 video, 8 the video live whose bar holds entry 47) with its room started, as in ChatFraGoldGameUpLiveTest. */
    private static ChatFraBase startHostRoom(int mode) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)
                .putExtra(UpLiveActivity.MODE_EXTRA_KEY, mode);
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class, intent).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraBase room = upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();
        ShadowLooper.idleMainLooper();
        return room;
    }

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
