/*
 * Builds a viewer room in a FragmentActivity with the app globals, MMKV, Fresco, a
 * network-forbidden HttpClient and AppContext.context set. It then sends an
 * LMOpenH5DialogMsgContent through ChatMessageDispatcher and checks that the room's h5Dialog shows
 * with the message's URL and transparent flag. After dismissDialog it checks that the room has
 * dropped the dialog. Two fields hold the global context and client from before the test, and
 * tearDown puts them back.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.LMOpenH5DialogMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's H5 dialog message (ChatFraSdk.onOpenH5Dialog), reaching a viewer room through the IM dispatcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomH5DialogMessageTest {
    // Both fields are read when the test instance is made, before the test body overwrites
    // AppContext.context and HttpClient.instance.
    private final Context appContextBefore = app.AppContext.context;
    private final HttpClient clientBefore = HttpClient.instance;

    /** The message's page opens over the room, transparent as it asks; the room keeps the dialog until it closes. */
    @Test
    public void theMessagesPageOpensInTheRoomsH5Dialog() throws Exception {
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
        // Overwritten here; the value saved in appContextBefore is put back in tearDown.
        app.AppContext.context = activity.getApplicationContext();
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        // the message's keys are hidden, so its fields are set as its parser would set them
        LMOpenH5DialogMsgContent message = new LMOpenH5DialogMsgContent("{}");
        // The URL and the transparency flag are the two values the assertions below check against
        // room.h5Dialog.
        message.setDialogUrl("http://localhost/page");
        // The value 1 is what the assertion on h5Dialog.transparent later expects as true.
        message.setIsTransparentBg(1);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(message);
        ShadowLooper.idleMainLooper();

        // The room keeps the opened dialog in h5Dialog, so it can be checked directly.
        assertNotNull(room.h5Dialog);
        assertTrue(room.h5Dialog.isDialogShowing());
        assertEquals("http://localhost/page", room.h5Dialog.url);
        assertTrue(room.h5Dialog.transparent);

        // The looper is idled after dismissDialog so that any posted close work runs before the
        // reference is checked.
        room.h5Dialog.dismissDialog();
        ShadowLooper.idleMainLooper();
        assertNull(room.h5Dialog);
    }

    // Restores only the two globals saved in the fields above.
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
    }
}
