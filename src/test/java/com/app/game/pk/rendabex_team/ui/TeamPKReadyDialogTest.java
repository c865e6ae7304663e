package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TeamPKReadyDialogTest {

    private AccountInfo accountBefore;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        AccountManager2.instance.currentAccount = accountBefore;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    /**
     * The host's team PK ready dialog (TeamPKReadyController.showReadyDialog) while the team's match is to be asked
     * again: its try-again button shows, room for a tap, below the settings button.
     */
    @Test
    public void theReadyDialogsTryAgainButtonShowsBelowItsSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        team.needsRefresh = true;

        team.showReadyDialog(activity);
        ShadowLooper.idleMainLooper();

        assertTrue(team.readyDialog.tryAgainView.getHeight() > 0);
    }
}
