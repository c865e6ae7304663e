/*
 * Tests that RechargeOffersDialog's button goes to buy or to recharge depending on the account's
 * ageValue2 compared with the offer's offerPrice. The first test wires the dialog's fields by hand
 * and calls onClick directly. The second test shows the dialog through the dialog manager on a
 * 360×640 dp screen, checks the layout of the product card, close icon and button text, and then
 * taps the button with real touch events. Both tests swap AccountManager2's current account and
 * keep the previous one in savedAccount, which tearDown writes back. The second test resets the
 * dialog manager in a finally block.
 */
package com.torrovex.video.chat.presenter.rechargeoffers.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.bean.RechargeOffersBean;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(com.app.start.AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RechargeOffersBuyTest {
    /**
     * Holds the account that was current before a test swapped in its own, for tearDown to
     * restore.
     */
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        // Puts back the saved account and clears the application statics the test's attach set up,
        // so later tests start fresh.
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** An offer the account's coin balance covers is bought (the presenter's buy request), not sent to recharge. */
    @Test
    public void aCoveredOfferIsBought() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        // 300 against an offerPrice of 200 covers the price, so the buy branch is expected.
        account.ageValue2 = 300;
        AccountManager2.instance.currentAccount = account;
        RechargeOffersDialog dialog = new RechargeOffersDialog();
        dialog.offers = new RechargeOffersBean();
        dialog.offers.offerPrice = 200;
        // A bare View stands as buttonLayout, so onClick can be called with that same view without
        // inflating the dialog.
        dialog.buttonLayout = new View(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        dialog.listener = new RechargeOffersDialog.OnItemClick() {
            @Override public void onBuyClick() { taps.add("buy"); }
            @Override public void onRechargeClick() { taps.add("recharge"); }
            @Override public void onRuleClick() { taps.add("rule"); }
            @Override public void onUseClick() { taps.add("use"); }
        };

        // Calls the click handler directly, skipping layout and touch dispatch.
        dialog.onClick(dialog.buttonLayout);

        // Comparing the whole list checks both that exactly one callback fired and that it was
        // buy.
        assertEquals("[buy]", taps.toString());
    }
    /**
     * Shown as the room's offer presenter shows it (the offer in its arguments), the dialog's product shows its price under
     * its coins, centred in its card, the close stands at the card's top end, the button shows its words under the offer's
     * product, and a finger's tap on it, with a balance short of the offer's price, sends the user to recharge.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the test's fonts stand taller than a phone's
    public void theShownButtonShowsItsWordsAndAShortBalanceRecharges() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        // 100 is short of the offer's 200, so the same button is expected to route to recharge.
        account.ageValue2 = 100;
        AccountManager2.instance.currentAccount = account;
        // The watcher is reset and the manager initialized before the activity is built, as in the
        // other dialog tests, so the dialog finds this test's activity.
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // The finally block undoes the manager setup even when an assertion fails, so later tests
        // are not left with an initialized manager.
        try {
            androidx.fragment.app.FragmentActivity room = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            RechargeOffersBean offer = new RechargeOffersBean();
            offer.offerPrice = 200;
            // One coupon gives one product, which the child-count check below relies on.
            offer.coupons = new ArrayList<>();
            com.app.immsg.bean.RechargeOffersCouponBean product = new com.app.immsg.bean.RechargeOffersCouponBean();
            product.couponTitle = "1.99";
            product.couponThreshold = 100;
            offer.coupons.add(product);
            RechargeOffersDialog dialog = new RechargeOffersDialog();
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putParcelable(RechargeOffersDialog.bundleKey, offer);
            // The offer travels in the arguments under bundleKey, as a room presenter passes it,
            // instead of being set on a field.
            dialog.putSavedArguments(arguments);
            List<String> taps = new ArrayList<>();
            dialog.listener = new RechargeOffersDialog.OnItemClick() {
                @Override public void onBuyClick() { taps.add("buy"); }
                @Override public void onRechargeClick() { taps.add("recharge"); }
                @Override public void onRuleClick() { taps.add("rule"); }
                @Override public void onUseClick() { taps.add("use"); }
            };
            // Shown through the dialog's own path; idling the looper lets the fragment be created
            // and laid out before measuring.
            dialog.showFragment(room.getSupportFragmentManager(), "offers");
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            assertEquals(1, dialog.productListRv.getChildCount());
            // the product's card: its price under its coins, both centred in it; the close at the card's top end, over the title
            View card = dialog.productListRv.getChildAt(0), coins = card.findViewById(R.id.product_coin_tv), price = card.findViewById(R.id.product_price_tv);
            View title = dialog.findDialogView(R.id.title_tv);
            String where = "card " + card.getWidth() + " coins " + coins.getLeft() + "-" + coins.getRight() + "," + coins.getBottom() + " price "
                    + price.getLeft() + "-" + price.getRight() + "," + price.getTop() + " close " + dialog.closeIv.getLeft() + "," + dialog.closeIv.getTop()
                    + " title " + title.getRight() + "," + title.getTop();
            // Centring is checked as left + right against the card width: on a 300 px card, coins
            // at 100–200 give 300 − 300 = 0, within the 2 px allowed. The price must also start
            // below the coins.
            assertTrue(where, price.getTop() >= coins.getBottom() && Math.abs(price.getLeft() + price.getRight() - card.getWidth()) <= 2
                    && Math.abs(coins.getLeft() + coins.getRight() - card.getWidth()) <= 2 && price.getWidth() > 0);
            // The close icon must have a width, start at or right of the title's end, and sit no
            // lower than the title's top.
            assertTrue(where, dialog.closeIv.getWidth() > 0 && dialog.closeIv.getLeft() >= title.getRight() && dialog.closeIv.getTop() <= title.getTop());
            // isShown needs the view and all its parents visible, and the positive height rules
            // out text collapsed to nothing.
            assertTrue(dialog.buttonContentTv.isShown() && dialog.buttonContentTv.getHeight() > 0);
            View button = dialog.buttonLayout;
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The button's centre in window coordinates, where the root view expects touch points.
            float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View window = button.getRootView();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // A short balance must give exactly one recharge callback and no buy.
            assertEquals("[recharge]", taps.toString());
        } finally {
            // Runs whether or not the assertions passed, leaving the dialog manager uninitialized
            // and the watcher empty for the next test.
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }
}
