/*
 * Builds TaskActivity under Robolectric with the app's globals set up by hand, lays it out, then
 * taps its back icon with real touch events and expects the page to finish. After the test,
 * tearDown clears the statics the setup fills, so later tests start without them.
 */
package com.torrovex.tasksystem;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The task list page (TaskActivity, as a web page's openTaskListPage opens it for a signed-in user). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TaskActivityTest {

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page shows its title above the task list, and a finger's tap on the back icon leaves it. */
    @Test
    public void thePageShowsItsTitleAndTheBackIconLeaves() {
        // The application is assigned before MMKV.initialize and attachBaseContext receive it, and
        // before the page is built.
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // The client is stored in HttpClient.instance and marked networkForbidden before the
        // activity is created.
        HttpClient.instance.networkForbidden = true;
        TaskActivity page = Robolectric.buildActivity(TaskActivity.class,
                new Intent(AppGlobals.application, TaskActivity.class)).setup().get();
        // Runs the work posted to the main looper, so the title is laid out before its height is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(page.findViewById(R.id.title_left).getHeight() > 0);

        View back = page.findViewById(R.id.img_left);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The centre of the icon in window coordinates, the space in which the decor view
        // hit-tests touches.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending DOWN and then UP, 50 ms apart, through the decor view lets the view tree route
        // the tap to whatever lies under that point, instead of calling the icon's click handler
        // directly.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is handled only once the looper runs, so isFinishing is checked after this.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
