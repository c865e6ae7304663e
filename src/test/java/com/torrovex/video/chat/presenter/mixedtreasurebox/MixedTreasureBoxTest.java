package com.torrovex.video.chat.presenter.mixedtreasurebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.MessageStyle;
import com.app.immsg.msg.MixedTreasureMessage;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The room's mixed treasure box: a box message of the room shows the box's dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MixedTreasureBoxTest {

    @Before
    public void setUp() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask): the box's dialog shows over the room's page
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(org.robolectric.RuntimeEnvironment.getApplication(), false).build());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    @Test
    public void aBoxMessageShowsTheBoxDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        MixedTreasureMessage message = new MixedTreasureMessage("{}");
        MessageStyle box = message.getData();
        box.label = "a box for the room";
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(message);
        ShadowLooper.idleMainLooper();

        MixedTreasureBoxPresenter presenter = room.mixedTreasureBoxPresenter;
        assertNotNull(presenter);
        assertSame(box, presenter.treasureBox);
        // the dialog's window over the room's page
        TextView content = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (content == null) {
                content = window.findViewById(R.id.box_content_tv);
            }
        }
        assertNotNull(content);
        assertEquals("a box for the room", content.getText().toString());
    }
}
