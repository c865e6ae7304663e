package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostDetailsFragment;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The host's subscription dialog as the host room opens it; its page's texts need the app's kotlin classes (AppKotlinRunner). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostSubscriptionDialogTest {
    /** The app's context as the test found it, put back after the test. */
    private final android.content.Context appContextBefore = app.AppContext.context;

    /**
     * The video host room's subscription entry (53, ChatFraUplive$60) opens the host's subscription dialog through the
     * host's subscription presenter, which the host room makes at its start; the dialog shows the host's details page in
     * its container (container_fl) with its title and the host's name.
     */
    @Test
    public void theVideoHostRoomsSubscriptionEntryShowsTheHostsDetailsPage() throws Exception {
        ChatFraUpliveBase room = startVideoHostRoom();
        com.app.user.account.AccountManager2.instance.getCurrentAccount().nickname = "the host";
        // the entry in the bar, with its new tag (which the tap hides first)
        LayoutItem entry = new LayoutItem();
        entry.itemId = 53;
        entry.group = 1;
        FrameLayout entryView = new FrameLayout(RuntimeEnvironment.getApplication());
        View newTag = new View(RuntimeEnvironment.getApplication());
        newTag.setId(R.id.tv_new_tag);
        entryView.addView(newTag);
        entry.view = entryView;
        room.entryManager2.addEntry(entry);

        // the start's dialog task, run once the dialog has shown (after it, the hidden scene config refuses every
        // LMDialog: README) and before its page is made: the page's loading view is an LMDialog proxy, which needs it
        room.getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager manager, Fragment dialog, android.os.Bundle state) {
                new com.app.launch.task.DialogInitTask(RuntimeEnvironment.getApplication()).runTask();
            }
        }, false);

        room.entryManager2.callback.openPage(53);
        room.getChildFragmentManager().executePendingTransactions();

        // (the page's data request then fails offline: its answer shows net_err and closes the dialog)
        Fragment page = room.anchorSubscriptionUpPresenter.dialog.getInnerFragmentManager().findFragmentById(R.id.container_fl);
        assertTrue(page instanceof AnchorSubscriptionHostDetailsFragment);
        View details = page.getView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.anchor_sub_my_subscribers),
                ((android.widget.TextView) details.findViewById(R.id.title_content_tv)).getText().toString());
        assertEquals("the host", ((android.widget.TextView) details.findViewById(R.id.anchor_name_tv)).getText().toString());
    }

    /** The video host's screen with its room started (the prepare page and the push left out, as in VideoHostRoomTest). */
    private static ChatFraUpliveBase startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 0)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraUpliveBase room = upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

    /** BloodEyeApplication is made, not started; later tests see none of it. */
    @After
    public void tearDown() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        app.AppContext.context = appContextBefore;
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
