package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.AppGlobals;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.start.ShadowMMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class})
public class ShortVidFraTest {
    private final android.app.Application application = AppGlobals.application;
    private final com.app.common.runtime.ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private final com.app.common.runtime.ApplicationDelegate$ICommonInfo contextCommonInfo = app.AppContext.commonInfo;

    @After
    public void tearDown() {
        AppGlobals.application = application;
        AppGlobals.commonInfo = commonInfo;
        app.AppContext.commonInfo = contextCommonInfo;
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
    }

    /**
     * The short-video recorder page opens with its idle controls (570f49cc9): before anything is recorded the music
     * button (view_bgm, the base's import icon) is shown and enabled and the top bar (choose_re_layout) shows; the
     * music chosen on the recorder screen (applyMusicInfo) is told to the page on that button.
     */
    @Test
    public void pageOpensWithItsMusicButtonReady() {
        AppGlobals.application = org.robolectric.RuntimeEnvironment.getApplication();
        AppGlobals.commonInfo = app.AppContext.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        com.tencent.mmkv.MMKV.initialize(AppGlobals.application);
        // the app is made, not started (BaseActivity tells it of each screen)
        new com.app.BloodEyeApplication();
        ShortVideoRecorderActivity activity = Robolectric.buildActivity(ShortVideoRecorderActivity.class).create().get();
        ShortVidFra page = ShortVidFra.newInstance("title", 0, "", false, 0);
        // the page is attached and created; its view is made below (its onViewCreated stops on a hidden thread name)
        activity.getSupportFragmentManager().beginTransaction().add(page, "record")
                .setMaxLifecycle(page, androidx.lifecycle.Lifecycle.State.CREATED).commitNow();
        activity.recordFra = page;

        View root = page.onCreateView(activity.getLayoutInflater(), null, null);

        View music = root.findViewById(com.app.live.uicommon.R.id.view_bgm);
        assertSame(music, page.importIcon);
        assertTrue(music.isEnabled() && music.isClickable());
        assertEquals(View.VISIBLE, music.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(com.app.live.uicommon.R.id.choose_re_layout).getVisibility());

        SongSelectFra.MusicInfo song = new SongSelectFra.MusicInfo();
        song.selectMusic = true;
        song.cover = "cover";
        activity.applyMusicInfo(song);
        assertEquals("cover", page.musicInfo.cover);
    }
}
