/*
 * Robolectric tests that start MyDynamicActivity after wiring the app's globals by hand: the test
 * application in AppGlobals, MMKV, a BloodEyeApplication attached to it, a CalvatraCommonInfoImpl,
 * Fresco and a blank current account, all before the page is built. One test checks that the frame
 * holds a laid-out MomentsFragment and that a tap on the back icon finishes the page; the other
 * recreates the page and counts its moment lists. Each test saves the current account in a field,
 * and tearDown puts it back and clears BloodEyeApplication's static fields.
 */
package com.app.follow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.follow.fragment.MomentsFragment;
import com.app.homepage.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** My moments (MyDynamicActivity, as ClassifyHelperNew's route opens it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyDynamicActivityTest {
    // The account that was current before the test swapped in a blank one; tearDown writes it
    // back. JUnit makes a new instance for each test, so a test that fails before saving it leaves
    // this null, and tearDown then writes null back.
    private AccountInfo account;

    /** The moments list lies on the screen under the title bar, whose back icon takes a finger's tap and leaves. */
    @Test
    public void theListIsOnTheScreenAndTheBackIconLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        // Only the constructor's effect is wanted; the object is not kept.
        new CalvatraCommonInfoImpl();
        Fresco.initialize(app);
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        MyDynamicActivity page = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        View list = page.findViewById(R.id.my_dynamic_framlyout);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.my_dynamic_framlyout) instanceof MomentsFragment);
        assertTrue(list.getHeight() > 0);
        View back = page.findViewById(R.id.my_dynamic_back);
        // The back icon's centre in window coordinates: an icon at (16, 40) sized 48 by 48 gives
        // (40, 64).
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and, 50 ms later, the up go in through the decor view, so the touch is
        // hit-tested through the real hierarchy before the icon's listener can run.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** Re-created from its saved state (a turn of the screen), the page holds the one moments list that it gets back. */
    @Test
    public void aPageRecreatedFromItsSavedStateHoldsOneMomentsList() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(app);
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        ActivityController<MyDynamicActivity> controller = Robolectric.buildActivity(MyDynamicActivity.class).setup();
        // recreate saves the state, destroys the page and builds a new one from that state; get
        // then returns the new page, and both a restored list and any list its creation adds again
        // would be counted below.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        int lists = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            lists += fragment instanceof MomentsFragment ? 1 : 0;
        }
        assertEquals(1, lists);
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
