/*
 * Lets the user pick a background track from the device's audio library. It queries the MediaStore
 * into BgmBO entries shown by a SongAdapter, and lets the user preview a track with an inline
 * TailorBar to choose a start point. On confirmation it asks BgmPresenter, on its executor, to cut
 * a clip of at most 17 seconds from that point. On success the shared musicInfo is filled from the
 * adapter's selection and handed to the host activity, which is either the editor or the recorder.
 * onCreate reads musicInfo from the arguments and lowers the edit session's levels while picking,
 * and applyMusicVolume writes the saved levels back.
 */
package com.app.live.activity.fragment;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.BgmPresenter$OnSelectBgmListener;
import com.app.shortvideo.presenter.BgmPresenter$OnSoundEditListener;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.shortvideo.view.adapter.SongAdapter;
import com.app.shortvideo.view.adapter.SongAdapter$OnItemClickListener;
import com.app.shortvideo.view.adapter.SongAdapter$PlayerWrapper;
import com.app.shortvideo.view.adapter.SongAdapter$ViewHolder;
import com.app.shortvideo.view.ui.TailorBar;
import com.app.util.TimerScheduler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;

public class SongLocalBaseFra extends EditBaseFra {
    public static final int DEFAULT_POSITION = 0;
    public PullToRefreshListView listView;
    public View contentView;
    public SongAdapter songAdapter;
    public BgmPresenter bgmPresenter;
    public ArrayList musicList;
    /**
     * Id of the repeating TailorBar task from TimerScheduler; 0 means none is scheduled, so every
     * path that cancels the task also resets this to 0. It is shared by preview start, preview
     * cancel and onDestroy.
     */
    public int timerId = 0;
    public SeekBar tailorSeekBar;
    /**
     * Selection state shared with the host activity, read from the arguments in onCreate. It is
     * dereferenced by previews, by onCreate's editor branch and by the clip result, so it must be
     * set before any of them run.
     */
    public SongSelectFra.MusicInfo musicInfo;
    /**
     * Levels saved from the edit session in onCreate so applyMusicVolume can restore them; these
     * defaults stay if onCreate takes neither branch.
     */
    public float musicVolume = 0.5f;
    public float recordVolume = 1.0f;

    /**
     * Callbacks from SongAdapter rows: switching tracks removes the previous row's trim bar,
     * starting a preview builds a new one, and cancelling removes it and stops its timer.
     */
    public final SongAdapter$OnItemClickListener itemClickListener = new SongAdapter$OnItemClickListener() {
        @Override
        public void previewOtherMusic(final SongAdapter$ViewHolder newHolder, final SongAdapter$ViewHolder lastHolder) {
            if (lastHolder != null) {
                lastHolder.tailor.removeAllViews();
                lastHolder.tailor.setVisibility(View.GONE);
            }
            resetPreview();
        }

        @Override
        public void startPreviewMusic(final SongAdapter$ViewHolder holder, final SongAdapter$PlayerWrapper wrapper) {
            // For any musicInfo.type other than 1, the video restarts from 0 to play alongside the
            // preview, and the preview player gets full volume if the music was chosen in
            // recording, otherwise half.
            if (musicInfo.type != 1) {
                if (getVideoProcessor() != null) {
                    getVideoProcessor().seekAndPlay(0L, Integer.MAX_VALUE, true);
                }
                if (songAdapter.getMediaPlayer() != null) {
                    if (musicInfo.selectInRecord) {
                        songAdapter.getMediaPlayer().setVolume(1.0f, 1.0f);
                    } else {
                        songAdapter.getMediaPlayer().setVolume(0.5f, 0.5f);
                    }
                }
            }

            // A fresh TailorBar is inflated for each preview and bound to this track's player; it
            // is attached to the row's tailor container at the end.
            TailorBar tailor = (TailorBar) LayoutInflater.from(getContext()).inflate(R$layout.fra_short_vid_bgm_tailor_bar, null);
            tailor.bindPlayer(wrapper);
            tailorSeekBar = tailor.getTailor();
            tailorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                @SensorsDataInstrumented
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seek bar progress goes straight to MediaPlayer.seekTo, which takes
                    // milliseconds, and the video restarts from 0 so both begin together.
                    if (wrapper != null && wrapper.mMediaPlayer != null) {
                        wrapper.mMediaPlayer.seekTo(seekBar.getProgress());
                    }
                    if (getVideoProcessor() != null) {
                        getVideoProcessor().seekAndPlay(0L, Integer.MAX_VALUE, true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
            // An earlier timer is cancelled first so only one refresh task runs; without this the
            // old task would keep firing every 500 ms.
            if (timerId > 0) {
                TimerScheduler.cancelTask(timerId);
                timerId = 0;
            }
            // Runs the bar's timer task at once and then every 500 ms; the returned id is kept for
            // cancellation.
            timerId = TimerScheduler.scheduleRepeating(tailor.getTimerTask(), 0L, 500L);
            holder.tailor.addView(tailor);
            holder.tailor.setVisibility(View.VISIBLE);
        }

        @Override
        public void cancelPreviewMusic(SongAdapter$ViewHolder holder) {
            if (holder != null) {
                holder.tailor.setVisibility(View.GONE);
                holder.tailor.removeAllViews();
            }
            if (timerId > 0) {
                TimerScheduler.cancelTask(timerId);
                timerId = 0;
            }
        }
    };
    public final BgmPresenter$OnSoundEditListener soundEditListener = new BgmPresenter$OnSoundEditListener() {
        @Override
        public void onBgmSelected(final BgmBO bgmBO) {
            // Nothing happens unless a preview player and a trim bar both exist, since the clip
            // length is derived from both.
            if (songAdapter == null || songAdapter.getMediaPlayer() == null || tailorSeekBar == null) {
                return;
            }
            // Clip length from the seek position, capped at 17 seconds
            int dur = songAdapter.getMediaPlayer().getDuration() - tailorSeekBar.getProgress();
            // Example: a 200000 ms track with the bar at 30000 gives 170000, which is capped to
            // 17000; with the bar at 190000 it gives 10000, which is used as is.
            final int localLength = dur > 17000 ? 17000 : dur;
            final BgmBO bgmBOConfirm = bgmBO;
            // ensureExecutor is called before the static BgmPresenter.executor is used; the clip
            // job runs there, while every UI change is posted to mainHandler.
            bgmPresenter.ensureExecutor();
            BgmPresenter.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Start and length are multiplied by 1000 at the call, so a start of 30000 and
                    // a length of 17000 are passed as 30000000 and 17000000.
                    bgmPresenter.recordWithBgm(bgmBOConfirm, new BgmPresenter$OnSelectBgmListener() {
                        @Override
                        public void onBgmAddSuc() {
                            File file = new File(bgmBOConfirm.wavPath);
                            // A missing or empty wav output counts as failure even when the
                            // presenter reports success: a toast is shown, loading is hidden, and
                            // nothing is applied.
                            if (!(file.exists() && file.length() > 0)) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (activity != null) {
                                            ToastUtils.showToast(activity, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string.short_video_tailor_fail));
                                        }
                                        hideLoading();
                                    }
                                });

                                return;
                            }
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    // The preview player is released on the main thread and
                                    // cleared, so onResume will not restart it.
                                    if (songAdapter.player != null && songAdapter.player.mMediaPlayer != null) {
                                        songAdapter.releasePlayer(songAdapter.player);
                                        songAdapter.player = null;
                                    }
                                }
                            });
                            // Cover and index come from the adapter's selected entry; a negative
                            // selectedPosition yields an empty cover and index 0.
                            musicInfo.cover = songAdapter.selectedPosition >= 0 ? ((BgmBO) (songAdapter.pendingTasks.get(songAdapter.selectedPosition))).image : "";
                            musicInfo.name = songAdapter.getTrackInfo();
                            musicInfo.index = songAdapter.selectedPosition >= 0 ? ((BgmBO) (songAdapter.pendingTasks.get(songAdapter.selectedPosition))).index : 0;
                            musicInfo.selectMusic = true;
                            // In the editor the bgm is applied. Then, on the main thread,
                            // musicInfo is saved into the song selector, which is refreshed, the
                            // music info is updated with level 1.0 for music chosen in recording
                            // or 0.5 otherwise, and the selector is hidden. In the recorder the
                            // bgm is set on its record fragment and fragments are switched.
                            if (activity instanceof VideoEditActivity) {
                                VideoEditActivity videoEditActivity = (VideoEditActivity) activity;
                                videoEditActivity.applyBgm(bgmBOConfirm);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        SongSelectFra songSelectFragment = videoEditActivity.songSelectFragment;
                                        songSelectFragment.saveMusicInfo(musicInfo);
                                        songSelectFragment.initViews();
                                        videoEditActivity.updateMusicInfo(musicInfo, musicInfo.selectInRecord ? 1.0f : 0.5f);
                                        videoEditActivity.showSongSelect(false);
                                    }
                                });
                            } else if (activity instanceof ShortVideoRecorderActivity) {
                                ShortVideoRecorderActivity shortVideoRecorderActivity = (ShortVideoRecorderActivity) activity;
                                shortVideoRecorderActivity.recordFra.setBgm(true, bgmBOConfirm);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        shortVideoRecorderActivity.applyMusicInfo(musicInfo);
                                    }
                                });
                                shortVideoRecorderActivity.switchFragment(false);
                            }

                        }

                        @Override
                        public void onBgmAddErr(String msg) {
                            // Failure shows the same toast as an empty output and hides loading on
                            // the main thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (activity != null) {
                                                ToastUtils.showToast(activity, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string.short_video_tailor_fail));
                                            }
                                            hideLoading();
                                        }
                                    });
                                }
                            });

                        }
                    }, tailorSeekBar.getProgress() * 1000, localLength * 1000, true);
                }
            });
            // Loading is posted right after the job is queued, and onBgmSelectionDone runs at once
            // on the calling thread without waiting for the clip.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                }
            });
            onBgmSelectionDone();
        }

        @Override
        public void onBgmDownloadError(BgmBO bgmBO) {
        }

        @Override
        public void onBgmDownloadStart(BgmBO bgmBO) {
        }

        @Override
        public void onBgmDownloadSuccess(BgmBO bgmBO) {
        }
    };

    /**
     * Hook for subclasses, called once a clip job has been queued; empty here.
     */
    public void onBgmSelectionDone() {
    }

    /**
     * Hook called when a preview moves to another row; empty here.
     */
    public void resetPreview() {
    }

    /**
     * Appends rows from the MediaStore external audio table to musicList. With refresh true the
     * list is cleared first and the caller's selection is used; with refresh false the selection
     * is replaced by a built-in one and the empty-state view is toggled afterwards.
     */
    public final void loadLocalMusic(String selection, final boolean refresh) {
        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                        KeyedValueHelpers.join("", "",
                                KeyedValueHelpers.join("", "",
                                        StringDecryptor.decrypt("", ""), "", ""),
                                "", ""),
                        "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        if (refresh) {
            this.musicList.clear();
        } else {
            selection = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        Cursor localCursor = this.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                selection, null, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        // A null cursor or one with no rows only hides the loading indicator; the adapter is not
        // notified in that case.
        if (localCursor != null && localCursor.moveToFirst()) {
            int nameIndex = localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int pathIndex = localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int authorIndex = localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int lengthIndex = localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int idIndex = localCursor.getColumnIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            do {
                BgmBO bgm = new BgmBO();
                // Each row becomes a BgmBO with downloadStatus 1 and index -2. Its file path goes
                // into both url and mp3Path, and a content Uri is built from the row id.
                bgm.downloadStatus = 1;
                bgm.name = localCursor.getString(nameIndex);
                bgm.url = localCursor.getString(pathIndex);
                bgm.mp3Path = localCursor.getString(pathIndex);
                bgm.author = localCursor.getString(authorIndex);
                bgm.image = "";
                bgm.index = -2;
                // The duration column is formatted for display by TailorBar.formatTime.
                bgm.length = TailorBar.formatTime(localCursor.getLong(lengthIndex));
                long id = localCursor.getLong(idIndex);
                bgm.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                this.musicList.add(bgm);
            } while (localCursor.moveToNext());

            localCursor.close();
            songAdapter.notifyDataSetChanged();
            hideLoading();
            // Only the initial load toggles between the no-music view and the list; refreshes
            // leave visibility as it is.
            if (!refresh) {
                if (this.musicList.isEmpty()) {
                    this.contentView.findViewById(R$id.local_music_no_music).setVisibility(View.VISIBLE);
                    this.listView.setVisibility(View.GONE);
                } else {
                    this.contentView.findViewById(R$id.local_music_no_music).setVisibility(View.GONE);
                    this.listView.setVisibility(View.VISIBLE);
                }
            }

        } else {
            this.hideLoading();
        }
    }

    /**
     * Restores the levels saved in onCreate, and only in the editor. Music chosen in recording
     * restores speed alone; otherwise a selected track restores both volume and speed; with
     * neither flag set nothing changes.
     */
    public final void applyMusicVolume() {
        if (!(activity instanceof VideoEditActivity)) {
            return;
        }
        if (musicInfo.selectInRecord) {
            getEditSession().setSpeed(recordVolume);
        } else if (musicInfo.selectMusic) {
            getEditSession().setVolume(musicVolume);
            getEditSession().setSpeed(recordVolume);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance in the subclass; when the host is the editor,
        // musicInfo is dereferenced just below.
        if (this.getArguments() != null) {
            this.musicInfo = this.getArguments().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        editing = true;
        // In the editor the current levels are saved into recordVolume and musicVolume before
        // being lowered while picking: speed goes to 0, or volume goes to 0 and speed to 0.5.
        // applyMusicVolume later writes the saved values back.
        if (activity instanceof VideoEditActivity) {
            if (musicInfo.selectInRecord) {
                recordVolume = getEditSession().speed;
                getEditSession().setSpeed(0.f);
            } else if (musicInfo.selectMusic) {
                musicVolume = getEditSession().volume;
                recordVolume = getEditSession().speed;
                getEditSession().setVolume(0.f);
                getEditSession().setSpeed(0.5f);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the trim bar's refresh timer if a preview was still running.
        if (timerId > 0) {
            TimerScheduler.cancelTask(timerId);
            timerId = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.songAdapter.pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        SongAdapter adapter = this.songAdapter;
        // The player restarts only when it exists and adapter.paused is false; paused is then
        // cleared either way.
        if (adapter.player != null && adapter.player.mMediaPlayer != null && !adapter.paused) {
            adapter.player.mMediaPlayer.start();
        }
        adapter.paused = false;
    }
}
