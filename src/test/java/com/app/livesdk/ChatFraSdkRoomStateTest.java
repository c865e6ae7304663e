package com.app.livesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.immsg.msg.RendaBexMatchResultContent;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.vcall.AudienceVcallPlayer;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;

import app.AppGlobals;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** What the rooms' base (ChatFraSdk) answers from the room's own state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraSdkRoomStateTest {

    /**
     * The player page keeps its call player on a stream error while a PK runs in its room (LiveVideoPlayerFragment.quitVcall
     * asks the room's isLive): the PK the room's match result message started.
     */
    @Test
    public void aStreamErrorDuringAPkKeepsTheCallPlayer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        // the page keeps a view of its own, so it is added without inflating the player layout (a hidden colour stops it)
        page.rootView = new FrameLayout(activity);
        page.videoInfo = new VideoDataInfo("{}");
        activity.getSupportFragmentManager().beginTransaction().add(page, "player").commitNow();
        ChatFraWatchLive room = new ChatFraWatchLive();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        RendaBexMatchResultContent match = new RendaBexMatchResultContent();
        match.setPkid("pk1");
        dispatcher.onMessage(match);
        page.chatFragment = room;
        page.isFirstLoad = false;
        page.isVcallMode = true;

        page.onPlayerError(AudienceVcallPlayer.ERROR_ROOM_DISCONNECT, 0);

        assertTrue(page.isVcallMode);
    }

    /**
     * When the call player fails outside a PK the player page quits it (quitVcall) and tells its room, which hands the
     * stop back to the page that made it (setVcallDelegate, as LiveVideoPlayerFragment$31 makes the room): the page goes
     * back to its own player (onVCallStop starts it and shows its container again).
     */
    @Test
    public void aFailedCallPlayerHandsThePageBackToItsOwnPlayer() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        // the player screen and its page, as in PlayerBackClosesShopTest
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start().get();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.videoInfo = new VideoDataInfo("{}");
        // the page the player opens on (not a first load) starts its own player as it is made
        page.isFirstLoad = false;
        activity.playerFragment = page;
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        page.playerContainer.setVisibility(View.GONE);
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.setVcallDelegate(page);
        page.chatFragment = room;
        // the screen closes itself when its intent names no video (its keys are hidden strings): it is kept open here
        ReflectionHelpers.setField(android.app.Activity.class, activity, "mFinished", false);
        page.isVcallMode = true;
        // the stream the page's own player plays (an address on this machine)
        page.currentRoomId = "http://127.0.0.1/v1.flv";

        page.onPlayerError(AudienceVcallPlayer.ERROR_ROOM_DISCONNECT, 0);

        assertFalse(page.isVcallMode);
        assertEquals(View.VISIBLE, page.playerContainer.getVisibility());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
