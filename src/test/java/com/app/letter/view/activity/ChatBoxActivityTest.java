/*
 * Opens the message box page from the intent BaseActivity.createIntent builds. Before that, it
 * gives the page an application, MMKV and the app's base context. It then checks that the title is
 * laid out and that a tap on the left area finishes the page. The tap is a down and up pair sent
 * through the window's decor view at the view's centre.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.classload.BaseActivity;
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

/** The letters' message box (ChatBoxActivity, as the letter list's box row opens it, MsgFragment); the letter presenter's box icon colour is hidden (parsed through ShadowHiddenColor). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatBoxActivityTest {

    @After
    public void tearDown() {
        // The statics set directly or during setup are cleared, so a later test starts without
        // this test's application or common info.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The box shows its title, and a finger's tap on the back area leaves it. */
    @Test
    public void theBoxShowsItsTitleAndTheBackAreaLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Built only for its constructor's effect; the object itself is not kept.
        new CalvatraCommonInfoImpl();
        ChatBoxActivity page = Robolectric.buildActivity(ChatBoxActivity.class,
                BaseActivity.createIntent(AppGlobals.application, ChatBoxActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // A height above zero shows that the title was laid out, not just inflated.
        assertTrue(page.findViewById(R.id.title_text).getHeight() > 0);

        View back = page.findViewById(R.id.left_area);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Centre in window coordinates: a left of 0 and a width of 96 give x 48.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
