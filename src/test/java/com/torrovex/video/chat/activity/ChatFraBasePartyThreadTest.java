/*
 * Adds a ChatFraWatchLive to a real FragmentActivity, calls handlePartyStart from a separate
 * thread, then checks that no throwable escaped and that the party container gained one child
 * after the main looper ran. Global state is swapped in for the test: the app's global application
 * and common info, a BloodEyeApplication attached to the test application, and a no-network
 * HttpClient. The HttpClient and the BloodEyeApplication statics are restored or cleared in
 * tearDown.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraBasePartyThreadTest {
    // Keeps the client that was installed before the test, so tearDown can put it back.
    private final HttpClient httpBefore = HttpClient.instance;

    @After
    public void tearDown() {
        HttpClient.instance = httpBefore;
        // Clears the application statics so the next test starts without this one's instance and
        // contexts.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A running party that the room level answer brings (RoomLevelPresenter hands it to handlePartyStart on the
     * request's thread) shows in the room shown in its screen: its fireworks go into the room's party container, on the
     * main thread (the room's views refuse another thread).
     */
    @Test
    public void aPartyHandedFromTheRequestsThreadShowsInTheRoom() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to give a new
        // BloodEyeApplication the test application as its base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        // The room's requests go through this client, which has networkForbidden set.
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The room gets its bottom entry presenter before it is added and its view is built.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        // commitNow runs the fragment transaction synchronously, so the room has its view before
        // the party message arrives. The idle that follows then runs any work posted during that
        // setup.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        PartyStartMsgContent start = new PartyStartMsgContent("{}");
        start.setPartyInfoRes(new GameInfo());
        start.setPartyNowTaskRes(new RoomInfo2());
        // A one-element array lets the lambda store a throwable, because locals captured by a
        // lambda must be effectively final.
        Throwable[] failure = new Throwable[1];

        // handlePartyStart runs on a thread other than main. Catching Throwable there brings any
        // failure back to the assertion below, where otherwise it would be lost with the thread.
        Thread request = new Thread(() -> {
            try {
                room.handlePartyStart(start);
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        request.start();
        // Waits for the request thread to finish, then the next line runs whatever that thread
        // posted to the main looper.
        request.join();
        ShadowLooper.idleMainLooper();

        assertNull(failure[0]);
        // Exactly one child is expected in the party container once the posted work has run.
        assertEquals(1, ((ViewGroup) room.rootView.findViewById(R.id.chat_party_container)).getChildCount());
    }
}
