/*
 * A full-screen editor for a recorded short video. It previews the clip on a SurfaceView through a
 * decoder, GL renderer and surface-output chain. Sticker, text, effect, voice, sound and music
 * panels open as fragments in one container, and draggable overlay bitmaps sit on the preview.
 * onCreate sizes the preview and builds the presenters and the shared SoundEffectManager.
 * surfaceChanged and surfaceDestroyed build and tear down the playback chain, and they hand pause
 * state across through SoundEffectManager.pauseController. Publishing pauses playback, bakes
 * sticker rotations into their bitmaps and queues a generate task with ShortVideoGenerateManager.
 * For some edit modes the page then waits for that task's listener to post the result and close
 * the page.
 */
package com.app.live.activity;

import com.app.view.VideoEditHandler$OnBitmapMoveListener;

import com.app.view.VideoEditHandler$OnBitmapClickListener;

import com.app.view.VideoEditHandler$BitmapRenderer;

import com.app.view.VideoEditHandler$OnBitmapLongClickListener;

import com.app.shortvideo.presenter.ChartletPresenter$ChartletActivityCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.EmptyHolder2;
import com.app.common.util.NetworkUtil;
import com.cm.common.util.StringUtil;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.ChartletFragment;
import com.app.live.activity.fragment.EditBaseFra;
import com.app.live.activity.fragment.SongLocalBaseFra;
import com.app.live.activity.fragment.SongLocalMusicFra;
import com.app.live.activity.fragment.SongSearchFra;
import com.app.live.activity.fragment.SongSelectFra;
import com.app.live.activity.fragment.SoundEditFra;
import com.app.live.activity.fragment.SpecialEffectsFra;
import com.app.live.activity.fragment.TextCharletFragment;
import com.app.live.activity.fragment.VoiceChangeFra;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.component.livecore.LiveLogger;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.shortvideo.ShortVideoGenerateManager;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.ChartletPresenter;
import com.app.shortvideo.presenter.VidInfo;
import com.app.shortvideo.presenter.VoicePresenter;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.shortvideo.presenter.bo.VoiceBO;
import com.app.shortvideo.view.FullScreenLayout;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountHelper;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.BitmapTouchHandler;
import com.app.view.LMCommonImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMAppCompatTextView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.model.base.OverlayParams;
import com.obleno.recordlib.service.model.base.Processor;
import com.obleno.recordlib.service.model.base.WrapBitmap;
import com.obleno.recordlib.service.model.base.WrapText;
import com.obleno.recordlib.service.model.processor.SliceSplicer;
import com.obleno.recordlib.service.model.processor.EmptyVideoOutput;
import com.obleno.recordlib.service.model.processor.GLRecordRenderer;
import com.obleno.recordlib.service.model.processor.GenerateScreenShots$GenerateScreenShotsProgressCallback;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.model.processor.RecordPauseController;
import com.obleno.recordlib.service.model.processor.ScreenShotGenerator;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.obleno.recordlib.service.util.RecordSectionManager;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import audio.wav.WavFormat;
import audio.wav.WavReader;
import de.greenrobot.event.EventBus;
import app.AppGlobals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoEditActivity extends TaskBaseActivity implements View.OnClickListener,
        SurfaceHolder.Callback, ChartletPresenter$ChartletActivityCallback, TextCharletFragment.OnTextUpdateListener {
    /**
     * Intent and bundle keys, decoded once at class load. start writes and initDatas reads the
     * first five, and onCreate, onRestoreInstanceState and onSaveInstanceState use the last two
     * plus EXTRA_EDIT_MODE, so each writer and reader must use the same constant.
     */
    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_EDIT_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_MUSIC_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_BGM_PATH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SAVED_BITMAPS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_WAS_PAUSED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Values for pauseState. STATE_PAUSE is set when publishing and STATE_STOP when the user
     * pauses through togglePlay. surfaceChanged re-applies them differently: it pauses at once for
     * STATE_PAUSE and after a 600 ms delay for STATE_STOP.
     */
    private static final int STATE_PLAY = 0;
    private static final int STATE_PAUSE = 1;
    private static final int STATE_STOP = 2;
    /**
     * The panel fragment now shown in layout_func_container, or null when none is open.
     * onBackPressed, resetFragment and the player progress callback all branch on it.
     */
    public EditBaseFra currentFragment;
    /**
     * True while playback is meant to stay paused. onStart and onStop skip resuming and pausing
     * when it is set, and it is kept across recreation through EXTRA_WAS_PAUSED.
     */
    public boolean wasPaused;
    public int pauseState;
    /**
     * Caller-supplied source kind. Only the value 10 makes the paid layout visible (see
     * updatePaidLayout).
     */
    public int sourceType = 0;
    /**
     * Passed into the generate task's config. Modes 2, 5 and 6 make publishing wait for the result
     * with a loading dialog.
     */
    public int editMode = 1;
    /**
     * Counter used to build generate task ids. Each publish reads it and then increments it, and
     * getTaskId returns it.
     */
    public int taskId;
    public SurfaceView surfaceView;
    public View previewView;
    public ViewGroup songButton;
    public LMCommonImageView voiceButton;
    public LMCommonImageView musicRecordImage;
    public TextView musicNameText;
    public BaseImageView deleteButton;
    public BaseImageView musicCircle;
    public ViewGroup editFunctionLayout;
    public ViewGroup funcContainer;
    public ViewGroup allContainer;
    public View fragmentBgView;
    public SafePopupWindow popupWindow;
    public SongSelectFra.MusicInfo musicInfo;
    /**
     * Hit area of the delete button, rebuilt from its current bounds by updatePreviewRect. Drag
     * and release events are tested against it.
     */
    public Rect previewRect;
    /**
     * The enlarged "delete on" icon, decoded and scaled once on the first drag into the delete
     * zone and then reused.
     */
    public Bitmap deleteBitmap;
    public LinearLayoutCompat paidLayout;
    public LMAppCompatTextView paidButtonText;

    /**
     * Fallback video size. onCreate replaces it with the edit info's size and then, when the file
     * reports audio, with the container's size and rotation.
     */
    public int videoWidth = 360;
    public int videoHeight = 640;
    public int videoRotation = 0;

    /**
     * Vertical band and width of the preview, computed only for landscape video (width >= height).
     * onWindowFocusChanged passes them to videoEditor.setBounds.
     */
    public int layoutTop;
    public int layoutWidth;
    public int layoutBottom;

    public BaseMediaHelper.EditVideoInfo editInfo;
    /**
     * Created anew in every surfaceChanged, so it stays null until the first surface exists.
     * Callers such as onStart, onStop and togglePlay check it for null first.
     */
    public Mp4InputProcessor playerProcessor;
    /**
     * A single output stage reused across surface lifetimes: surfaceChanged fills in its surface
     * and size, and surfaceDestroyed clears them.
     */
    public final EmptyVideoOutput surfaceProcessor = new EmptyVideoOutput();
    public FullScreenLayout fullScreenLayout;
    public GLRecordRenderer frameProcessor;
    public ScreenShotGenerator screenShotGenerator;

    /**
     * Overlay bitmaps kept across stop or recreation. surfaceChanged pushes them back into the
     * touch handler and its renderer.
     */
    public ArrayList<WrapBitmap> savedBitmaps;
    /**
     * Created once, on the first surfaceChanged. It owns the list of overlay bitmaps (stickers and
     * text) drawn on previewView and dispatches taps, long presses and drags on them.
     */
    public BitmapTouchHandler editHandler;

    /**
     * The task queued by the most recent publish. It stays null when the config check fails, and
     * the success listener compares against it to ignore results of other tasks.
     */
    public ShortVideoGenerateManager.GenerateTask generateTask;

    /**
     * Shows the paid-message button only for sourceType 10. A positive amount shows the number and
     * a suffix on the confirm background, e.g. 5 becomes "5 " plus the suffix text. Zero or a
     * negative amount shows the "set price" prompt on the faded background.
     */
    public final void updatePaidLayout(int amount) {
        View view = paidLayout;
        if (view == null) return;
        // For every other source kind the layout is hidden and the text and background are left
        // untouched.
        if (sourceType != 10) {
            view.setVisibility(View.GONE);
            return;
        }
        if (amount > 0) {
            paidButtonText.setAppText(amount + " " + ResourceManager.getInstance().getString(R.string.string_message_payment_set_amount_suffix));
            paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_layout));
        } else {
            paidButtonText.setAppText(ResourceManager.getInstance().getString(R.string.string_message_payment_amount_set_price));
            paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_default_payment_alpha_layout));
        }
    }

    /**
     * Registered at most once, on the first waiting publish. onDestroy removes it from the
     * manager's listener list, so the singleton no longer calls back into this page.
     */
    public ShortVideoGenerateManager.OnGenFileListener genFileListener;
    /**
     * The shared edit state for the clip (video info, sound effects, overlays, pause controller,
     * playback bounds). The presenters, the screenshot generator and the player all receive this
     * same instance.
     */
    public SoundEffectManager videoEditor;
    /**
     * Lazily created panel fragments. resetFragment drops the chartlet, text, sound-edit and
     * voice-change ones so they are rebuilt next time; the effects and song fragments are kept.
     */
    public ChartletFragment chartletFragment;
    public TextCharletFragment textChartletFragment;
    public SpecialEffectsFra effectsFragment;
    public SoundEditFra soundEditFragment;
    public VoiceChangeFra voiceChangeFragment;
    public SongSelectFra songSelectFragment;
    public SongLocalMusicFra localMusicFragment;
    public SongSearchFra songSearchFragment;

    public BgmPresenter bgmPresenter;
    public VoicePresenter voicePresenter;
    public ChartletPresenter chartletPresenter;

    /**
     * Spins the view endlessly around its center, one full turn every 2000 ms at constant speed.
     * It is used for the music disc icon.
     */
    public static void startRotateAnimation(BaseImageView btn) {
        Animation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(2000L);
        rotate.setFillAfter(true);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        btn.startAnimation(rotate);
    }

    /**
     * Launches the editor. It returns quietly for a null activity, but musicInfo must be non-null
     * because its selectMusic flag is cleared on the caller's object before it is put in the
     * intent.
     */
    public static void start(BaseActivity activity, int sourceType, int editMode,
                             BaseMediaHelper.EditVideoInfo editInfo, String bgmLocalPath,
                             SongSelectFra.MusicInfo musicInfo, String editVideoPath) {
        if (null == activity)
            return;
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(EXTRA_SOURCE_TYPE, sourceType);
        intent.putExtra(EXTRA_EDIT_MODE, editMode);
        intent.putExtra(EXTRA_EDIT_INFO, editInfo);
        musicInfo.selectMusic = false;
        intent.putExtra(EXTRA_MUSIC_INFO, musicInfo);
        if (bgmLocalPath != null) {
            intent.putExtra(EXTRA_BGM_PATH, bgmLocalPath);
        }
        // The edit video path is only added when given; initDatas reads this extra under the same
        // decoded key.
        if (editVideoPath != null) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), editVideoPath);
        }
        activity.startActivity(intent);
    }

    @Override
    public final boolean initDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 0);
            editMode = intent.getIntExtra(EXTRA_EDIT_MODE, 1);
            editInfo = intent.getParcelableExtra(EXTRA_EDIT_INFO);
            musicInfo = intent.getParcelableExtra(EXTRA_MUSIC_INFO);
            intent.getStringExtra(EXTRA_BGM_PATH);
            intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return super.initDatas();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation restores overlays, the pause flag and the edit mode before anything else
        // reads them.
        if (savedInstanceState != null) {
            savedBitmaps = (ArrayList<WrapBitmap>) savedInstanceState.getSerializable(EXTRA_SAVED_BITMAPS);
            wasPaused = savedInstanceState.getBoolean(EXTRA_WAS_PAUSED);
            editMode = savedInstanceState.getInt(EXTRA_EDIT_MODE);
        }
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        setContentView(R.layout.activity_video_edit);
        ImmersionStatusUtils.setStatusBarColor(this, -1, true);
        initDatas();
        if (editInfo != null) {
            videoWidth = editInfo.width;
            videoHeight = editInfo.height;
            surfaceView = (SurfaceView) findViewById(R.id.surface_preview);
            fullScreenLayout = (FullScreenLayout) findViewById(R.id.layout_fullscreen);
            // Reads the real stream info from the file. A failed load is only printed, and the
            // sizes from the edit info remain.
            MediaFileInfo mediaFileInfo = new MediaFileInfo();
            try {
                mediaFileInfo.loadMediaInfo(MediaUtils.getFileUri(editInfo.mVideoPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mediaFileInfo.hasAudio()) {
                int[] videoSize = mediaFileInfo.getVideoSize(mediaFileInfo.videoFormat);
                videoWidth = videoSize[0];
                videoHeight = videoSize[1];
                videoRotation = mediaFileInfo.rotation;
            }
            //横向视频的场景，置于屏幕中央
            if (videoWidth >= videoHeight) {
                // Landscape preview height keeps the aspect ratio at full screen width. For
                // example, a 1280x720 clip on a 1080-wide screen gives 720/1280*1080 = 607 px,
                // truncated.
                int surfaceHeight = (int) (((float) videoHeight) / videoWidth * DisplayUtils.computeScreenWidth());
                ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
                layoutParams.height = surfaceHeight;
                surfaceView.setLayoutParams(layoutParams);
                // Centers the band vertically. With a usable height of 2000 and a surface height
                // of 607: top = 1000 - 303 = 697 and bottom = 697 + 607 = 1304.
                layoutTop = DisplayUtils.getUsableHeight() / 2 - surfaceHeight / 2;
                layoutWidth = DisplayUtils.computeScreenWidth();
                layoutBottom = layoutTop + surfaceHeight;
                fullScreenLayout.left = 0;
                fullScreenLayout.top = layoutTop;
                fullScreenLayout.right = layoutWidth;
                fullScreenLayout.bottom = layoutBottom;
                // The full-screen layout gets fixed bounds, and its first child is laid out into
                // them right away and redrawn, instead of waiting for the first layout pass.
                fullScreenLayout.firstLayout = false;
                fullScreenLayout.getChildAt(0).layout(fullScreenLayout.left, fullScreenLayout.top,
                        fullScreenLayout.right, fullScreenLayout.bottom);
                fullScreenLayout.invalidate();
            } else {
                // Portrait video simply fills the parent, centered.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                surfaceView.setLayoutParams(params);
            }
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // Registering this activity as the surface callback is what starts playback later, in
            // surfaceChanged.
            surfaceHolder.addCallback(this);
            previewView = findViewById(R.id.v_preview);
            fragmentBgView = findViewById(R.id.v_fragment_bg);
            deleteButton = (BaseImageView) findViewById(R.id.btn_del);
            final BaseImageView playButton = (BaseImageView) findViewById(R.id.img_play);
            // The play button stays hidden; togglePlay is reached only through its click id.
            playButton.setVisibility(View.GONE);
            allContainer = (ViewGroup) findViewById(R.id.layout_all_container);
            allContainer.setOnClickListener(this);
            editFunctionLayout = (ViewGroup) findViewById(R.id.layout_edit_function);
            funcContainer = (ViewGroup) findViewById(R.id.layout_func_container);
            BaseImageView backButton = (BaseImageView) findViewById(R.id.img_back);
            backButton.setOnClickListener(this);
            BaseImageView nextButton = (BaseImageView) findViewById(R.id.img_publish);
            nextButton.setOnClickListener(this);
            voiceButton = (LMCommonImageView) findViewById(R.id.btn_sound);
            voiceButton.setOnClickListener(this);
            LMCommonImageView effectButton = (LMCommonImageView) findViewById(R.id.btn_effect);
            effectButton.setOnClickListener(this);
            LMCommonImageView musicButton = (LMCommonImageView) findViewById(R.id.btn_music);
            musicButton.setOnClickListener(this);
            LMCommonImageView textButton = (LMCommonImageView) findViewById(R.id.btn_text);
            textButton.setOnClickListener(this);
            LMCommonImageView imageButton = (LMCommonImageView) findViewById(R.id.btn_image);
            imageButton.setOnClickListener(this);
            songButton = (ViewGroup) findViewById(R.id.btn_song);
            songButton.setOnClickListener(this);
            musicRecordImage = (LMCommonImageView) findViewById(R.id.music_record_iv);
            musicCircle = (BaseImageView) findViewById(R.id.music_circle);
            musicNameText = (TextView) findViewById(R.id.music_record_tv);
            paidLayout = (LinearLayoutCompat) findViewById(R.id.ll_paid_layout);
            paidButtonText = (LMAppCompatTextView) findViewById(R.id.tv_paid_btn);
            paidLayout.setOnClickListener(this);
            //录制录音开启
            if (musicInfo != null && musicInfo.selectInRecord) {
                voiceButton.setImageResource(R.drawable.live_shootvideo_recording_voicechange_no_ico);
                voiceButton.setClickable(false);
            } else {
                voiceButton.setImageResource(R.drawable.live_shootvideo_edit_voicechange_ico);
                voiceButton.setClickable(true);
            }

            // A song chosen while recording shows its name and cover with the spinning disc.
            // Otherwise resetMusicView shows the "no music" label built with the account nickname.
            if (musicInfo != null && musicInfo.selectInRecord) {
                if (musicInfo.name != null) {
                    // An empty song name falls back to the "no music" text followed by the current
                    // nickname; a null name leaves the label as it is.
                    if (musicInfo.name.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.append("", "", BeanHelper.appendString(ResourceManager.getInstance(),
                                R.string.short_video_edit_no_music, builder, "", ""), builder);
                        musicNameText.setText(builder.append(AccountManager2.sInstance.getCurrentAccount().nickname).toString());
                    } else {
                        musicNameText.setText(musicInfo.name);
                    }
                }
                musicRecordImage.displayImage(R.drawable.logo, musicInfo.cover);
                musicCircle.setVisibility(View.VISIBLE);
                startRotateAnimation(musicRecordImage);
            } else {
                resetMusicView();
            }
            //init presenter
            SoundEffectManager soundEffectManager = new SoundEffectManager(AppGlobals.application);
            // Speed starts at 1, i.e. normal playback, and updateMusicInfo may change it later.
            videoEditor = soundEffectManager;
            soundEffectManager.editVideoInfo = editInfo;
            soundEffectManager.setSpeed(1f);
            bgmPresenter = new BgmPresenter(this, videoEditor);
            // The voice-change presenter is wired directly to this page and to the shared
            // sound-effect manager.
            VoicePresenter voiceChangePresenter = new VoicePresenter();
            voiceChangePresenter.voices = new ArrayList<>();
            voiceChangePresenter.activity = this;
            voiceChangePresenter.fileHelper = videoEditor;
            // Builds six voice options from three parallel static arrays indexed 0 to 5, so each
            // array must hold at least six entries.
            for (int i = 0; i < 6; i++) {
                VoiceBO voiceBO = new VoiceBO();
                voiceBO.name = ResourceManager.getInstance().getString(VoicePresenter.voiceNameRes[i]);
                voiceBO.semiTones = VoicePresenter.pitches[i];
                voiceBO.coverResId = VoicePresenter.voiceIconRes[i];
                voiceChangePresenter.voices.add(voiceBO);
            }
            voicePresenter = voiceChangePresenter;
            chartletPresenter = new ChartletPresenter();
            chartletPresenter.activityCallback = this;
            // Starts making preview screenshots of the clip in mode 1 with the pending effects.
            // Publishing later deletes the files under the mode 3 directory name.
            screenShotGenerator = new ScreenShotGenerator(videoEditor);
            screenShotGenerator.generateScreenShots(1,
                    MediaUtils.getFileUri(videoEditor.editVideoInfo.mVideoPath), videoEditor.pendingEffects,
                    new GenerateScreenShots$GenerateScreenShotsProgressCallback() {
                        @Override
                        public void generateShortCutOver(boolean success) {
                            StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                        }

                        @Override
                        public void onOneShortCutGen(String path) {
                            // Each finished screenshot path is logged, and an open sound-edit
                            // panel is told to reload its strip.
                            StringBuilder builder = new StringBuilder();
                            String message = KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, path);
                            LiveLogger.log(message);
                            EditBaseFra fragment = currentFragment;
                            if (fragment != null && fragment instanceof SoundEditFra) {
                                ((SoundEditFra) fragment).refreshScreenShots();
                            }
                        }

                        @Override
                        public void onProgress(long current, long total) {
                        }
                    });
            // The paid button starts from the amount stored for the current user, where 0 shows
            // the "set price" state.
            updatePaidLayout(CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.sInstance.getCurrentUserId()));
            View paidView = paidLayout;
            if (paidView != null) {
                // Runs the page's delayed UI step with code 1 half a second after creation, only
                // when the paid layout exists.
                paidView.postDelayed(new DelayedUiRunnable(this, 1), 500L);
            }
        } else {
            // Without edit info there is nothing to preview, so the page closes.
            finish();
        }
    }

    /**
     * Closes the popup only when it exists and is visible. It then forgets it and sets the same
     * per-user flag as PopupDismissListener.
     */
    public final void dismissPopup() {
        PopupWindow window = popupWindow;
        if (window != null && window.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            CrashPrefs.getInstance(AppGlobals.application).setFlagTrue2(AccountManager2.sInstance.getCurrentUserId());
        }
    }

    /**
     * Delete-zone rectangle taken from the delete button's parent-relative bounds. Left and top
     * move inward by the start and top padding, while right and bottom are extended by the end and
     * bottom padding.
     */
    public final void updatePreviewRect() {
        previewRect = new Rect(deleteButton.getLeft() + deleteButton.getPaddingStart(),
                deleteButton.getTop() + deleteButton.getPaddingTop(),
                deleteButton.getRight() + deleteButton.getPaddingEnd(),
                deleteButton.getBottom() + deleteButton.getPaddingBottom());
    }

    @Override
    public final int getTaskId() {
        return taskId;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            savedBitmaps = (ArrayList<WrapBitmap>) savedInstanceState.getSerializable(EXTRA_SAVED_BITMAPS);
            wasPaused = savedInstanceState.getBoolean(EXTRA_WAS_PAUSED);
            editMode = savedInstanceState.getInt(EXTRA_EDIT_MODE);
        }
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(wasPaused).toString());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        if (editHandler != null) {
            outState.putSerializable(EXTRA_SAVED_BITMAPS, editHandler.bitmaps);
        }
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(wasPaused).toString());
        outState.clear();
        outState.putBoolean(EXTRA_WAS_PAUSED, wasPaused);
        outState.putInt(EXTRA_EDIT_MODE, editMode);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(wasPaused).toString());
        if (!wasPaused && playerProcessor != null) {
            resumePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(wasPaused).toString());
    }

    @Override
    public final void onStop() {
        super.onStop();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(wasPaused).toString());
        if (editHandler != null) {
            savedBitmaps = editHandler.bitmaps;
        }
        if (!wasPaused && playerProcessor != null) {
            playerProcessor.pause();
        }
    }

    @Override
    public final void onDestroy() {
        if (screenShotGenerator != null) {
            screenShotGenerator.stopAll();
        }
        hideLoading();
        if (chartletPresenter != null) {
            List chartlets = chartletPresenter.items;
            if (chartlets != null) {
                chartlets.clear();
                chartletPresenter.items = null;
            }
        }
        ShortVideoGenerateManager generateManager = ShortVideoGenerateManager.getInstance();
        if (genFileListener != null) {
            ArrayList listeners = generateManager.listeners;
            if (listeners != null) {
                listeners.remove(genFileListener);
            }
        }
        if (bgmPresenter != null) {
            bgmPresenter.release();
        }
        SongLocalBaseFra localFragment = localMusicFragment;
        if (localFragment != null) {
            if (localFragment.bgmPresenter != null) {
                localFragment.bgmPresenter.release();
            }
        }
        if (songSelectFragment != null) {
            if (songSelectFragment.bgmPresenter != null) {
                songSelectFragment.bgmPresenter.release();
            }
        }
        SongLocalBaseFra searchFragment = songSearchFragment;
        if (searchFragment != null) {
            if (searchFragment.bgmPresenter != null) {
                searchFragment.bgmPresenter.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results whose request code carries a fragment index in the high 16 bits are passed on
        if (requestCode >> 16 != 0) {
            // For example, code 0x10005 gives 1 and is forwarded, while a plain code 5 gives 0 and
            // is dropped.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        if (!isFinishing()) {
            if (currentFragment != null) {
                if (currentFragment.editing) {
                    currentFragment.onEditStart();
                } else {
                    resetFragment();
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the backdrop closes the open panel; showFragment makes it clickable only for
        // partial panels.
        if (id == R.id.layout_all_container) {
            resetFragment();
        } else if (id == R.id.img_back) {
            onBackPressed();
            logInternal(314);
        } else if (id == R.id.img_publish) {
            ShortVideoGenerateManager.GenerateTask task = null;
            // The labeled block lets a failed media read jump straight to dismissing the popup and
            // logging, skipping task creation.
            generate:
            {
                // Publishing needs a live player; before the first surface exists the click only
                // dismisses the popup and logs.
                if (playerProcessor != null) {
                    if (videoEditor != null) {
                        ArrayList<WrapBitmap> effectBitmaps = videoEditor.removedEffects;
                        if (effectBitmaps != null && effectBitmaps.size() > 0) {
                            StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                            effectBitmaps.size();
                            // Bake each sticker's rotation into its bitmap and shift its location so it stays centered
                            for (WrapBitmap wrapBitmap : effectBitmaps) {
                                // Only rotated stickers with a bitmap are rewritten. The old
                                // location is saved first, and the bitmap is redrawn through a
                                // rotation matrix of the last angle.
                                if (wrapBitmap.getLastRotate() != 0 && wrapBitmap.getBitmap() != null) {
                                    wrapBitmap.setOldLoc(wrapBitmap.getLoc());
                                    Matrix reverseMatrix = new Matrix();
                                    reverseMatrix.postRotate(wrapBitmap.getLastRotate());
                                    Bitmap nb = BitmapUtils.resizeBitmap(wrapBitmap.getBitmap(), wrapBitmap.getBitmap().getWidth(),
                                            wrapBitmap.getBitmap().getHeight(), reverseMatrix, true);
                                    // When a new bitmap came back, the location grows by half the
                                    // size change on each side so the center stays put. For
                                    // example, a 100-wide sticker at left 300 that becomes 140
                                    // wide moves to left 300 - 20 = 280 and right 420.
                                    if (nb != wrapBitmap.getBitmap()) {
                                        int l = wrapBitmap.getLoc().left - (nb.getWidth() - wrapBitmap.getBitmap().getWidth()) / 2;
                                        int r = nb.getWidth() + l;
                                        int t = wrapBitmap.getLoc().top - (nb.getHeight() - wrapBitmap.getBitmap().getHeight()) / 2;
                                        int b = wrapBitmap.getBitmap().getHeight() + t;
                                        wrapBitmap.getLoc().set(l, t, r, b);
                                        wrapBitmap.setBitmap(nb);
                                        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                                                StringDecryptor.decrypt("", ""));
                                        wrapBitmap.getLastRotate();
                                    }
                                }
                            }
                        }
                    }
                    // Closes any panel before capture. This may resume playback, which the pause
                    // just below undoes.
                    resetFragment();
                    // The generator gets the duration the player measured, replacing the stored
                    // value.
                    videoEditor.editVideoInfo.durationMs = playerProcessor.trackInfo.durationMs;
                    // Deletes old screenshots of mode 3 so stale frames are not reused.
                    String screenShotKey = ScreenShotGenerator.getModeName(3);
                    MediaPathHelper.deleteFilesIn(videoEditor.buildEditDirPath(screenShotKey));

                    // STATE_PAUSE marks a publish pause; a new surface then pauses at once rather
                    // than after a delay.
                    playerProcessor.pause();
                    wasPaused = true;
                    pauseState = STATE_PAUSE;
                    //获取音视频信息
                    MediaFileInfo mediaFileInfo = new MediaFileInfo();
                    try {
                        mediaFileInfo.loadMediaInfo(MediaUtils.getFileUri(videoEditor.editVideoInfo.mVideoPath));
                    } catch (Exception e) {
                        ToastUtils.showToastResId(this, R.string.gen_file_error, 0);
                        e.printStackTrace();
                        break generate;
                    }
                    // Only a file that reports audio leads to a task; any other result shows the
                    // generation error toast.
                    if (mediaFileInfo.hasAudio()) {
                        //得到视频的宽高
                        int[] videoSize = mediaFileInfo.getVideoSize(mediaFileInfo.videoFormat);
                        int vidWidth = videoSize[0];
                        int vidHeight = videoSize[1];
                        int rotation = mediaFileInfo.rotation;
                        BaseMediaHelper.EditVideoInfo videoInfo = videoEditor.editVideoInfo;
                        // Output covers the whole clip, from 0 to Long.MAX_VALUE, at the
                        // container's size and rotation, with the edited video and audio paths and
                        // the shared sound-effect manager.
                        ShortVideoGenerateManager.TaskConfig config = new ShortVideoGenerateManager.TaskConfig(getApplicationContext(),
                                20, 2, editMode, 3, vidWidth, vidHeight, rotation,
                                videoInfo.mVideoPath, videoInfo.mAudioPath, 0L, Long.MAX_VALUE, videoEditor);
                        // A config that fails the check leaves task null, so generateTask becomes
                        // null and an error toast is shown.
                        if (ShortVideoGenerateManager.TaskConfig.check(config) != null) {
                            task = new ShortVideoGenerateManager.GenerateTask(config, 0);
                        }
                        generateTask = task;
                        if (null == task) {
                            ToastUtils.showToastResId(this, R.string.gen_file_error, 0);
                        } else {
                            Object[] logArgs = new Object[2];
                            StringBuilder builder = new StringBuilder();
                            // The id is the counter value before the increment, then decoded text,
                            // then the task's hash. The first publish uses 0 and leaves the
                            // counter at 1.
                            builder.append(String.valueOf(taskId++));
                            KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                            String generateTaskId = builder.append(generateTask.hashCode()).toString();
                            logArgs[0] = generateTaskId;
                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            String format = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            logArgs[1] = videoEditor.editVideoInfo.mVideoPath;
                            RecordLog.logTagged(tag, String.format(format, logArgs));
                            generateTask.setId(generateTaskId);
                            ShortVideoGenerateManager.getInstance().addTask(generateTask);
                            // In modes 2, 5 and 6 the page waits for the result behind a loading
                            // dialog; other modes only queue the task.
                            if (editMode == 2 || editMode == 6 || editMode == 5) {
                                showLoading();
                                // The listener is created and added once, and later publishes
                                // reuse it. It reads generateTask at callback time, so only the
                                // newest task finishes the page.
                                if (genFileListener == null) {
                                    genFileListener = new ShortVideoGenerateManager.OnGenFileListener() {
                                        @Override
                                        public void onFailure(ShortVideoGenerateManager.GenerateTask task, int progress, String errorMsg) {
                                            hideLoading();
                                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            StringBuilder builder = new StringBuilder();
                                            androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, errorMsg);
                                            RecordLog.logTagged(tag, BeamDataUtils.buildWithInt(progress, "", "",
                                                    StringDecryptor.decrypt("", ""), builder));
                                            ToastUtils.showToastResId(VideoEditActivity.this, R.string.short_video_progress_failed, 0);
                                        }

                                        @Override
                                        public void onSuccess(ShortVideoGenerateManager.GenerateTask task) {
                                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            StringBuilder builder = new StringBuilder();
                                            KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                                            RecordLog.logTagged(tag, builder.append(generateTask.hashCode())
                                                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                                    .append(task.hashCode()).toString());
                                            // Success events for older or foreign tasks are logged
                                            // and otherwise ignored.
                                            if (generateTask == task) {
                                                hideLoading();
                                                // A non-null VidInfo is posted on EventBus together
                                                // with an EmptyHolder2 event, and the page closes; a
                                                // null one leaves the page open with the loading
                                                // dialog hidden.
                                                VidInfo vidInfo = task.buildVidInfo();
                                                if (vidInfo != null) {
                                                    EventBus.getDefault().post(vidInfo);
                                                    EventBus.getDefault().post(new EmptyHolder2());
                                                    VideoEditActivity.this.finishPage();
                                                }
                                                // Copies the output path from the task's session
                                                // into the shared edit info, even after finish has
                                                // been requested.
                                                videoEditor.editVideoInfo.mOutputPath =
                                                        task.getShortVideoGenerateClient().recorderCore.sessionStore.editVideoInfo.mOutputPath;
                                            }
                                        }
                                    };
                                    ShortVideoGenerateManager generateManager = ShortVideoGenerateManager.getInstance();
                                    // The manager's list is created lazily here when no one has
                                    // registered before.
                                    if (generateManager.listeners == null) {
                                        generateManager.listeners = new ArrayList<>();
                                    }
                                    generateManager.listeners.add(genFileListener);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToastResId(this, R.string.gen_file_error, 0);
                    }
                }
            }
            // Runs on every publish, whether it succeeded, failed or had no player.
            dismissPopup();
            logInternal(315);
        } else if (id == R.id.btn_sound) {
            // Each panel fragment gets an empty argument bundle on creation, and a cached instance
            // is reused until resetFragment drops it.
            if (voiceChangeFragment == null) {
                voiceChangeFragment = new VoiceChangeFra();
                Bundle bundle = new Bundle();
                voiceChangeFragment.setArguments(bundle);
            }
            currentFragment = voiceChangeFragment;
            showFragment(null);
            logInternal(319);
        } else if (id == R.id.btn_effect) {
            if (effectsFragment == null) {
                effectsFragment = new SpecialEffectsFra();
                Bundle bundle = new Bundle();
                effectsFragment.setArguments(bundle);
            }
            currentFragment = effectsFragment;
            showFragment(null);
            logInternal(320);
        } else if (id == R.id.btn_music) {
            if (soundEditFragment == null) {
                soundEditFragment = new SoundEditFra();
                Bundle bundle = new Bundle();
                soundEditFragment.setArguments(bundle);
            }
            currentFragment = soundEditFragment;
            showFragment(null);
        } else if (id == R.id.btn_text) {
            showTextFragment(null);
            dismissPopup();
            logInternal(317);
        } else if (id == R.id.btn_image) {
            if (chartletFragment == null) {
                chartletFragment = new ChartletFragment();
                Bundle bundle = new Bundle();
                chartletFragment.setArguments(bundle);
            }
            currentFragment = chartletFragment;
            showFragment(null);
        } else if (id == R.id.img_play) {
            togglePlay();
        } else if (id == R.id.btn_song) {
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showToast(this, 0, ResourceManager.getInstance().getString(R.string.no_net_error));
            } else {
                if (songSelectFragment == null) {
                    // Type 2 is set before the fragment is created, so its arguments carry it, and
                    // again for a reused fragment before saveMusicInfo.
                    musicInfo.type = 2;
                    songSelectFragment = new SongSelectFra();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(SongSelectFra.KEY_MUSIC_INFO, musicInfo);
                    songSelectFragment.setArguments(bundle);
                }
                musicInfo.type = 2;
                songSelectFragment.saveMusicInfo(musicInfo);
                currentFragment = songSelectFragment;
                // The song list slides in with the gift-bar show animation; resetFragment plays
                // the matching hide animation.
                showFragment(new CallBack() {
                    @Override
                    public void call(FragmentTransaction transaction) {
                        transaction.setCustomAnimations(R.anim.chat_giftbar_show, 0);
                    }
                });
            }
            logInternal(316);
        } else if (id == R.id.ll_paid_layout) {
            // Opens the payment-amount dialog with result code 1 and closes the popup.
            AppGlobals.commonInfo.showSetMessagePaymentAmountDialog(getSupportFragmentManager(), new ActivityResultHandler(this, 1));
            dismissPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (videoWidth >= videoHeight) {
                if (videoEditor != null) {
                    videoEditor.setBounds(new Rect(0, layoutTop, layoutWidth, layoutBottom));
                }
            } else {
                Rect rect = new Rect();
                if (surfaceView != null)
                    surfaceView.getLocalVisibleRect(rect);
                if (videoEditor != null)
                    videoEditor.setBounds(rect);
            }
        }
    }

    /**
     * Sends an account record with the given code cast to short and fixed category bytes; the
     * buttons use codes 314 to 320.
     */
    public final void logInternal(int key) {
        AccountHelper.sendAccountRecord((short) key, (byte) 53, (byte) 11, "", (byte) 1, 0, "", false);
    }

    /**
     * Flips playback and returns the new paused flag: true after pausing, false after resuming.
     * Doing nothing without a player returns the current flag.
     */
    public final boolean togglePlay() {
        if (playerProcessor != null) {
            if (playerProcessor.isPlaying()) {
                playerProcessor.pause();
                wasPaused = true;
                pauseState = STATE_STOP;
            } else {
                playerProcessor.resumeAll(true);
                wasPaused = false;
                pauseState = STATE_PLAY;
            }
        }
        return wasPaused;
    }

    /**
     * Resumes in one of three ways. An ended video restarts from 0 with an open end, states 8 and
     * 16 re-prepare a 1000-wide window from the bound (e.g. bound 5000 gives 5000 to 6000), and
     * any other state resumes everything. Callers must check playerProcessor for null.
     */
    public final void resumePlayback() {
        if (playerProcessor.videoEnded) {
            playerProcessor.startRange(0L, 2147483647L);
        } else if (playerProcessor.state.state == 8 || playerProcessor.state.state == 16) {
            RecordPauseController state = playerProcessor.state;
            playerProcessor.prepareRange(state.bound, state.bound + 1000L, state.state, state.mode);
        } else {
            playerProcessor.resumeAll(true);
        }
    }

    /**
     * Removes the current panel, then always shows the backdrop again and resumes playback if it
     * was stopped. Resuming also clears a publish or user pause.
     */
    public final void resetFragment() {
        if (!isFinishing() && currentFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Only the song list gets a hide animation, to match the animation it opens with.
            if (currentFragment instanceof SongSelectFra) {
                ft.setCustomAnimations(0, R.anim.chat_giftbar_hide);
            }
            ft.remove(currentFragment).commitAllowingStateLoss();
            // Forgets the panel and four of the cached fragments, so those panels start fresh next
            // time.
            currentFragment = null;
            soundEditFragment = null;
            voiceChangeFragment = null;
            chartletFragment = null;
            textChartletFragment = null;
        }
        allContainer.setVisibility(View.VISIBLE);
        allContainer.setClickable(false);
        if (playerProcessor != null && !playerProcessor.isPlaying()) {
            resumePlayback();
            wasPaused = false;
            pauseState = STATE_PLAY;
        }
    }

    // Cuts the background music to the video's length on the presenter's executor and applies it
    public final void applyBgm(final BgmBO bgmBO) {
        // The clip task reads playerProcessor and editInfo when it runs, not when it is queued.
        BgmPresenter presenter = bgmPresenter;
        Runnable clipTask = new Runnable() {
            @Override
            public void run() {
                // Returns quietly without a player or a wav path, leaving any loading dialog to
                // other code.
                if (playerProcessor == null) {
                    return;
                }
                if (bgmBO == null || StringUtil.isEmpty(bgmBO.wavPath)) {
                    return;
                }
                // Opens the wav file only to learn its sample rate. A missing format or a read
                // error counts as 0, and the reader is always closed.
                WavReader wavReader = new WavReader();
                int sampleRate;
                try {
                    wavReader.open(bgmBO.wavPath);
                    WavFormat format = wavReader.format;
                    sampleRate = format != null ? format.sampleRate : 0;
                } catch (IOException e) {
                    e.printStackTrace();
                    sampleRate = 0;
                } finally {
                    try {
                        wavReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A zero sample rate means the file could not be read; the failure toast and
                // hiding the loading dialog are posted to the main thread because this runs on the
                // executor.
                if (sampleRate == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(VideoEditActivity.this, 0,
                                    ResourceManager.getInstance().getString(R.string.short_video_tailor_fail));
                            hideLoading();
                        }
                    });
                    return;
                }
                // Encoder settings come from the cloud-config video quality and bitrates, with
                // hardware codec on and codec rotation off.
                KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
                builder.setMode(2);
                builder.setVideoProfile(BaseMediaHelper.getQuality(CloudConfigValues.getVideoQuality()));
                builder.setVideoWidth(BaseMediaHelper.getVidWidthConfig(CloudConfigValues.getVideoQuality()));
                builder.setVideoHeigh(BaseMediaHelper.getVidHeightConfig(CloudConfigValues.getVideoQuality()));
                builder.setVideoBitRate(CloudConfigValues.getVideoBitRate());
                builder.setVideoFrameRate(CloudConfigValues.getVideoFrameRate());
                builder.setVideoKeyframeInterval(CloudConfigValues.getKeyframeInterval());
                builder.setAudioBitRate(CloudConfigValues.getAudioBitRate());
                builder.setMediaCodecEnabled(true);
                builder.setRotateByCodec(false);
                RecordSectionManager clientHelper = new RecordSectionManager(AppGlobals.application);
                try {
                    clientHelper.mediaCore = builder.build();
                } catch (KsyRecordException e) {
                    e.printStackTrace();
                    // If the config cannot be built, only the loading dialog is hidden, on the
                    // main thread.
                    handler.post(VideoEditActivity.this::hideLoading);
                    return;
                }
                // The cut audio goes to a new, uniquely named file in the media directory.
                String outputPath = MediaPathHelper.buildFilePath(MediaPathHelper.mediaDirName,
                        MediaPathHelper.generateFileName() + MediaPathHelper.audioSuffix, true);
                // Mixes the music trimmed to the clip's length. The player's duration in
                // milliseconds is multiplied by 1000, e.g. 15000 becomes 15000000.
                new SliceSplicer(AppGlobals.application, 0, clientHelper)
                        .mixAudio(playerProcessor.trackInfo.durationMs * 1000L, bgmBO.wavPath, outputPath);
                // From here on the BGM object points at the trimmed file rather than the source
                // wav.
                bgmBO.wavPath = outputPath;
                // With a local BGM path in the edit info, the player's audio track is swapped for
                // the trimmed file; otherwise the music is added as an overlay effect.
                if (!TextUtils.isEmpty(editInfo.mBgmLocalPath)) {
                    playerProcessor.setAudioPath(outputPath);
                } else {
                    BgmPresenter bgm = bgmPresenter;
                    WavReader bgmReader = new WavReader();
                    load:
                    {
                        try {
                            // An unreadable trimmed file skips adding the track but still restarts
                            // playback below.
                            if (!bgmReader.open(bgmBO.wavPath)) {
                                break load;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogHelper.logError(BgmPresenter.TAG,
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                            + e.getMessage());
                            break load;
                        }
                        // the music plays in the sound mix from the video's start (the mixer takes label as the file)
                        OverlayParams track = new OverlayParams();
                        track.isBgm = true;
                        track.enabled = true;
                        track.label = bgmBO.wavPath;
                        track.startTime = 0L;
                        // The track's end is the wav length in whole seconds, truncated, so a
                        // length of 12.7 gives 12.
                        track.endTime = (long) bgmReader.format.getDurationSeconds();
                        try {
                            bgmReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Without a file manager on the presenter the track is dropped silently.
                        SoundEffectManager helper = bgm.fileManager;
                        if (helper != null) {
                            synchronized (helper.lock) {
                                // Drop the previous background music track before adding the new one
                                synchronized (helper.lock) {
                                    // Removing through the iterator lets entries go during the
                                    // walk, and each removal is announced to listeners. Taking the
                                    // same lock again inside is allowed because Java locks are
                                    // re-entrant.
                                    Iterator<OverlayParams> iterator = helper.effects.iterator();
                                    while (iterator.hasNext()) {
                                        OverlayParams oldTrack = iterator.next();
                                        if (oldTrack != null && oldTrack.isBgm) {
                                            iterator.remove();
                                            helper.notifyEffectChanged(false, oldTrack, helper.effects);
                                        }
                                    }
                                }
                                helper.addEffect(track);
                            }
                        }
                    }
                    // Restarts playback from 0 so the new mix is heard from the start.
                    playerProcessor.seekAndPlay(0L, 2147483647L, true);
                }
            }
        };
        // The presenter's own preview playback stops and its executor is ensured before the task
        // is queued on the shared static executor.
        presenter.stopRecordPlay();
        presenter.ensureExecutor();
        BgmPresenter.executor.execute(clipTask);
    }

    /** The sticker presenter shows the page's loading dialog while a sticker downloads. */
    @Override
    public final void showActivityLoading() {
        showLoading();
    }

    @Override
    public final void hideActivityLoading() {
        // Sticker presenter counterpart of showActivityLoading.
        hideLoading();
    }

    /** The edited video is made and handed on (VidInfo posted): the edit page closes. */
    public final void finishPage() {
        finish();
    }

    @Override
    public final void onCheckBitmap(WrapBitmap wrapBitmap) {
        if (wrapBitmap != null && editHandler != null) {
            editHandler.addBitmap(wrapBitmap);
        }
    }

    @Override
    public final void onUpdate(WrapText text, int type) {
        if (isDestroyed() || isFinishing() || text == null || TextUtils.isEmpty(text.getText())) {
            return;
        }
        switch (type) {
            case 0:
            case 1:
                if (editHandler != null) {
                    editHandler.addBitmap(text);
                }
                if (text.isUpdate()) {
                    text.updateBitmap(text.getBitmap());
                    previewView.invalidate();
                }
                break;
            case 2:
                if (editHandler != null) {
                    // Centers the text bitmap on the surface in parent coordinates. For example, a
                    // 1080-wide surface at left 0 and a 200-wide bitmap give x = 540 - 100 + 0 =
                    // 440.
                    int x = surfaceView.getWidth() / 2 - (text.getBitmap().getWidth() / 2) + surfaceView.getLeft();
                    int y = surfaceView.getHeight() / 2 - (text.getBitmap().getHeight() / 2) + surfaceView.getTop();
                    text.setLoc(new Rect(x, y, x + text.getBitmap().getWidth(), y + text.getBitmap().getHeight()));
                    editHandler.addBitmap(text);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        updatePreviewRect();
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The output stage must have its surface and size before it starts, since the renderer
        // draws into it.
        surfaceProcessor.surface = holder.getSurface();
        surfaceProcessor.width = width;
        surfaceProcessor.height = height;
        surfaceProcessor.processorStart();

        // A new player per surface; the pause controller fields copied below come from the last
        // surfaceDestroyed.
        playerProcessor = new Mp4InputProcessor();
        playerProcessor.setAudioEffects(videoEditor);
        Uri videoUri = MediaUtils.getFileUri(videoEditor.editVideoInfo.mVideoPath);
        String audioPath = videoEditor.editVideoInfo.mAudioPath;
        playerProcessor.sourceUri = videoUri;
        playerProcessor.audioPath = audioPath;
        playerProcessor.setPlaybackFlags(2);
        playerProcessor.loopActive = true;
        playerProcessor.state.state = videoEditor.pauseController.state;
        playerProcessor.state.deadline = videoEditor.pauseController.deadline;
        playerProcessor.state.limit = videoEditor.pauseController.limit;
        playerProcessor.state.bound = videoEditor.pauseController.bound;
        playerProcessor.state.cap = videoEditor.pauseController.cap;

        // The renderer is sized to the video's width, height and rotation, not to the surface.
        frameProcessor = new GLRecordRenderer(videoWidth, videoHeight, videoRotation);
        frameProcessor.addFrameListener(surfaceProcessor);
        frameProcessor.processorStart();

        // Player and renderer hold references to each other.
        playerProcessor.renderer = frameProcessor;
        frameProcessor.recorder = playerProcessor;
        playerProcessor.setInfoListener(new Processor.InfoListener() {
            @Override
            public void onProcessorDestroyed() {
            }

            @Override
            public void onProcessorError(int code, String message) {
            }

            @Override
            public void onProcessorQosStats(com.lanvitor.rtc.internal.base.Processor$QosStats stats) {
            }

            @Override
            public void onProcessorReady() {
            }

            // Player progress is forwarded to the open panel, if any.
            @Override
            public void onProgress(long current, long total) {
                if (currentFragment != null) {
                    currentFragment.onProgress(current, total);
                }
            }

            @Override
            public void onProgressInitSuccess() {
            }
        });
        playerProcessor.processorStart();
        // A publish pause takes effect at once, while a user pause is applied 600 ms after start.
        if (wasPaused) {
            if (pauseState == STATE_PAUSE) {
                playerProcessor.pause();
            } else if (pauseState == STATE_STOP) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playerProcessor.pause();
                    }
                }, 600);

            }
        }

        // The handler is created once, so its listeners and list of overlays survive later surface
        // recreations.
        if (editHandler == null) {
            editHandler = new BitmapTouchHandler(((VideoEditHandler$BitmapRenderer) previewView), previewView);
            editHandler.clickListener = new VideoEditHandler$OnBitmapClickListener() {

                @Override
                public void onClick(WrapBitmap wrapBitmap) {

                    // Tapping a text overlay takes it out of both of the handler's lists and
                    // reopens it in the text panel for editing; onUpdate puts it back.
                    if (wrapBitmap != null && wrapBitmap instanceof WrapText) {
                        if (editHandler.bitmaps.contains(wrapBitmap)) {
                            int index = editHandler.bitmaps.indexOf(wrapBitmap);
                            if (index >= editHandler.bitmaps.size()) {
                                return;
                            }
                            // The same index is assumed to match in the original list, which is
                            // removed before the working list.
                            editHandler.originalBitmaps.remove(index);
                            editHandler.removeBitmap(wrapBitmap, false);
                            showTextFragment((WrapText) wrapBitmap);
                        }
                    }
                }
            };
            // A long press hides the edit toolbar and shows the delete button.
            editHandler.longClickListener = new VideoEditHandler$OnBitmapLongClickListener() {

                @Override
                public void onLongClick(WrapBitmap wrapBitmap) {
                    editFunctionLayout.setVisibility(View.INVISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            };
            editHandler.moveListener = new VideoEditHandler$OnBitmapMoveListener() {
                @Override
                public void onDown(WrapBitmap wrapBitmap, MotionEvent event) {
                }

                @Override
                public void onMove(WrapBitmap wrapBitmap, MotionEvent event) {
                    // The zone is re-measured on every move, and a finger inside the delete button
                    // or anywhere below its bottom edge switches to the enlarged delete icon.
                    updatePreviewRect();
                    if (previewRect != null && previewRect.contains((int) event.getX(), (int) event.getY())
                            || (previewRect != null && (int) event.getY() >= previewRect.bottom)) {
                        if (deleteBitmap == null) {
                            Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.live_shootvideo_edit_deleteon_ico, null, true);
                            if (bitmap != null) {
                                Matrix reverseMatrix = new Matrix();
                                // The highlighted icon is 1.5 times the resource size.
                                reverseMatrix.setScale(1.5f, 1.5f);
                                deleteBitmap = BitmapUtils.resizeBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), reverseMatrix, true);
                            }
                        }
                        if (deleteBitmap != null) {
                            deleteButton.setImageBitmap(deleteBitmap);
                        }
                    } else {
                        deleteButton.setImageResource(R.drawable.live_shootvideo_edit_delete_ico);
                    }
                    editFunctionLayout.setVisibility(View.INVISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUp(WrapBitmap wrapBitmap, MotionEvent event) {
                    if (editFunctionLayout != null) {
                        editFunctionLayout.setVisibility(View.VISIBLE);
                    }
                    if (deleteButton != null) {
                        deleteButton.setVisibility(View.INVISIBLE);
                    }
                    RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + event.getX()
                                    + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + event.getY());
                    if (previewRect != null && previewRect.contains((int) event.getX(), (int) event.getY())
                            || (previewRect != null && (int) event.getY() >= previewRect.bottom)) {
                        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                previewRect.toString());
                        if (editHandler != null) {
                            editHandler.removeBitmap(wrapBitmap, true);
                        }
                    }
                }
            };
        }
        // The sound-effect manager's overlay list is pointed at the handler's list, which the
        // publish path later reads.
        BitmapTouchHandler handler = editHandler;
        videoEditor.removedEffects = handler.bitmaps;
        // Saved overlays become the handler's list and are each handed to its renderer again.
        if (savedBitmaps != null) {
            handler.bitmaps = savedBitmaps;
            for (WrapBitmap wrapBitmap : savedBitmaps) {
                VideoEditHandler$BitmapRenderer renderer = handler.renderer;
                if (renderer != null) {
                    renderer.addBitmap(wrapBitmap);
                }
            }
        }
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        videoEditor.pauseController = playerProcessor.state;
        //结束视频预览的渲染
        playerProcessor.processorStop();
        frameProcessor.processorStop();
        //结束surface的回调
        Surface surface = holder.getSurface();
        // The output is stopped and cleared only when the destroyed surface is the one it was
        // drawing to.
        if (surface != null && surface.equals(surfaceProcessor.surface)) {
            surfaceProcessor.processorStop();
            surfaceProcessor.surface = null;
            surfaceProcessor.width = 0;
            surfaceProcessor.height = 0;
        }
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * The icon and disc depend on this page's music flags, while the label comes from the given
     * info.
     */
    public final void updateMusicInfo(SongSelectFra.MusicInfo musicInfo, float value) {
        if (this.musicInfo.selectInRecord || this.musicInfo.selectMusic) {
            musicRecordImage.displayImage(R.drawable.logo, this.musicInfo.cover);
            musicCircle.setVisibility(View.VISIBLE);
        } else {
            musicRecordImage.displayImage(R.drawable.live_shootvideo_music_default_ico, this.musicInfo.cover);
            musicCircle.setVisibility(View.GONE);
        }
        // An empty name falls back to "no music" plus the nickname; a null name leaves the label
        // unchanged.
        if (musicInfo.name != null) {
            if (musicInfo.name.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.append("", "", BeanHelper.appendString(ResourceManager.getInstance(),
                        R.string.short_video_edit_no_music, builder, "", ""), builder);
                musicNameText.setText(builder.append(AccountManager2.sInstance.getCurrentAccount().nickname).toString());
            } else {
                musicNameText.setText(musicInfo.name);
            }
        }
        startRotateAnimation(musicRecordImage);
        // A value of 0 or more sets speed for music chosen during recording and volume otherwise;
        // a negative value, e.g. -1, changes neither.
        if (value >= 0) {
            if (this.musicInfo.selectInRecord) {
                videoEditor.setSpeed(value);
            } else {
                videoEditor.setVolume(value);
            }
        }
    }

    public final void showTextFragment(WrapText text) {
        // The text panel is created once with this page as its update listener.
        if (textChartletFragment == null) {
            TextCharletFragment fragment = new TextCharletFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            textChartletFragment = fragment;
            fragment.updateListener = this;
        }
        // Passes the text to edit, or null for a new item, through the fragment's arguments under
        // a decoded key.
        textChartletFragment.getArguments().putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), text);
        currentFragment = textChartletFragment;
        showFragment(null);
    }

    /**
     * Opens the local-music list with type 3, sliding in from the right.
     */
    public final void showLocalMusic() {
        if (localMusicFragment == null) {
            musicInfo.type = 3;
            localMusicFragment = SongLocalMusicFra.newInstance(musicInfo);
        }
        musicInfo.type = 3;
        currentFragment = localMusicFragment;
        showFragment(new CallBack() {
            @Override
            public void call(FragmentTransaction transaction) {
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
    }

    /**
     * Switches back to the song list with type 2. songSelectFragment must already exist (it is
     * created from the song button), and backAnim also sets its needsInit flag and chooses the
     * slide-back animation.
     */
    public final void showSongSelect(final boolean backAnim) {
        musicInfo.type = 2;
        songSelectFragment.saveMusicInfo(musicInfo);
        songSelectFragment.needsInit = backAnim;
        currentFragment = songSelectFragment;
        showFragment(new CallBack() {
            @Override
            public void call(FragmentTransaction transaction) {
                if (backAnim) {
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                }
            }
        });
    }

    /**
     * Shows the default music icon without the disc and sets the label to "no music" plus the
     * current nickname.
     */
    public final void resetMusicView() {
        musicRecordImage.displayImage(R.drawable.live_shootvideo_music_default_ico, musicInfo.cover);
        startRotateAnimation(musicRecordImage);
        musicCircle.setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "", BeanHelper.appendString(ResourceManager.getInstance(),
                R.string.short_video_edit_no_music, builder, "", ""), builder);
        musicNameText.setText(builder.append(AccountManager2.sInstance.getCurrentAccount().nickname).toString());
    }

    public final void showFragment(CallBack callBack) {
        // Shows currentFragment, which must be non-null. Panels that can be dismissed fill the
        // screen and hide the backdrop; the others wrap their content and make the backdrop
        // clickable so a tap outside closes them.
        if (!isFinishing()) {
            ViewGroup.LayoutParams lp = funcContainer.getLayoutParams();
            if (lp != null) {
                if (currentFragment.canDismiss) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    allContainer.setVisibility(View.GONE);
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    allContainer.setClickable(true);
                }
                funcContainer.setLayoutParams(lp);
            }
            try {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The callback may set animations before the replace; state loss is allowed, and
                // any failure is only printed.
                if (callBack != null) {
                    callBack.call(ft);
                }
                ft.replace(R.id.layout_func_container, currentFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets a caller adjust the fragment transaction, for example its animations, before
     * showFragment commits it.
     */
    public interface CallBack {
        void call(FragmentTransaction transaction);
    }
}
