/*
 * A single back press on the player screen must close the shop opened inside the player page while
 * the page itself stays attached. The app-wide singletons are set up in order before the activity
 * is built, the page is added to the activity, and the shop is added to the page's child fragment
 * manager. Static state is cleared in tearDown.
 */
package com.app.live.activity.classload;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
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

/** The player's back key closes a shop that is open over the player page, and leaves the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PlayerBackClosesShopTest {

    @Test
    public void backClosesTheOpenShopFirst() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection and
        // bound to the Robolectric application.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the player screen and its page, as in ReplayShopButtonTest
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        // Created and started only, not resumed or made visible.
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start().get();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.videoInfo = new VideoDataInfo("{}");
        activity.playerFragment = page;
        // commitNow attaches the page synchronously, so its child fragment manager can be used
        // right away.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // A connected Wi-Fi network is reported to code that reads NetworkMonitor.
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        // the host's shop, opened over the page as the room's shop button opens it (ChatFraBase.onShopTipClick)
        ShopFragment shop = ShopFragment.newInstance(activity, "h1", null, "", true, 0, 0);
        // The shop goes into the page's child manager in the layout_shop container, the place the
        // assertions look.
        page.getChildFragmentManager().beginTransaction().add(com.app.livesdk.R.id.layout_shop, shop).commitNow();
        ShadowLooper.idleMainLooper();

        activity.onBackPressed();
        // Applies any transaction the back press queued before the child manager is checked.
        page.getChildFragmentManager().executePendingTransactions();
        assertNull(page.getChildFragmentManager().findFragmentById(com.app.livesdk.R.id.layout_shop));
        // The page is still found by its tag, so this one press went to closing the shop.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("page"));
    }

    @After
    public void tearDown() {
        // Resets the network info and app singletons so later tests do not inherit them.
        NetworkMonitor.networkInfo = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
