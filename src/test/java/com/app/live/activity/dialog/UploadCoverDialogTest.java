/*
 * Shows the host room's cover dialog through UploadCoverDialogLauncher and checks that the card
 * flips between the upload card and the rule page. The test prepares the application globals,
 * MMKV, the common info and a freshly initialised LMDialogManager, then builds an
 * AppCompatActivity and lets the launcher show the dialog. Visibility of the upload confirm and
 * the rule page's back icon shows which face is showing. The clock is advanced a second after each
 * click so the flip can finish. tearDown clears the dialog manager flag, the activity watcher and
 * the BloodEyeApplication static fields.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.UploadCoverLiveMessage;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host room's cover dialog (UploadCoverDialog, as the room's UploadCoverDialogLauncher shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UploadCoverDialogTest {

    /** The rule text flips the card to the rule page; the rule page's back icon flips back to the upload card. */
    @Test
    public void theRuleTextFlipsToTheRulePageAndItsBackIconFlipsBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // Attaching the test application as the base context gives the new application object
        // working resources.
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask), afresh for this test
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The handler is on the main looper, so anything the launcher posts to it runs when the
        // test idles that looper.
        UploadCoverDialogLauncher launcher = new UploadCoverDialogLauncher(page, new Handler(Looper.getMainLooper()), 1, "live");
        // The launcher is given a message object before show, so it has one to read while building
        // the dialog.
        launcher.liveMessage = new UploadCoverLiveMessage();
        launcher.show();
        ShadowLooper.idleMainLooper();
        UploadCoverDialog dialog = launcher.dialog;
        View confirm = dialog.findViewById(R.id.upload_confirm);
        // The upload card must be the face on show before any flip.
        assertTrue(confirm.isShown());

        dialog.findViewById(R.id.upload_rule).performClick();
        // Idling with a one-second advance runs delayed posts and lets the flip finish before
        // visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View back = dialog.findViewById(R.id.web_back);
        assertTrue(back.isShown() && back.getHeight() > 0);
        // Once on the rule page, the upload confirm is no longer shown.
        assertFalse(confirm.isShown());

        back.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(confirm.isShown());
        // After flipping back, the rule page's back icon is hidden again.
        assertFalse(back.isShown());
        // Dismissed here so its window is gone before tearDown resets the dialog manager.
        dialog.dismiss();
    }

    /**
     * Resets the static state set up by the test, so a later test in the same run starts fresh.
     */
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
