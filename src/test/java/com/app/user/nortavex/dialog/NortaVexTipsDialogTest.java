/*
 * Adds a bag fragment to a bare activity and feeds a card to the bag's click listener. It then
 * clicks the resulting tip's OK and taps the confirm dialog's OK with real touch events. Static
 * globals are filled before the activity is built, and an HTTP client with networkForbidden set is
 * installed as the shared instance; tearDown nulls the holders and that instance. The confirm is
 * found as the latest dialog Robolectric recorded, so the check relies on the tip's OK being the
 * last thing to show one.
 */
package com.app.user.nortavex.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.chat.RoomItem;
import app.segment.Segment;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.bag.BagGoodsClickListener;
import com.app.user.bag.BagItemFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A fans card tapped in the bag opens its tip dialog; the tip's OK uses the card (BagGoodsClickListener.onUseClick),
 * which asks to confirm the use, the tip staying open until the confirm answers; the confirm's OK closes both.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NortaVexTipsDialogTest {

    @Test
    public void theTipsOkUsesTheFansCard() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // The client is swapped in before the bag is created, so any request that using the card
        // sends goes through this instance.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment bag = new BagItemFragment();
        Bundle args = new Bundle();
        args.putInt(BagItemFragment.KEY_BAG_TYPE, 3);
        bag.setArguments(args);
        // commitNow attaches the fragment at once, so the listener built on it below works with an
        // added fragment rather than a pending transaction.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bag).commitNow();
        RoomItem card = new RoomItem();
        card.kind = 20;
        card.banner = new Segment();

        new BagGoodsClickListener(bag).onGoodsClick(0, card);
        // The listener leaves the tip it showed in the bag's callback field, which is how the test
        // reaches it.
        NortaVexTipsDialog tips = bag.callback;
        tips.findViewById(R.id.ok_tv).performClick();
        ShadowLooper.idleMainLooper();

        // assertNotSame proves the OK showed a second dialog rather than the tip again; the cancel
        // view checks that this second dialog has the confirm's layout.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(tips, confirm);
        assertNotNull(confirm.findViewById(R.id.cancel_tv));
        assertTrue(tips.isShowing());

        // the confirm's OK (DialogFactory2.buildNortaVexConfirmDialog), at a finger's tap, uses the card: both close
        View ok = confirm.findViewById(R.id.ok_tv);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The down and the up share one timestamp and one point, the centre of the OK in window
        // coordinates. Both go to the OK's root view, which is the confirm window's decor.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isShowing());
        assertFalse(tips.isShowing());
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
