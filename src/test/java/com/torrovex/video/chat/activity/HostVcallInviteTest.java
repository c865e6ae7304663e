package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        HostVcallHintManager control = room.vcallHostControl;

        room.entryManager2.callback.openPage(31);
        ShadowLooper.idleMainLooper();
        VCallApplyPanel panel = (VCallApplyPanel) room.applyPanel;
        assertTrue(control.vcallController.isShown());
        QueryVCallUserListMessage$Result answer = new QueryVCallUserListMessage$Result();
        VcallUserInfo fan = new VcallUserInfo();
        fan.userId = "guest";
        fan.nickname = "Guest";
        fan.sessionId = "3";
        fan.statusCode = "0";
        answer.mAudiencevCallUserList.add(fan);
        new HostVCallListDialog$13(panel).onResult(1, answer);
        ShadowLooper.idleMainLooper();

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
}
