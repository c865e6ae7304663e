package com.app.live.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.BloodEyeApplication;
import com.app.common.util.DisplayUtils;
import com.app.live.R;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.activity.vip.data.VipCoinRightsInfo;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.data.VipRightGroup;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP page (CalvaTraVipAct.start, as the app's VIP entries open it) for a VIP account, tapped where a finger would. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CalvaTraVipActTest {
    private AccountInfo savedAccount;
    private CalvaTraVipAct page;

    @Before
    public void setUp() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the status bar's dimension name is hidden (the README's start paragraph): the page gets the height it caches
        ImmersionStatusUtils.statusBarHeight = 24;
        // the page's taps pass a debouncer that keeps the last tap's time, from any earlier test too
        ClickDebouncer.lastClickTime = 0;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.getMeVipInfo().vipType = 1;
        me.getMeVipInfo().vipStatus = 2;
        AccountManager2.instance.currentAccount = me;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CalvaTraVipAct.start(from, null, Boolean.FALSE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(CalvaTraVipAct.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        ImmersionStatusUtils.statusBarHeight = 0;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * A finger's tap (down and up) on the middle of the view, dispatched from its window (the page's or a dialog's), once
     * the finger has scrolled the page's middle (the tabs, products and rights) to show it.
     */
    private void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings icon opens the display settings sheet, whose three switches (message tag, profile tag, name colour) take taps. */
    @Test
    public void theSettingsIconOpensTheDisplaySwitches() {
        tap(page.findViewById(R.id.image_set_vip));

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        for (int id : new int[] {R.id.iv_switch1, R.id.iv_switch2, R.id.iv_switch3}) {
            assertTrue(sheet.findViewById(id) instanceof LMCommonImageView && sheet.findViewById(id).hasOnClickListeners());
        }
    }

    /** The normal plan's product, once loaded (the view model's vipPageState), is written on the buy button. */
    @Test
    public void theLoadedProductIsWrittenOnTheBuyButton() {
        page.viewModel.vipPageState.setValue(new VipGearItem());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.by_vip), ((TextView) page.findViewById(R.id.by_vip)).getText().toString());
    }

    /** The restore line under the buy button asks the store for the account's orders and says so. */
    @Test
    public void theRestoreLineRestoresTheOrders() {
        tap(page.findViewById(R.id.ll_restore_root));

        assertTrue(ShadowToast.showedToast(page.getString(R.string.order_recovering)));
    }

    /**
     * For an account holding a gifted membership (MeVipInfo.priority 1) the buy button first asks (DialogVIPConfirm$Builder's
     * VipConfirmDialog, the gift's end date in its title) before the purchase; the ask closes at a finger's tap on its cancel.
     */
    @Test
    public void theGiftedMembershipsAskClosesAtItsCancel() {
        AccountManager2.instance.getVipInfo().priority = 1;
        page.viewModel.vipPageState.setValue(new VipGearItem()); // the product loaded, its word on the buy button
        shadowOf(Looper.getMainLooper()).idle();
        tap(page.findViewById(R.id.by_vip));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());

        tap(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
    }

    /**
     * The rights list (the normal plan's VipRightAdapter on its loaded groups, vipRights) shows a group's rights one under
     * another in the group's box, each with its icon, name and words, and a finger's tap on a right opens its page.
     */
    @Test
    public void aRightsGroupListsItsRightsAndATapOnOneOpensItsPage() {
        VipRightGroup group = new VipRightGroup();
        group.name = "Privileges";
        group.icon = "badge"; // not the coin tag: a rights group
        for (String name : new String[] {"Badge", "Entry"}) {
            VipRightsInfo right = new VipRightsInfo();
            right.text = "7";
            right.subtitle = name;
            right.desc = "What " + name + " gives";
            group.rights.add(right);
        }
        ArrayList<VipRightGroup> groups = new ArrayList<>();
        groups.add(group);
        page.viewModel.vipRights.setValue(groups);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup box = page.findViewById(R.id.vip_right_content);
        View first = box.getChildAt(0);
        View second = box.getChildAt(1);
        View icon = first.findViewById(R.id.vip_rights_icon);
        assertTrue(icon.getWidth() >= DisplayUtils.dipToPx(32) && icon.getHeight() >= DisplayUtils.dipToPx(32));
        assertTrue(first.findViewById(R.id.vip_rights_desc_title).getWidth() > 0);
        assertTrue("second right under the first", second.getTop() >= first.getBottom() && second.getLeft() == first.getLeft());
        tap(first);

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CalvaTraVipSingleRightAct.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The coin group (its icon the coin tag, a hidden string, "" at run time as a new group's) shows its coin right in the
     * group's box: the coin's icon beside the amount and price, and a finger's tap on the box opens the right's page.
     */
    @Test
    public void theCoinGroupShowsItsCoinRightAndATapOnItOpensItsPage() {
        VipRightGroup group = new VipRightGroup();
        group.name = "Coins";
        VipCoinRightsInfo coins = new VipCoinRightsInfo();
        coins.text = "9";
        coins.coinCountText = "300";
        coins.coinPriceText = "0.99";
        group.rights.add(coins);
        ArrayList<VipRightGroup> groups = new ArrayList<>();
        groups.add(group);
        page.viewModel.vipRights.setValue(groups);
        shadowOf(Looper.getMainLooper()).idle();

        View box = page.findViewById(R.id.vip_right_content);
        View icon = page.findViewById(R.id.vip_rights_icon);
        View amount = page.findViewById(R.id.vip_rights_desc_title);
        assertTrue(icon.getWidth() >= DisplayUtils.dipToPx(32) && icon.getHeight() >= DisplayUtils.dipToPx(32));
        assertTrue("amount beside the icon", amount.getWidth() > 0 && amount.getLeft() >= icon.getRight());
        assertTrue("price under the amount", page.findViewById(R.id.vip_rights_desc_content).getTop() >= amount.getBottom());
        tap(box);

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CalvaTraVipSingleRightAct.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The plan's products (vipPrivileges, VipGearAdapter) stand side by side as cards, each showing its price, the popular
     * one (cycle type 1) its flag, and a finger's tap on a card chooses its product for the buy button (vipPageState).
     */
    @Test
    public void theProductsStandSideBySideAndATapOnOneChoosesIt() {
        ArrayList<VipGearItem> products = new ArrayList<>();
        for (int gear = 1; gear <= 3; gear++) {
            VipGearItem product = new VipGearItem();
            product.gearId = gear;
            product.title = "$" + gear + ".99";
            product.cycleType = gear == 2 ? 1 : 0;
            products.add(product);
        }
        page.viewModel.vipPrivileges.setValue(products);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup cards = page.findViewById(R.id.vip_gear_recycler);
        View first = cards.getChildAt(0);
        View second = cards.getChildAt(1);
        assertTrue("second card beside the first", second.getLeft() >= first.getRight() && second.getTop() == first.getTop());
        assertTrue(first.findViewById(R.id.vip_bear_money_total).getWidth() > 0);
        View flag = second.findViewById(R.id.vip_popular_flag);
        assertTrue("the popular card's flag", flag.isShown() && flag.getWidth() > 0 && flag.getHeight() > 0);
        assertEquals(products.get(1), page.viewModel.vipPageState.getValue()); // the popular one, chosen first
        tap(cards.getChildAt(2));

        assertEquals(products.get(2), page.viewModel.vipPageState.getValue());
    }

    /**
     * Once the products and a long rights list are loaded, the plans' tab row, the top of the products' row, the buy button,
     * the terms and restore lines stand on the screen (the rights scroll under the tabs), and a finger's tap on the buy
     * button asks the store for the chosen product: the store stand-in answers unpaid, the failure toast.
     */
    @Test
    public void theBuyButtonStandsOnTheScreenUnderTheLoadedPlansAndAsksTheStore() {
        ArrayList<VipGearItem> products = new ArrayList<>();
        VipGearItem product = new VipGearItem();
        product.price = "plus_month";
        products.add(product);
        page.viewModel.vipPrivileges.setValue(products);
        ArrayList<VipRightGroup> groups = new ArrayList<>();
        for (int g = 0; g < 3; g++) {
            VipRightGroup group = new VipRightGroup();
            group.icon = "badge";
            for (int r = 0; r < 4; r++) {
                group.rights.add(new VipRightsInfo());
            }
            groups.add(group);
        }
        page.viewModel.vipRights.setValue(groups);
        shadowOf(Looper.getMainLooper()).idle();

        View buy = page.findViewById(R.id.by_vip);
        int screen = buy.getRootView().getHeight();
        int[] at = new int[2];
        for (int id : new int[] {R.id.vip_tabs, R.id.by_vip, R.id.vip_privacy_terms, R.id.ll_restore_root}) {
            View view = page.findViewById(id);
            view.getLocationInWindow(at);
            String name = page.getResources().getResourceEntryName(id);
            assertTrue(name + " at " + at[1] + ", " + view.getHeight() + " high", view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= screen);
        }
        page.findViewById(R.id.vip_gear_recycler).getLocationInWindow(at);
        int productsTop = at[1];
        buy.getLocationInWindow(at);
        assertTrue("products under the tabs, above the buy button", productsTop < at[1]);
        tap(buy);

        assertTrue(ShadowToast.showedToast(page.getString(R.string.subscription_failed)));
    }

    /**
     * The terms line under the buy button names the membership agreement and the per-payment agreement as links, and the
     * membership agreement's link opens its page (AboutWebViewActivity's page 12).
     */
    @Test
    public void theTermsLineOpensTheMembershipAgreement() {
        TextView terms = page.findViewById(R.id.vip_privacy_terms);
        String text = terms.getText().toString();
        String agreement = page.getString(R.string.membership_agreement);
        assertTrue(text, text.contains(agreement) && text.contains(page.getString(R.string.per_payment_agreement)));
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(text.indexOf(agreement), text.indexOf(agreement), ClickableSpan.class);
        assertTrue(terms.getMovementMethod() instanceof LinkMovementMethod && links.length == 1);
        links[0].onClick(terms); // a touch's offset is not to be had from Robolectric's text sizes: the link's own click

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(AboutWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12, opened.getIntExtra(AboutWebViewActivity.pageTypeExtra, -1));
    }

    /** The close icon leaves the page. */
    @Test
    public void theCloseIconLeavesThePage() {
        tap(page.findViewById(R.id.image_close_vip));

        assertTrue(page.isFinishing());
    }
}
