package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import app.AppGlobals;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HostVcallApplyTest {

    private AccountInfo account;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
    }

    /**
     * A viewer's apply for a call, as the room's message dispatcher hands it on, reaches the video host room's one-guest
     * call control: the applicant joins the call list and the apply view on the host's call entry keeps them as the
     * applicant it shows.
     */
    @Test
    public void viewersApplyReachesTheHostsCallListAndEntry() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new com.app.BloodEyeApplication(), RuntimeEnvironment.getApplication());
        UpLiveActivity activity = Robolectric.buildActivity(UpLiveActivity.class).get();
        ChatFraUplive room = new ChatFraUplive();
        room.activity = activity;
        // the host's one-guest call control with its call list, as ChatFraBase.initVcallState makes them (the list shown)
        HostVcallHintManager control = new HostVcallHintManager(false);
        control.callback = room;
        VCallApplyPanel panel = new VCallApplyPanel();
        panel.activity = activity;
        panel.recommendedUsers = new ArrayList<>();
        panel.followingUsers = new ArrayList<>();
        panel.displayedUsers = new ArrayList<>();
        panel.applyUsers = new ArrayList<>();
        panel.listView = new ListView(activity);
        panel.emptyText = new com.component.view.textview.LMTextView(activity);
        panel.userAdapter = new com.app.user.welvilio.WelviLioListAdapter(activity, null);
        HostListPanelImpl list = new HostListPanelImpl();
        list.dialog = panel;
        control.vcallController = list;
        room.vcallHostControl = control;
        room.unionApplyView = new UnionOrNormalLiveApplyView(activity, null);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(true, true, false);
        dispatcher.chatView = room;

        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = "viewer";
        InteractEntryMsgContent apply = new InteractEntryMsgContent(true);
        apply.setIsMine(false);
        dispatcher.onInteractEntry(apply);

        assertEquals(1, panel.recommendedUsers.size());
        assertEquals("viewer", ((VcallUserInfo) panel.recommendedUsers.get(0)).userId);
        assertEquals("viewer", room.lastApplyId);
    }
}
