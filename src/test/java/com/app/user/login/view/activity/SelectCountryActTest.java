/*
 * Checks that the country list, opened for a result from a plain host activity, closes when its
 * close button gets a real centre tap. The intent comes from the host shadow's for-result record.
 * The tear-down clears the same statics the test fills.
 */
package com.app.user.login.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The country list (SelectCountryAct.startForResult, which the phone pages' country field opens). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SelectCountryActTest {

    // The dialog manager is never initialised here, so only the application holders are cleared.
    @After
    public void tearDown() {
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** Its close button leaves the list (closePage). The list itself stays empty here: the countries' asset has a hidden name. */
    @Test
    public void theCloseButtonLeavesTheList() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 11 is recorded with the intent. Nothing here checks the result sent back.
        SelectCountryAct.startForResult(host, 11);
        // The list is built from the captured intent, so it gets the same extras startForResult
        // put there.
        SelectCountryAct page = Robolectric.buildActivity(SelectCountryAct.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        tapAt(page, page.findViewById(R.id.iv_close));

        assertTrue(page.isFinishing());
    }

    // Idles first so pending layout and posted work settle before the view's position is read.
    private static void tapAt(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click that the view posts on ACTION_UP run before the caller checks
        // isFinishing.
        ShadowLooper.idleMainLooper();
    }
}
