package com.torrovex.video.chat.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The page of a clip recorded in a room (RecordShareFragment), as the host room opens it when the recorder hands the clip back. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RecordShareFragmentTest {
    private final android.content.Context appContextBefore = app.AppContext.context;

    /**
     * The video host room's recorder hands a saved clip back (ChatFraUplive.onRecordCompleted, $42): the clip's share page
     * opens, and a finger's tap on its close button closes it (the page takes no back key). (Its share icons come from
     * ShareMgr's list for the record scene 209, which the first commit leaves empty.)
     */
    @Test
    public void aRecordedClipsSharePageClosesFromItsCloseButton() throws Exception {
        ChatFraUplive room = (ChatFraUplive) startVideoHostRoom();
        room.videoDataInfo = new com.app.live.activity.VideoDataInfo("{}");
        File clip = File.createTempFile("clip", ".mp4");
        clip.deleteOnExit();
        Files.write(clip.toPath(), new byte[] {1, 2, 3});

        room.onRecordCompleted(clip.getPath(), null);
        shadowOf(Looper.getMainLooper()).idle();
        RecordShareFragment page = room.recordShareFragment;
        assertTrue(page.isShowing());
        View close = page.findDialogView(R.id.close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isShowing());
    }

    /** The video host's screen with its room started (the prepare page and the push left out, as in HostSubscriptionDialogTest). */
    private static com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 0)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase room = upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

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
