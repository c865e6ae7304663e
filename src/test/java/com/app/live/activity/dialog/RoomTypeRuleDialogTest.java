package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The prepare page's room type rule (RoomTypeRuleDialog), which its room type tip opens (PrepareClickListener 2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomTypeRuleDialogTest {

    /**
     * Opened as the tip opens it, with the chosen topic's rule (the page is not started: its start stops on a hidden
     * digest name): the rule shows, and the dialog, which a tap outside or back does not close, closes on its confirm.
     */
    @Test
    public void theRuleShowsAndItsConfirmClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        RoomTypeRuleDialog dialog = new RoomTypeRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString(RoomTypeRuleDialog.RULE_KEY, "one guest at a time");
        dialog.putSavedArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager(), RoomTypeRuleDialog.TAG);
        ShadowLooper.idleMainLooper();

        assertEquals("one guest at a time", dialog.ruleView.getText().toString());
        View confirm = dialog.confirmButton;
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }
}
