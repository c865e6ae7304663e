package com.app.user.tag;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A tag's video page (SearchTagAct, as SearchTagAct.start opens it from a web page or a search result). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class SearchTagActTest {
    private ActivityController<SearchTagAct> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The page opens on its tag under its title bar, whose back (left_area) shows its arrow and leaves at a finger's tap. */
    @Test
    public void theBackShowsItsArrowAndLeavesThePage() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application application = from.getApplication();
        AppGlobals.application = application;
        AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TagInfo tag = new TagInfo();
        tag.name = "music";
        SearchTagAct.start(from, tag, 0, null);
        page = Robolectric.buildActivity(SearchTagAct.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        View back = page.get().findViewById(R.id.left_area);
        assertTrue(back instanceof ImageView && ((ImageView) back).getDrawable() != null);
        fingerTap(back);

        assertTrue(page.get().isFinishing());
    }
}
