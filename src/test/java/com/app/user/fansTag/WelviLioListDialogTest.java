/*
 * A Robolectric test for WelviLioListDialog. With the app's globals set up and the network
 * forbidden, it shows the dialog holding one group and checks the row's layout. It then taps the
 * apply button and the back icon with real touch events, reading the results from the latest toast
 * and from isShowing. tapAt resets ClickDebouncer.lastClickTime before each tap, so the back tap
 * made right after the apply tap is not measured against it.
 */
package com.app.user.fansTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The host's fans groups (WelviLioListDialog, as LiveHostPresenter.openHostFansDialog opens it from the fans board). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class WelviLioListDialogTest {

    /** A group's row shows its name beside its apply button, which takes a finger's tap and sends the apply (here refused: no network); the back icon closes the list. */
    @Test
    public void aGroupsApplyButtonAppliesAndTheBackIconCloses() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupDetailBo group = new GroupDetailBo();
        group.owner = new UserInfo();
        group.owner.userId = "owner";
        // Only the owner is filled in; a single group means the list has exactly one row, read
        // back below as child 0.
        group.owner.nickname = "owner's group";
        WelviLioListDialog list = new WelviLioListDialog();
        // groups, anchorName and pageSource are assigned before show12, so they are in place when
        // the dialog first builds its views.
        list.groups = Collections.singletonList(group);
        list.anchorName = "host";
        list.pageSource = "host";
        list.show12(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        // Child 0 is the only laid-out row, since exactly one group was given.
        View row = list.recyclerView.getChildAt(0);
        // the owner's name and the apply button side by side, not over one another
        assertTrue(row.findViewById(R.id.button).getLeft() >= row.findViewById(R.id.nickname).getRight());
        tapAt(row.findViewById(R.id.button));
        // With the network forbidden the apply request fails, and the assertion expects
        // group_apply_failed as the latest toast; comparing against the resource keeps the check
        // independent of the text's language.
        assertEquals(application.getString(R.string.group_apply_failed), ShadowToast.getTextOfLatestToast());
        tapAt(list.backButton);
        // isShowing false after the back tap means the icon dismissed the dialog.
        assertFalse(list.isShowing());
    }

    /**
     * Sends a DOWN and then an UP 50 ms later at the view's centre through its root view, so
     * whatever is on top at that point gets the touch; the looper is then idled so click handlers
     * and posted work finish.
     */
    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Zeroing lastClickTime before each tap keeps every tap in this test independent of the
        // time of the previous one.
        app.util.ClickDebouncer.lastClickTime = 0;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Resets the statics set during the test so the next test's setup starts from null.
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
