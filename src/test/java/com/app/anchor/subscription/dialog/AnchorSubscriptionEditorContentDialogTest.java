/*
 * Opens the host's subscription details page the way the app does and taps the VIP announcement's
 * value to open its editor. It types text there and taps the editor's save with a synthetic touch.
 * The HostInfoUpdateMessage that the tap sends is read from the requests the SentRequests shadow
 * records. Setup fills app-wide statics (AppGlobals, the dialog manager, BloodEyeApplication), and
 * tearDown puts back or clears each of them so tests stay independent.
 */
package com.app.anchor.subscription.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.activity.AnchorSubscriptionHostActivity;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostDetailsFragment;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import request.HostInfoUpdateMessage;

/** The host's subscription details page: a tap on one of the texts the host writes opens its editor (AnchorSubscriptionEditorContentDialog). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionEditorContentDialogTest {
    // Saved when the test instance is built, before the test changes it, and put back in tearDown.
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    // Null if the test fails before building the page, so tearDown destroys it only when it is
    // set.
    private ActivityController<AnchorSubscriptionHostActivity> page;

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        if (page != null) {
            page.destroy();
        }
        // Clears the singleton's initialized flag, so the next test's init starts over.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The VIP group announcement's editor sends the typed announcement at a finger's tap on its save. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theAnnouncementsEditorSavesAtItsSave() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        TeamPKInviteListTest.resetActivityWatcher(); // the dialogs' activity watcher registers once per app
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // as the start's dialog task
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubscriptionHostActivity.start(from);
        // Built from the intent that start fired at from, so the page receives exactly what the
        // app would pass.
        page = Robolectric.buildActivity(AnchorSubscriptionHostActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        // The details fragment is the one held in container_fl after setup; its announcement view
        // is tapped through the fragment's field rather than found by id.
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        details.vipAnnouncementValueTv.performClick();
        // Idling adds the editor's dialog fragment before the child fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionEditorContentDialog editor = null;
        // The editor hangs off the details fragment's child fragment manager, not the activity's,
        // so it is searched there; editor stays null if no proxy matches.
        for (Fragment f : details.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof AnchorSubscriptionEditorContentDialog) {
                editor = (AnchorSubscriptionEditorContentDialog) ((LMDialogFragment) f).proxy;
            }
        }
        editor.contentEditText.setText("Welcome");
        // Cleared after typing, so only requests sent by the save tap are inspected below, not
        // those sent while opening the page or the editor.
        RechargePageTest.SentRequests.sent.clear();

        View save = editor.saveView;
        int[] at = new int[2];
        save.getLocationInWindow(at);
        // The centre in window coordinates: for a 48x48 save at (300, 20), the tap lands at (324,
        // 44).
        float x = at[0] + save.getWidth() / 2f, y = at[1] + save.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        save.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the two make a tap on save.
        save.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the tap, including the click itself, before the sent requests
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        String announcement = null;
        // Keeps the announcement of the last HostInfoUpdateMessage; it stays null, and fails the
        // check, if none was sent.
        for (Object sent : RechargePageTest.SentRequests.sent) {
            if (sent instanceof HostInfoUpdateMessage) {
                announcement = ((HostInfoUpdateMessage) sent).announcement;
            }
        }
        assertEquals("Welcome", announcement);
    }
}
