/*
 * Builds a watch room whose multi-guest control holds one enabled seat for user "guest". It sends
 * a gift holder and a face-reset message through a ChatMessageDispatcher, then checks the seat's
 * host fields and which adapter positions were redrawn. The dispatcher only reaches the seat
 * through its chatView room and that room's vcallControl, so the control, seat, room and
 * dispatcher must all be wired before the first message.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import app.grouplive.GiftMsgHolder;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.MultiViewBaseAdapter$MultiViewToAdapterCallBack;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallAudienceControl;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter2;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatFraBaseGuestSeatTest {

    /**
     * The room hands its guest-seat messages on to its multi-guest control: a gift to a guest puts the seat's
     * diamonds and top contributors on that seat, and the guest's face reset its new face.
     */
    @Test
    public void giftsAndFaceResetsReachTheGuestsSeat() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The room id "vid" here matches the dispatcher's roomId2 and the face reset's vid set
        // below.
        NineVcallAudienceControl control = new NineVcallAudienceControl(RuntimeEnvironment.getApplication(), "vid",
                null, false, null, null, null, null);
        // A fresh adapter is installed so the test can attach its own callback to it.
        control.itemAdapter = new VcallInviteAdapter2(RuntimeEnvironment.getApplication(), null);
        final List<Integer> redrawn = new ArrayList<>();
        // Only per-item redraws are recorded. The other callbacks do nothing, so redrawn lists
        // exactly the positions passed to notifyViewDataSetChangedItem.
        control.itemAdapter.callback = new MultiViewBaseAdapter$MultiViewToAdapterCallBack() {
            @Override public void notifyViewDataSetChanged() { }
            @Override public void notifyViewDataSetChangedItem(int position) { redrawn.add(position); }
            @Override public void notifyVoiceDataSetChanged(int position) { }
            @Override public void notifyAudioDataSetChanged(int position) { }
        };
        // This seat is the only entry in slotList, so it sits at index 0, and 0 is the position
        // every redraw should report.
        VcallSessionState seat = new VcallSessionState();
        seat.isEnabled = true;
        seat.host = new VcallUserInfo();
        seat.host.userId = "guest";
        // An "old" avatar makes the later change to "new" visible.
        seat.host.avatarUrl = "old";
        control.slotList.add(seat);
        room.vcallControl = control;
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.roomId2 = "vid";

        GiftMsgHolder holder = new GiftMsgHolder();
        holder.gift = new GiftMsgContent("fan", "", "fan", "", "", "", 1);
        // The receiver uid "guest" equals the seat host's userId, which is how the gift finds this
        // seat.
        holder.gift.setrUid("guest");
        holder.gift.group_divide_diamond = 120;
        holder.gift.contribution_top3.addAll(Arrays.asList("a", "b"));
        dispatcher.onEventMainThread(holder);
        assertEquals(120L, seat.host.groupDivideDiamond);
        assertEquals(Arrays.asList("a", "b"), seat.host.contributionTop3);
        // One gift gives exactly one redraw, at position 0.
        assertEquals(Arrays.asList(0), redrawn);

        LMUserFaceResetMsgContent reset = new LMUserFaceResetMsgContent("{}");
        reset.setUid("guest");
        reset.setVid("vid");
        reset.setFace("new");
        dispatcher.onMessage(reset);
        assertEquals("new", seat.host.avatarUrl);
        // The face reset adds a second redraw of the same seat, so the list grows from [0] to [0,
        // 0].
        assertEquals(Arrays.asList(0, 0), redrawn);
    }
}
