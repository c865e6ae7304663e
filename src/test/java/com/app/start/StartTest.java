package com.app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.activity.dialog.UsageAgreeDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: the manifest's Application, then the launch activity, which first asks for the usage agreement.
 * MMKV's store runs through ShadowMMKV (its native library is built for Android only).
 */
@RunWith(RobolectricTestRunner.class)
// the app's start runs in a sandbox of its own, which the tests that run it share: the start ends ThreadHandlers'
// second thread (the README's start paragraph), which other tests' jobs post to (the package named matches no class)
@Config(application = BloodEyeApplication.class, shadows = ShadowMMKV.class, instrumentedPackages = "sandbox.appstart")
public class StartTest {
    @Test
    public void firstLaunchAsksForTheUsageAgreement() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BloodEyeApplication);
        LMLaunchActivity launch = Robolectric.buildActivity(LMLaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UsageAgreeDialog);
        assertSame(launch, ((UsageAgreeDialog) dialog).activity);
        assertNotNull(dialog.findViewById(R.id.agree_tv));
    }
}
