/*
 * Checks that a replay end page of end type 2 hides its share icon. The test builds a player page
 * around a replay room and swaps a WatchReplayEndFragment sharing the page's video info into the
 * page's end container. It then drains the main looper and walks the icon's parents up to the end
 * page's root. Statics are reset after each test.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The end page the player page shows over a replay that is over (LiveVideoPlayerFragment.showVideoEnd: WatchReplayEndFragment). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReplayEndPageTest {

    /** A deleted replay's end (end type 2) hides the share area (setupEndInfo): its share icons are not shown. */
    @Test
    public void aDeletedReplaysEndHidesItsShareIcons() throws Exception {
        LiveVideoPlayerFragment page = ReplayShopButtonTest.playerPageWith(new ChatFraReplayLive());
        WatchReplayEndFragment end = new WatchReplayEndFragment();
        end.endType = 2;
        end.videoInfo = page.videoInfo;
        page.getChildFragmentManager().beginTransaction().replace(com.app.livesdk.R.id.frag_watch_end, end).commitNow();
        // Runs posted work so the end page's views are set up before they are read.
        ShadowLooper.idleMainLooper();

        View icon = end.rootView.findViewById(com.app.livesdk.R.id.img_share_second);
        // The icon's own flag stays VISIBLE, so hiding must come from an ancestor, which only the
        // parent walk detects.
        assertTrue(icon.getVisibility() == View.VISIBLE);
        assertFalse(shownIn(icon, end.rootView));
    }

    private static boolean shownIn(View view, View root) {
        // view must lie under root; root's own visibility is never checked.
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @After
    public void tearDown() {
        // Clears static dialog and application state so the next test starts fresh.
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
