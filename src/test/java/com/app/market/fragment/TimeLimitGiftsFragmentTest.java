/*
 * Robolectric tests of the time-limited gifts page: each test sets the app's globals, adds the
 * fragment to a plain FragmentActivity, then hands an offer straight to
 * TimeLimitBannerCallback.onSuccess instead of answering a network request, and drains the main
 * looper before reading the views. The checks are geometric: positions come from
 * getLocationInWindow through the top helper, and views are compared edge to edge, so a layout
 * that overlaps or spills off the screen fails with the recorded sizes in its message. tearDown
 * restores the globals captured when the test instance was built.
 */
package com.app.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.market.model.TimeLimitGiftsInfoMessage$Result;
import com.cmcm.live.R;
import com.app.market.view.TimeCountDownView;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The time-limited gifts page of the activity center (TimeLimitGiftsFragment, a template 3 activity's tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TimeLimitGiftsFragmentTest {
    // Captured when JUnit builds the test instance, before a test replaces the globals, so
    // tearDown can put them back.
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    // Clears the requests recorded by the SentRequests shadow and restores or nulls the globals,
    // so no state reaches the next test.
    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The page's banner request answered with an offer that ends in 1 day, 2 hours, 3 minutes and 4 seconds
     * (TimeLimitBannerCallback): its count-down starts and shows the days, hours, minutes and seconds left in one line.
     */
    @Test
    public void theOffersCountDownShowsTheTimeLeftInOneLine() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeLimitGiftsFragment page = new TimeLimitGiftsFragment();
        page.setArguments(new Bundle());
        // commitNow adds the fragment synchronously, so its views exist before the offer is
        // delivered.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TimeLimitGiftsInfoMessage$Result offer = new TimeLimitGiftsInfoMessage$Result();
        offer.showExpire = true;
        // Seconds left: 24 + 2 hours give 26 * 60 + 3 = 1563 minutes, times 60 plus 4 is 93784
        // seconds, that is 1 day, 2 hours, 3 minutes and 4 seconds.
        offer.expiration = ((24 + 2) * 60 + 3) * 60 + 4;
        new TimeLimitBannerCallback(page).onSuccess(offer);
        // Runs work posted to the main looper by the callback before the views are read.
        ShadowLooper.idleMainLooper();

        TimeCountDownView timer = page.countDownView;
        // the count-down measured by itself: the page's own layout (fragment_time_limit_gifts) places it
        timer.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        timer.layout(0, 0, timer.getMeasuredWidth(), timer.getMeasuredHeight());
        TextView[] parts = {timer.dayView, timer.hourView, timer.minuteView, timer.secondView};
        StringBuilder seen = new StringBuilder();
        for (TextView part : parts) {
            // Records each part as text@left,top so a failed check shows the whole row.
            seen.append(part.getText()).append('@').append(part.getLeft()).append(',').append(part.getTop()).append(' ');
        }
        assertEquals(View.VISIBLE, timer.getVisibility());
        // Only days, hours and minutes are compared as text; the seconds part is checked only for
        // its position.
        assertEquals("1 2 3", timer.dayView.getText() + " " + timer.hourView.getText() + " " + timer.minuteView.getText());
        for (int i = 1; i < parts.length; i++) {
            // Each part must start at or right of the previous part's right edge, share the first
            // part's top and have a width, which together mean one line in order.
            assertTrue(seen.toString(), parts[i].getLeft() >= parts[i - 1].getRight() && parts[i].getTop() == parts[0].getTop()
                    && parts[i].getWidth() > 0);
        }
    }

    /**
     * The page answered with an offer on sale (isLimitBuy 0) ending in a day: on a 470px screen its count-down, the
     * old price and the buy button are on screen, each sized, one under the other; a finger's tap on
     * the buy button, with fewer coins than the price (an account with 0), opens the recharge page.
     */
    @Test
    public void theOfferShowsItsCountDownAndPricesOnScreenAndATapOnBuyOpensTheRecharge() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeLimitGiftsFragment page = new TimeLimitGiftsFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TimeLimitGiftsInfoMessage$Result offer = new TimeLimitGiftsInfoMessage$Result();
        offer.showExpire = true;
        // 86400 seconds, exactly one day.
        offer.expiration = 24 * 60 * 60;
        offer.isLimitBuy = 0;
        offer.gold = 90;
        offer.oldGold = 120;
        offer.limits = 50;
        new TimeLimitBannerCallback(page).onSuccess(offer);
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // Expected top to bottom in this order; each neighbouring pair is checked below.
        View[] column = {page.countDownView, page.originalPriceView, page.buyButton};
        StringBuilder seen = new StringBuilder("screen " + screen.getHeight());
        for (View view : column) {
            seen.append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('@').append(top(view));
        }
        for (int i = 0; i < column.length; i++) {
            // Each view must be shown with a size, end within the decor view's height and, after
            // the first, start at or below the previous view's bottom.
            assertTrue(seen.toString(), column[i].isShown() && column[i].getWidth() > 0 && column[i].getHeight() > 0
                    && top(column[i]) + column[i].getHeight() <= screen.getHeight()
                    && (i == 0 || top(column[i]) >= top(column[i - 1]) + column[i - 1].getHeight()));
        }

        int[] at = new int[2];
        page.buyButton.getLocationInWindow(at);
        float x = at[0] + page.buyButton.getWidth() / 2f, y = at[1] + page.buyButton.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // The down is sent while the real account is still current; only the up, which completes
        // the tap, runs with the swapped account.
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Saved so the finally block restores the shared account manager's current account even if
        // dispatch throws.
        AccountInfo savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo(); // 0 coins
        try {
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = savedAccount;
        }
        // Takes the intent the activity started, if any; a null one becomes a null class name so
        // the assert fails with a message instead of a NullPointerException.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The offer's gifts (itemList) fill its gifts row: each gift its picture, sized, over its count. */
    @Test
    public void theOffersGiftsShowEachPictureOverItsCount() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeLimitGiftsFragment page = new TimeLimitGiftsFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TimeLimitGiftsInfoMessage$Result offer = new TimeLimitGiftsInfoMessage$Result();
        offer.itemList = new java.util.ArrayList<>();
        for (int count : new int[] {3, 7}) {
            app.model7.Badge gift = new app.model7.Badge();
            gift.name = ""; // no picture fetched
            // level carries the count the gift row is expected to show, so the second gift's count
            // reads 7.
            gift.level = count;
            offer.itemList.add(gift);
        }
        new TimeLimitBannerCallback(page).onSuccess(offer);
        ShadowLooper.idleMainLooper();

        // The row holds one child per gift, two here.
        assertEquals(2, page.giftsContainer.getChildCount());
        View second = page.giftsContainer.getChildAt(1);
        View picture = second.findViewById(R.id.time_limit_gitf_img);
        TextView count = second.findViewById(R.id.time_limit_gitf_count);
        // The second gift must have a sized picture with its count, 7, below it, and its row must
        // take at most half the screen's height.
        assertTrue("row " + second.getWidth() + "x" + second.getHeight() + " picture " + picture.getWidth() + "x" + picture.getHeight()
                        + "@" + top(picture) + " count '" + count.getText() + "' " + count.getWidth() + "@" + top(count),
                picture.getWidth() > 0 && picture.getHeight() > 0 && count.getWidth() > 0 && "7".equals(count.getText().toString())
                        && top(count) >= top(picture) + picture.getHeight() && second.getHeight() <= activity.getWindow().getDecorView().getHeight() / 2);
    }

    // Y of the view's top in window coordinates, so views under different parents can be compared.
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
