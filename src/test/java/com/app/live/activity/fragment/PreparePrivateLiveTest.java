/*
 * Drives the whole live start screen under AppKotlinRunner, with outgoing requests captured by the
 * SentRequests shadow. It builds UpLiveActivity and brings it to visible, then puts the prepare
 * page in the live state the lock needs. It answers the captured privilege request with a room
 * priced 90, down from 120. Finally it taps the private lock and checks the start layout's texts
 * and the left-to-right order of coin, price and old price. The captured requests sit in a static
 * list shared with other tests, so it is cleared both before the activity is built and in
 * tearDown.
 */
package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.common.util.DigestUtils;
import com.app.live.R;
import com.app.live.activity.PrivateLivePrivilegeResult;
import com.app.live.activity.UpLiveActivity;
import com.app.live.view.StartUpLiveLayout;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.security.MessageDigest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class PreparePrivateLiveTest {

    /**
     * The prepare page asks at its start for the host's private live privilege (SessionApiMessage 19,
     * PrivilegeResultCallback); with a private room answered, the private lock's tap (PrivateLiveToggleListener) selects
     * the lock and shows the start layout with the room's price: the coin, the price and the old price struck through.
     */
    @Test
    public void thePrivateLocksTapShowsThePrivateRoomsPrice() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // AppContext is given the same application as AppGlobals, so both lookups reach one
        // instance.
        app.AppContext.context = app.AppContext.application = AppGlobals.application;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Cleared before the activity exists, so the loop below sees only requests this screen
        // sent.
        RechargePageTest.SentRequests.sent.clear();
        // Only create() runs here, so the accelerometer's sensor manager and the digest can be
        // replaced before start and resume run with them.
        ActivityController<UpLiveActivity> screen = Robolectric.buildActivity(UpLiveActivity.class).create();
        UpLiveActivity upLive = screen.get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // the prepare page's cached user check digests with a hidden algorithm name
        DigestUtils.digest = MessageDigest.getInstance("SHA-256");
        // From start through visible, the prepare page sends its privilege request, and idling
        // lets any posted work finish before the state is changed.
        screen.start().resume().visible();
        ShadowLooper.idleMainLooper();
        // the lock shows in the single live mode when the cloud switch that onCreate reads under a hidden key is on
        upLive.prepareFragment.setLocationReady(true);
        // The location flag and the live state are set before the privilege answer is delivered,
        // so that answer arrives with the page already in this state.
        upLive.prepareFragment.updateLiveState(1, 0, 0);
        PrivateLivePrivilegeResult privilege = new PrivateLivePrivilegeResult();
        privilege.privateRoom = new PrivateLivePrivilegeResult.PrivateRoom();
        privilege.privateRoom.setGold(90);
        privilege.privateRoom.setOrig_gold(120);
        // Each captured session request whose callback is a PrivilegeResultCallback is answered
        // with result 1 and the built privilege; if none was captured, nothing is answered.
        for (HttpMsg sent : RechargePageTest.SentRequests.sent) {
            if (sent instanceof SessionManager$BaseSessionHttpMsg2
                    && ((SessionManager$BaseSessionHttpMsg2) sent).getCallBack() instanceof PrivilegeResultCallback) {
                ((SessionManager$BaseSessionHttpMsg2) sent).getCallBack().onResult(1, privilege);
            }
        }
        // The callback's effect on the views may be posted, so the looper is drained before the
        // lock is measured.
        ShadowLooper.idleMainLooper();

        View page = upLive.prepareFragment.getView();
        View lock = page.findViewById(R.id.li_private_lock);
        // The message carries the sizes, so a failure shows whether the lock or its help view was
        // left unlaid.
        assertTrue("lock " + lock.getWidth() + "x" + lock.getHeight() + " help " + page.findViewById(R.id.li_private_help).getWidth(),
                lock.getWidth() > 0 && lock.getHeight() > 0 && page.findViewById(R.id.li_private_help).getWidth() > 0);
        tapAtCentre(lock);

        // The start layout is measured at most 320 px wide with free height and laid out at its
        // measured size, so its children have real positions even if the window pass did not reach
        // it.
        StartUpLiveLayout price = page.findViewById(R.id.start_layout);
        price.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        price.layout(0, 0, price.getMeasuredWidth(), price.getMeasuredHeight());
        assertEquals(View.VISIBLE, price.getVisibility());
        assertEquals("90", price.coinsText.getText().toString());
        assertEquals("120", price.offCoinsText.getText().toString());
        // Coin, then price, then old price must run left to right without overlap, and both texts
        // must start above the coin's bottom; for example, a coin at 0..40 wide and 0..40 high
        // with the price at left 44, top 10 passes.
        assertTrue("coin " + price.coinImage.getWidth() + "x" + price.coinImage.getHeight() + " at " + price.coinImage.getLeft()
                        + "," + price.coinImage.getTop() + " price " + price.coinsText.getWidth() + " at " + price.coinsText.getLeft()
                        + "," + price.coinsText.getTop() + " old price at " + price.offCoinsText.getLeft() + "," + price.offCoinsText.getTop(),
                price.coinImage.getWidth() > 0 && price.coinImage.getHeight() > 0
                        && price.coinsText.getLeft() >= price.coinImage.getRight()
                        && price.offCoinsText.getLeft() >= price.coinsText.getRight()
                        && price.coinsText.getTop() < price.coinImage.getBottom() && price.offCoinsText.getTop() < price.coinImage.getBottom());
    }

    // Taps the view's centre in window coordinates from its root view, then idles so the posted
    // click runs; a 60x30 view at (10, 500) is tapped at (40, 515).
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        DigestUtils.digest = null;
        // Cleared again after the test because the list is static and outlives it.
        RechargePageTest.SentRequests.sent.clear(); // later tests answer the requests they find there by their place
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
