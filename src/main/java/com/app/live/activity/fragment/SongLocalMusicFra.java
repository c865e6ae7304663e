/*
 * Local-music picker built on SongLocalBaseFra. newInstance packs musicInfo into the arguments
 * that the base onCreate reads. onCreateView builds the list, a BgmPresenter whose pendingTasks
 * becomes musicList, and a SongAdapter wired to the base listeners, loading device audio when that
 * list is empty. onEditStart stops preview playback and hands control back to the host, and
 * onClick handles back and opens search in either host activity.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.view.adapter.SongAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obleno.recordlib.service.util.ClickDebouncer;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SongLocalMusicFra extends SongLocalBaseFra implements View.OnClickListener {
    public static final int DEFAULT_POSITION_MUSIC = 0;

    /**
     * The bundle key must match the one the base onCreate reads, since musicInfo is taken from it.
     */
    public static SongLocalMusicFra newInstance(SongSelectFra.MusicInfo musicInfo) {
        SongLocalMusicFra fra = new SongLocalMusicFra();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), musicInfo);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public final void onEditStart() {
        // The work is posted to the main thread: the editor re-shows its song selector and
        // restores edit levels, and the recorder reapplies musicInfo.
        if (activity != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (activity instanceof VideoEditActivity) {
                        VideoEditActivity videoEditActivity = (VideoEditActivity) activity;
                        songAdapter.stopPlayer();
                        videoEditActivity.showSongSelect(true);
                        applyMusicVolume();
                    } else if (activity instanceof ShortVideoRecorderActivity) {
                        ShortVideoRecorderActivity shortVideoRecorderActivity = (ShortVideoRecorderActivity) activity;
                        songAdapter.stopPlayer();
                        shortVideoRecorderActivity.applyMusicInfo(musicInfo);
                    }
                }
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R$layout.fra_short_vid_bgn_local, null);
        listView = (PullToRefreshListView) contentView.findViewById(R$id.local_music_list);
        // Pull-to-refresh is disabled, so the list is filled only through loadLocalMusic.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        contentView.findViewById(R$id.local_music_list_back).setOnClickListener(this);
        contentView.findViewById(R$id.img_back).setOnClickListener(this);
        contentView.findViewById(R$id.local_music_search_container).setOnClickListener(this);
        bgmPresenter = new BgmPresenter(getHostActivity(), new SoundEffectManager(getContext()));
        // musicList is the presenter's own pendingTasks list, so loadLocalMusic fills the
        // presenter's list directly.
        musicList = bgmPresenter.pendingTasks;
        musicInfo.index = -1;
        songAdapter = new SongAdapter(activity, mainHandler, bgmPresenter, soundEditListener, musicInfo);
        songAdapter.itemClickListener = itemClickListener;
        listView.setAdapter(songAdapter);
        // Loading starts only while that list is empty; refresh false uses the built-in selection
        // and toggles the empty-state view.
        if (musicList.size() == 0) {
            showLoading();
            loadLocalMusic(null, false);
        }
        return contentView;
    }

    @Override
    public final void onClick(View view) {
        // Ignore rapid repeated clicks
        if (ClickDebouncer.isRapidClick()) {
            // Rapid clicks are still reported to analytics before being dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R$id.img_back || id == R$id.local_music_list_back) {
            activity.onBackPressed();
        } else if (id == R$id.local_music_search_container) {
            // Both hosts set musicInfo.type to 3 first. The recorder always creates a new search
            // fragment, adds it over layout_root and hides the local list; the editor reuses its
            // search fragment if one exists and shows it.
            if (activity instanceof ShortVideoRecorderActivity) {
                ShortVideoRecorderActivity shortVideoRecorderActivity = (ShortVideoRecorderActivity) activity;
                shortVideoRecorderActivity.musicInfo.type = 3;
                shortVideoRecorderActivity.songSearchFra = SongSearchFra.newInstance(shortVideoRecorderActivity.musicInfo);
                shortVideoRecorderActivity.getSupportFragmentManager().beginTransaction().add(R$id.layout_root, shortVideoRecorderActivity.songSearchFra).commitAllowingStateLoss();
                shortVideoRecorderActivity.getSupportFragmentManager().beginTransaction().hide(shortVideoRecorderActivity.songLocalFra).commitAllowingStateLoss();
            } else if (activity instanceof VideoEditActivity) {
                VideoEditActivity videoEditActivity = (VideoEditActivity) activity;
                if (videoEditActivity.songSearchFragment == null) {
                    videoEditActivity.musicInfo.type = 3;
                    videoEditActivity.songSearchFragment = SongSearchFra.newInstance(videoEditActivity.musicInfo);
                }
                videoEditActivity.musicInfo.type = 3;
                videoEditActivity.currentFragment = videoEditActivity.songSearchFragment;
                videoEditActivity.showFragment(null);
            }
            // The adapter's preview state is reset whenever search is opened.
            songAdapter.reset();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
