package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.JsActionTaskTest;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog;
import java.util.ArrayList;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraUplive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostVcallSeatTapTest {

    /** The video host room without its views. */
    public static class BareHostRoom extends ChatFraUplive {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A guest who took the host's one-guest call shows in the room's seat (the seat windows of the room layout, which
     * the room's call control binds, ChatFraBase.initVcallState); the host taps the seat: the call control hands the
     * guest to the video host room (onVcallClick, as the nine-seat panel's card button does), which opens that guest's
     * user card.
     */
    @Test
    public void aTapOnAGuestsSeatOpensTheGuestsCard() {
        ChatFraUplive room = startRoomWithGuest(FragmentActivity.class);
        View seat = room.rootView.findViewById(R.id.normal_vcall_below_layout);
        seat.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /**
     * The room shown on a screen when a guest takes the seat: the seat window stands clear of the host's header (75 by
     * 100dp at the room's end, LayoutDimensUtils.getBottomButtonRect's place), and a finger's tap at its centre opens the
     * guest's card.
     */
    @Test
    public void theGuestsSeatStandsClearOfTheHeaderAndTakesAFingersTap() {
        ChatFraUplive room = startRoomWithGuest(FragmentActivity.class);
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ShadowLooper.idleMainLooper();

        View seat = room.rootView.findViewById(R.id.normal_vcall_below_layout);
        android.graphics.Rect shown = new android.graphics.Rect(), header = new android.graphics.Rect();
        room.rootView.findViewById(R.id.liveHostView).getGlobalVisibleRect(header);
        float dp = seat.getResources().getDisplayMetrics().density;
        boolean onScreen = seat.getGlobalVisibleRect(shown);
        assertTrue("seat " + shown + " header " + header, onScreen && !android.graphics.Rect.intersects(shown, header)
                && shown.width() >= 48 * dp && shown.height() >= 48 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(seat);

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /**
     * The host taps the diamonds on a guest's seat: the call control opens the seat's contribution list
     * (GroupLiveContributionListDialog) and asks for it; the answer shows the top contributor in the list's header and
     * the three others in its rows (item_leader_board_contribution: the picture at least 32dp square, the diamonds); a
     * finger's tap on a row's picture opens that contributor's card, and one at the list's close closes it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
            instrumentedPackages = "com.app.common.http")
    public void aTapOnAGuestsDiamondsShowsTheSeatsContributors() {
        ChatFraUplive room = startRoomWithGuest(BaseActivity.class);
        HostVcallHintManager control = room.vcallHostControl;
        try {
            control.belowDiamondLayout.performClick();
            ShadowLooper.idleMainLooper();
            ArrayList<VcallUserInfo> contributors = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                VcallUserInfo user = new VcallUserInfo();
                user.userId = "fan" + i;
                user.nickname = "fan" + i;
                user.lastActive = 500 - i * 100;
                user.statusCode = "0";
                contributors.add(user);
            }
            ((SessionManager$BaseSessionHttpMsg2) JsActionTaskTest.SentRequests.last).getCallBack().onResult(1, contributors);
            ShadowLooper.idleMainLooper();

            GroupLiveContributionListDialog list = control.userDialog;
            assertTrue(list.dialog.isShowing());
            assertTrue(list.topNameView.isShown() && list.topNameView.getWidth() > 0);
            assertEquals("fan1", list.topNameView.getText().toString());
            View lastRow = list.listView.getChildAt(list.listView.getHeaderViewsCount() + 2 - list.listView.getFirstVisiblePosition());
            assertEquals("fan4", ((TextView) lastRow.findViewById(R.id.name_tv)).getText().toString());
            float dp = lastRow.getResources().getDisplayMetrics().density;
            View avatar = lastRow.findViewById(R.id.avatar_iv);
            assertTrue(avatar.getWidth() >= 32 * dp && avatar.getHeight() >= 32 * dp && lastRow.getHeight() <= 100 * dp);
            assertTrue(lastRow.findViewById(R.id.diamond_tv).getWidth() > 0);
            ChatFraBaseGiftPanelTest.fingerTap(avatar);
            assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
            ChatFraBaseGiftPanelTest.fingerTap(list.dialog.findViewById(R.id.apply_close_btn));
            assertFalse(list.dialog.isShowing());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /** The video host room in the activity, with a guest who took the host's one-guest call in its free seat. */
    private static ChatFraUplive startRoomWithGuest(Class<? extends FragmentActivity> activityClass) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application);
        new BloodEyeApplication();
        FragmentActivity activity = Robolectric.buildActivity(activityClass).setup().get();
        ChatFraUplive room = new BareHostRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("host");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.rootView = LayoutInflater.from(activity).inflate(R.layout.chat_fra_gold_game_uplive_revision, null);
        room.recordService = new KsyRecordClient();
        room.initVcallState();
        // the call control binds the seat views from ThreadHandlers' first thread through the main looper (SetupRunnable)
        org.robolectric.Shadows.shadowOf(com.app.common.util.ThreadHandlers.getFirstHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        HostVcallHintManager control = room.vcallHostControl;
        View seat = room.rootView.findViewById(R.id.normal_vcall_below_layout);
        assertEquals(View.GONE, seat.getVisibility());
        VcallUserInfo guest = new VcallUserInfo();
        guest.userId = "guest";
        control.applicant = guest;
        control.previewActive = true;

        // the guest's video came in: the guest takes the free seat
        control.handler.sendMessage(control.handler.obtainMessage(1, "guest"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, seat.getVisibility());
        return room;
    }
}
