package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.app.BloodEyeApplication;
import com.app.launch.task.ScreenInitTask;
import com.app.live.activity.LMLaunchActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The usage agreement that the start shows on a first launch: a finger reads it and taps agree or disagree. */
@RunWith(RobolectricTestRunner.class)
// the app's start in a sandbox of its own, as StartTest's; the agreement's colour span is a hidden name (the README's start paragraph)
@Config(application = BloodEyeApplication.class, shadows = {ShadowMMKV.class, ShadowHiddenColor.class}, instrumentedPackages = "sandbox.appstart")
public class UsageAgreeDialogTest {
    @Test
    public void aFingersTapOnAgreeAgreesAndTheStartGoesOn() {
        Robolectric.buildActivity(LMLaunchActivity.class).setup();
        ShadowLooper.idleMainLooper();
        UsageAgreeDialog dialog = (UsageAgreeDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        TextView policy = dialog.policyTv, agree = dialog.agreeTv, disagree = dialog.disagreeTv;
        String where = "policy " + at(policy) + " agree " + at(agree) + " disagree " + at(disagree) + " in " + window;
        assertTrue(where, policy.length() > 0 && window.contains(at(policy)) && !at(policy).isEmpty());
        // the terms of service and the privacy policy, each a link
        assertEquals(2, ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class).length);
        float dp = root.getResources().getDisplayMetrics().density;
        for (TextView button : new TextView[] {agree, disagree}) {
            assertTrue(where, button.length() > 0 && button.getHeight() >= 40 * dp && button.getWidth() >= 48 * dp);
            assertTrue(where, window.contains(at(button)) && !Rect.intersects(at(button), at(policy)));
        }
        assertFalse(Rect.intersects(at(agree), at(disagree)));

        tapAtCentre(disagree);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips != dialog && tips.isShowing() && dialog.isShowing());
        tips.dismiss();
        ShadowLooper.idleMainLooper();

        // agreed, the start goes on (routeLaunch), and stops at its first launch task, ScreenInitTask, whose window
        // service name is hidden (the README's start paragraph)
        NullPointerException stop = assertThrows(NullPointerException.class, () -> tapAtCentre(agree));
        assertEquals(ScreenInitTask.class.getName(), stop.getStackTrace()[0].getClassName());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static void tapAtCentre(View view) {
        Rect r = at(view);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        ShadowLooper.idleMainLooper();
    }
}
