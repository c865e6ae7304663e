package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.livesdk.R$id;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.vcall.host.HostVCallListDialog$13;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.QueryVCallUserListMessage$Result;
import com.torrovex.video.chat.vcall.host.VCallApplyPanel;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's one-guest call: the call entry's list of users to invite, and an invite. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostVcallInviteTest {

    /** The room's own call messages, as the room's IM sender hears them. */
    public static class Sent {
        public final List<Interact2MsgContent> calls = new ArrayList<>();

        public void onEvent(Interact2MsgContent content) {
            calls.add(content);
        }
    }

    /**
     * The call entry (31) opens the list sheet of the call control the room set up (initVcallState); the users it may invite
     * (the list request's answer) show as rows; the host's invite on a row makes the call control call that user: the
     * calling hint shows and the room sends the call to the user.
     */
    @Test
    public void anInviteFromTheCallListCallsTheUser() {
        VcallUserInfo fan = guest();
        ChatFraUplive room = openTheCallListWith(fan);
        HostVcallHintManager control = room.vcallHostControl;
        VCallApplyPanel panel = (VCallApplyPanel) room.applyPanel;

        ListView list = panel.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        Sent sent = new Sent();
        EventBus.getDefault().register(sent);
        try {
            list.getChildAt(0).findViewById(R$id.pre_tv).performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } finally {
            EventBus.getDefault().unregister(sent);
        }

        assertEquals(fan, control.applicant);
        assertTrue(((DialogCore) control.listener.hintDialog).isShowing);
        assertEquals(1, sent.calls.size());
        assertEquals("guest", sent.calls.get(0).getGuestUserId());
    }

    /**
     * A user's row on the call list sheet (item_vcall_hostlist, through WelviLioListAdapter) is a list row with the head
     * picture and the name, and a finger's tap on its invite button makes the call control call that user.
     */
    @Test
    public void aUsersRowShowsItsPictureAndAFingersTapOnItsInviteButtonCallsTheUser() {
        VcallUserInfo fan = guest();
        ChatFraUplive room = openTheCallListWith(fan);
        View row = ((VCallApplyPanel) room.applyPanel).listView.getChildAt(0);
        int dp = (int) row.getResources().getDisplayMetrics().density;

        View picture = row.findViewById(R$id.nomal_user_head), invite = row.findViewById(R$id.pre_tv);
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R$id.user_name).getWidth() > 0 && row.getHeight() <= 100 * dp);
        Rect shown = new Rect();
        assertTrue(invite.getGlobalVisibleRect(shown) && shown.width() >= 40 * dp && shown.height() >= 20 * dp);
        long now = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(fan, room.vcallHostControl.applicant);
    }

    private static VcallUserInfo guest() {
        VcallUserInfo fan = new VcallUserInfo();
        fan.userId = "guest";
        fan.nickname = "Guest";
        fan.sessionId = "3";
        fan.statusCode = "0";
        return fan;
    }

    /** Opens the call list sheet as the call entry (31) opens it, and answers its list request with the one user. */
    private static ChatFraUplive openTheCallListWith(VcallUserInfo fan) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ChatFraUplive room = new ChatFraUplive();
        room.activity = activity;
        room.liveId = "live";
        room.rootView = new FrameLayout(activity);
        room.recordService = new KsyRecordClient();
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = new ChatFraUplive$60(room);
        room.initVcallState();

        room.entryManager2.callback.openPage(31);
        ShadowLooper.idleMainLooper();
        assertTrue(room.vcallHostControl.vcallController.isShown());
        QueryVCallUserListMessage$Result answer = new QueryVCallUserListMessage$Result();
        answer.mAudiencevCallUserList.add(fan);
        new HostVCallListDialog$13((VCallApplyPanel) room.applyPanel).onResult(1, answer);
        ShadowLooper.idleMainLooper();
        return room;
    }
}
