/*
 * Robolectric test that walks from SettingAct to AboutActivity to the terms page with real
 * touches. The about row is found by scanning the touchable views under the content root for the
 * one whose text equals the about_us string. tap sends a centred down and up through the page's
 * window and drains the main looper, and RatingFeedBackActTest in the same package reuses it. The
 * intents started along the way are read from the settings activity's shadow and, for the terms
 * page, from the application's shadow.
 */
package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.AboutActivity;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The settings page, as the own page's settings icon opens it (MyAttributeFragment: new Intent(activity, SettingAct.class)). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class SettingActTest {

    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
    static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a 100x40 view at (0, 200) is tapped at (50,
        // 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, so it registers as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The about row opens the about page, which shows the app's logo and whose terms row opens the terms page (AboutWebViewActivity's page 1). */
    @Test
    public void theAboutRowOpensTheAboutPageWithItsLogoWhoseTermsRowOpensTheTerms() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Activity settings = Robolectric.buildActivity(SettingAct.class, new Intent(AppGlobals.application, SettingAct.class)).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        View aboutRow = null;
        for (View row : rows.getTouchables()) {
            // Each touchable is cast to TextView; if several rows show the same text, the last
            // match wins.
            if (settings.getString(R.string.about_us).equals(((TextView) row).getText().toString())) {
                aboutRow = row;
            }
        }
        tap(settings, aboutRow);

        // The about page is built from the exact intent the settings page started.
        Activity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(about.findViewById(R.id.logo).getWidth() > 0); // the app's logo shows at the page's head
        tap(about, about.findViewById(R.id.terms));
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutWebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching 1.
        assertEquals(1, terms.getIntExtra(AboutWebViewActivity.pageTypeExtra, -1));
    }
}
