package com.app.letter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.lorbenix.lmdialogcomponent.DialogCore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The block dialog's buttons are the first commit's $1 (close), $2 (block / leave) and $3 (cancel): on a profile whose
 * anchor is banned (ban mode, type 2) the positive button leaves through the exit hook; the letter settings' dialog
 * (type 0) calls its exit hook, which marks the user as blocked, only once the block went through, not on close.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockadeDialogTest {

    private Activity activity;
    private int exits;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new BloodEyeApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void banModePositiveButtonLeaves() {
        BlockadeDialog dialog = new BlockadeDialog(activity, 2, "a1", 8, () -> exits++);
        dialog.banMode = true;
        dialog.banCode = 50001;
        dialog.show();

        dialog.positiveButton.performClick();

        assertEquals(1, exits);
        assertFalse(((DialogCore) dialog.dialog).isShowing);
    }

    @Test
    public void closingTheLetterBlockDialogDoesNotMarkTheUserBlocked() {
        BlockadeDialog dialog = new BlockadeDialog(activity, 0, "u1", 2, () -> exits++);
        dialog.show();
        assertTrue(((DialogCore) dialog.dialog).isShowing);

        dialog.closeView.performClick();

        assertEquals(0, exits);
        assertFalse(((DialogCore) dialog.dialog).isShowing);
    }
}
