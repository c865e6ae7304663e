package com.app.live.activity.classload;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.NoPermissionDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The player page's room version check (LiveVideoPlayerFragment.showExitDialog, before a paid live's answer plays). */
@RunWith(RobolectricTestRunner.class)
public class PlayerRoomVersionDialogTest {

    /**
     * A live that asks for a newer room version than this app has (checkRoomVersion) shows NoPermissionDialog with the
     * page's $26: its ok, which a finger can reach, leaves the live (finishWithResult).
     */
    @Test
    public void aNewerRoomVersionAsksForTheUpdateAndOkLeaves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.rootView = new FrameLayout(activity);
        page.videoInfo = new VideoDataInfo("{}");
        page.videoInfo.setRoom_ver("9");
        activity.getSupportFragmentManager().beginTransaction().add(page, "player").commitNow();

        assertTrue(page.showExitDialog());
        ShadowLooper.idleMainLooper();

        NoPermissionDialog dialog = (NoPermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView ok = dialog.okTextView;
        assertTrue(ok.getWidth() > 0 && ok.getHeight() > 0);
        ok.performClick();
        assertTrue(activity.isFinishing());
    }
}
