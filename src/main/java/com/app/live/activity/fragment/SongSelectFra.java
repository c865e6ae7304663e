/*
 * Lists background-music tracks from a BgmPresenter, previews them through a SongAdapter, and
 * hands the chosen track, or "no music", to a VideoEditActivity or a ShortVideoRecorderActivity.
 * onCreate reads a parcelled MusicInfo from the arguments. Its type becomes sourceType, which
 * picks the stub inflated in onCreateView and decides whether initViews builds the volume bar.
 * onViewCreated builds the adapter and loads the first page, and pulling up loads more pages
 * through SongSelectFra$4. The volume bar, the preview callbacks and applyMusicToActivity share
 * musicVolume, savedRecordVolume, savedBgmVolume and previewing to move volumes between the edit
 * session and the preview player.
 */
package com.app.live.activity.fragment;

import com.app.shortvideo.presenter.BgmPresenter$OnSelectBgmListener;

import com.app.shortvideo.presenter.BgmPresenter$OnSoundEditListener;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.shortvideo.view.adapter.SongAdapter;
import com.app.shortvideo.view.adapter.SongAdapter$PlayerWrapper;
import com.app.shortvideo.view.adapter.SongAdapter$ViewHolder;
import com.app.shortvideo.view.adapter.SongAdapter$OnItemClickListener;
import com.app.shortvideo.view.ui.MusicEditBar;
import com.app.shortvideo.view.ui.SoundSeekBar;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obleno.recordlib.service.util.ClickDebouncer;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;

public class SongSelectFra extends EditBaseFra implements BgmPresenter$OnSoundEditListener, View.OnClickListener {
    /**
     * Bundle key under which saveMusicInfo stores, and onCreate reads, the MusicInfo.
     */
    public static final String KEY_MUSIC_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public MusicInfo musicInfo;
    public View rootView23;
    public BgmPresenter bgmPresenter;
    /**
     * Set before each requestBgm and cleared by SongSelectFra$4, so pulling up cannot open a
     * second request while one is pending.
     */
    public boolean isRequesting;
    /**
     * When true, initViews pushes the current music to the activity once and then clears the flag.
     */
    public boolean needsInit;
    public SongAdapter adapter;
    public PullToRefreshListView listView;
    public MusicEditBar musicEditBar;
    public LMCommonImageView coverImage;
    public TextView nameText;
    public BaseImageView circleImage;
    /**
     * Copied from MusicInfo.type in onCreate and stays -1 without arguments. A value of 1 gives
     * the back-button layout with no volume bar, any other value gives the bar layout, and 2 also
     * turns on the preview volume handling.
     */
    public int sourceType = -1;
    /**
     * Bar position as a fraction of its max, from 0 to 1.
     */
    public float musicVolume = 0.5F;
    /**
     * True while a track is being previewed in source type 2; bar moves then leave the saved
     * volumes untouched.
     */
    public boolean previewing = false;
    /**
     * Volumes saved before a preview so cancelPreviewMusic and applyMusicToActivity can restore
     * them; bar moves keep the two summing to 1.
     */
    public float savedRecordVolume = 0.5F;
    public float savedBgmVolume = 1.0F;

    public SongSelectFra() {
    }

    @Override
    public final void onEditStart() {
        if(this.activity != null) {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    Activity currentActivity = SongSelectFra.this.activity;
                    if(currentActivity instanceof VideoEditActivity) {
                        VideoEditActivity activity = (VideoEditActivity)currentActivity;
                        SongSelectFra.this.applyMusicToActivity();
                        SongSelectFra.this.adapter.stopPlayer();
                        activity.resetFragment();
                    } else if(currentActivity instanceof ShortVideoRecorderActivity) {
                        ShortVideoRecorderActivity activity1 = (ShortVideoRecorderActivity)currentActivity;
                        SongSelectFra.this.adapter.stopPlayer();
                        activity1.applyMusicInfo(SongSelectFra.this.musicInfo);
                    }

                }
            });
        }
    }

    /**
     * Must run after onCreateView has inflated the stub, because it looks up views inside it. For
     * sourceType 1 only click listeners are wired, and musicEditBar stays unset.
     */
    public final void initViews() {
        this.listView = (PullToRefreshListView)this.rootView23.findViewById(R.id.list_bgm);
        this.listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        this.rootView23.findViewById(R.id.bgm_local_music).setOnClickListener(this);
        if(this.sourceType == 1) {
            this.rootView23.findViewById(R.id.back_layout).setOnClickListener(this);
            this.rootView23.findViewById(R.id.img_back).setOnClickListener(this);
        } else {
            this.rootView23.findViewById(R.id.blank_space).setOnClickListener(this);
            this.musicEditBar = (MusicEditBar)this.rootView23.findViewById(R.id.music_record_seekbar);
            this.musicEditBar.setOnSeekBarChangeListener(new SoundSeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(int progress) {
                    int max = SongSelectFra.this.musicEditBar.getMax();
                    // Example: progress 30 of max 100 gives 0.3. With music selected and no
                    // preview running, speed becomes 0.3, savedRecordVolume 0.3 and savedBgmVolume
                    // 0.7.
                    float volume = (float)progress / (float)max;
                    if(SongSelectFra.this.musicInfo.selectMusic && !SongSelectFra.this.previewing) {
                        SongSelectFra.this.getEditSession().setSpeed(volume);
                        SongSelectFra.this.savedRecordVolume = volume;
                        SongSelectFra.this.savedBgmVolume = 1.0F - volume;
                    }

                    // The session volume gets the complement, 0.7 in that example, whether or not
                    // a preview is running.
                    SongSelectFra.this.getEditSession().setVolume(1.0F - volume);
                    // During a preview the player gets the bar value itself on both channels.
                    if(SongSelectFra.this.previewing && SongSelectFra.this.adapter.getMediaPlayer() != null) {
                        SongSelectFra.this.adapter.getMediaPlayer().setVolume(volume, volume);
                    }

                    SongSelectFra.this.musicVolume = volume;
                }
            });
            int max = this.musicEditBar.getMax();
            // This must run before the branches below, which read the session values it may have
            // set.
            if(this.needsInit) {
                this.applyMusicToActivity();
                this.needsInit = false;
            }

            // Music chosen while recording pins the bar at max, disables it and treats record
            // volume as full.
            if(this.musicInfo.selectInRecord) {
                this.musicEditBar.setData(max);
                this.musicEditBar.setEnabled(false);
                this.musicVolume = 1.0F;
                this.savedRecordVolume = 1.0F;
            } else {
                int volume;
                if(this.musicInfo.selectMusic) {
                    this.savedRecordVolume = this.musicVolume = this.getEditSession().speed;
                    this.savedBgmVolume = this.getEditSession().volume;
                    // The bar shows the session's speed value scaled to its max; for example speed
                    // 0.4 on max 100 gives progress 40, and the cast truncates.
                    volume = (int)(this.musicVolume * this.musicEditBar.getMax());
                    this.musicEditBar.setData(volume);
                    this.musicEditBar.setEnabled(true);
                } else {
                    // With no music, the bar is empty and disabled and the bgm volume returns to
                    // full.
                    this.musicEditBar.setData(0);
                    this.musicEditBar.setEnabled(false);
                    this.musicEditBar.requestLayout();
                    this.savedBgmVolume = 1.0F;
                }
            }

            this.coverImage = (LMCommonImageView)this.rootView23.findViewById(R.id.music_record_iv);
            this.nameText = (TextView)this.rootView23.findViewById(R.id.music_record_tv);
            this.circleImage = (BaseImageView)this.rootView23.findViewById(R.id.music_circle);
            // With nothing chosen, the cover uses the default music icon and the circle is hidden;
            // otherwise the logo is the placeholder and the circle is shown.
            if(!this.musicInfo.selectInRecord && !this.musicInfo.selectMusic) {
                String noSelectMusicCover = this.musicInfo.cover;
                this.coverImage.loadImage(R.drawable.live_shootvideo_music_default_ico, noSelectMusicCover);
                this.circleImage.setVisibility(View.GONE);
            } else {
                String selectMusicCover = this.musicInfo.cover;
                this.coverImage.loadImage(R.drawable.logo, selectMusicCover);
                this.circleImage.setVisibility(View.VISIBLE);
            }

            // An empty name falls back to the no-music resource text followed by the current
            // account's nickname.
            if(TextUtils.isEmpty(this.musicInfo.name)) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendValue("", "", BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.short_video_edit_no_music, builder, "", ""), builder);
                this.nameText.setText(builder.append(AccountManager2.instance.getCurrentAccount().nickname).toString());
            } else {
                this.nameText.setText(this.musicInfo.name);
            }

            // Pivot type 1 with 0.5 turns the cover about its own centre, one full turn every 2
            // seconds, repeating forever.
            Animation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(2000L);
            animation.setFillAfter(true);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            this.coverImage.startAnimation(animation);
        }

    }

    /**
     * Acts only when the host is a VideoEditActivity. With no music, bgm volume is restored to
     * full and the activity's music view is reset; otherwise musicInfo goes over with
     * savedRecordVolume and savedBgmVolume is applied.
     */
    public final void applyMusicToActivity() {
        Activity currentActivity = this.activity;
        if(currentActivity instanceof VideoEditActivity) {
            VideoEditActivity videoEditActivity = (VideoEditActivity)currentActivity;
            if(!this.musicInfo.selectInRecord && !this.musicInfo.selectMusic) {
                this.getEditSession().setVolume(1.0F);
                videoEditActivity.resetMusicView();
            } else {
                videoEditActivity.updateMusicInfo(this.musicInfo, this.savedRecordVolume);
                this.getEditSession().setVolume(this.savedBgmVolume);
            }
        }

    }

    /**
     * Does nothing when the fragment has no arguments bundle.
     */
    public final void saveMusicInfo(MusicInfo musicInfo) {
        if(this.getArguments() != null) {
            this.getArguments().putParcelable(KEY_MUSIC_INFO, musicInfo);
        }

    }

    /**
     * Runs on the main handler; the isAdded check skips UI work after the fragment is detached.
     */
    public final void onBgmDownloadError(final BgmBO bgm) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if(SongSelectFra.this.isAdded()) {
                    SongSelectFra.this.hideLoading();
                    ToastUtils.showToast(SongSelectFra.this.activity, 0, ResourceManager.getInstance().getString(R.string.data_load_error));
                }

            }
        });
    }

    /**
     * Asks the presenter to add the track. On success, the file at wavPath must exist and be
     * non-empty before the choice is committed; otherwise, or on an add error, a crop-failure
     * toast is shown.
     */
    public final void onBgmSelected(final BgmBO bgm) {
        this.bgmPresenter.addBgm(bgm, new BgmPresenter$OnSelectBgmListener() {
            public void onBgmAddSuc() {
                File file = new File(bgm.wavPath);
                if(file.exists() && file.length() > 0L) {
                    // The preview player is released on the main thread so it no longer plays over
                    // the chosen track.
                    SongSelectFra.this.mainHandler.post(new Runnable() {
                        public void run() {
                            SongSelectFra.this.hideLoading();
                            SongAdapter$PlayerWrapper playerWrapper = SongSelectFra.this.adapter.player;
                            if(playerWrapper != null && playerWrapper.mMediaPlayer != null) {
                                SongSelectFra.this.adapter.releasePlayer(playerWrapper);
                                SongSelectFra.this.adapter.player = null;
                            }

                        }
                    });
                    int selectedPosition = SongSelectFra.this.adapter.selectedPosition;
                    // Cover and index come from the adapter's selected row. A negative position
                    // gives an empty cover and index 0.
                    SongSelectFra.this.musicInfo.cover = selectedPosition >= 0?((BgmBO)SongSelectFra.this.adapter.pendingTasks.get(selectedPosition)).image:"";
                    SongSelectFra.this.musicInfo.name = SongSelectFra.this.adapter.getTrackInfo();
                    selectedPosition = SongSelectFra.this.adapter.selectedPosition;
                    SongSelectFra.this.musicInfo.index = selectedPosition >= 0?((BgmBO)SongSelectFra.this.adapter.pendingTasks.get(selectedPosition)).index:0;
                    // Marks a track as chosen; initViews and applyMusicToActivity branch on this
                    // flag.
                    SongSelectFra.this.musicInfo.selectMusic = true;
                    Activity currentActivity = SongSelectFra.this.activity;
                    if(currentActivity != null && currentActivity instanceof VideoEditActivity) {
                        final VideoEditActivity activity = (VideoEditActivity)currentActivity;
                        activity.applyBgm(bgm);
                        SongSelectFra.this.mainHandler.post(new Runnable() {
                            public void run() {
                                // The volume passed on is the bar position as a fraction; for
                                // example progress 50 of max 100 gives 0.5.
                                float progress = (float)SongSelectFra.this.musicEditBar.getSeekBar().getProgress() / (float)SongSelectFra.this.musicEditBar.getMax();
                                activity.updateMusicInfo(SongSelectFra.this.musicInfo, progress);
                                activity.resetFragment();
                            }
                        });
                    } else if(currentActivity != null && currentActivity instanceof ShortVideoRecorderActivity) {
                        final ShortVideoRecorderActivity activity1 = (ShortVideoRecorderActivity)currentActivity;
                        // In the recorder, the track is set on the record fragment and
                        // switchFragment(false) is called. The musicInfo update is posted to the
                        // main handler.
                        activity1.recordFra.setBgm(true, bgm);
                        SongSelectFra.this.mainHandler.post(new Runnable() {
                            public void run() {
                                activity1.applyMusicInfo(SongSelectFra.this.musicInfo);
                            }
                        });
                        activity1.switchFragment(false);
                    }

                } else {
                    SongSelectFra.this.mainHandler.post(new Runnable() {
                        public void run() {
                            if(!SongSelectFra.this.isActivityAlive()) {
                                ;
                            } else {
                                ToastUtils.showToast(SongSelectFra.this.activity, 0, ResourceManager.getInstance().getString(R.string.short_video_tailor_fail));
                                SongSelectFra.this.hideLoading();
                            }
                        }
                    });
                }

            }

            // Add failures show the same toast as an empty file, posted to the main thread.
            public void onBgmAddErr(String errorId) {
                SongSelectFra.this.mainHandler.post(new Runnable() {
                    public void run() {
                        ToastUtils.showToast(SongSelectFra.this.activity, 0, ResourceManager.getInstance().getString(R.string.short_video_tailor_fail));
                        SongSelectFra.this.hideLoading();
                    }
                });
            }
        });
    }

    public final void onBgmDownloadSuccess(BgmBO bgm) {
    }

    /**
     * The loading indicator is shown on the main thread; the add paths and the download-error path
     * hide it again.
     */
    public final void onBgmDownloadStart(BgmBO bgm) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                SongSelectFra.this.showLoading();
            }
        });
    }

    /**
     * Rapid repeat clicks skip all handling except the tracking call that every branch ends with.
     */
    public final void onClick(View v) {
        if(ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            int id = v.getId();
            if(id == R.id.bgm_local_music) {
                Activity currentActivity = this.activity;
                // The recorder opens SongLocalMusicFra with type 3 over this fragment and hides
                // this one in a second transaction. commitAllowingStateLoss lets both commit even
                // after state is saved.
                if(currentActivity instanceof ShortVideoRecorderActivity) {
                    ShortVideoRecorderActivity activity = (ShortVideoRecorderActivity)currentActivity;
                    activity.musicInfo.type = 3;
                    activity.songLocalFra = SongLocalMusicFra.newInstance(activity.musicInfo);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_right_in, 0).add(R.id.layout_root, activity.songLocalFra).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().setCustomAnimations(0, R.anim.slide_left_out).hide(activity.songSelectFra).commitAllowingStateLoss();
                } else if(currentActivity instanceof VideoEditActivity) {
                    ((VideoEditActivity)currentActivity).showLocalMusic();
                }

                // The adapter is reset and synced for both host kinds after the local list opens.
                this.adapter.reset();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.adapter.syncWithActivity();
            } else if(id == R.id.ll_no_music) {
                // Choosing no music clears the cover and both flags, sets index 0
                // (INDEX_NO_USE_MUSIC) and builds the name as in initViews. Only the recorder is
                // updated and closed here.
                this.musicInfo.cover = "";
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendValue("", "", BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.short_video_edit_no_music, builder, "", ""), builder);
                this.musicInfo.name = builder.append(AccountManager2.instance.getCurrentAccount().nickname).toString();
                this.musicInfo.index = 0;
                this.musicInfo.selectInRecord = false;
                this.musicInfo.selectMusic = false;
                if(this.activity instanceof ShortVideoRecorderActivity) {
                    ShortVideoRecorderActivity activity = (ShortVideoRecorderActivity)this.activity;
                    activity.recordFra.setBgm(false, null);
                    this.activity.onBackPressed();
                }
            } else if(id == R.id.blank_space || id == R.id.back_layout || id == R.id.img_back) {
                // Blank space and both back views close the screen through the activity's back
                // handling, then sync the adapter.
                this.activity.onBackPressed();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.adapter.syncWithActivity();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.getArguments() != null) {
            // Arguments are expected to carry a MusicInfo under KEY_MUSIC_INFO; its type becomes
            // sourceType.
            this.musicInfo = (MusicInfo)this.getArguments().getParcelable(KEY_MUSIC_INFO);
            this.sourceType = this.musicInfo.type;
        }

        this.editing = true;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The stub chosen by sourceType is inflated before initViews
        // looks up views inside it.
        this.rootView23 = inflater.inflate(R.layout.fra_short_vid_bgm, (ViewGroup)null);
        ViewStub viewStub;
        if(this.sourceType == 1) {
            viewStub = (ViewStub)this.rootView23.findViewById(R.id.bgm_back);
        } else {
            viewStub = (ViewStub)this.rootView23.findViewById(R.id.bgm_seekbar);
        }

        viewStub.inflate();
        this.initViews();
        return this.rootView23;
    }

    public final void onPause() {
        super.onPause();
        // Pauses preview playback along with the fragment.
        this.adapter.pausePlayer();
    }

    public void onResume() {
        super.onResume();
        SongAdapter adapter = this.adapter;
        SongAdapter$PlayerWrapper playerWrapper = adapter.player;
        if(playerWrapper != null) {
            MediaPlayer mediaPlayer = playerWrapper.mMediaPlayer;
            // Playback restarts only when a player exists and the adapter's paused flag is false;
            // the flag is cleared afterwards in every case.
            if(mediaPlayer != null && !adapter.paused) {
                mediaPlayer.start();
            }
        }

        adapter.paused = false;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses the edit activity's presenter so its loaded list is shared; any other host gets a
        // new presenter.
        this.bgmPresenter = this.activity != null && this.activity instanceof VideoEditActivity?((VideoEditActivity)this.activity).bgmPresenter:null;
        if(this.bgmPresenter == null) {
            this.bgmPresenter = new BgmPresenter(this.getHostActivity(), new SoundEffectManager(AppGlobals.application));
        }

        this.adapter = new SongAdapter(this.activity, this.mainHandler, this.bgmPresenter, this, this.musicInfo);
        this.adapter.itemClickListener = new SongAdapter$OnItemClickListener() {
            // Outside source type 1, the video restarts from 0 with an end of Integer.MAX_VALUE.
            // The preview plays at full volume if music was chosen while recording, otherwise at
            // half.
            public void startPreviewMusic(SongAdapter$ViewHolder holder, SongAdapter$PlayerWrapper player) {
                if(SongSelectFra.this.sourceType != 1) {
                    if(SongSelectFra.this.getVideoProcessor() != null) {
                        SongSelectFra.this.getVideoProcessor().seekAndPlay(0L, 2147483647L, true);
                    }

                    if(SongSelectFra.this.adapter.getMediaPlayer() != null) {
                        if(SongSelectFra.this.musicInfo.selectInRecord) {
                            SongSelectFra.this.adapter.getMediaPlayer().setVolume(1.0F, 1.0F);
                        } else {
                            SongSelectFra.this.adapter.getMediaPlayer().setVolume(0.5F, 0.5F);
                        }
                    }
                }

                // Source type 2 saves the session speed and volume only when a track is selected
                // and no preview is running yet. It then zeroes speed, halves session volume and
                // puts the bar at half, for example 50 on max 100.
                if(SongSelectFra.this.sourceType == 2) {
                    int max = SongSelectFra.this.musicEditBar.getMax();
                    if(SongSelectFra.this.musicInfo.selectInRecord) {
                        SongSelectFra.this.getEditSession().setVolume(0.0F);
                        SongSelectFra.this.musicEditBar.setEnabled(false);
                    } else {
                        SongSelectFra.this.musicEditBar.setEnabled(true);
                        SongSelectFra.this.musicEditBar.setData(max / 2);
                        if(SongSelectFra.this.musicInfo.selectMusic && !SongSelectFra.this.previewing) {
                            SongSelectFra.this.savedRecordVolume = SongSelectFra.this.getEditSession().speed;
                            SongSelectFra.this.savedBgmVolume = SongSelectFra.this.getEditSession().volume;
                            SongSelectFra.this.getEditSession().setSpeed(0.0F);
                        }

                        SongSelectFra.this.getEditSession().setVolume(0.5F);
                        SongSelectFra.this.previewing = true;
                    }
                }

            }

            public void previewOtherMusic(SongAdapter$ViewHolder currentHolder, SongAdapter$ViewHolder oldHolder) {
            }

            // Undoes startPreviewMusic for source type 2; for example savedRecordVolume 0.3 on max
            // 100 puts the bar back at 30 and restores both session values.
            public void cancelPreviewMusic(SongAdapter$ViewHolder holder) {
                if(SongSelectFra.this.sourceType == 2) {
                    if(SongSelectFra.this.musicInfo.selectInRecord) {
                        SongSelectFra.this.getEditSession().setVolume(1.0F);
                        SongSelectFra.this.musicEditBar.setEnabled(false);
                    } else {
                        int max = SongSelectFra.this.musicEditBar.getMax();
                        if(SongSelectFra.this.musicInfo.selectMusic) {
                            int volume = (int)(SongSelectFra.this.savedRecordVolume * max);
                            SongSelectFra.this.musicEditBar.setData(volume);
                            SongSelectFra.this.getEditSession().setSpeed(SongSelectFra.this.savedRecordVolume);
                            SongSelectFra.this.getEditSession().setVolume(SongSelectFra.this.savedBgmVolume);
                            SongSelectFra.this.musicEditBar.setEnabled(true);
                        } else {
                            SongSelectFra.this.musicEditBar.setData(0);
                            SongSelectFra.this.musicEditBar.setEnabled(false);
                        }
                    }

                    SongSelectFra.this.previewing = false;
                }

            }
        };
        this.listView.setAdapter(this.adapter);
        this.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Another page is requested only while BgmBO.hasNext is non-zero and no request is
                // pending; otherwise the spinner closes and a no-data toast appears.
                if(BgmBO.hasNext != 0 && !SongSelectFra.this.isRequesting) {
                    SongSelectFra.this.isRequesting = true;
                    SongSelectFra.this.bgmPresenter.requestBgm(0, new SongSelectFra$4(SongSelectFra.this, false));
                } else {
                    SongSelectFra.this.mainHandler.post(new Runnable() {
                        public void run() {
                            SongSelectFra.this.listView.onRefreshComplete();
                            ToastUtils.showToastResId(SongSelectFra.this.getContext(), R.string.no_data, 0);
                        }
                    });
                }

            }
        });
        // The first page is requested only when the presenter holds no items, so a shared
        // presenter with loaded data is not reloaded.
        if(this.bgmPresenter.pendingTasks.size() == 0) {
            this.showLoading();
            this.isRequesting = true;
            this.bgmPresenter.requestBgm(0, new SongSelectFra$4(this, true));
        }

        this.previewing = false;
    }

    /**
     * Parcelable selection state carrying cover, name, index, source type and the two music flags;
     * the parcel constructor reads fields in writeToParcel's order.
     */
    public static class MusicInfo implements Parcelable {
        public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
            public MusicInfo createFromParcel(Parcel in) {
                return new MusicInfo(in);
            }

            public MusicInfo[] newArray(int size) {
                return new MusicInfo[size];
            }
        };
        /**
         * Index markers: -1 for default, 0 for no music (set by the no-music click) and -2 for
         * local selection.
         */
        public static final int INDEX_DEFAULT = -1;
        public static final int INDEX_NO_USE_MUSIC = 0;
        public static final int INDEX_SELECT_LOCAL = -2;
        public String cover = "";
        public String name = "";
        public int index = 0;
        /**
         * Copied to sourceType by onCreate; the local-music click sets 3 on the recorder's copy.
         */
        public int type = -1;
        public boolean selectInRecord = false;
        public boolean selectMusic = false;

        public MusicInfo() {
        }

        public MusicInfo(Parcel in) {
            this.cover = in.readString();
            this.name = in.readString();
            this.index = in.readInt();
            this.type = in.readInt();
            this.selectInRecord = in.readByte() != 0;
            this.selectMusic = in.readByte() != 0;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cover);
            dest.writeString(this.name);
            dest.writeInt(this.index);
            dest.writeInt(this.type);
            dest.writeInt(this.selectInRecord ? 1 : 0);
            dest.writeInt(this.selectMusic ? 1 : 0);
        }
    }
}
