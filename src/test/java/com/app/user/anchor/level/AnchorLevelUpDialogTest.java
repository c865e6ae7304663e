package com.app.user.anchor.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's level-up (the host room's AnchorLevelUpgradeRequester, whose queue hands each level-up to
 * AnchorLevelDialogManager$1) shows AnchorLevelUpDialog: a level with no privileges shows its class row, not the
 * privileges' pages.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorLevelUpDialogTest {

    @After
    public void tearDown() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The host's level-up requester as the host room makes it (ChatFraUplive$58), after the dialog framework's set-up. */
    private static AnchorLevelUpgradeRequester openHostsRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher(); // the dialog framework as the start sets it up (DialogInitTask)
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return new AnchorLevelUpgradeRequester(room, "host", new Handler(Looper.getMainLooper()), null);
    }

    @Test
    public void aLevelWithoutPrivilegesShowsItsClassRowNotThePrivilegesPages() throws Exception {
        AnchorLevelUpgradeRequester requester = openHostsRoom();
        AnchorLevelUpData levelUp = new AnchorLevelUpData();
        levelUp.targetLevel = 5;

        requester.animHelper.listener.triggerAnim(levelUp);
        // the shown dialog turns its flash for 5000 rounds of 5 s (onWillDismiss): with frames paused, idling runs the
        // posted show without drawing those hours of frames (as LevelUpDialogNewTest does)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper();

        AnchorLevelUpDialog dialog = requester.dialog;
        assertTrue(dialog.findViewById(R.id.personal_class_img).isShown());
        assertFalse(dialog.findViewById(R.id.viewpager_privilege).isShown());
    }

    /** A level with two privileges shows them on one page of the pager (layout_anchorlevel_up_item), side by side. */
    @Test
    public void aLevelsPrivilegesStandSideBySideOnTheirPage() throws Exception {
        AnchorLevelUpgradeRequester requester = openHostsRoom();
        AnchorLevelUpData levelUp = new AnchorLevelUpData();
        levelUp.targetLevel = 5;
        levelUp.privInfos.add(new AnchorLevelUpData.AnchorPrivInfo());
        levelUp.privInfos.add(new AnchorLevelUpData.AnchorPrivInfo());

        requester.animHelper.listener.triggerAnim(levelUp);
        // the shown dialog turns its flash for 5000 rounds of 5 s (onWillDismiss): with frames paused, idling runs the
        // posted show without drawing those hours of frames (as LevelUpDialogNewTest does)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper();

        View page = ((ViewPager) requester.dialog.findViewById(R.id.viewpager_privilege)).getChildAt(0);
        View first = page.findViewById(R.id.view_privilege_1);
        View second = page.findViewById(R.id.view_privilege_2);
        assertTrue(first.getWidth() > 0 && second.getLeft() >= first.getRight());
    }
}
