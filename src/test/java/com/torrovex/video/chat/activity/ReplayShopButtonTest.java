package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.BloodEyeApplication;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.user.shop.ShopFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The replay room's shop button (ChatFraBase.initShopButton / onShopTipClick): a seller's replay opens the host's shop over the player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReplayShopButtonTest {

    @Test
    public void aSellersReplayOpensTheHostsShopOverThePlayer() throws Exception {
        // the replay of a seller's live
        ChatFraReplayLive room = new ChatFraReplayLive();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setIsSeller(1);
        LiveVideoPlayerFragment page = playerPageWith(room);

        View button = room.rootView.findViewById(com.app.livesdk.R.id.promotion_img);
        assertEquals(View.VISIBLE, button.getVisibility());
        ClickDebouncer.lastClickTime = 0;
        AppHelper.lastClickTime = 0;
        // the network state is read under a hidden service name (NetworkMonitor.refresh): the test hands it a connected one
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        button.performClick();
        page.getChildFragmentManager().executePendingTransactions();

        ShopFragment shop = (ShopFragment) page.getChildFragmentManager().findFragmentById(com.app.livesdk.R.id.layout_shop);
        assertEquals("h1", shop.userId);
        // the shop's back arrow closes it out of the player page again
        shop.closeShop(2);
        page.getChildFragmentManager().executePendingTransactions();
        assertTrue(page.getChildFragmentManager().findFragmentById(com.app.livesdk.R.id.layout_shop) == null);
    }

    /** A player screen with its page, and the room (over the live "v1" of host "h1") added to the screen as the page's room. */
    static LiveVideoPlayerFragment playerPageWith(ChatFraReplayLive room) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the player screen (its start reads the intent under hidden keys and closes here; its fragments stay usable) and its page;
        // its close releases the player holders the app caches (KewlPlayerVideoHolder.sInstances), which stops on a hidden thread
        // name: holders an earlier test's pages left in this sandbox's cache are dropped first
        KewlPlayerVideoHolder.sInstances.clear();
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start().get();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.videoInfo = new VideoDataInfo("{}");
        activity.playerFragment = page;
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        VideoDataInfo live = room.videoDataInfo != null ? room.videoDataInfo : new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @After
    public void tearDown() {
        NetworkMonitor.networkInfo = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
