package com.cmcm.user.shop;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.fragment.app.FragmentManager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.ShopInfo;
import com.app.util.CalvatraCommonInfoImpl;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/** A product tapped in the host's shop over the player (ProductClickHandler) opens its page in the player's product container. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ShopProductPageTest {

    @Test
    public void aProductTappedInTheShopOverThePlayerOpensAndClosesItsPage() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the player screen (its start reads the intent under hidden keys and closes here; its fragments stay usable) and its page
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start().get();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.videoInfo = new VideoDataInfo("{}");
        activity.playerFragment = page;
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        // the host's shop over the player, as the room's shop button opens it (ChatFraBase.onShopTipClick)
        ShopFragment shop = ShopFragment.newInstance(activity, "h1", null, "host", true, 0, 0);
        FragmentManager children = page.getChildFragmentManager();
        children.beginTransaction().add(com.app.livesdk.R.id.layout_shop, shop).commitNow();
        shadowOf(activity).resetIsFinishing(); // the shop takes taps while its screen stands
        ShopProduct product = new ShopProduct();
        product.title = "p";

        shop.productClickListener.onProductClick(product, new ShopInfo());
        children.executePendingTransactions();

        assertSame(shop.imageFragment, children.findFragmentById(com.app.livesdk.R.id.layout_shop_product_img));
        // the page's back arrow takes it out of the player page again
        shop.imageFragment.dismiss();
        children.executePendingTransactions();
        assertNull(children.findFragmentById(com.app.livesdk.R.id.layout_shop_product_img));
    }

    @After
    public void tearDown() {
        NetworkMonitor.networkInfo = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
