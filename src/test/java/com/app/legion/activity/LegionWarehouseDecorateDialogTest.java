/*
 * Drives the legion warehouse page under Robolectric to check that the decoration dialog, opened
 * the way a row click in mode 1 opens it, closes on a real finger tap on its close icon and sends
 * nothing. The test wires the app's globals by hand, creates the activity while tolerating a
 * failure during binding, and then sets the view model and permission level itself. It fires a
 * down/up pair at the icon's centre. SentRequests is a shadow shared with the recharge page tests
 * that records outgoing requests, so tearDown empties it and resets the other statics for later
 * tests.
 */
package com.app.legion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.legion.DecorateWearDialog;
import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionWarehouseViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The legion warehouse's decoration dialog (DecorateWearDialog, opened by a row's LegionBaseItemClickListener mode 1). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class LegionWarehouseDecorateDialogTest {

    @After
    public void tearDown() {
        // Statics set inside the test outlive it, so they are reset here or the next test would
        // inherit this legion.
        LegionManager.currentLegion = null;
        // The recorded list is static and shared across test classes, so without clearing it a
        // later size check would also count requests from this test.
        SentRequests.sent.clear();
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** A finger's tap at the dialog's close ends it and wears nothing (no warehouse request). */
    @Test
    public void theDecorationDialogsCloseEndsItWithoutWearing() {
        // These globals are what the page reads while it is created; the fresh HttpClient lets
        // tearDown null it again afterwards.
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        LegionManager.currentLegion = new LegionBasicInfo();
        // The value is never compared, because the test only checks that no request leaves.
        LegionManager.currentLegion.legionId = "g1";
        ActivityController<LegionWarehouseActivity> controller = Robolectric.buildActivity(LegionWarehouseActivity.class);
        try {
            // Creation can throw partway; catching it keeps the activity instance the controller
            // already built, which controller.get() returns below.
            controller.create();
        } catch (RuntimeException hiddenBindingTag) {
            // DataBinderMapperImpl compares the layout's tag with a hidden string
        }
        LegionWarehouseActivity page = controller.get();
        // the view model that the page makes after the binding; the owner may wear
        page.viewModel = new ViewModelProvider(page).get(LegionWarehouseViewModel.class);
        // With level 1 the wear path is open to this viewer, so zero requests afterwards shows
        // that the close chose not to wear, not that wearing was impossible.
        page.permissionLevel = 1;
        LegionDecorateModel decoration = new LegionDecorateModel();
        decoration.title = "d1";
        decoration.badge = "Crown";
        decoration.expireTime = -1L;

        // Mode 1 routes the click to the decoration dialog; the model is passed directly, so
        // position 0 only fills the argument.
        new LegionBaseItemClickListener(page, 1).onItemClick(decoration, 0);
        // Runs the posted work so the dialog is shown and laid out before its views are located
        // and measured.
        ShadowLooper.idleMainLooper();
        DecorateWearDialog dialog = page.decorateDialog;
        View close = dialog.findViewById(R.id.iv_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // This is the icon's centre in window coordinates; an icon at (600, 40) sized 48x48 gives
        // (624, 64).
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        // Sending events through the decor view rather than calling performClick makes the tap go
        // through hit testing, so it would miss if another view covered the icon.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the dismissal and any request the click posted run before the assertions.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(0, SentRequests.sent.size());
    }
}
