package com.app.user.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import app.AppGlobals;
import com.app.user.checkin.presenter.info.RewardItem;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The check-in reward dialog (CheckInResultDialog, as CheckInResultManager.showResult fills and shows it). */
@RunWith(RobolectricTestRunner.class)
public class CheckInResultDialogTest {

    /** Three seconds after it shows, its handler ($3) hides the content and flies each reward to the target point;
     * when the flight ends the dialog closes. */
    @Test
    public void theRewardsFlyAwayAndTheDialogCloses() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInResultDialog popup = new CheckInResultDialog(page);
        ArrayList<RewardItem> items = new ArrayList<>();
        items.add(null);
        popup.items = items;
        popup.rewardIds = new int[] {100, 200};
        popup.dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.dialog.isShowing());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, popup.contentLayout.getVisibility());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(popup.dialog.isShowing());
    }
}
