package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.chat.request.GoldCardStatusRequest;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.livesdk.R;
import com.app.notification.H5DialogFragment;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.firstrecharge.AnchorFirstRechargeStatusMessage$Result;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.torrovex.video.chat.request.param.GoldCardStatusMessage$Result;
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
     * A viewer room asks for the viewer's gold card status at its start; the answer (a card with 90 s left) shows the
     * count-down on the room's gold card entry, and a tap on the card opens the recharge page.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aGoldCardShowsItsCountDownAndATapOpensTheRecharge() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        GoldCardData$Holder.getInstance().setTimerState(0);
        ChatFraWatchLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraWatchLive());
        GoldCardStatusRequest request = null;
        for (HttpMsg sent : RechargePageTest.SentRequests.sent) {
            request = sent instanceof GoldCardStatusRequest ? (GoldCardStatusRequest) sent : request;
        }
        GoldCardStatusMessage$Result status = new GoldCardStatusMessage$Result();
        status.hasGoldCard = true;
        status.leftTime = 90;
        ParseState answer = new ParseState();
        answer.index = 1;
        answer.payload = status;

        SessionManager$BaseSessionHttpMsg2.getNetworkLiveData(request).setValue(answer);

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

    /**
     * The first-recharge page's buy (the page's startRechargeActivityV2 through the dialog's JS bridge) starts the
     * offer's payment (FirstPay$1); the billing stand-in answers unpaid, and the page's callback is told so.
     */
    @Test
    public void theFirstRechargePagesBuyStartsThePaymentAndThePageHearsItsResult() throws Exception {
        ChatFraUplive room = VideoHostRoomTest.startVideoHostRoom();
        room.applyUserName(new FirstRechargeInfo());
        ShadowLooper.idleMainLooper();
        H5DialogFragment page = room.firstRechargeHelper.h5Dialog;
        TeamPKInviteListTest.resetActivityWatcher();
        // the payment's loading dialog
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(room.getActivity().getApplication(), false).build());

        page.jsBridge.startRechargeActivityV2("first.pay.1", "3", "", "payResult");
        String told = null;
        for (int i = 0; i < 50 && told == null; i++) { // the payment runs on its own worker thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            told = org.robolectric.Shadows.shadowOf(page.webView).getLastLoadedUrl();
            told = told != null && told.startsWith("javascript:") ? told : null;
        }

        assertEquals("javascript:window.payResult&&window.payResult(\"\")", told); // the result's words are hidden
        assertFalse(room.firstRechargeHelper.shown); // the billing stand-in answers unpaid
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
