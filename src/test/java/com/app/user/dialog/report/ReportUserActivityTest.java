/*
 * Robolectric tests that build the report-user activity and drive it with synthetic touches sent
 * to its window's decor view, then check that the back arrow finishes the page and that the
 * evidence add shows the chooser. Each test calls open() first, which sets the app-wide statics
 * the page reads before it is built; tearDown destroys the page and nulls those statics again.
 * swipeUp and tapAt each end by idling the main looper, so clicks and scrolls posted by the
 * touches run before the assertions.
 */
package com.app.user.dialog.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The report user page, as the web page router opens it (JsPageRouter, REPORT_USER_PAGE). Its user search (a hidden
 * charset name) does not run here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReportUserActivityTest {
    // Set by open(); stays null when a test fails before the page is built, which is why tearDown
    // checks it.
    private ActivityController<ReportUserActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        ImmersionStatusUtils.statusBarHeight = 0;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void aTapOnTheBackArrowLeaves() {
        open();

        View back = page.get().findViewById(R.id.img_left);
        tapAt(back);

        // A view of zero size would take the tap at its corner, so the test also asserts the arrow
        // was laid out with area.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        assertTrue(page.get().isFinishing());
    }

    /** Under the page's eleven reasons the evidence add lies past the screen: the page scrolls up to it. */
    @Test
    public void aTapOnTheEvidencesAddOpensThePictureAndVideoChooser() {
        open();
        ReportUserFragment report = page.get().reportFragment;
        View add = report.imageList.getChildAt(0).findViewById(R.id.item_edit_poster_img);
        // The chooser starts hidden, so seeing it visible afterwards can only come from the tap.
        assertEquals(View.GONE, report.choseView.getVisibility());

        swipeUp(page.get().getWindow().getDecorView());
        tapAt(add);

        assertEquals(View.VISIBLE, report.choseView.getVisibility());
    }

    private void open() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ImmersionStatusUtils.statusBarHeight = 24; // the window's, which the status bar colour reads
        page = Robolectric.buildActivity(ReportUserActivity.class, new Intent(application, ReportUserActivity.class)).setup();
        ShadowLooper.idleMainLooper();
    }

    /** A finger drawn slowly up the window, from near its bottom to near its top (also the report dialog's test). */
    public static void swipeUp(View window) {
        // Worked numbers: on a 1000-pixel-high window the finger goes down at y 980, ten moves 100
        // ms apart each rise 40 pixels, and the lift comes at y 580 after 1100 ms, 400 pixels in
        // all.
        float x = window.getWidth() / 2f, bottom = window.getHeight() - 20;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100 * i, MotionEvent.ACTION_MOVE, x, bottom - 40 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, x, bottom - 400, 0));
        ShadowLooper.idleMainLooper();
    }

    private void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, which is what the decor view expects since it fills
        // the window.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift follows the press by 50 ms, short of the platform's long-press timeout, so the
        // view sees a plain click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
