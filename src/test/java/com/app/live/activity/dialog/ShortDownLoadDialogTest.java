package com.app.live.activity.dialog;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The short video export's progress dialog (ShortDownLoadDialog), which the home list shows while a share exports. */
@RunWith(RobolectricTestRunner.class)
public class ShortDownLoadDialogTest {

    /** Shown as VideoListActivity shows it: its close, which a finger can reach, hands the stop to the caller's callback. */
    @Test
    public void theCloseStopsTheExport() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        boolean[] closed = {false};
        ShortDownLoadDialog dialog = new ShortDownLoadDialog(activity);
        dialog.callback = () -> closed[0] = true;
        dialog.show();
        ShadowLooper.idleMainLooper();

        View close = dialog.findViewById(com.app.livesdk.R$id.iv_close);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertTrue(closed[0]);
    }
}
