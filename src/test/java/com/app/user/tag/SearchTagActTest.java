package com.app.user.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A tag's video page (SearchTagAct, as SearchTagAct.start opens it from a web page or a search result). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class SearchTagActTest {
    private ActivityController<SearchTagAct> page;
    private boolean playerReady = KewlPlayerVideoHolder.debugEnabled;

    @After
    public void tearDown() {
        if (page != null) {
            HomePageDataMgr.getInstance().removeConfig(page.get().adapter.tag);
            page.destroy();
        }
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        KewlPlayerVideoHolder.sInstances.clear(); // the players a tap opened: a later test's releaseAll would stop on them
        AppGlobals.commonInfo = null;
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private Application open() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application application = from.getApplication();
        AppGlobals.application = application;
        AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TagInfo tag = new TagInfo();
        tag.name = "music";
        SearchTagAct.start(from, tag, 0, null);
        page = Robolectric.buildActivity(SearchTagAct.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return application;
    }

    /** The page opens on its tag under its title bar, whose back (left_area) shows its arrow and leaves at a finger's tap. */
    @Test
    public void theBackShowsItsArrowAndLeavesThePage() {
        open();
        View back = page.get().findViewById(R.id.left_area);
        assertTrue(back instanceof ImageView && ((ImageView) back).getDrawable() != null);
        fingerTap(back);

        assertTrue(page.get().isFinishing());
    }

    /**
     * A replay among the tag's videos (put in HomePageDataMgr under the adapter's tag, as the search's answer keeps them)
     * shows as a row: the cover beside the host's name, and a finger's tap on the cover opens the player.
     */
    @Test
    public void aReplayShowsItsCoverBesideTheHostAndATapOpensThePlayer() {
        Application application = open();
        Fresco.initialize(application);
        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready
        page.get().encodedName = "music"; // the page's own is encoded under a hidden charset's name
        VideoDataInfo video = new VideoDataInfo("{}");
        video.setUname("Ann");
        video.setStatus(1); // a replay
        video.setVideosrc("http://localhost/replay.m3u8");
        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, page.get().adapter.tag, video, true);
        page.get().adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        ListView list = page.get().listView.getRefreshableView();
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.item_left) != null) {
                row = list.getChildAt(i);
            }
        }
        View cover = row.findViewById(R.id.img_video_shot);
        TextView name = row.findViewById(R.id.txt_user_id);
        float dp = application.getResources().getDisplayMetrics().density;
        Rect c = at(cover), n = at(name);
        assertTrue("cover " + c + " name " + n, c.width() >= 80 * dp && c.height() >= 80 * dp && n.left >= c.right
                && n.width() > 0 && n.top < c.bottom);
        assertEquals("Ann", name.getText().toString());

        fingerTap(cover);
        Intent next = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * A live among the tag's videos (status 0: the adapter's new_item_video_info row) shows its cover across the row with
     * the live flag's words on it, over the host's name; a finger's tap on the cover opens the player.
     */
    @Test
    public void aLiveShowsItsCoverAcrossTheRowOverTheHostAndATapOpensThePlayer() {
        Application application = open();
        Fresco.initialize(application);
        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready
        page.get().encodedName = "music"; // the page's own is encoded under a hidden charset's name
        VideoDataInfo video = new VideoDataInfo("{}");
        video.setUname("Ann");
        video.setStatus(0); // live
        video.setVideosrc("http://localhost/live.m3u8");
        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, page.get().adapter.tag, video, true);
        page.get().adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        ListView list = page.get().listView.getRefreshableView();
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.img_video_shot) != null) {
                row = list.getChildAt(i);
            }
        }
        View cover = row.findViewById(R.id.img_video_shot);
        TextView name = row.findViewById(R.id.txt_user_id), flag = row.findViewById(R.id.img_status_online);
        float dp = application.getResources().getDisplayMetrics().density;
        Rect c = at(cover), n = at(name), f = at(flag);
        assertTrue("cover " + c + " name " + n + " flag " + f + " row " + row.getWidth(), c.width() > row.getWidth() / 2
                && c.height() >= 120 * dp && n.top >= c.bottom && n.width() > 0 && c.contains(f) && f.width() > 0);
        assertEquals("Ann", name.getText().toString());
        assertTrue(flag.getText().length() > 0);

        fingerTap(cover);
        Intent next = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
