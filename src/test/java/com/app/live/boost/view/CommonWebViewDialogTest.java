/*
 * Checks that the web dialog returned by RendaBexUtils.showWebDialog, shown over a plain
 * FragmentActivity, lays out its web view container with a non-zero height. The order of setup
 * matters. First come the application globals and MMKV, then the application's base context and
 * the account binder in DependencyContainer. After that the activity watcher is reset and the
 * dialog manager initialised. All of this happens before any activity is built. tearDown undoes
 * each of these singletons so that later tests begin from empty globals.
 */
package com.app.live.boost.view;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import appcore.AccountBinder;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import config.DependencyContainer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The bottom web dialog of the PK game's pages (RendaBexUtils.showWebDialog: the team PK rank page, the ridicule gifts' page). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CommonWebViewDialogTest {

    /** Without its top bar (as the PK pages ask), the web page takes the dialog's height. */
    @Test
    public void withoutItsTopBarThePageTakesTheDialogsHeight() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        DependencyContainer.getInstance().accountBinder = new AccountBinder(); // as the application's start sets it
        // Reset before the activity is built here, and again in tearDown, so this test neither
        // sees nor leaves activities from other tests.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebViewDialog dialog = RendaBexUtils.showWebDialog("https://h5.test/rank", null);
        // The dialog is attached through the room activity's fragment manager; the tag only names
        // the transaction.
        dialog.showDialog(room.getSupportFragmentManager(), "TeamPKRankDialog");
        // Drains the main looper so the dialog's fragment transaction and its layout pass finish
        // before the height is read.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.findView(R.id.webViewContainer).getHeight() > 0);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that the next test's LMDialogManager.init starts from an uninitialised
        // manager.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        // Undoes the binder set at the start of the test.
        DependencyContainer.getInstance().accountBinder = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
