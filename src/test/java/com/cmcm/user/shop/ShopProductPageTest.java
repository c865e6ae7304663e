/*
 * Robolectric tests of the shop's product page, run inside the live player. openShop, which each
 * test calls first, sets up the app globals, Fresco, the dialog manager, a connected Wi-Fi network
 * and a LiveVideoPlayerActivity with a LiveVideoPlayerFragment. It then puts a host ShopFragment
 * into the fragment's layout_shop container and stores the controller, activity and fragment in
 * the fields the tests use. The tests either call the shop's productClickListener directly or
 * build the shop's items, put the page's view on screen and send real touches. They check where
 * imageFragment appears, how it is laid out and which intent a tap starts. tearDown clears the
 * static state openShop set.
 */
package com.cmcm.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A product tapped in the host's shop over the player (ProductClickHandler) opens its page in the player's product container;
 * the page's buy button runs the product's purchase road (ProductImageFragment.buy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ShopProductPageTest {

    // Kept so tests can take the activity to visible once the page's view is its content.
    ActivityController<LiveVideoPlayerActivity> player;
    LiveVideoPlayerActivity activity;
    // Its child fragment manager holds both the shop and the product page.
    LiveVideoPlayerFragment page;

    /** The host's shop opened over the player page, as the room's shop button opens it. */
    private ShopFragment openShop() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so reflection with setAccessible
        // attaches the test application as the new BloodEyeApplication's base.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the player screen (its start reads the intent under hidden keys and closes here; its fragments stay usable) and its page
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        // Only created and started; each test makes it visible itself after putting content on
        // screen.
        player = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start();
        activity = player.get();
        page = new LiveVideoPlayerFragment();
        // The info is parsed from an empty JSON object.
        page.videoInfo = new VideoDataInfo("{}");
        activity.playerFragment = page;
        // Added without a container, so its view is only on screen once a test makes it the
        // activity's content.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // NetworkMonitor.networkInfo is static; it is set to connected Wi-Fi here and nulled in
        // tearDown.
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        // the host's shop over the player, as the room's shop button opens it (ChatFraBase.onShopTipClick)
        ShopFragment shop = ShopFragment.newInstance(activity, "h1", null, "host", true, 0, 0);
        FragmentManager children = page.getChildFragmentManager();
        // Committed synchronously into the layout_shop view inside the page, so the shop's view
        // exists when openShop returns.
        children.beginTransaction().add(com.app.livesdk.R.id.layout_shop, shop).commitNow();
        shadowOf(activity).resetIsFinishing(); // the shop takes taps while its screen stands
        return shop;
    }

    @Test
    public void aProductTappedInTheShopOverThePlayerOpensAndClosesItsPage() throws Exception {
        ShopFragment shop = openShop();
        FragmentManager children = page.getChildFragmentManager();
        ShopProduct product = new ShopProduct();
        product.title = "p";

        // Calls the listener directly instead of tapping a row, so this test does not depend on
        // the shop's list layout.
        shop.productClickListener.onProductClick(product, new ShopInfo());
        // The page is added by a transaction that is still pending, so it has to be executed
        // before findFragmentById can see it.
        children.executePendingTransactions();

        assertSame(shop.imageFragment, children.findFragmentById(com.app.livesdk.R.id.layout_shop_product_img));
        // the page's back arrow takes it out of the player page again
        shop.imageFragment.dismiss();
        // dismiss also leaves a pending transaction, which is executed before checking that the
        // container is empty.
        children.executePendingTransactions();
        assertNull(children.findFragmentById(com.app.livesdk.R.id.layout_shop_product_img));
    }

    @Test
    public void theProductPagesBuyButtonStandsUnderItsPicturesAndATapOnItOpensTheProductInItsStore() throws Exception {
        ShopFragment shop = openShop();
        ShopProduct product = new ShopProduct();
        product.title = "p";
        product.platform = 1;
        product.stock = 1;
        product.amazonUrl = "https://store.example/p";
        // Two image URLs give the pager two entries; the check below reads its first child as the
        // first picture's page.
        product.imageUrls = new ArrayList<>(Arrays.asList("", ""));
        shop.productClickListener.onProductClick(product, new ShopInfo());
        page.getChildFragmentManager().executePendingTransactions();
        // The page was added without a container, so its view is made the content directly;
        // visible() attaches the window and the idle runs layout.
        activity.setContentView(page.getView()); // the player page on its screen
        player.visible();
        ShadowLooper.idleMainLooper();
        View pictures = shop.imageFragment.getView().findViewById(com.cmcm.live.R.id.product_img_view_pager);
        View buy = shop.imageFragment.getView().findViewById(com.cmcm.live.R.id.business_product_btn);
        int[] picturesAt = new int[2], buyAt = new int[2];
        pictures.getLocationInWindow(picturesAt);
        buy.getLocationInWindow(buyAt);
        // Sizes are checked in dp through the density. At density 1 the pictures must be taller
        // than 100 px and the buy button at least 40 px high, with its top at or below the
        // pictures' bottom and its bottom inside the root.
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue("pictures " + pictures.getHeight() + " high, buy button " + buy.getHeight() + " high at " + buyAt[1],
                pictures.getHeight() > 100 * density && picturesAt[1] + pictures.getHeight() <= buyAt[1] && buy.getHeight() >= 40 * density
                        && buyAt[1] + buy.getHeight() <= buy.getRootView().getHeight());
        View picture = ((ViewGroup) pictures).getChildAt(0).findViewById(com.cmcm.live.R.id.product_img); // the first picture's page
        // Comparing "WxH" strings means a failure shows both sizes, and a match means the first
        // picture fills the pager.
        assertEquals(pictures.getWidth() + "x" + pictures.getHeight(), picture.getWidth() + "x" + picture.getHeight());

        float x = buyAt[0] + buy.getWidth() / 2f, y = buyAt[1] + buy.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP 50 ms later at the button's centre go through the window's hit-testing,
        // so a covered or off-window button gets no click.
        buy.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        buy.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity returns the intent the tap started from this activity, or null if
        // none was started.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/p", store.getDataString());
    }

    @Test
    public void twoSmallProductsStandSideBySideAndATapOnTheRightCardOpensItsPage() throws Exception {
        ShopFragment shop = openShop();
        ShopProduct left = new ShopProduct(), right = new ShopProduct();
        for (ShopProduct product : Arrays.asList(left, right)) {
            product.type = 1;
            product.stock = 1;
            // An empty string, not null, is used for this field.
            product.buttonTextType1 = ""; // as the answer's parser leaves a missing one
        }
        left.title = "left";
        right.title = "right";
        ShopInfo info = new ShopInfo();
        info.products = new ArrayList<>(Arrays.asList(left, right));
        // Items are built from the products before showShopInfo is called, the same order the
        // comment gives for handleShopResponse.
        shop.buildItems(info, info.products); // as handleShopResponse does with the parsed answer (its keys are hidden)
        shop.showShopInfo(info);
        activity.setContentView(page.getView());
        player.visible();
        ShadowLooper.idleMainLooper();
        View root = shop.getView();
        View leftImg = root.findViewById(com.cmcm.live.R.id.list_item_business_product_item_img_left);
        View rightImg = root.findViewById(com.cmcm.live.R.id.list_item_business_product_item_img_right);
        View rightTitle = root.findViewById(com.cmcm.live.R.id.list_item_business_product_item_title_right);
        int[] l = new int[2], r = new int[2], t = new int[2];
        leftImg.getLocationInWindow(l);
        rightImg.getLocationInWindow(r);
        rightTitle.getLocationInWindow(t);
        // Checks, for example on a shop 360 px wide, that the left image is wider than 120 px and
        // square. The right image must share its top, start no earlier than the left one's right
        // edge and have the same width. The right title must start at the same x as the right
        // image, sit below it and have a non-zero width.
        assertTrue("left " + l[0] + "," + l[1] + " " + leftImg.getWidth() + "x" + leftImg.getHeight() + " right " + r[0] + "," + r[1]
                        + " " + rightImg.getWidth() + " title " + t[0] + "," + t[1] + " " + rightTitle.getWidth(),
                leftImg.getWidth() > root.getWidth() / 3 && leftImg.getHeight() == leftImg.getWidth() && r[1] == l[1]
                        && r[0] >= l[0] + leftImg.getWidth() && rightImg.getWidth() == leftImg.getWidth()
                        && t[0] == r[0] && t[1] >= r[1] + rightImg.getHeight() && rightTitle.getWidth() > 0);

        // Tapping the centre of the right image only hits the right card if the layout checked
        // above holds.
        float x = r[0] + rightImg.getWidth() / 2f, y = r[1] + rightImg.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // assertSame on the right product shows the tap reached the right card and not the left
        // one.
        assertSame(right, shop.imageFragment.product);
    }

    @After
    public void tearDown() {
        // Resets the network info, the dialog manager's initialised flag and the application
        // statics that openShop set.
        NetworkMonitor.networkInfo = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
