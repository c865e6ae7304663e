package com.app.live.activity.classload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.ralviria.ksyrecordsdk.SpecialGiftSurfaceView;

import app.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player page makes its own view as it is added (onCreateView inflates activity_player): the page's player root
 * holds the special gift surface (64b111507: the layout places SpecialGiftSurfaceView, which the inflater makes with
 * the view constructor). The page parses hidden colours on the way (ShadowHiddenColor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LiveVideoPlayerFragmentViewTest {
    private final android.app.Application application = AppGlobals.application;
    private final com.app.common.runtime.ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    @After
    public void tearDown() {
        AppGlobals.application = application;
        AppGlobals.commonInfo = commonInfo;
    }

    @Test
    public void pageInflatesItsViewWithTheGiftSurface() {
        // the player screen is made, not started: its start reads the intent under hidden keys (README)
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).get();
        AppGlobals.application = activity.getApplication();
        // the page's scroll frame reads the status bar's height from the app's common info
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.activity = activity;
        page.videoInfo = new VideoDataInfo("{}");

        page.onCreateView(activity.getLayoutInflater(), null, null);

        assertNotNull(page.playerViewRoot);
        assertTrue(page.rootView.findViewById(com.app.livesdk.R.id.gift_surfaceview) instanceof SpecialGiftSurfaceView);
    }

    /**
     * The page that the player opens on, as its pager adapter makes it (the list's video as videoInfo, isFirstLoad
     * false), starts on that video and gets the room's live-end listener for it (WatchLiveEndNotifier, which $31 hands
     * the room's messages: a live-stop message shows the end page). Its start read a second name of the video that
     * only switchVideo set, and threw.
     */
    @Test
    public void firstPageListensForTheEndOfItsLive() {
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        LiveVideoPlayerActivity activity = Robolectric.buildActivity(LiveVideoPlayerActivity.class).get();
        AppGlobals.application = activity.getApplication();
        com.tencent.mmkv.MMKV.initialize(activity);
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.activity = activity;
        page.videoInfo = new VideoDataInfo("{}");
        page.videoInfo.videoId = "v1";
        page.isFirstLoad = false;

        page.onCreateView(activity.getLayoutInflater(), null, null);

        assertEquals("v1", page.watchLiveEndNotifier.vid);
        assertSame(page, page.watchLiveEndNotifier.callback);
    }
}
