/*
 * Adds a bare host room fragment to a plain FragmentActivity, then feeds it a bounty continue
 * message and then a bounty result message. After each one, tapTheConfirmUnderTheIcon finds the
 * shown dialog across every window, checks that title, words, icon and confirm stack from top to
 * bottom with minimum sizes, taps the confirm, and expects it gone. The dialog manager and its
 * activity watcher are set up before the activity is built and reset in tearDown, along with the
 * app globals and BloodEyeApplication's statics.
 */
package com.app.game.pk.bountygame.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.H2HBountyContinueMsg;
import com.app.immsg.msg.H2HBountyResultMsg;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraUpliveEntryDialogsTest;
import com.torrovex.video.chat.activity.ChatFraUplive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The H2H bounty's life and result dialogs over the host's room (ChatFraBase.onH2HBountyContinue / onH2HBountyResult). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class H2HBountyDialogsTest {

    /** Each dialog: the title over the words over the icon over the confirm, all with a size; a finger's tap on the confirm closes it. */
    @Test
    public void theBountysDialogsShowTheirIconAndTheHostsTapOnTheConfirmClosesThem() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // The watcher is reset before LMDialogManager.init so that it is set up again on this
        // test's application.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraUplive room = new ChatFraUpliveEntryDialogsTest.BareRoom();
        // commitNow attaches the room synchronously, so it is in place before the messages arrive.
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Puts the room on the host side, matching the host text set through setContentHost below.
        room.setHostSide(true);
        // Built from an empty JSON object; the shown text comes from the setters that follow.
        H2HBountyContinueMsg life = new H2HBountyContinueMsg("{}");
        life.setTitle("next life");
        life.setContentHost("the bounty goes on");
        H2HBountyResultMsg result = new H2HBountyResultMsg("{}");
        result.setObsoleteTitle("no winner");
        result.setObsoleteContent("the bounty is void");

        room.onH2HBountyContinue(life);
        ShadowLooper.idleMainLooper();
        tapTheConfirmUnderTheIcon(application);
        // The result is fed only after the first dialog's confirm is gone, so the lookups below
        // can find only the second dialog.
        room.onH2HBountyResult(result);
        ShadowLooper.idleMainLooper();
        tapTheConfirmUnderTheIcon(application);
    }

    private static void tapTheConfirmUnderTheIcon(Application application) {
        Rect title = rect(R.id.tv_title), words = rect(R.id.tv_content), icon = rect(R.id.iv_icon), confirm = rect(R.id.tv_confirm);
        String all = "title " + title + " words " + words + " icon " + icon + " confirm " + confirm;
        float dp = application.getResources().getDisplayMetrics().density;
        assertTrue(all, words.top >= title.bottom && icon.top >= words.bottom && confirm.top >= icon.bottom);
        // The confirm is at least twice the icon's width: a 72px icon needs a confirm of at least
        // 144px.
        assertTrue(all, icon.width() >= 48 * dp && icon.height() >= 48 * dp && confirm.width() >= 2 * icon.width() && confirm.height() >= 32 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(windowView(R.id.tv_confirm));
        // After the tap, no window holds a shown view with this id.
        assertNull(windowView(R.id.tv_confirm));
    }

    // Searches the windows from the last one added back to the first, so the topmost window wins.
    // Hidden matches are skipped, and null means no window shows the id.
    private static View windowView(int id) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static Rect rect(int id) {
        // Needs a shown view with this id; a null from windowView would throw on the next line.
        View view = windowView(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the flag lets the next test set the manager up again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // Nulls the remaining BloodEyeApplication statics so that no application or instance
        // carries over to later tests.
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
