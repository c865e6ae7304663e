/*
 * Opens the dialog for a video call the host can't take while live, then checks that a finger's
 * tap on its watch live button starts the live player. The test registers its activity with
 * SubscriptionPageManager, calls ChatCallHelper.showRejectedDialog with an empty config, and takes
 * the dialog from that activity's first fragment. A synthetic down and up at the button's centre
 * must leave a started intent whose component is LiveVideoPlayerActivity. The tearDown takes the
 * activity back out of the manager's list and clears the static application fields.
 */
package com.torrovex.video.chat.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.misatec.manager.ChatCallHelper;
import com.tencent.mmkv.MMKV;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A video call the host can't take while live (ChatCallHelper.showRejectedDialog, from the call's invite config answer). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CallRejectedDialogTest {

    // Kept as a field so tearDown can remove this same activity from SubscriptionPageManager's
    // list.
    private FragmentActivity page;

    /** The dialog offers the host's live: a finger's tap on its watch live button opens the live's player. */
    @Test
    public void theWatchLiveButtonOpensTheHostsLive() throws Exception {
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = page.getApplication();
        MMKV.initialize(page);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // The lookup below reads only this page's fragment manager, so the page is added to the
        // manager's list before the dialog is asked for.
        SubscriptionPageManager.getInstance().getActivities().add(page);

        // An empty JSONObject stands for the invite config answer, with "v1" as the first
        // argument.
        ChatCallHelper.showRejectedDialog("v1", new JSONObject());
        ShadowLooper.idleMainLooper();
        // Assumes the dialog is the page's only fragment, at index 0, and reads the
        // CallRejectedDialog held in its proxy field.
        CallRejectedDialog dialog = (CallRejectedDialog) ((LMDialogFragment) page.getSupportFragmentManager().getFragments()
                .get(0)).proxy;
        View watch = dialog.watchLiveView;
        int[] at = new int[2];
        watch.getLocationInWindow(at);
        float x = at[0] + watch.getWidth() / 2f, y = at[1] + watch.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        watch.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a short tap.
        watch.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click's posted work, which includes starting the activity.
        ShadowLooper.idleMainLooper();

        // Robolectric records started intents instead of launching them; this takes the first one
        // the page started.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), started.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        SubscriptionPageManager.getInstance().getActivities().remove(page);
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
