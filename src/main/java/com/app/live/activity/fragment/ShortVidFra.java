/*
 * Runs a hold-to-record short-video camera screen on top of a KsyRecordClient, which
 * surfaceCallback builds from cloud-configured video settings the first time the preview surface
 * exists. The record button, the countdown and a progress ValueAnimator start, pause and resume
 * segments; the animator drives the bar from a snapshot to 1000 over the remaining share of
 * maxDuration and pauses at 1000. Each pause adds a separator that the revoke dialog later
 * highlights. Generate finishes the recording asynchronously, and videoListener then opens
 * VideoEditActivity with the section manager's edit info. uiHandler exists only after
 * onViewCreated, and startRecording, resumeRecording and onDestroy all post to it.
 */
package com.app.live.activity.fragment;

import com.app.shortvideo.ShortCutVideoManager$ShortCutactionCall;

import com.app.shortvideo.presenter.BgmPresenter$OnSelectBgmListener;

import com.obleno.recordlib.service.core.KsyRecordClient$SwitchCameraStateListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentFrameLayout;

import app.AppGlobals;

import bridge.HostBridge;

import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.LooperThread;
import com.app.common.util.NetworkUtil;
import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoCutActivity;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.shortvideo.ShortVideoRecorderWrapper;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.shortvideo.view.ui.RecButton;
import com.app.shortvideo.view.ui.RecProgressBar;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.util.AppConfig;
import com.app.util.MainThreads;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.CameraFocusView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.ralviria.ksyrecordsdk.CameraSurfaceView;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.CameraHelper;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.ShortVideoRecorder;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.obleno.recordlib.service.model.processor.AudioRecordProcessor;
import com.obleno.recordlib.service.util.RecordConstants;
import com.obleno.recordlib.service.util.RecordSectionManager;
import com.obleno.recordlib.service.util.SizeChangeListener;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * The fragment is also the recorder's size-change and camera-switch listener and the BGM
 * presenter's listener.
 */
public class ShortVidFra extends BaseVidUIFra implements View.OnClickListener, SizeChangeListener, KsyRecordClient$SwitchCameraStateListener, BgmPresenter$OnSelectBgmListener {

    /**
     * Created in onViewCreated to load the latest media thumbnail for the import button; onDestroy
     * sets its recording flag and drops it.
     */
    public ShortVideoRecorderWrapper cutVideoManager;
    /**
     * sourceTitle, sourceType and sourceUrl come from the arguments in onCreate and are passed
     * unchanged to VideoEditActivity and ShortVideoCutActivity.
     */
    public String sourceTitle;
    public int sourceType;
    public String sourceUrl;
    /**
     * Created in onViewCreated and released on the looper thread in onDestroy; it plays the chosen
     * WAV during each segment.
     */
    public BgmPresenter bgmPresenter;
    /**
     * Set only by setBgm with a non-null BGM; a later setBgm(false, ...) clears the path but keeps
     * this value.
     */
    public BgmBO selectedBgm;
    /**
     * Handed to VideoEditActivity when file generation finishes.
     */
    public final SongSelectFra.MusicInfo musicInfo = new SongSelectFra.MusicInfo();
    public static final int NO_ID = 0;
    /**
     * Shows the countdown digits during the countdown and is cleared when the countdown ends.
     */
    public LMTextView tipText;
    /**
     * Made visible when file generation finishes and hidden again in onResume; its click listener
     * swallows taps.
     */
    public FrameLayout stickerPanelContainer;
    public FrameLayout stickerPanel;
    /**
     * Gets the cut-video background when a thumbnail loads and no background otherwise.
     */
    public RelativeLayout editControls;
    public LMCommonImageView previewIcon;
    public LMCommonImageView leftIcon;
    public LMCommonImageView rightIcon;
    public LMCommonImageView retakeButton;
    /**
     * Permission dialog shared with CameraPermissionRunnable, which sets and clears it;
     * onDestroyView dismisses it.
     */
    public Dialog confirmDialog;
    /**
     * Posts work to the private looper thread created in onViewCreated; BGM start and recorder
     * teardown run there.
     */
    public Handler uiHandler;
    /**
     * Set to true by startRecording, which is the only place this class sets it; while it is true
     * the record press resumes a segment instead of starting one, and pause and generate act.
     */
    public boolean isSwipeEnabled;
    /**
     * Set when a countdown ends and cleared on pause; it makes the record button show status 2
     * instead of 1 for that segment.
     */
    public boolean isSegmentReady;
    /**
     * True only while the countdown animator runs.
     */
    public boolean isCapturing;
    /**
     * Read from the arguments; it picks a maxDuration of 30000 or 17000 ms and is passed to
     * ShortVideoCutActivity.
     */
    public boolean isRecordingStarted;
    /**
     * When true, startRecording returns without doing anything.
     */
    public boolean isFrontCamera;
    /**
     * Saved in CrashPrefs after each switch and read back when the recorder is built, so the
     * camera choice survives sessions.
     */
    public boolean useBackCamera;
    public boolean beautyEnabled;
    /**
     * Counts switch-camera taps that arrive inside the 200 ms debounce window; switchCameraTask
     * resets it to 0.
     */
    public long lastSwitchTime;
    /**
     * Filter index from the arguments, forwarded to the edit and cut activities.
     */
    public int savedFilterIndex;
    /**
     * Bar progress at the last pause; the next resume restarts the animator from this value.
     */
    public int progressSnapshot;

    /** Starts or resumes recording once the record button has been held briefly. */
    public final Runnable recordStartTask = new Runnable() {
        @Override
        public void run() {
            ActionReporter.postEvent(1331);
            if (isSwipeEnabled) {
                // Only a paused recording is resumed; holding the button while a segment is
                // already running does nothing.
                if (paused) {
                    // If the bar is already at its maximum, no time is left, so a "time is up"
                    // toast is shown instead of resuming.
                    if (progressBar.getProgress() < progressBar.getMaxProgress()) {
                        resumeRecording();
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isActivityAlive()) {
                                    ToastUtils.showToastResId(activity, R.string.time_is_up, 0);
                                }
                            }
                        });
                    }
                }
            } else {
                // The first hold starts the first segment.
                startRecording();
                reportAction(313);
            }
        }
    };

    public final Runnable switchCameraTask = new Runnable() {
        @Override
        public void run() {
            // onClick bumps lastSwitchTime and reposts this task 200 ms ahead on every tap, so
            // only a quiet gap runs it. For example, two quick taps give 2 and leave the camera as
            // it was, while three give 3 and switch it once.
            long clicks = lastSwitchTime;
            // Only an odd number of taps within the delay actually switches the camera.
            if (clicks != 0L && clicks % 2L != 0L) {
                recordCore.switchCamera();
                // Camera type 0 counts as the back camera, matching setCameraType(useBackCamera ?
                // 0 : 1) in surfaceCreated.
                useBackCamera = recordState.getCameraType() == 0;
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_CAMERA_BACK, useBackCamera);
            }
            // Resetting the counter starts a new tap burst from zero.
            lastSwitchTime = 0L;
        }
    };

    /**
     * surfaceCreated builds the recorder the first time and starts the preview and audio capture.
     * surfaceChanged resizes the GL output and resumes a client that surfaceDestroyed paused, and
     * surfaceDestroyed pauses recording and detaches the GL output.
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            KsyRecordClient core = recordCore;
            // This pairs with surfaceDestroyed, which pauses an active client that is not yet
            // paused.
            if (core != null && core.isActive() && core.paused) {
                core.resumeRecording();
            }
            core = recordCore;
            if (core != null) {
                Surface surface = holder.getSurface();
                core.surfaceWidth = width;
                core.surfaceHeight = height;
                GLCameraEncoder encoder = core.glRecorder;
                if (encoder != null) {
                    encoder.onSurfaceChanged(surface, width, height);
                }
            }
            CameraFocusView view = focusView;
            if (view != null) {
                view.focusX = width;
                view.focusY = height;
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            ShortVidFra fra = ShortVidFra.this;
            // The client is built only once; on later surface recreations it is reused, and only
            // the output surface, preview and audio below are set again.
            if (fra.recordCore == null) {
                // Scans every camera: facing 1 is front and facing 0 is back, following
                // Camera.CameraInfo.
                int cameraCount = CameraHelper.getCameraCount();
                boolean hasBackCamera = false;
                boolean hasFrontCamera = false;
                if (cameraCount > 0) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    for (int index = 0; index < cameraCount; index++) {
                        Camera.getCameraInfo(index, info);
                        int facing = info.facing;
                        if (facing == 1) {
                            hasFrontCamera = true;
                        }
                        if (facing == 0) {
                            hasBackCamera = true;
                        }
                    }
                }
                // Restores the last camera choice, which defaults to false and so to the front
                // camera.
                boolean savedBackCamera = CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_CAMERA_BACK, false);
                fra.useBackCamera = savedBackCamera;
                // Fall back to the camera the device actually has.
                if (savedBackCamera && !hasBackCamera) {
                    fra.useBackCamera = false;
                } else if (!savedBackCamera && !hasFrontCamera) {
                    fra.useBackCamera = true;
                }
                KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
                builder.setMode(2);
                // Profile, size, bit rates, frame rate and keyframe interval all come from cloud
                // config through BaseMediaHelper and CloudConfigValues.
                builder.setVideoProfile(BaseMediaHelper.getQuality(CloudConfigValues.getVideoQuality()));
                builder.setVideoWidth(BaseMediaHelper.getVidWidthConfig(CloudConfigValues.getVideoQuality()));
                builder.setVideoHeigh(BaseMediaHelper.getVidHeightConfig(CloudConfigValues.getVideoQuality()));
                builder.setVideoBitRate(CloudConfigValues.getVideoBitRate());
                builder.setVideoFrameRate(CloudConfigValues.getVideoFrameRate());
                builder.setVideoKeyframeInterval(CloudConfigValues.getKeyframeInterval());
                builder.setAudioBitRate(CloudConfigValues.getAudioBitRate());
                // Camera type 1 is front and 0 is back.
                builder.setCameraType(!fra.useBackCamera ? 1 : 0);
                builder.setMediaCodecEnabled(true);
                builder.setRotateByCodec(false);
                // If the build throws, recordState stays null, the permission dialog is posted and
                // setup stops. recordCore then stays null, so the next surfaceCreated tries the
                // build again.
                try {
                    fra.recordState = builder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fra.recordState == null) {
                    fra.mainHandler.post(new CameraPermissionRunnable(fra));
                    return;
                }
                // A face detector is created only when the config enables it; otherwise null is
                // passed to the client.
                boolean faceDetectEnabled = AppConfig.isFaceDetectEnabled();
                CameraRenderController faceDetect;
                if (faceDetectEnabled) {
                    faceDetect = HostBridge.instance.createFaceDetect(fra.activity, false);
                } else {
                    faceDetect = null;
                }
                fra.recordCore = new KsyRecordClient(fra.activity, 2, 0, fra.mainHandler, faceDetectEnabled, faceDetect);
                fra.recordCore.setConfig(fra.recordState);
                KsyRecordClient core = fra.recordCore;
                // The processor's session store becomes sectionManager, which holds the speed, the
                // BGM path and the recorded duration used by the rest of the fragment.
                RecordSectionManager sectionManager = (core.isSingleProcessor() ? core.pkProcessor : null).sessionStore;
                fra.sectionManager = sectionManager;
                // Every new client starts recording at normal speed.
                sectionManager.recRate = SectionConfig.RecRate.NORMAL_SPEED;
                BgmBO bgm = fra.selectedBgm;
                // A BGM chosen before the client existed is applied to the new session here.
                if (bgm != null) {
                    sectionManager.editVideoInfo.mBgmLocalPath = bgm.wavPath;
                }
                fra.recordCore.createGlRecorder(fra.filterIndex, fra.beautyEnabled);
                int frontFacing = !fra.useBackCamera ? 1 : 0;
                GLCameraEncoder encoder = fra.recordCore.glRecorder;
                if (encoder != null) {
                    encoder.frontCamera = frontFacing != 0;
                    GlRenderHandler renderHandler = encoder.getHandler();
                    if (renderHandler != null) {
                        // Render message 54 carries the facing in arg1: 1 for front and 0 for
                        // back.
                        renderHandler.sendMsg(renderHandler.obtainMessage(54, frontFacing, 0));
                    }
                }
                fra.recordCore.setSurfaceView(fra.surfaceView);
                core = fra.recordCore;
                // The fragment receives size-change and camera-switch callbacks, and videoListener
                // receives encoder and file-generation events.
                core.sizeChangeListener = fra;
                core.switchCameraListener = fra;
                if (core.isSingleProcessor()) {
                    core.pkProcessor.videoListener = fra.videoListener;
                }
                SurfaceView view = fra.surfaceView;
                // touchLocked is set when the callback is registered here and cleared by onDestroy
                // when it removes it.
                if (view != null && !fra.touchLocked) {
                    fra.touchLocked = true;
                    view.getHolder().addCallback(fra.surfaceCallback);
                }
            }
            KsyRecordClient core = fra.recordCore;
            if (core != null) {
                // Every surfaceCreated, first or later, points the client's output at the new
                // surface.
                core.setOutputSurface(holder.getSurface());
            }
            RecordLog.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fra.recordCore.selectSource(1, false);
            fra.recordCore.setPreviewState();
            // Render message 6 always carries the first FILTER_IDS entry as arg1 and the beauty
            // flag (1 on, 0 off) as arg2.
            int filterValue = BaseVidUIFra.FILTER_IDS[0];
            int beautyFlag = fra.beautyEnabled ? 1 : 0;
            GLCameraEncoder encoder = fra.recordCore.glRecorder;
            if (encoder != null) {
                GlRenderHandler renderHandler = encoder.getHandler();
                if (renderHandler != null) {
                    renderHandler.sendMsg(renderHandler.obtainMessage(6, filterValue, beautyFlag));
                }
            }
            Handler handler = fra.getHandler();
            if (handler != null) {
                handler.sendEmptyMessageDelayed(5, 200L);
            }
            KsyRecordClient audioCore = fra.recordCore;
            if (audioCore != null) {
                // Any previous audio processor is released first. A new AudioRecordProcessor is
                // then built from the config's sample rate and channel count, pkProcessor is
                // attached as a frame listener and the processor is started, so each
                // surfaceCreated restarts audio capture.
                audioCore.releaseProcessor();
                KsyRecordClientConfig state = audioCore.config;
                audioCore.secondaryProcessor = new AudioRecordProcessor(state.getAudioSampleRate(), state.getAudioChannel());
                audioCore.addProcessorFrameListener(audioCore.pkProcessor);
                audioCore.secondaryProcessor.processorStart();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            KsyRecordClient core = recordCore;
            // An active client that is not yet paused is paused before the surface goes away.
            if (core != null && core.isActive() && !core.paused) {
                core.pauseRecording(false);
            }
            core = recordCore;
            if (core != null) {
                Surface surface = holder.getSurface();
                // textureReady is cleared before the GL recorder lets go of the surface.
                core.textureReady = false;
                GLCameraEncoder encoder = core.glRecorder;
                if (encoder != null) {
                    encoder.onSurfaceDestroyed(surface);
                }
            }
        }
    };

    /**
     * Only the two file-generation callbacks act. Both post their work to mainHandler, where they
     * change views and may start an activity.
     */
    public final ShortVideoRecorder.OnVideoListener videoListener = new ShortVideoRecorder.OnVideoListener() {
        @Override
        public void onEncoderError(ShortVideoRecorder.RecorderError error, String message) {
        }

        @Override
        public void onEncoderFinished() {
        }

        @Override
        public void onEncoderStarted(int state) {
        }

        @Override
        public void onEncoderSuspended(int state) {
        }

        @Override
        public void onFileGenError(ShortVideoRecorder.RecorderError error, String detail) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // On a generation error the user sees a decoded error toast and the loading
                    // indicator is hidden.
                    if (ShortVidFra.this.isActivityAlive()) {
                        ToastUtils.showToast(ShortVidFra.this.activity, 0,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ShortVidFra.this.hideLoading();
                    }
                }
            });
        }

        @Override
        public void onFileGenFinished() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ShortVidFra.this.isActivityAlive()) {
                        ShortVidFra fra = ShortVidFra.this;
                        Activity host = fra.activity;
                        // VideoEditActivity.start needs a BaseActivity host. Without one no editor
                        // opens, but the mask is still shown and the loading indicator is still
                        // hidden.
                        if (host instanceof BaseActivity) {
                            VideoEditActivity.start((BaseActivity) host, fra.sourceType, fra.savedFilterIndex,
                                    fra.sectionManager.editVideoInfo, fra.sourceTitle, fra.musicInfo, fra.sourceUrl);
                        }
                        // The mask stays up until onResume hides it.
                        ShortVidFra.this.stickerPanelContainer.setVisibility(View.VISIBLE);
                        ShortVidFra.this.hideLoading();
                    }
                }
            });
        }

        @Override
        public void onFileGenStarted() {
        }
    };

    /**
     * Called when the record button is released while no segment is running. It shows the
     * long-press hint unless the bar is full at 1000 or a hint is already visible, and posts
     * FragmentActionRunnable with code 2 to run one second later.
     */
    public static void showLongPressHint(ShortVidFra fragment) {
        if (fragment.progressBar.getProgress() != 1000 && fragment.timeText.getVisibility() == View.GONE) {
            fragment.timeText.setAppText(R.string.long_press_shoot);
            MainThreads.postDelayed(1000L, new FragmentActionRunnable(fragment, 2));
            fragment.timeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays the chosen WAV from the recorded duration so far, at the client's playback speed. It
     * needs a selected BGM, a presenter and a non-empty BGM path, the same three checks stopBgm
     * makes.
     */
    public static void startBgmPlayback(ShortVidFra fra) {
        if (fra.selectedBgm != null && fra.bgmPresenter != null && !StringUtils2.isEmpty(fra.sectionManager.editVideoInfo.mBgmLocalPath)) {
            fra.bgmPresenter.playWav(fra.sectionManager.getRecordedDuration(), fra.selectedBgm.wavPath, fra.recordCore.playbackSpeed, fra);
        }
    }

    /**
     * Stores two ints, two strings and a boolean under keys decoded at run time; onCreate reads
     * two ints, two strings and a boolean back under decoded keys.
     */
    public static ShortVidFra newInstance(String title, int index, String url, boolean longRecord, int i) {
        ShortVidFra fra = new ShortVidFra();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), index);
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title);
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), url);
        bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), longRecord);
        fra.setArguments(bundle);
        return fra;
    }

    /**
     * A non-null BGM with isUse true becomes selectedBgm and sets its WAV path in the edit info.
     * Any other input only empties the path, which makes startBgmPlayback and stopBgm skip the old
     * selection.
     */
    public final void setBgm(boolean isUse, BgmBO bgmBo) {
        if (isUse && bgmBo != null) {
            this.selectedBgm = bgmBo;
            this.sectionManager.editVideoInfo.mBgmLocalPath = this.selectedBgm.wavPath;
        } else {
            this.sectionManager.editVideoInfo.mBgmLocalPath = "";
        }
    }

    @Override
    public final void onBgmAddSuc() {
    }

    @Override
    public final void onBgmAddErr(String error) {
    }

    /**
     * Ends the current segment. Both animators are always cancelled. Only when an active client is
     * recording and not paused does it stop the BGM, suspend the processors, save
     * progressSnapshot, add a separator, show the function panel and refresh the next button.
     */
    public final void pauseRecording() {
        if (this.filterAnimator != null) {
            // Cancelling the countdown runs its cancel listener, which tags the record button
            // TRUE, so the end callback that follows does not start recording.
            this.filterAnimator.cancel();
            this.filterAnimator = null;
        }
        if (this.recordAnimator != null) {
            this.recordAnimator.cancel();
            // With recordAnimator cleared, the next resume builds a new animator from
            // progressSnapshot.
            this.recordAnimator = null;
        }
        KsyRecordClient recordClient = this.recordCore;
        if (recordClient != null && recordClient.isActive() && !this.paused && this.isSwipeEnabled) {
            stopBgm();
            if (recordClient.isSingleProcessor()) {
                if (recordClient.secondaryProcessor != null) {
                    recordClient.secondaryProcessor.suspend();
                }
                if (recordClient.primaryProcessor != null) {
                    recordClient.primaryProcessor.processorStop();
                }
                recordClient.pkProcessor.suspend();
            }
            this.paused = true;
            this.isSegmentReady = false;
            this.recButton.setStatus(0);
            // Snapshot taken before the separator is added; resumeRecording continues the bar from
            // here.
            this.progressSnapshot = this.progressBar.getProgress();
            RecProgressBar recProgressBar = this.progressBar;
            // Mark the end of the finished segment on the progress bar.
            BaseImageView partLine = new BaseImageView(recProgressBar.context);
            partLine.setBackgroundColor(recProgressBar.partLineColor);
            partLine.setMinimumWidth(recProgressBar.partLineWidth);
            partLine.setMinimumHeight(recProgressBar.progressHeight);
            int progress = recProgressBar.progressBar.getProgress();
            PercentFrameLayout.LayoutParams layoutParams = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The separator's offset is the progress divided by 1000, so progress 250 places it
            // 25% from the left.
            layoutParams.getPercentLayoutInfo().leftMarginPercent = progress / 1000.0f;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.topMargin = recProgressBar.progressTopMargin;
            recProgressBar.addView(partLine, layoutParams);
            // Separator views and their progress values are appended in matching order, and the
            // revoke dialog reads the last two views to size its highlight.
            recProgressBar.separatorViews.add(partLine);
            recProgressBar.separatorProgresses.add(Integer.valueOf(progress));
            animateStickerPanel(true);
            updateNextButton();
        }
    }

    /** Fades the function panel in when recording stops or pauses and out while it records. */
    public final void animateStickerPanel(final boolean show) {
        final FrameLayout panel = this.stickerPanel;
        if (panel == null) {
            return;
        }
        // A running fade is cancelled first, so the hide action of an unfinished fade-out cannot
        // hide a panel that is being shown again.
        panel.animate().cancel();
        if (show) {
            panel.setVisibility(View.VISIBLE);
            // Passing null replaces any end action left from an earlier hide.
            panel.animate().alpha(1.0f).setDuration(200L).withEndAction(null).start();
        } else {
            panel.animate().alpha(0.0f).setDuration(200L).withEndAction(new Runnable() {
                @Override
                public void run() {
                    panel.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /**
     * Starts the next segment after a pause. BGM starts on uiHandler, the processors proceed and
     * the primary processor restarts and feeds pkProcessor, the revoke highlight is removed and
     * the progress animator continues from progressSnapshot.
     */
    public final void resumeRecording() {
        // Ignore while the generate button is held down.
        if (nextIcon.isPressed()) {
            return;
        }
        KsyRecordClient recordClient = this.recordCore;
        if (recordClient != null && recordClient.isActive() && this.paused && this.isSwipeEnabled) {
            this.uiHandler.post(new Runnable() {
                public void run() {
                    startBgmPlayback(ShortVidFra.this);
                }
            });

            if (recordClient.isSingleProcessor()) {
                if (recordClient.pkProcessor != null) {
                    recordClient.pkProcessor.proceed();
                }
                if (recordClient.secondaryProcessor != null) {
                    recordClient.secondaryProcessor.proceed();
                }
                if (recordClient.primaryProcessor != null) {
                    recordClient.primaryProcessor.processorStart();
                    recordClient.primaryProcessor.addFrameListener(recordClient.pkProcessor);
                }
            }
            this.paused = false;
            RecProgressBar recProgressBar = this.progressBar;
            // Removes the delete-segment highlight if the revoke dialog left one on the bar.
            if (recProgressBar.cachedView != null) {
                recProgressBar.removeView(recProgressBar.cachedView);
                recProgressBar.cachedView = null;
            }
            // Status 2 is used when a countdown started this segment and 1 otherwise.
            this.recButton.setStatus(this.isSegmentReady ? 2 : 1);
            // pauseRecording always cleared recordAnimator, so this builds a new animator that
            // covers only the time left.
            initProgressAnimator(this.progressSnapshot);
            this.recordAnimator.start();
            showIdleControls(false);
            animateStickerPanel(false);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds recordAnimator from progress f2 to 1000 only if none exists, so callers must clear it
     * before restarting. Its update listener moves the bar, refreshes the next button and pauses
     * recording at 1000.
     */
    public final void initProgressAnimator(float f2) {
        if (this.recordAnimator == null) {
            float f3;
            try {
                // Reads a global float setting under a decoded key, with a default of 1. A value
                // of 0 or a failed read also becomes 1, so the division below never divides by
                // zero.
                float f4 = Settings.Global.getFloat(AppGlobals.application.getContentResolver(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0f);
                if (f4 == 0.0f) {
                    f3 = 1.0f;
                } else {
                    f3 = f4;
                }
            } catch (Exception e) {
                e.printStackTrace();
                f3 = 1.0f;
            }
            // Remaining time, stretched by the record speed and the system animation scale.
            long j2 = (long) (((1000.0f - f2) / 1000.0f) * this.maxDuration * this.sectionManager.recRate.speed / f3);
            this.recordAnimator = new ValueAnimator();
            this.recordAnimator.setDuration(j2);
            this.recordAnimator.setFloatValues(f2, 1000.0f);
            this.recordAnimator.setInterpolator(new LinearInterpolator());
            this.recordAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Updates that arrive after the fragment is detached are dropped.
                    if (!isAdded()) {
                        return;
                    }
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    progressBar.setProgress((int) floatValue);
                    updateNextButton();
                    // At exactly 1000 the segment ends on its own, with a "time is up" toast.
                    if (floatValue == 1000.0f) {
                        if (isActivityAlive()) {
                            ToastUtils.showToastResId(activity, R.string.time_is_up, 0);
                        }
                        pauseRecording();
                    }
                }
            });
        }
    }

    /**
     * Lazily caches the host ShortVideoRecorderActivity's handler and returns null for any other
     * host, so every caller checks for null before sending messages 2, 3 or 5.
     */
    public final Handler getHandler() {
        if (this.recordHandler == null) {
            Activity activity = this.activity;
            if (activity != null && (activity instanceof ShortVideoRecorderActivity)) {
                this.recordHandler = ((ShortVideoRecorderActivity) activity).handler;
            }
        }
        return this.recordHandler;
    }

    /**
     * Starts the first segment. It returns if a segment has already started or isFrontCamera is
     * set, and does nothing without a client. isSwipeEnabled and paused are set before the client
     * starts, so after a KsyRecordException the UI still moves to recording state, with the BGM
     * stopped.
     */
    public final void startRecording() {
        if (this.isSwipeEnabled || this.isFrontCamera) {
            return;
        }

        if (this.recordCore != null) {
            this.recordCore.startListener = this.recordListener;
            this.isSwipeEnabled = true;
            this.paused = false;
            // BGM playback starts on the looper thread, away from this call.
            this.uiHandler.post(new Runnable() {
                public void run() {
                    startBgmPlayback(ShortVidFra.this);
                }
            });

            try {this.recordCore.startRecording(true);} catch (final KsyRecordException e) {
                e.printStackTrace();
                int logLevel = RecordConstants.DEFAULT_VALUE;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                e.getMessage();
                stopBgm();
            }
            this.recButton.setStatus(this.isSegmentReady ? 2 : 1);
            // The first segment's animator runs from 0 over the whole maxDuration, scaled by the
            // current speed.
            initProgressAnimator(0.0f);
            this.recordAnimator.start();
            showIdleControls(false);
            animateStickerPanel(false);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        // Code 12 means the camera could not be opened.
        if (height == 12) {
            // The width argument is not used.
            this.mainHandler.post(new CameraPermissionRunnable(this));
        }
    }

    @Override
    public final void onSwitchCameraDisable() {

    }

    /**
     * Uses the same three checks as startBgmPlayback, so a stop is only issued where a start could
     * have happened.
     */
    public final void stopBgm() {
        if (this.selectedBgm != null && this.bgmPresenter != null && !StringUtils2.isEmpty(this.sectionManager.editVideoInfo.mBgmLocalPath)) {
            this.bgmPresenter.stopRecordPlay();
        }
    }


    /**
     * Dispatches every toolbar button by view id. Only the no-network BGM branch returns early,
     * and it makes its own auto-track call; all other branches fall through to the one at the end.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_close) {
            // Close sends message 3 to the activity handler, the same message the permission
            // dialog sends.
            Handler handler = getHandler();
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
            reportAction(301);
        } else if (id == R.id.view_switch_camera) {
            // Each tap bumps the counter and moves switchCameraTask 200 ms ahead, so only the last
            // tap of a burst runs it. Taps before the client exists are only reported.
            KsyRecordClient recordClient = this.recordCore;
            if (recordClient != null) {
                this.lastSwitchTime++;
                this.mainHandler.removeCallbacks(this.switchCameraTask);
                this.mainHandler.postDelayed(this.switchCameraTask, 200L);
            }
            reportAction(306);
        } else if (id == R.id.view_sticker) {
            showStickerPanel(true);
            reportAction(304);
        } else if (id == R.id.view_revoke) {
            // A revoke tap while the delete dialog is showing is ignored.
            Dialog dialog = this.deleteSegmentDialog;
            if (dialog == null || !dialog.isShowing()) {
                if (this.isActivityAlive()) {
                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.activity);
                    builder.setMessage(ResourceManager.getInstance().getString(R.string.delete_last_segment));
                    builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.delete).toUpperCase(), new DeleteSegmentClickListener(this));
                    builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.no).toUpperCase(), new DiscardClickListener(this));
                    this.deleteSegmentDialog = builder.create();
                    this.deleteSegmentDialog.setOnDismissListener(new DiscardDismissListener(this));
                    this.deleteSegmentDialog.show();
                    final RecProgressBar recProgressBar = this.progressBar;
                    ArrayList<BaseImageView> arrayList = recProgressBar.separatorViews;
                    // With no separators there is no finished segment, so the dialog is shown
                    // without a highlight.
                    if (arrayList.size() >= 1) {
                        // Highlight the last segment that is about to be deleted.
                        recProgressBar.cachedView = new BaseImageView(recProgressBar.context);
                        recProgressBar.cachedView.setBackgroundColor(recProgressBar.delLineColor);
                        int size = arrayList.size();
                        int marginStart = 0;
                        int left;
                        // With one separator the highlight starts at 0 and is as wide as that
                        // separator's left offset. With more, for example a previous right edge at
                        // 200 px and a last left edge at 500 px, it starts at 200 and is 300 px
                        // wide.
                        if (size == 1) {
                            left = arrayList.get(0).getLeft();
                        } else {
                            left = arrayList.get(size - 1).getLeft() - arrayList.get(size - 2).getRight();
                            marginStart = arrayList.get(size - 2).getRight();
                        }
                        recProgressBar.cachedView.setMinimumWidth(left);
                        recProgressBar.cachedView.setMinimumHeight(recProgressBar.progressHeight);
                        PercentFrameLayout.LayoutParams layoutParams = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.TOP;
                        layoutParams.setMarginStart(marginStart);
                        layoutParams.topMargin = recProgressBar.progressTopMargin;
                        recProgressBar.addView(recProgressBar.cachedView, layoutParams);
                    }
                }
            }
            reportAction(312);
        } else if (id == R.id.view_generate) {
            // Generate shows the loading indicator and pauses first, so the last segment is closed
            // before anything is checked.
            showLoading();
            pauseRecording();
            if (this.recordAnimator != null) {
                this.recordAnimator.cancel();
                this.recordAnimator = null;
            }
            if (this.isSwipeEnabled) {
                stopBgm();
                // The threshold is minDuration / maxDuration of 1000; for instance 3000 of 17000
                // gives 176. Below it the panel returns, a too-short toast is shown and message 2
                // is sent. Otherwise the processor finishes asynchronously and videoListener's
                // file-generation callbacks take over.
                if (this.progressBar.getProgress() < ((int) ((((float) this.minDuration) / ((float) this.maxDuration)) * 1000.0f))) {
                    animateStickerPanel(true);
                    if (this.isActivityAlive() && (this.activity instanceof BaseActivity)) {
                        ((BaseActivity) this.activity).showToast(ResourceManager.getInstance().formatString(R.string.rec_too_short, 7));
                    }
                    Handler handler2 = getHandler();
                    if (handler2 != null) {
                        handler2.sendEmptyMessage(2);
                    }
                } else if (this.recordCore.isSingleProcessor()) {
                    this.recordCore.pkProcessor.finishAsync();
                }
            }
            reportAction(302);
        } else if (id == R.id.view_choose_from_fs) {
            // Opens the cut screen with the same source arguments and filter index this fragment
            // received.
            ShortVideoCutActivity.start(getContext(), this.savedFilterIndex, this.sourceTitle, this.sourceUrl, this.sourceType, this.isRecordingStarted, null);
        } else if (id == R.id.view_count_down) {
            // Countdown: any earlier countdown is cancelled, then a new 3-second animator counts 3
            // down to 0.
            ValueAnimator valueAnimator = this.filterAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.filterAnimator = null;
            }
            // A countdown starts only while the bar is below its maximum; otherwise a "time is up"
            // toast is posted.
            if (this.progressBar.getProgress() < this.progressBar.getMaxProgress()) {
                this.filterAnimator = ValueAnimator.ofInt(3, 0);
                this.filterAnimator.setDuration(3000L);
                this.filterAnimator.setInterpolator(new LinearInterpolator());
                this.filterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        Animation loadAnimation;
                        Integer num = (Integer) valueAnimator.getAnimatedValue();
                        // Each new digit from 3 down to 1 is shown with a scale-in animation; 0
                        // and repeats of the same value are skipped.
                        if (num != null && num.intValue() != 0) {
                            String obj = num.toString();
                            if (!TextUtils.equals(tipText.getText().toString(), obj)) {
                                loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_in);
                                tipText.setAppText(obj);
                                tipText.setVisibility(View.VISIBLE);
                                tipText.startAnimation(loadAnimation);
                            }
                        }
                    }
                });
                this.filterAnimator.addListener(new Animator.AnimatorListener() {
                    public void onAnimationRepeat(Animator animator) {
                    }

                    // While counting, the panel fades out and the next and record buttons stop
                    // responding.
                    public void onAnimationStart(Animator animator) {
                        animateStickerPanel(false);
                        nextIcon.setClickable(false);
                        recButton.setEnabled(false);
                        isCapturing = true;
                    }

                    // The TRUE tag set here tells the end callback not to start recording.
                    public void onAnimationCancel(Animator animator) {
                        updateNextButton();
                        animateStickerPanel(true);
                        recButton.setTag(R.id.img_record, Boolean.TRUE);
                    }

                    // This also runs after a cancel, so the record button is always enabled again
                    // and the digit cleared.
                    public void onAnimationEnd(Animator animator) {
                        recButton.setEnabled(true);
                        tipText.setAppText("");
                        tipText.setVisibility(View.GONE);
                        filterAnimator = null;
                        isCapturing = false;
                        Object tag = recButton.getTag(R.id.img_record);
                        // A cancelled countdown leaves a TRUE tag; otherwise start or resume recording.
                        if (tag == null || !(tag instanceof Boolean) || tag != Boolean.TRUE) {
                            isSegmentReady = true;
                            if (isSwipeEnabled) {
                                resumeRecording();
                            } else {
                                startRecording();
                            }
                        } else {
                            // The tag is reset, so the next countdown can start recording again.
                            recButton.setTag(R.id.img_record, Boolean.FALSE);
                        }
                    }
                });
                this.filterAnimator.start();
            } else {
                this.mainHandler.post(new Runnable() {
                    public void run() {
                        if (isActivityAlive()) {
                            ToastUtils.showToastResId(activity, R.string.time_is_up, 0);
                        }
                    }
                });
            }
            reportAction(305);
        } else if (id == R.id.view_bgm) {
            getContext();
            // Choosing music needs a network connection; without one a toast is shown and the tap
            // ends here.
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showToast(getContext(), 0, ResourceManager.getInstance().getString(R.string.no_net_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Only a ShortVideoRecorderActivity host can open the song picker. SongSelectFra is
            // added over layout_root with the activity's music info, and the record fragment is
            // hidden.
            if (this.activity instanceof ShortVideoRecorderActivity) {
                reportAction(303);
                final ShortVideoRecorderActivity videoRecorderActivity = (ShortVideoRecorderActivity) this.activity;
                videoRecorderActivity.musicInfo.type = 1;
                videoRecorderActivity.songSelectFra = new SongSelectFra();
                Bundle bundle = new Bundle();
                bundle.putParcelable(SongSelectFra.KEY_MUSIC_INFO, videoRecorderActivity.musicInfo);
                videoRecorderActivity.songSelectFra.setArguments(bundle);
                videoRecorderActivity.songSelectFra.saveMusicInfo(videoRecorderActivity.musicInfo);
                FragmentManager supportFragmentManager = videoRecorderActivity.getSupportFragmentManager();
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.chat_giftbar_show, 0).add(R.id.layout_root, videoRecorderActivity.songSelectFra).commitAllowingStateLoss();
                supportFragmentManager.beginTransaction().hide(videoRecorderActivity.recordFra).commitAllowingStateLoss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: 0, null and false.
        if (arguments != null) {
            this.savedFilterIndex = arguments.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.sourceType = arguments.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.sourceTitle = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.sourceUrl = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.isRecordingStarted = arguments.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fra_short_vid, (ViewGroup) null);
        // maxDuration is 30000 ms when isRecordingStarted is true and 17000 ms otherwise, and the
        // progress threshold and animator durations follow from it.
        this.maxDuration = isRecordingStarted ? 30000L : 17000L;
        this.speedGroup = (RadioGroup) this.rootView.findViewById(R.id.short_speed_rg);
        this.stickerPanelContainer = (FrameLayout) this.rootView.findViewById(R.id.layout_mask);
        this.stickerPanel = (FrameLayout) this.rootView.findViewById(R.id.layout_func_switch);
        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_right_func);
        LMTextView lMCommonImageView = (LMTextView) this.rootView.findViewById(R.id.txt_divider_space);
        // AppGlobals.startTime above 1000 picks a 115 dp divider; anything else picks 85 dp.
        if (AppGlobals.startTime > 1000L) {
            lMCommonImageView.setHeight(DisplayUtils.dipToPxRounded(115.0f));
        } else {
            lMCommonImageView.setHeight(DisplayUtils.dipToPxRounded(85.0f));
        }
        this.filterNameText = (LMTextView) this.rootView.findViewById(R.id.filter_name_tv);
        this.timeText = (LMTextView) this.rootView.findViewById(R.id.tv_hint);
        this.tipText = (LMTextView) this.rootView.findViewById(R.id.txt_count_down);
        this.surfaceView = (CameraSurfaceView) this.rootView.findViewById(R.id.view_preview_surface);
        // Pinch gestures go to ZoomScaleListener and other gestures to the base class detector,
        // both fed by TouchListener on the preview surface.
        this.scaleGestureDetector = new ScaleGestureDetector(this.activity, new ZoomScaleListener(this));
        this.gestureDetector = new GestureDetector(new BaseVidUIFra.MyGestureDetector());
        this.surfaceView.setOnTouchListener(new TouchListener(this));
        this.recButton = (RecButton) this.rootView.findViewById(R.id.img_record);
        this.leftIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_close);
        this.rightIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_switch_camera);
        this.deleteIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_count_down);
        this.importIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_bgm);
        this.previewIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_sticker);
        // The beauty button is shown only when HostBridge allows beauty on this activity.
        if (HostBridge.instance.canShowBeauty(this.activity)) {
            this.previewIcon.setVisibility(View.VISIBLE);
        } else {
            this.previewIcon.setVisibility(View.GONE);
        }
        this.retakeButton = (LMCommonImageView) this.rootView.findViewById(R.id.view_revoke);
        this.nextIcon = (LMCommonImageView) this.rootView.findViewById(R.id.view_generate);
        // The next button starts disabled.
        this.nextIcon.setEnabled(false);
        this.coverImage = (FrescoImageWarpper) this.rootView.findViewById(R.id.view_choose_from_fs);
        this.topBarLayout = (RelativeLayout) this.rootView.findViewById(R.id.choose_re_layout);
        this.editControls = (RelativeLayout) this.rootView.findViewById(R.id.choose_bg);
        showIdleControls(true);
        this.progressBar = (RecProgressBar) this.rootView.findViewById(R.id.layout_record);
        // The bar's threshold marks minDuration on the 0..1000 scale, the same value generate
        // checks.
        this.progressBar.setThreshold((int) ((((float) this.minDuration) / ((float) this.maxDuration)) * 1000.0f));
        this.focusView = (CameraFocusView) this.rootView.findViewById(R.id.auto_focus_view);
        this.filterDotsLayout = (LinearLayout) this.rootView.findViewById(R.id.filter_tip_point_container);
        this.filterDotsLayout.setVisibility(View.GONE);
        this.filterDotsLayout.removeAllViews();
        // One 7 dp dot per FILTER_NAMES entry, with 7 dp gaps after the first; only the dot for
        // the current filterIndex is enabled.
        for (int i2 = 0; i2  < FILTER_NAMES.length; i2 ++) {
            View view = new View(getHostActivity());
            view.setBackgroundDrawable(ResourceManager.getInstance().getDrawable(R.drawable.selector_filter_point_bg));
            view.setEnabled(i2 == this.filterIndex);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(7.0f), DisplayUtils.dipToPxRounded(7.0f));
            if (i2 != 0) {
                layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(7.0f));
            }
            view.setLayoutParams(layoutParams);
            this.filterDotsLayout.addView(view);
        }
        this.filterNameAnimation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.preview_text_show);
        // With a duration of 0 the filter-name animation ends at once, and LabelHideListener
        // handles its end.
        this.filterNameAnimation.setDuration(0L);
        this.filterNameAnimation.setAnimationListener(new LabelHideListener(this));
        DownloadUtil.getInstance().addListener(this);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Record button animators are cancelled on the calling thread. Recorder and BGM teardown
        // is then posted to uiHandler before the looper thread is told to quit.
        super.onDestroy();
        if (this.recButton != null) {
            ValueAnimator valueAnimator = this.recButton.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.recButton.pulseAnimator = null;
            }
            ValueAnimator valueAnimator2 = this.recButton.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
                this.recButton.animator = null;
            }
        }
        this.uiHandler.post(new Runnable() {
            public void run() {
                if (surfaceView != null && touchLocked) {
                    touchLocked = false;
                    // Removes the callback registered in surfaceCreated and clears touchLocked
                    // with it.
                    surfaceView.getHolder().removeCallback(surfaceCallback);
                }

                if (bgmPresenter != null) {
                    bgmPresenter.release();
                }

                if (recordCore != null) {
                    // The client is stopped, destroyed and set to null, so later surface callbacks
                    // find no client.
                    recordCore.stopAll();
                    recordCore.destroy();
                    recordCore = null;
                }

                if (cutVideoManager != null) {
                    cutVideoManager.recording = true;
                    cutVideoManager = null;
                }
            }
        });
        this.looperThread.quitSafely();
        this.looperThread = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The permission dialog is dismissed together with the view it was shown over.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the mask that onFileGenFinished showed, so the recorder is usable again when the
        // screen returns.
        if (this.stickerPanelContainer.getVisibility() == View.VISIBLE) {
            this.stickerPanelContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A running segment is paused whenever the fragment stops.
        pauseRecording();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The looper thread and uiHandler are created first, because later recording and teardown
        // calls post to uiHandler.
        this.looperThread = new LooperThread(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.looperThread.start();
        this.uiHandler = new Handler(this.looperThread.getLooper());
        // The click listener makes the mask consume taps, so views under it do not receive them.
        this.stickerPanelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.leftIcon.setOnClickListener(this);
        this.rightIcon.setOnClickListener(this);
        this.previewIcon.setOnClickListener(this);
        this.importIcon.setOnClickListener(this);
        this.retakeButton.setOnClickListener(this);
        this.nextIcon.setOnClickListener(this);
        this.coverImage.setOnClickListener(this);
        this.deleteIcon.setOnClickListener(this);
        this.cutVideoManager = new ShortVideoRecorderWrapper(this.mainHandler);
        getHostActivity();
        // Loads the latest media entry on a worker thread. On success the import button shows its
        // bitmap on API 29 and loads its content URI otherwise. With no result, or on failure
        // (posted to mainHandler), it shows the default upload icon and clears the background.
        this.cutVideoManager.runOnWorkerThread(new ShortCutVideoManager$ShortCutactionCall() {
            public void SuccessAction(Object object) {
                ViewNewSelectBean viewNewSelectBean = (ViewNewSelectBean) object;
                if (viewNewSelectBean != null && viewNewSelectBean.contentUri != null) {
                    if (Build.VERSION.SDK_INT != 29) {
                        coverImage.loadImageInternal(viewNewSelectBean.contentUri, 0, null, true, true);
                    } else {
                        coverImage.setImageBitmap(viewNewSelectBean.thumbnail);
                    }
                    editControls.setBackgroundResource(R.drawable.bg_short_video_cutvideo);
                    return;
                }
                coverImage.setImageResource(R.drawable.live_shootvideo_recording_upload);
                editControls.setBackgroundResource(0);
            }

            public void FaildAction(boolean z) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        coverImage.setImageResource(R.drawable.live_shootvideo_recording_upload);
                        editControls.setBackgroundResource(0);
                    }
                });
            }
        });
        this.speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before surfaceCreated builds the client, sectionManager is null, so speed
                // changes are only tracked and not applied.
                if (ShortVidFra.this.sectionManager == null) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                if (checkedId == R.id.rb_slower) {
                    sectionManager.recRate = SectionConfig.RecRate.LOW_SPEED;
                    // Each choice sets the section's rate and copies its speed into
                    // recordCore.playbackSpeed. startBgmPlayback uses that speed, and
                    // initProgressAnimator scales its duration by the rate.
                    recordCore.playbackSpeed = sectionManager.recRate.speed;
                    reportAction(307);
                } else if (checkedId == R.id.rb_slow) {
                    sectionManager.recRate = SectionConfig.RecRate.HALF_SPEED;
                    recordCore.playbackSpeed = sectionManager.recRate.speed;
                    reportAction(308);
                } else if (checkedId == R.id.rb_standard) {
                    sectionManager.recRate = SectionConfig.RecRate.NORMAL_SPEED;
                    recordCore.playbackSpeed = sectionManager.recRate.speed;
                    reportAction(309);
                } else if (checkedId == R.id.rb_fast) {
                    sectionManager.recRate = SectionConfig.RecRate.DOUBLE_SPEED;
                    recordCore.playbackSpeed = sectionManager.recRate.speed;
                    reportAction(310);
                } else if (checkedId == R.id.rb_faster) {
                    sectionManager.recRate = SectionConfig.RecRate.THREE_SPEED;
                    recordCore.playbackSpeed = sectionManager.recRate.speed;
                    reportAction(311);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        this.recButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                String[] permissions = PermissionUtil.recordPermissions;
                // When PermissionUtil.hasAnyPermission returns true for the record permissions, a
                // denial toast naming the permission groups is shown and the touch is consumed
                // without recording.
                if (PermissionUtil.hasAnyPermission(permissions)) {
                    ToastUtils.showToast(getHostActivity(), 0, ResourceManager.getInstance().formatString(R.string.permission_denied_desc, PermissionUtil.permissionGroupLabels(permissions)));
                    return true;
                }
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A segment starts or resumes only if the press lasts 75 ms; an earlier
                        // release removes recordStartTask before it runs.
                        mainHandler.postDelayed(recordStartTask, 75L);
                        System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mainHandler.removeCallbacks(recordStartTask);
                        // Releasing the button pauses a running segment; when no segment is
                        // running it shows the long-press hint instead.
                        if (isSwipeEnabled) {
                            if (!paused) {
                                pauseRecording();
                            } else {
                                showLongPressHint(ShortVidFra.this);
                            }
                        } else {
                            showLongPressHint(ShortVidFra.this);
                        }
                        break;
                }
                return true;
            }
        });
        this.bgmPresenter = new BgmPresenter(this.activity, new SoundEffectManager(AppGlobals.application));
        // Registering the callback lets surfaceCreated build the recorder and start the preview
        // once the surface exists.
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
    }
}
