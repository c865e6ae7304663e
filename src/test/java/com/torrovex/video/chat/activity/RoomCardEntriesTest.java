package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.app.BloodEyeApplication;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.firstrecharge.AnchorFirstRechargeStatusMessage$Result;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.torrovex.video.chat.view.GoldCardEntryView;
import com.torrovex.video.chat.view.LuckyCardEntryView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rooms' card entries: the gold card's count-down and the lucky card's offer, each opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomCardEntriesTest {
    /** The app's context as the test found it (the host room's start sets it), put back after the test. */
    private final android.content.Context appContextBefore = app.AppContext.context;

    /**
     * The box chain page hands the viewer a gold card (ChatFraBaseBoxChainListener.receiveGoldCard, 90 s): the room's
     * gold card entry shows its count-down, and a tap on the card opens the recharge page.
     */
    @Test
    public void aGoldCardShowsItsCountDownAndATapOpensTheRecharge() throws Exception {
        ChatFraWatchLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraWatchLive());
        GoldCardData$Holder.getInstance().setTimerState(0);

        new ChatFraBaseBoxChainListener(room).receiveGoldCard(1, 90);

        GoldCardEntryView entry = room.getView().findViewById(R.id.gold_card_entry_view);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("lucky card count down second", entry.countDownText.getText().toString());
        // screens that earlier tests opened stay in the app's open-screen list (ViewerRoomsCloseAndRechargeTest)
        if (app.AppGlobals.listeners != null) {
            app.AppGlobals.listeners.clear();
        }
        entry.backgroundImg.performClick();
        ShadowLooper.idleMainLooper();
        ViewerRoomsCloseAndRechargeTest.assertRechargeShows(room);
    }

    /**
     * The host's first-recharge status answers with an offer (FirstRechargeResultCallback, as sendRoomStatusRequest
     * sends it): the host room's lucky card entry shows the offer, and a tap on it opens the offer's page.
     */
    @Test
    public void theHostsFirstRechargeOfferShowsOnTheLuckyCardAndATapOpensItsPage() throws Exception {
        ChatFraUplive room = VideoHostRoomTest.startVideoHostRoom();
        AnchorFirstRechargeStatusMessage$Result answer = new AnchorFirstRechargeStatusMessage$Result();
        answer.firstRechargeInfo = new FirstRechargeInfo();
        answer.firstRechargeInfo.serverTime = 600;

        new FirstRechargeResultCallback(room, false, false).onResult(1, answer);
        ShadowLooper.idleMainLooper();

        LuckyCardEntryView entry = room.getView().findViewById(R.id.lucky_card_entry_view);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.backgroundImage.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(room.firstRechargeHelper.isShown());
    }

    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
