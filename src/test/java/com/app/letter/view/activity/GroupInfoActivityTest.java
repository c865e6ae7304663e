package com.app.letter.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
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

/** A group's page (GroupInfoActivity, as the common info's startGroupInfoActivity opens it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupInfoActivityTest {

    @After
    public void tearDown() throws Exception {
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** The group's list lies on the screen, and a finger's tap on the title bar's back icon leaves the page. */
    @Test
    public void theListIsOnTheScreenAndTheBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // the page shows the dialog manager's loading dialog while the group loads
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        new CalvatraCommonInfoImpl().startGroupInfoActivity(chat, "g1");
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.findViewById(R.id.group_info_list).getHeight() > 0);

        View back = page.backButton;
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
