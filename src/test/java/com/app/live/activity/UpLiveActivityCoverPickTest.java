package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.dialog.UploadCoverDialog;
import com.app.launch.task.DialogInitTask;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraGoldGameUpLive;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.nordaza.android.library.PhotoCapture;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityCoverPickTest {

    /**
     * Once live (the prepare page gone), a cover picked in the host room's cover dialog (UploadCoverDialog starts its
     * gallery on the live screen, 129) reaches the room, which has it cropped for the upload (the crop, 127, started
     * through the dialog). (The prepare page is taken away before the live starts: its start stops on a hidden digest
     * name; no push here.)
     */
    @Test
    public void aCoverPickedInTheLiveReachesTheRoomsCoverDialog() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new DialogInitTask(AppGlobals.application).runTask();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)
                .putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11);
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class, intent).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();
        // the room's cover dialog with its crop params, as its upload button sets them before its gallery opens
        UploadCoverDialog coverDialog = new UploadCoverDialog(upLive);
        coverDialog.cropParams = new PhotoCapture(upLive);
        coverDialog.cropParams.cropEnabled = true;
        room.chestRainDialog.dialog = coverDialog;

        upLive.onActivityResult(129, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));

        assertEquals(127, shadowOf(upLive).getNextStartedActivityForResult().requestCode);
    }

    @After
    public void tearDown() throws Exception {
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
