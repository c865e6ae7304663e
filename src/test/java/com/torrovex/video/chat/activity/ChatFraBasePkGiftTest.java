package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.gift.GiftDisplayItem;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.RendaBexMatchResultContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;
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
public class ChatFraBasePkGiftTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        app.AppContext.application = activity.getApplication();
        // the start's app state callback (FlavorInitTask), which the panel's send report reads
        com.app.crash.CrashPrefs.callback = () -> false;
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
    }

    @After
    public void tearDown() throws Exception {
        app.AppContext.application = null;
        com.app.crash.CrashPrefs.callback = null;
        LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A PK gift (bag item type 72) picked in the panel of a room outside a PK is refused (pkpoints_mall_cannot_use); in a
     * room whose PK runs (a match result named it) the panel, opened by the room, takes it as a PK gift: with the PK
     * ending within 30 s, it asks first (PKGiftSendDialog, the question 46f7cf36e lets the room answer).
     */
    @Test
    public void aPkGiftIsUsedOnlyWhileTheRoomsPkRuns() throws Exception {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        assertNull(sendPkGift(room).pkGiftSendDialog);

        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        RendaBexMatchResultContent match = new RendaBexMatchResultContent();
        match.setPkid("pk-7");
        match.setPktime(10);
        dispatcher.onMessage(match);
        // the start's dialog framework, for the question (an LMDialog proxy)
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        assertNotNull(sendPkGift(room).pkGiftSendDialog);
    }

    private static GiftPanelDialog sendPkGift(ChatFraWatchLive room) {
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        GiftPanelDialog panel = room.giftFragment.panel();
        GiftDisplayItem item = new GiftDisplayItem();
        item.type = 72;
        item.giftId = "pkgift";
        panel.selectedGift = item;
        panel.sendGift(false);
        ShadowLooper.idleMainLooper();
        return panel;
    }
}
