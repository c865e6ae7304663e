/*
 * Robolectric tests that set up the same globals as the room tests, reset the crash prefs store,
 * and show the time-out guide over a plain activity through showIfDue. The VIP info passed in has
 * only a month gear with an empty payment info. A callback that sets a one-element boolean array
 * stands for the subscription step. One test taps the subscribe button with hand-built touch
 * events and checks that the callback ran. The other checks the order of five views by their
 * window rectangles, and tearDown resets the dialog manager, the prefs store and the application
 * statics.
 */
package com.app.anchor.subscription.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The subscription's time-out guide over a room (AnchorSubscriptionWatchPresenter: SubscriptionGuideTimeOutDialog.showIfDue). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SubscriptionGuideTimeOutDialogTest {

    @Test
    public void aTapOnItsSubscribeButtonGoesToTheSubscription() throws Exception {
        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] subscribe = new boolean[1];
        SubscriptionGuideTimeOutDialog dialog = show(subscribe);

        View button = dialog.findViewById(R.id.cl_guide_to_subscription);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Aims at the button's centre; a button at (100, 500) that is 200 by 80 gives x = 200 and
        // y = 540.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and the up are dispatched to the root view at the same point, 50 ms apart, so
        // they go through the normal hit testing to reach the button.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any click work that was posted, before the flag is read.
        ShadowLooper.idleMainLooper();

        assertTrue(subscribe[0]);
    }

    /** Both pictures show side by side over the host's name, the days left under it and the button at the foot. */
    @Test
    public void thePicturesStandOverTheNameAndTheDaysLeftOverTheButton() throws Exception {
        SubscriptionGuideTimeOutDialog dialog = show(new boolean[1]);
        Rect host = rect(dialog, R.id.iv_anchor_avatar), own = rect(dialog, R.id.iv_audience_avatar);
        Rect name = rect(dialog, R.id.tv_anchor_name), days = rect(dialog, R.id.day_num_tv);
        Rect button = rect(dialog, R.id.cl_guide_to_subscription);
        String all = "host " + host + " own " + own + " name " + name + " days " + days + " button " + button;
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The second picture's left edge must be at or past the first picture's right edge, which
        // keeps them side by side, and each must be at least 32 dp wide.
        assertTrue(all, host.width() >= 32 * dp && own.width() >= 32 * dp && own.left >= host.right);
        assertTrue(all, name.top >= host.bottom && days.top >= name.bottom && days.height() > 0
                && button.top >= days.bottom);
    }

    // Window-coordinate rectangle of the dialog's view with the given id, found through the
    // dialog's own findViewById.
    private static Rect rect(SubscriptionGuideTimeOutDialog dialog, int id) {
        View view = dialog.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static SubscriptionGuideTimeOutDialog show(boolean[] subscribe) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        com.app.crash.CrashPrefs.instance = null; // this application's store: the guide shows at most once a day
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubVipInfo vip = new AnchorSubVipInfo();
        vip.monthGear = new AnchorSubGearInfo();
        vip.monthGear.paymentInfo = new AnchorSubPaymentInfo();
        // The returned dialog is used directly by both tests, and the lambda is the only thing
        // that sets the flag.
        SubscriptionGuideTimeOutDialog dialog = SubscriptionGuideTimeOutDialog.showIfDue(page, new VideoDataInfo("v1"), vip,
                () -> subscribe[0] = true);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        // The prefs instance is nulled again, so the next show starts from a fresh store.
        com.app.crash.CrashPrefs.instance = null;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
