package com.cmcm.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.app.live.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The feedback dialog's contact drop-down opens with a row for each contact option. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    @After
    public void tearDown() {
        FeedbackDialog.dropPopup = null;
    }

    @Test
    public void contactDropDownShowsTheOptions() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackDialog feedback = new FeedbackDialog(act);
        feedback.initDialog(0, "");
        feedback.show();

        ShadowDialog.getLatestDialog().findViewById(R.id.spinner_layout).performClick();
        ShadowLooper.idleMainLooper();

        ListView list = FeedbackDialog.dropPopup.getContentView().findViewById(R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row instanceof TextView);
        assertEquals(act.getResources().getStringArray(R.array.user_contact_content)[0], ((TextView) row).getText().toString());
    }
}
