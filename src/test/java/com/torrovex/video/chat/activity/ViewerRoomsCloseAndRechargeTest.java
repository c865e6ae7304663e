package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The gold game and audio viewer rooms' close button and gift panel recharge (as ChatFraWatchLiveStateTest for the video room). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ViewerRoomsCloseAndRechargeTest {

    /** The room with its view, made with the app on the test's activity for a live, as the player page makes it. */
    static <T extends ChatFraWatchLiveBase> T withView(T room) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        return room;
    }

    /** Each room's close button asks the player page (the room's cmCallBack) to close, with its exit confirmation. */
    @Test
    public void theCloseButtonAsksThePlayerPageToClose() throws Exception {
        for (ChatFraWatchLiveBase room : new ChatFraWatchLiveBase[] {withView(new ChatFraGoldGameWatchLive()), withView(new ChatFraAudioLive())}) {
            List<Object> closes = new ArrayList<>();
            room.cmCallBack = (ChatFraSdk.ChatFraCMCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {ChatFraSdk.ChatFraCMCallBack.class}, (proxy, method, args) -> {
                        if (method.getName().equals("closeClick")) {
                            closes.add(args[0]);
                        }
                        return null;
                    });

            room.rootView.findViewById(com.app.livesdk.R.id.img_close).performClick();

            assertEquals(room.getClass().getSimpleName(), Collections.singletonList(true), closes);
        }
    }

    /** The viewer taps the gift panel's recharge button (GiftPanelClickListener: showBuyGoldDialog): the room's recharge page opens. */
    @Test
    public void theGiftPanelsRechargeButtonOpensTheRechargePage() throws Exception {
        assertRechargeOpens(withView(new ChatFraGoldGameWatchLive()));
    }

    @Test
    public void theAudioRoomsRechargeButtonOpensTheRechargePage() throws Exception {
        assertRechargeOpens(withView(new ChatFraAudioLive()));
    }

    /** The player's recharge request (a paid live's key answered 801: onVcallReady) opens each viewer room's recharge page. */
    @Test
    public void thePlayersRechargeRequestOpensTheRechargePage() throws Exception {
        for (ChatFraWatchLiveBase room : new ChatFraWatchLiveBase[] {withView(new ChatFraGoldGameWatchLive()), withView(new ChatFraAudioLive())}) {
            if (AppGlobals.listeners != null) {
                AppGlobals.listeners.clear();
            }
            room.onVcallReady();
            ShadowLooper.idleMainLooper();
            assertRechargeShows(room);
        }
    }

    private static void assertRechargeOpens(ChatFraWatchLiveBase room) {
        // screens that earlier tests opened stay in the app's open-screen list; with one there, the recharge opens as a
        // page on it instead of the dialog (RechargeDialogFragment.showDialog)
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();

        room.giftFragment.showBuyGoldDialog(100, (short) 0);
        ShadowLooper.idleMainLooper();
        assertRechargeShows(room);
    }

    static void assertRechargeShows(ChatFraWatchLiveBase room) {
        boolean recharge = false;
        for (androidx.fragment.app.Fragment f : room.getChildFragmentManager().getFragments()) {
            recharge |= f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof RechargeDialogFragment;
        }
        assertTrue(recharge);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
