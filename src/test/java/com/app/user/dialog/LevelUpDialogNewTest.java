package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.LevelInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A level-up message's dialog (LevelUpDialogController, message 1) grows the head in with the new level and turns the
 * light behind it, and lists the level's rights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LevelUpDialogNewTest {

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    @Test
    public void theHeadGrowsInAndTheLightTurns() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        LevelUpDialogController controller = new LevelUpDialogController(act);
        LevelInfo level = new LevelInfo();
        level.level = 12;
        com.torrovex.video.chat.activity.LevelUpMsgBean$LevelRightBean right = new com.torrovex.video.chat.activity.LevelUpMsgBean$LevelRightBean();
        right.name = "badge";
        level.rightList = new java.util.ArrayList<>(java.util.Collections.singletonList(right));
        controller.show(level);
        // the light turns for 5000 rounds of 5 s: with frames paused, the looper's idling draws no frame of its own (else
        // it draws those hours), and the second below is drawn a frame each tenth
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper();
        LevelUpDialogNew dialog = controller.levelUpDialog;
        assertNotNull(dialog);

        for (int tenth = 0; tenth < 10; tenth++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);

        assertEquals(View.VISIBLE, dialog.headView.getVisibility());
        assertEquals(1f, dialog.headView.getScaleX(), 0.001f);
        android.widget.TextView levelText = (android.widget.TextView) dialog.findViewById(com.app.livesdk.R.id.level_tv);
        assertEquals("12", levelText.getText().toString());
        assertTrue(levelText.isShown() && levelText.getHeight() > 0);
        assertNotEquals(0f, dialog.flashImage.getRotation(), 0.001f);
        // the right's row, with its icon's background
        assertEquals(1, dialog.rightList.getChildCount());
        controller.release();
    }
}
