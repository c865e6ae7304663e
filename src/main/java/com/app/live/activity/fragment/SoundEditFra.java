/*
 * Drives a sound-editing screen for a video. Existing sound effects appear as segments on a
 * timeline bar, and the user can add background clips from a paged horizontal list, undo the last
 * segment, and set two levels with seek bars. Edits go straight into the shared SoundEffectManager
 * from getEditSession, while onViewCreated snapshots its speed, its volume and a field-by-field
 * copy of every effect so that onConfirmEdit can write them back. Clip selection runs through
 * BgmPresenter, and its results reach the views through runnables posted on mainHandler. The
 * presenter and the player flags are taken from the host when it is a VideoEditActivity.
 */
package com.app.live.activity.fragment;

import com.app.shortvideo.presenter.BgmPresenter$OnSelectBgmListener;

import com.app.shortvideo.presenter.BgmPresenter$OnSoundEditListener;

import com.app.shortvideo.presenter.BgmPresenter$Sound;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.shortvideo.view.adapter.BgmAdapter;
import com.app.shortvideo.view.ui.SoundEffectBar;
import com.app.shortvideo.view.ui.SoundSeekBar;
import com.app.user.NetworkToast;
import com.app.view.BaseImageView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.OverlayParams;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import audio.wav.WavReader;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * The fragment is the click listener for its own buttons and is also handed to BgmAdapter as its
 * listener, so it implements the bgm callbacks onBgmSelected and the onBgmDownload methods.
 */
public class SoundEditFra extends EditBaseFra implements View.OnClickListener,
        BgmPresenter$OnSoundEditListener {

    public static final int DEFAULT_INDEX = 0;

    public View rootView;
    public ViewGroup boardLayout;
    public SoundEffectBar soundEffectBar;
    public BaseImageView finishButton;
    public BaseImageView playButton;
    public SoundSeekBar effectSeekBar;
    public SoundSeekBar trackSeekBar;
    public RecyclerView bgmRecyclerView;
    public BgmAdapter bgmAdapter;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, onProgress stops
     * moving the timeline thumb and timeline drags seek the player.
     */
    public boolean seeking;
    /**
     * Set by markEdited on any level change, added clip or undo. It decides whether leaving
     * through onEditStart asks for confirmation first.
     */
    public boolean edited;
    /**
     * Timeline progress at the last handled drag step. It is only updated when a step passes the
     * 30-unit threshold in onProgressChanged.
     */
    public int lastProgress;
    /**
     * Prevents overlapping requestBgm calls from the initial load and from scroll paging. It is
     * cleared on the main handler after every result.
     */
    public boolean loadingBgm;
    public SoundEffectManager soundEditor;
    public BgmPresenter bgmPresenter;
    /**
     * Snapshot of soundEditor.speed taken in onViewCreated and written back by onConfirmEdit. The
     * track seek bar edits speed, not volume.
     */
    public float trackVolume;
    /**
     * Snapshot of soundEditor.volume taken in onViewCreated and written back by onConfirmEdit.
     */
    public float effectVolume;
    /**
     * Separate copies of the effects present when the view was created. onConfirmEdit re-adds them
     * after clearing the editor.
     */
    public final ArrayList effectCopies = new ArrayList();

    /**
     * Writes the snapshot from onViewCreated back into soundEditor. Speed and volume return to
     * their saved values, and removeInactiveEffect is called until it reports false. Then each
     * saved copy is added again in its original order. Because the copies are distinct objects,
     * changes made to the live effects during editing do not alter what is restored.
     */
    @Override public final void onConfirmEdit() {
        soundEditor.setSpeed(trackVolume);
        soundEditor.setVolume(effectVolume);
        while (soundEditor.removeInactiveEffect()) {}
        for (int index = 0; index < effectCopies.size(); ++index) {
            soundEditor.addEffect((OverlayParams) effectCopies.get(index));
        }
    }

    /**
     * Back-button path. With unsaved changes it shows a dialog offering give-up and keep;
     * otherwise it closes directly through onFinish2.
     */
    @Override public final void onEditStart() {
        if (edited) {
            showConfirmDialog(R.string.give_up_sound_effect, R.string.give_up, R.string.keep);
        } else {
            onFinish2();
        }
    }

    /**
     * Posts through mainHandler so the bar is updated on that handler's thread rather than the
     * caller's. It passes the editor's pendingEffects list itself, not a copy.
     */
    public final void refreshScreenShots() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SoundEditFra.this.soundEffectBar.setScreenShotList(SoundEditFra.this.soundEditor.pendingEffects);
            }
        });
    }

    /**
     * Called by every edit path. It enables the finish button and switches it to the ok icon as
     * soon as anything changes.
     */
    public final void markEdited() {
        this.edited = true;
        this.finishButton.setEnabled(true);
        this.finishButton.setImageResource(R.drawable.live_shootvideo_edit_ok_ico);
    }

    @Override
    public final void onBgmDownloadError(BgmBO bgmBO) {
    }

    @Override
    public final void onBgmDownloadStart(BgmBO bgmBO) {
    }

    /**
     * Reacts to a finished clip download only while the host is alive and this fragment is
     * visible. The toast fires only when exactly one item in bgmList counts as downloaded; for
     * example, with two clips already downloaded, a third download shows no toast.
     */
    @Override
    public final void onBgmDownloadSuccess(BgmBO bgmBO) {
        if (isActivityAlive() && isVisible()) {
            BgmPresenter presenter = this.bgmPresenter;
            int downloadedCount = 0;
            for (BgmBO item : (ArrayList<BgmBO>) presenter.bgmList) {
                if (presenter.isBgmDownloaded(item)) {
                    downloadedCount++;
                }
            }
            if (downloadedCount == 1) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastResId(SoundEditFra.this.activity, R.string.bgm_downloaded, 0);
                    }
                });
            }

            // Release the previous preview sounds and load the downloaded one
            BgmPresenter player = this.bgmPresenter;
            player.initSoundPool();
            // If soundPool is still null after initSoundPool, the old sounds are kept and nothing
            // new is loaded.
            if (player.soundPool != null) {
                ArrayList sounds = player.sounds;
                // Iterates from the end so that remove(index) does not shift an entry not yet
                // visited. Each sound is stopped by its stream id and unloaded by its sound id
                // before removal, which leaves the list empty.
                for (int index = sounds.size() - 1; index >= 0; index--) {
                    BgmPresenter$Sound sound = (BgmPresenter$Sound) sounds.get(index);
                    player.soundPool.stop(sound.streamId);
                    player.soundPool.unload(sound.soundId);
                    sounds.remove(index);
                }
                // Only the MP3 path is loaded for preview; onBgmSelected later turns the WAV path
                // into an effect.
                player.soundPool.load(bgmBO.mp3Path, 1);
            }
        }
    }

    /**
     * Adding is refused once the editor already holds 10 or more effects: with 10 present, a toast
     * is posted and nothing else happens. Otherwise the loading view is posted, the player is
     * paused, and addBgm prepares the clip, with the listener below building the effect.
     */
    @Override
    public final void onBgmSelected(final BgmBO bgmBO) {
        if (this.soundEditor.getEffects().size() >= 10) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isActivityAlive()) {
                        ToastUtils.showToastResId(SoundEditFra.this.activity, R.string.no_effect_add, 0);
                    }
                }
            });
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                }
            });
            Mp4InputProcessor processor = this.getVideoProcessor();
            if (processor != null) {
                processor.pause();
            }

            this.bgmPresenter.addBgm(bgmBO, new BgmPresenter$OnSelectBgmListener() {
                @Override
                public void onBgmAddErr(String message) {
                }

                // The labeled block addEffect lets each failure case jump out with effect still
                // null. The posted runnable treats null as nothing added and just resumes
                // playback.
                @Override
                public void onBgmAddSuc() {
                    BgmPresenter presenter = SoundEditFra.this.bgmPresenter;
                    // percentage is the thumb position as a fraction of the timeline. It is used
                    // both to detect duplicates and to derive startTime.
                    float percentage = SoundEditFra.this.soundEffectBar.getPercentage();
                    SoundEffectManager manager = presenter.fileManager;
                    OverlayParams effect = null;
                    addEffect:
                    {
                        // The duplicate check needs the same wavPath label and an exactly equal
                        // float position. The same clip dropped at a slightly different thumb
                        // position counts as a new effect.
                        if (manager != null) {
                            for (Object item : manager.getEffects()) {
                                OverlayParams existing = (OverlayParams) item;
                                // The same clip at the same position is not added twice
                                if (TextUtils.equals(bgmBO.wavPath, existing.label)
                                        && percentage == existing.position) {
                                    break addEffect;
                                }
                            }
                        }
                        // The WAV header supplies the clip length. A false return from open or an
                        // IOException abandons the add, and the exception is logged.
                        WavReader reader = new WavReader();
                        try {
                            if (!reader.open(bgmBO.wavPath)) {
                                break addEffect;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            String message = StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", ""))
                                    + e.getMessage();
                            LogHelper.logError(BgmPresenter.TAG, message);
                            break addEffect;
                        }
                        effect = new OverlayParams();
                        effect.label = bgmBO.wavPath;
                        effect.position = percentage;
                        // Converts seconds to milliseconds and truncates: a 2.5 s clip gives 2500.
                        effect.endTime = (long) (reader.format.getDurationSeconds() * 1000.0F);
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // startTime stays as new OverlayParams left it unless the presenter's
                        // activity reference resolves to a VideoEditActivity whose player has
                        // track info. In that case it is the video length times percentage; for
                        // example, 20000 ms at 0.25 gives 5000.
                        Activity editActivity = null;
                        Reference activityRef = presenter.activityRef;
                        if (activityRef != null) {
                            editActivity = (Activity) activityRef.get();
                        }
                        if (editActivity != null && editActivity instanceof VideoEditActivity) {
                            Mp4InputProcessor videoProcessor = ((VideoEditActivity) editActivity).playerProcessor;
                            if (videoProcessor != null) {
                                MediaFileInfo info = videoProcessor.trackInfo;
                                if (info != null) {
                                    effect.startTime = (long) (info.durationMs * percentage);
                                }
                            }
                        }
                        // The effect goes into the presenter's fileManager, the same manager
                        // scanned above for duplicates.
                        SoundEffectManager editor = presenter.fileManager;
                        if (editor != null) {
                            editor.addEffect(effect);
                        }
                    }
                    // Final copy so that the posted runnable can read the block's outcome.
                    final OverlayParams soundEffectSec = effect;
                    SoundEditFra.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Mp4InputProcessor player = SoundEditFra.this.getVideoProcessor();
                            if (player != null) {
                                MediaFileInfo info = player.trackInfo;
                                if (info != null) {
                                    SoundEditFra.this.soundEffectBar.setDurationMs(info.durationMs);
                                }
                            }

                            // Only a successfully built effect enables the effect level bar,
                            // appears on the timeline with the flag true, and marks the screen
                            // edited.
                            if (soundEffectSec != null) {
                                SoundEditFra.this.effectSeekBar.setEnabled(true);
                                SoundEditFra.this.soundEffectBar.addSegmentView(soundEffectSec, true);
                                SoundEditFra.this.markEdited();
                            }

                            SoundEditFra.this.hideLoading();
                            // With a new effect, playback restarts at its startTime with the
                            // largest int value as second argument. Otherwise the player paused in
                            // onBgmSelected is resumed. The play button is then hidden to match a
                            // running player.
                            if (player != null) {
                                if (soundEffectSec != null) {
                                    player.seekAndPlay(soundEffectSec.startTime, 2147483647L,
                                            true);
                                } else {
                                    player.resumeAll(true);
                                }

                                SoundEditFra.this.setPlayButtonVisible(false);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Dispatches by view id. Every click, including ones that match no branch, is reported to the
     * analytics helper at the end.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The board has its own listener, so taps there are absorbed here with no action.
        if (id == R.id.layout_board) {
            ;
        } else if (id == R.id.layout_container) {
            // togglePlay's result decides the play button. Without a VideoEditActivity host, the
            // button is hidden.
            this.setPlayButtonVisible(this.activity != null && this.activity instanceof VideoEditActivity &&
                    ((VideoEditActivity) this.activity).togglePlay());
        } else if (id == R.id.img_back) {
            this.onEditStart();
        } else if (id == R.id.img_finish) {
            this.onFinish2();
        } else if (id == R.id.img_revoke) {
            // Undo removes the newest segment view if there is one and asks the presenter's
            // manager to drop an inactive effect once. The effect level bar is then enabled only
            // if soundEditor still holds effects.
            this.markEdited();
            ArrayList segmentViews = this.soundEffectBar.segmentViews;
            if (segmentViews.size() != 0) {
                this.soundEffectBar.removeView((BaseImageView) segmentViews.remove(segmentViews.size() - 1));
            }
            SoundEffectManager soundEditor = this.bgmPresenter.fileManager;
            if (soundEditor != null) {
                soundEditor.removeInactiveEffect();
            }

            this.effectSeekBar.setEnabled(this.soundEditor.getEffects().size() != 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Marks the fragment as editing and takes the shared edit session before onCreateView reads
     * soundEditor.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editing = true;
        this.soundEditor = this.getEditSession();
    }

    /**
     * Builds the view and wires the listeners. Existing effects are drawn as segments with the
     * flag false, unlike the ones added in onBgmSelected. Both level bars start from the manager:
     * a volume of 0.5 with a max of 100 shows 50.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fra_sound_edit, null);
        this.rootView.setOnClickListener(this);
        this.boardLayout = (ViewGroup) this.rootView.findViewById(R.id.layout_board);
        this.boardLayout.setOnClickListener(this);
        ((BaseImageView) this.rootView.findViewById(R.id.img_back)).setOnClickListener(this);
        this.finishButton = (BaseImageView) this.rootView.findViewById(R.id.img_finish);
        this.finishButton.setOnClickListener(this);
        ((BaseImageView) this.rootView.findViewById(R.id.img_revoke)).setOnClickListener(this);
        this.playButton = (BaseImageView) this.rootView.findViewById(R.id.img_play);
        this.soundEffectBar = (SoundEffectBar) this.rootView
                .findViewById(R.id.bar_sound_effect);
        for (Object effect : this.soundEditor.getEffects()) {
            this.soundEffectBar.addSegmentView((OverlayParams) effect, false);
        }
        this.soundEffectBar.setSeekBarType(1);
        Mp4InputProcessor processor = this.getVideoProcessor();
        if (processor != null) {
            MediaFileInfo info = processor.trackInfo;
            if (info != null) {
                this.soundEffectBar.setDurationMs(info.durationMs);
            }
        }

        this.soundEffectBar.getSeekBar()
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Small moves are ignored: with lastProgress 100, a step to 120 does
                        // nothing and a step to 131 is handled. The position comes from the bar
                        // itself: progress 250 of max 1000 on a 40000 ms video gives 10000 ms, or
                        // 0 without track info.
                        if (Math.abs(SoundEditFra.this.lastProgress - progress) > 30) {
                            ProgressBar bar = SoundEditFra.this.soundEffectBar.getSeekBar();
                            float fraction = (float) bar.getProgress() / (float) bar.getMax();
                            Mp4InputProcessor player = SoundEditFra.this.getVideoProcessor();
                            MediaFileInfo info;
                            long position;
                            if (player != null && (info = player.trackInfo) != null) {
                                position = (long) (info.durationMs * fraction);
                            } else {
                                position = 0L;
                            }

                            // Only user drags seek the player. Progress set by onProgress can pass
                            // the threshold too, but then only lastProgress changes.
                            if (SoundEditFra.this.seeking) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                SoundEditFra.this.getVideoProcessor().playFromPosition(position);
                            }

                            SoundEditFra.this.lastProgress = progress;
                        }

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Pauses a running player and shows the play button, so the drag works
                        // against a paused player.
                        SoundEditFra.this.seeking = true;
                        Mp4InputProcessor player = SoundEditFra.this.getVideoProcessor();
                        if (player != null && player.canAcceptData()) {
                            player.pause();
                            SoundEditFra.this.setPlayButtonVisible(true);
                        }

                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Ends the drag with the player paused and clears seeking, which lets
                        // onProgress move the thumb again.
                        SoundEditFra.this.getVideoProcessor().pause();
                        SoundEditFra.this.seeking = false;
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    }
                });
        this.effectSeekBar = (SoundSeekBar) this.rootView.findViewById(R.id.prg_sound_effect);
        // The effect level bar is usable only when the editor already holds effects.
        this.effectSeekBar.setEnabled(soundEditor.getEffects().size() == 0 ? false : true);
        this.effectSeekBar.setSoundTxt(R.string.sound_effect);
        this.effectSeekBar.setProgress((int) (soundEditor.volume * effectSeekBar.getMax()));
        this.effectSeekBar.setOnSeekBarChangeListener(
                new SoundSeekBar.OnSeekBarChangeListener() {
                    // Each change is written straight into soundEditor as progress / max; for
                    // example, 30 of 100 sets the volume to 0.3.
                    @Override
                    public void onProgressChanged(int progress) {
                        SoundEditFra.this.markEdited();
                        SoundEditFra.this.soundEditor.setVolume(
                                (float) progress / (float) SoundEditFra.this.effectSeekBar.getMax());
                    }
                });
        this.trackSeekBar = (SoundSeekBar) this.rootView.findViewById(R.id.prg_sound_track);
        this.trackSeekBar.setEnabled(true);
        this.trackSeekBar.setSoundTxt(R.string.sound_track);
        this.trackSeekBar.setProgress((int) (soundEditor.speed * this.trackSeekBar.getMax()));
        this.trackSeekBar.setOnSeekBarChangeListener(
                new SoundSeekBar.OnSeekBarChangeListener() {
                    // Same mapping as the effect bar, but it writes speed: 80 of 100 sets 0.8.
                    @Override
                    public void onProgressChanged(int progress) {
                        SoundEditFra.this.markEdited();
                        SoundEditFra.this.soundEditor.setSpeed(
                                (float) progress / (float) SoundEditFra.this.trackSeekBar.getMax());
                    }
                });
        this.bgmRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.list_bgm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.bgmRecyclerView.setLayoutManager(linearLayoutManager);
        return this.rootView;
    }

    /**
     * Mirrors playback on the timeline thumb when no drag is active and the player accepts data.
     * Position 5000 of a 20000 ms video on a bar with max 1000 sets 250. The multiplication
     * happens in long before the division, so small positions are not truncated to zero early.
     */
    @Override
    public final void onProgress(long position, long duration) {
        String.format(StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("",
                "", StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", "")),
                Long.valueOf(position));

        Mp4InputProcessor processor = this.getVideoProcessor();
        if (processor != null && this.soundEffectBar != null && !this.seeking &&
                processor.canAcceptData()) {
            ProgressBar seekBar = this.soundEffectBar.getSeekBar();
            seekBar.setProgress((int) (position * seekBar.getMax() / duration));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On start, a player that accepts data is paused and the play button is shown.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Mp4InputProcessor processor = this.getVideoProcessor();
        if (processor != null && processor.canAcceptData()) {
            processor.pause();
            this.setPlayButtonVisible(true);
        }

    }

    /**
     * Leaving the screen shows the play button and stops the preview sounds held by the presenter.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.setPlayButtonVisible(true);
        this.bgmPresenter.stopSounds();
    }

    /**
     * Keeps the host's pause bookkeeping in step with the button. wasPaused receives the flag and
     * pauseState is set to 2 on each call. True shows the button; false removes it from layout.
     */
    public final void setPlayButtonVisible(boolean play) {
        if (this.activity != null && this.activity instanceof VideoEditActivity) {
            ((VideoEditActivity) this.activity).wasPaused = play;
            ((VideoEditActivity) this.activity).pauseState = 2;
        }

        if (play) {
            this.playButton.setVisibility(View.VISIBLE);
        } else {
            this.playButton.setVisibility(View.GONE);
        }

    }

    /**
     * Runs after onCreateView, so soundEffectBar and bgmRecyclerView already exist. It connects to
     * the host's presenter, fills the clip list, and starts the first page load if bgmList is
     * empty. It also takes the snapshot used by onConfirmEdit and restarts playback from 0 with
     * the thumb at the start.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.activity != null && this.activity instanceof VideoEditActivity) {
            this.bgmPresenter = ((VideoEditActivity) this.activity).bgmPresenter;
        } else {
            this.bgmPresenter = null;
        }

        // The adapter receives the presenter's bgmList reference, so pages added by requestBgm
        // appear after notifyDataSetChanged.
        BgmAdapter adapter = new BgmAdapter();
        adapter.context = this.activity;
        adapter.handler = this.mainHandler;
        adapter.presenter = this.bgmPresenter;
        adapter.listener = this;
        adapter.items = this.bgmPresenter.bgmList;
        this.bgmAdapter = adapter;
        this.bgmRecyclerView.setAdapter(this.bgmAdapter);
        this.bgmRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Load the next page once the last item is shown
                if (layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                        == layoutManager.getItemCount() - 1 && BgmBO.hasNext != 0) {
                    // loadingBgm keeps repeated onScrolled calls at the list end from sending more
                    // than one request at a time.
                    if (!SoundEditFra.this.loadingBgm) {
                        SoundEditFra.this.loadingBgm = true;
                        SoundEditFra.this.bgmPresenter.requestBgm(1, new ResultCallback() {
                            @Override
                            public void onResult(final int result, Object data) {
                                SoundEditFra.this.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isActivityAlive()) {
                                            // Result 1 refreshes the list and result 2 shows the
                                            // network toast. loadingBgm is reset afterwards even
                                            // when the host is gone, so paging can resume.
                                            if (result == 1) {
                                                bgmAdapter.notifyDataSetChanged();
                                            } else if (result == 2) {
                                                NetworkToast.showNetworkUnstable(
                                                        "com.app.live.activity.fragment.SoundEditFra");
                                            }
                                        }

                                        SoundEditFra.this.loadingBgm = false;
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        // The first page is requested only for an empty list, with the same result handling as
        // scroll paging.
        if (this.bgmPresenter.bgmList.size() == 0) {
            this.loadingBgm = true;
            this.bgmPresenter.requestBgm(1, new ResultCallback() {
                @Override
                public void onResult(final int result, Object data) {
                    SoundEditFra.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityAlive()) {
                                if (result == 1) {
                                    bgmAdapter.notifyDataSetChanged();
                                } else if (result == 2) {
                                    NetworkToast.showNetworkUnstable(
                                            "com.app.live.activity.fragment.SoundEditFra");
                                }
                            }

                            SoundEditFra.this.loadingBgm = false;
                        }
                    });
                }
            });
        }

        this.soundEffectBar.setScreenShotList(this.soundEditor.pendingEffects);
        // Keep the current settings so they can be restored on cancel
        this.trackVolume = this.soundEditor.speed;
        this.effectVolume = this.soundEditor.volume;
        ArrayList effects = this.soundEditor.getEffects();

        // Copies every field into a new OverlayParams, so the snapshot does not share objects with
        // the editor's live effects.
        for (int index = 0; index < effects.size(); ++index) {
            OverlayParams source = (OverlayParams) effects.get(index);
            OverlayParams copy = new OverlayParams();
            copy.label = source.label;
            copy.startTime = source.startTime;
            copy.endTime = source.endTime;
            copy.position = source.position;
            copy.enabled = source.enabled;
            copy.offsetX = source.offsetX;
            copy.offsetY = source.offsetY;
            copy.width = source.width;
            copy.height = source.height;
            copy.textSize = source.textSize;
            this.effectCopies.add(copy);
        }

        Mp4InputProcessor processor = this.getVideoProcessor();
        if (processor != null) {
            // Playback restarts from 0 with the largest int value as second argument, and the
            // thumb is reset to match.
            processor.seekAndPlay(0L, 2147483647L, true);
            this.soundEffectBar.getSeekBar().setProgress(0);
        }

    }
}
