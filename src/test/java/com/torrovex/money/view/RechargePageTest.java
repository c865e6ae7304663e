package com.torrovex.money.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManagerGlobal;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;
import bridge.HostBridge;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.linkv.LinkVPrivateInterface;
import com.app.live.LinkVPrivateInterfaceImpl;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.uicommon.R;
import com.app.live.activity.vip.CalvaTraVipAct;
import com.app.notification.ActivityAct;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeRequest;
import com.app.livesdk.LiveSdkManager;
import com.app.pay.OrderInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountInfo;
import com.app.user.viplevel.VIPProgressView;
import com.app.user.account.AccountManager2;
import com.app.user.vip.CardVipLevelInnerBean;
import com.app.util.CalvatraCommonInfoImpl;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.WalletData;
import com.torrovex.money.WalletInfoRequest;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.money.data.RecommendGearInfo;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recharge page as a room opens it (RechargeDialogFragment.showDialog): it asks the wallet for the products of the
 * app's payment platform and lists them; a tapped product goes to the billing stand-in, whose unpaid answer is shown
 * as the cancelled order of that product.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class, RechargePageTest.PlayServices.class})
public class RechargePageTest {

    /** Keeps the requests the app sends instead of sending them; the test answers them. */
    @Implements(HttpClient.class)
    public static class SentRequests {
        public static final List<HttpMsg> sent = new ArrayList<>();

        @Implementation
        protected int dispatch(HttpMsg msg) {
            sent.add(msg);
            return 1;
        }
    }

    /** Play services as the stand-in has them (missing), unless a test makes them available. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        static boolean available;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return available ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
        }
    }

    private FragmentActivity activity;
    private LinkVPrivateInterface linkv;
    private WalletData[] products;
    private final List<Object> listeners = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        linkv = LiveSdkManager.getInstance().linkvClient;
        LiveSdkManager.getInstance().linkvClient = new LinkVPrivateInterfaceImpl(); // as the start sets it
        HostBridge.instance.initPay(); // as the start's PayInitTask (a second call is refused)
        if (AppGlobals.listeners != null) { // with an open screen listed, the page opens as a screen, not the dialog
            listeners.addAll(AppGlobals.listeners);
            AppGlobals.listeners.clear();
        }
        SentRequests.sent.clear();
        ProductDataManager cache = ProductDataManager.getInstance();
        products = new WalletData[] {cache.googleProducts, cache.huaweiProducts, cache.samsungProducts};
    }

    @After
    public void tearDown() {
        LiveSdkManager.getInstance().linkvClient = linkv;
        ProductDataManager cache = ProductDataManager.getInstance();
        cache.googleProducts = products[0];
        cache.huaweiProducts = products[1];
        cache.samsungProducts = products[2];
        if (AppGlobals.listeners != null) { // the screens a test opened go, the earlier ones come back
            AppGlobals.listeners.clear();
            AppGlobals.listeners.addAll((List) listeners);
        }
        SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private RechargeDialogFragment dialog;

    /** Opens the page, answering every request but the wallet's as failed; returns the page with its wallet answer. */
    private RechargeFragment openWithProducts(OrderInfo product) {
        return openWithProducts(product, null);
    }

    /** As above; a recommended VIP gear, when given, answers the page's recommendation request (type 17). */
    private RechargeFragment openWithProducts(OrderInfo product, RecommendGearInfo gear) {
        dialog = RechargeDialogFragment.newInstance(100, "room");
        dialog.showDialog(activity.getSupportFragmentManager(), "recharge");
        ShadowLooper.idleMainLooper();
        WalletData wallet = new WalletData();
        wallet.items.add(product);
        boolean walletAsked = false;
        for (int i = 0; ; i++) {
            ShadowLooper.idleMainLooper();
            if (i == SentRequests.sent.size()) {
                break;
            }
            HttpMsg msg = SentRequests.sent.get(i);
            if (msg instanceof SessionManager$BaseSessionHttpMsg2) {
                walletAsked |= msg instanceof WalletInfoRequest;
                Object answer = msg instanceof WalletInfoRequest ? wallet : null;
                if (gear != null && msg instanceof MultiTypeHttpMessage && ((MultiTypeHttpMessage) msg).type == 17) {
                    answer = gear;
                }
                // the wallet's keys are hidden strings: its answer is given as parsed
                ((SessionManager$BaseSessionHttpMsg2) msg).getCallBack().onResult(answer != null ? 1 : 2, answer);
            }
        }
        assertEquals(true, walletAsked);
        return dialog.rechargeManager.rechargeFragment;
    }

    private static OrderInfo product(String sku) {
        OrderInfo product = new OrderInfo();
        product.orderId = product.skuId = sku;
        product.createTime = "100";
        product.platform = "$0.99";
        product.remark = product.receipt = ""; // as the wallet's parser leaves absent optional fields
        return product;
    }

    @Test
    public void thePageListsTheWalletsProducts() {
        OrderInfo product = product("coins_100");

        RechargeFragment page = openWithProducts(product);

        assertEquals(1, page.adapter.getItemCount());
        assertEquals(product, page.adapter.getCommodityList().get(0));
    }

    @Test
    public void anUnpaidAnswerToATappedProductShowsItsOrderCancelled() throws Exception {
        RechargeFragment page = openWithProducts(product("coins_100"));
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 720, 1280);

        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 50 && findCancelledOrder() == null; i++) { // the payment runs on its own worker thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        TextView order = findCancelledOrder();
        assertNotNull(order);
        assertEquals(activity.getString(R.string.recharge_order, "coins_100"), order.getText().toString());
    }

    /** The page's back arrow, tapped where it shows, closes the recharge dialog. */
    @Test
    public void theBackArrowClosesTheRechargeDialog() {
        RechargeFragment page = openWithProducts(product("coins_100"));
        assertEquals(true, dialog.isShowing());

        tap(page.contentView.findViewById(R.id.img_left));

        assertEquals(false, dialog.isShowing());
    }

    /** The recommended VIP gear, listed after the products, opens the VIP page when tapped where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // room under the page's top (its VIP progress two lines high) for the gear
    public void theRecommendedVipGearOpensTheVipPage() {
        RecommendGearInfo gear = new RecommendGearInfo();
        gear.title = "$4.99";
        gear.coins = 500;
        RechargeFragment page = openWithProducts(product("coins_100"), gear);

        tap(page.recyclerView.getLayoutManager().findViewByPosition(1));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalvaTraVipAct.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The footer's repair button, tapped where it shows, asks in its dialog; the dialog's repair button runs the repair
     * (RechargeFragment.repair) with the store reachable and nothing left to restore: the page shows the account's
     * coins, as the pay refresh step keeps them.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // room under the page's top (its VIP progress two lines high) for the footers
    public void aRepairWithNothingToRestoreShowsTheAccountsCoins() throws Exception {
        RechargeFragment page = openWithProducts(product("coins_100"));
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        int coins = account.ageValue2;
        account.ageValue2 = 500;
        PlayServices.available = true;
        BillingClient.setSetupResponseCodeForTest(BillingClient.BillingResponseCode.OK);
        try {
            page.recyclerView.scrollToPosition(page.recyclerView.getAdapter().getItemCount() - 1); // down to the footers
            tap(page.footerContainer.findViewById(R.id.repair_btn));
            RepairDialogFragment question = (RepairDialogFragment) page.getChildFragmentManager()
                    .findFragmentByTag(RepairDialogFragment.class.getSimpleName());
            ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 50 && !"500".equals(page.coinsText.getText().toString()); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }

            assertEquals("500", page.coinsText.getText().toString());
        } finally {
            PlayServices.available = false;
            BillingClient.setSetupResponseCodeForTest(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
            account.ageValue2 = coins;
        }
    }

    /**
     * The recharge screen asks for the weekly charge offer; an offer of one charge shows its discount dialog, whose
     * button, tapped where it shows, opens the offer's web page.
     */
    @Test
    public void theWeeklyDiscountDialogsButtonOpensTheOffersPage() {
        RechargActivity screen = Robolectric.buildActivity(RechargActivity.class).setup().get();
        WeeklyChargeInfo offer = new WeeklyChargeInfo();
        offer.chargeAmount = 1;
        offer.description = "https://example.invalid/weekly";
        for (int i = 0; i < SentRequests.sent.size(); i++) {
            if (SentRequests.sent.get(i) instanceof WeeklyChargeRequest) {
                ((WeeklyChargeRequest) SentRequests.sent.get(i)).getCallBack().onResult(1, offer);
            }
        }
        ShadowLooper.idleMainLooper();
        View button = null;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(R.id.button);
            button = found instanceof LMTextView ? found : button;
        }

        tap(button);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), opened.getComponent().getClassName()); // its address is built with hidden parts
    }

    /**
     * A held finger on a privilege of the next VIP level shows its preview, the picture filling the popup; lifting the
     * finger closes the preview.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aHeldPrivilegeShowsItsPreviewUntilReleased() {
        CardVipLevelInnerBean privilege = new CardVipLevelInnerBean();
        privilege.title = "https://example.invalid/privilege.png"; // the preview's address, as the page reads it
        BaseContent.VipLevelInfo vip = new BaseContent.VipLevelInfo();
        vip.setNextPrivileges(new ArrayList<>(Collections.singletonList(privilege)));
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        account.vipLevelInfo = vip;
        Context context = AppContext.context;
        AppContext.context = activity.getApplication(); // as the application's start sets it
        try {
            RechargeFragment page = openWithProducts(product("coins_100"));
            View held = page.privilegeItems[0];
            ShadowLooper.idleMainLooper();
            int[] at = new int[2];
            held.getLocationInWindow(at);
            float x = at[0] + held.getWidth() / 2f, y = at[1] + held.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            held.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);

            assertEquals(true, page.popupHelper != null && page.popupHelper.isShowing());
            ShadowLooper.idleMainLooper();
            View preview = page.popupHelper.getContentView().findViewById(R.id.vip_preview_img);
            assertEquals(page.popupHelper.getWidth(), preview.getWidth()); // the picture fills the popup

            held.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            assertNull(page.popupHelper);
        } finally {
            account.vipLevelInfo = null;
            AppContext.context = context;
        }
    }

    /**
     * The page's top shows the account's VIP level progress (setVipInfo -> VIPProgressView.setInfo): the level it starts
     * from and the one it leads to at the ends of a horizontal bar filled to the account's experience, and the experience
     * under it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theVipProgressShowsItsLevelsAndItsBarFilledToTheExperience() {
        BaseContent.VipLevelInfo vip = new BaseContent.VipLevelInfo();
        vip.setMinLevel(2);
        vip.setMaxLevel(3);
        vip.setTotalExp(100);
        vip.setCurrentExp(40);
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        account.vipLevelInfo = vip;
        try {
            RechargeFragment page = openWithProducts(product("coins_100"));
            ShadowLooper.idleMainLooper();
            VIPProgressView progress = page.vipProgress;
            ProgressBar bar = progress.progressBar;

            assertEquals(false, bar.isIndeterminate());
            assertEquals(100, bar.getMax());
            assertEquals(40, bar.getProgress());
            assertEquals(true, bar.isShown() && bar.getWidth() > progress.getWidth() / 2);
            assertEquals("2", progress.levelStartText.getText().toString());
            assertEquals("3", progress.levelEndText.getText().toString());
            assertEquals(true, progress.levelStartText.getRight() <= bar.getLeft() && bar.getRight() <= progress.levelEndText.getLeft());
            assertEquals(true, progress.progressText.isShown());
        } finally {
            account.vipLevelInfo = null;
        }
    }

    /**
     * A noble's doubled experience note under the VIP progress (ll_exp), tapped, opens the note's picture dialog
     * (MePlusTagClickListener type 2: NVIPSpeedExpContentDialog), whose close at its top end, tapped, closes it.
     */
    @Test
    public void theDoubledExperienceNoteOpensItsDialogWhoseCloseClosesIt() throws Exception {
        BaseContent.VipLevelInfo vip = new BaseContent.VipLevelInfo();
        vip.setMaxLevel(1);
        vip.setTotalExp(100);
        BaseContent.NobilityEntranceInfo entrance = new BaseContent.NobilityEntranceInfo();
        entrance.setnVipIncreaseExpDes("x2");
        BaseContent.NobilityVipInfo noble = new BaseContent.NobilityVipInfo();
        noble.setNobilityEntranceInfo(entrance);
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        account.vipLevelInfo = vip;
        account.nobilityVipInfo = noble;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the note's dialog
        try {
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get(); // a screen the dialogs' manager watches
            RechargeFragment page = openWithProducts(product("coins_100"));
            tap(page.vipProgress.expLayout);
            View close = null;
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                View found = windows.getRootView(name).findViewById(R.id.iv_dialog_close);
                close = found != null && found.isShown() ? found : close;
            }
            View picture = close.getRootView().findViewById(R.id.iv_background);
            Rect shown = at(picture), closeAt = at(close);
            assertTrue("picture " + shown + " close " + closeAt, shown.width() >= 200 && shown.height() >= 100
                    && closeAt.width() >= 24 && closeAt.top <= shown.top + closeAt.height() && closeAt.right >= shown.right - closeAt.width());

            tap(close);
            assertEquals(false, close.isShown());
        } finally {
            account.vipLevelInfo = null;
            account.nobilityVipInfo = null;
            LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /** A finger's tap at the middle of the view as it shows in its window. */
    /** The failed recharge's tips (RechargePresenter opens them over the page): their close icon, tapped, closes them. */
    @Test
    public void theRechargeTipsCloseOnTheirCloseIcon() {
        RechargeTipsDialog tips = new RechargeTipsDialog(activity, RechargeTipsDialog.RechargeResult.FAILED);
        tips.show();

        tap(tips.closeImage);

        assertEquals(false, tips.isShowing());
    }

    /**
     * The same tips read in order, the title over the content over cancel and ok side by side, each with its word, and
     * a finger's tap on ok closes them (its help page's address is a cloud setting, none here).
     */
    @Test
    public void theRechargeTipsReadInOrderAndCloseOnTheirOk() {
        RechargeTipsDialog tips = new RechargeTipsDialog(activity, RechargeTipsDialog.RechargeResult.FAILED);
        tips.show();
        ShadowLooper.idleMainLooper();

        String where = "title " + at(tips.titleText) + " content " + at(tips.contentText) + " cancel " + at(tips.cancelText) + " ok " + at(tips.okText);
        float dp = activity.getResources().getDisplayMetrics().density;
        for (TextView button : new TextView[] {tips.cancelText, tips.okText}) {
            assertTrue(where, button.length() > 0 && button.getWidth() >= 48 * dp && button.getHeight() >= 32 * dp);
            assertTrue(where, at(tips.titleText).bottom <= at(tips.contentText).top && at(tips.contentText).bottom <= at(button).top);
        }
        assertTrue(where, at(tips.cancelText).right <= at(tips.okText).left);

        tap(tips.okText);

        assertEquals(false, tips.isShowing());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The VIP service offer after a recharge (RechargePresenter opens it over the page): its close icon, tapped, closes it. */
    @Test
    public void theVipServiceOfferClosesOnItsCloseIcon() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        try {
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RechargeVIPServiceDialog offer = new RechargeVIPServiceDialog(page, 0, "");
            offer.show();

            tap(offer.findViewById(R.id.close_iv));

            assertEquals(false, offer.isShowing());
        } finally {
            LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static TextView findCancelledOrder() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View order = windows.getRootView(name).findViewById(R.id.tv_sku_name);
            if (order instanceof TextView) {
                return (TextView) order;
            }
        }
        return null;
    }
}
