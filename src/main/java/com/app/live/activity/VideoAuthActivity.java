/*
 * Runs a front-camera screen that records a short portrait MP4 clip with sound, replays it for
 * review, and then either deletes it or passes it on for submission. onCreate sets up an immersive
 * full-screen window and checks permissions, initialize registers the preview surface, and
 * surfaceCreated opens the camera preview. The record button builds a MediaRecorder on the
 * unlocked camera and starts a one-second timer. A later tap calls stopRecording, which moves to
 * the review state, where setUiState builds a KewlPlayerVideoHolder for the file. The int field
 * state, the recording and cameraReady flags, and the camera, recorder, timer and handler fields
 * are shared by every method, and onDestroy tears all of them down.
 */
package com.app.live.activity;

import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import android.os.HandlerThread;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.PermissionUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Acts as the click listener for the back, record, play/pause, reshoot and submit buttons and as
 * the callback for previewSurface, so button taps and surface lifecycle events all reach this one
 * object on the main thread.
 */
public class VideoAuthActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {

    public static final int DEFAULT_STATE = 0;

    /**
     * These are the values held in state: live preview, active recording, review with the clip
     * paused, and review while the clip plays. setUiState has no branch for STATE_PLAYING;
     * togglePlayback switches between it and STATE_WAITING_CONFIRM by assigning state directly.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_WAITING_CONFIRM = 2;
    private static final int STATE_PLAYING = 3;

    /**
     * Checked in onRequestPermissionsResult, so only the answer to this activity's own request can
     * lead to initialize or finish.
     */
    private static final int PERMISSION_REQUEST_CODE = 7;
    /**
     * Shortest accepted clip, in seconds. It is compared with elapsedSeconds when the record
     * button is tapped during recording and again inside stopRecording; for example, a stop after
     * 4 ticks is refused.
     */
    private static final int MIN_RECORD_DURATION = 5;
    /**
     * Milliseconds that pass after playback starts before hideTask runs on mainHandler.
     */
    private static final int HIDE_DELAY = 3000;

    /**
     * Holds one of the STATE_* values. It is written by setUiState, by the reshoot branch and by
     * togglePlayback, and onClick, togglePlayback and onResume branch on it.
     */
    public int state = STATE_IDLE;
    /**
     * True from a successful mediaRecorder.start until stopRecording finishes; stopRecording and
     * onDestroy check it before stopping the recorder.
     */
    public boolean recording = false;
    /**
     * Set only after startPreview succeeds and cleared by stopCameraPreview. openCamera returns
     * early while it is true, so a camera cannot be opened twice.
     */
    public boolean cameraReady = false;
    /**
     * Reset to 0 when recording starts and on reshoot. updateTimerText and the minimum-length
     * checks read it.
     */
    public int elapsedSeconds = 0;
    /**
     * Reset to 0 on reshoot.
     */
    public int playCount = 0;
    /**
     * Paired with savedVolume: muteAudio stores the system-stream volume and sets this flag, and
     * restoreVolume writes the stored level back only while the flag is set, so a second restore
     * does nothing.
     */
    public boolean volumeMuted = false;
    public int savedVolume;

    /**
     * The open front camera, or null when released. openCamera treats a non-null value as already
     * open.
     */
    public Camera camera;
    /**
     * Parameters captured in openCamera. The record branch reuses them so it does not have to
     * query the camera again before unlocking it.
     */
    public Camera.Parameters cameraParameters;
    /**
     * Preview size chosen by openCamera. surfaceChanged only posts its layout runnable once this
     * is known.
     */
    public Camera.Size previewSize;
    /**
     * Exists only between the record tap and releaseRecorder; releaseRecorder resets, releases and
     * nulls it.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Absolute path of the current clip. It is set when recording starts and set back to null when
     * a short clip is discarded or on reshoot; submit and the review state need it non-empty.
     */
    public String videoPath;

    /**
     * Fires every second while recording. It is cancelled before a new one is created, in
     * stopRecording and in onDestroy, so at most one timer is live.
     */
    public Timer recordTimer;
    /**
     * mainHandler runs hideTask on the UI thread, while recordHandler posts CoverExtractTask to
     * recordThread so that work stays off the UI thread. initialize creates both.
     */
    public Handler mainHandler;
    public Handler recordHandler;
    public HandlerThread recordThread;
    /**
     * Holder of previewSurface. openCamera hands it to the camera, and the recorder uses its
     * surface as its preview display.
     */
    public SurfaceHolder surfaceHolder;
    public AudioManager audioManager;

    /**
     * Pending delayed runnable posted by togglePlayback. cancelHideTask removes it and sets the
     * field to null.
     */
    public Runnable hideTask;

    /**
     * Player for the recorded clip. setUiState(STATE_WAITING_CONFIRM) creates it, and reshoot and
     * onDestroy release it.
     */
    public KewlPlayerVideoHolder videoHolder;

    public LMCommonImageView backButton;
    public LinearLayout hintLayout;
    public LMTextView timerText;
    public LinearLayout bottomHintLayout;
    public LMCommonImageView recordButton;
    public FrameLayout previewLayout;
    public LMCommonImageView playPauseButton;
    public LMTextView reshootButton;
    public LMTextView submitButton;
    /**
     * Surface that shows the live camera preview. The view with id video_preview_surface is hidden
     * in onCreate and again in the review state, so this is the only visible camera surface.
     */
    public SurfaceView previewSurface;

    /**
     * requestWindowFeature must run before setContentView, so the title bar is removed first. The
     * fullscreen, keep-screen-on and immersive flags are then applied to the new window.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_auth);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        backButton = findViewById(R.id.iv_back);
        LMTextView titleText = findViewById(R.id.tv_title);
        hintLayout = findViewById(R.id.hint_layout);
        timerText = findViewById(R.id.tv_timer);
        bottomHintLayout = findViewById(R.id.bottom_hint_layout);
        recordButton = findViewById(R.id.btn_record);
        previewLayout = findViewById(R.id.preview_layout);
        playPauseButton = findViewById(R.id.btn_play_pause);
        reshootButton = findViewById(R.id.btn_reshoot);
        submitButton = findViewById(R.id.btn_submit);
        previewSurface = findViewById(R.id.view_preview_surface);
        // The layout's second SurfaceView, if it exists, is hidden so that only previewSurface is
        // visible.
        SurfaceView oldPreviewSurface = findViewById(R.id.video_preview_surface);
        if (oldPreviewSurface != null) {
            oldPreviewSurface.setVisibility(View.GONE);
        }
        videoHolder = null;

        backButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        reshootButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Puts the views into the idle layout before permissions are known. setUiState checks
        // every view for null, so it is safe to call this early.
        setUiState(STATE_IDLE);

        // A false result from hasAnyPermission lets setup continue at once. A true result asks for
        // the whole permissionGroupK set, and onRequestPermissionsResult then decides what happens
        // next.
        if (!PermissionUtil.hasAnyPermission(PermissionUtil.permissionGroupK)) {
            initialize();
        } else {
            ActivityCompat.requestPermissions(this, PermissionUtil.permissionGroupK, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Creates the UI-thread handler, starts the background HandlerThread and looks up the audio
     * service. It then checks permissions again and only registers the surface callback if that
     * check passes. Without the callback surfaceCreated never runs, so the camera stays closed.
     */
    public final void initialize() {
        // The no-argument Handler binds to the looper of the calling thread. Both callers,
        // onCreate and onRequestPermissionsResult, run on the main thread.
        mainHandler = new Handler();
        recordThread = new HandlerThread(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        // The thread must be started before getLooper, otherwise there is no looper to bind
        // recordHandler to.
        recordThread.start();
        recordHandler = new Handler(recordThread.getLooper());
        audioManager = (AudioManager) getSystemService(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        // The same check as onCreate: a true result shows the denial toast and stops here.
        // mainHandler and recordThread already exist at this point, so cancelHideTask and
        // onDestroy still work.
        if (PermissionUtil.hasAnyPermission(PermissionUtil.permissionGroupK)) {
            com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getFormattedString(R.string.permission_denied_desc, PermissionUtil.permissionGroupLabels(PermissionUtil.permissionGroupK)));
            return;
        }
        if (previewSurface != null) {
            // addCallback delivers surfaceCreated, surfaceChanged and surfaceDestroyed, which
            // open, restart and close the camera.
            surfaceHolder = previewSurface.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * Saves the current STREAM_SYSTEM volume in savedVolume and sets the stream to 0 just before
     * the recorder is prepared. stopRecording calls restoreVolume to put the level back. Any
     * exception is caught, and volumeMuted then stays false, so restoreVolume will not overwrite
     * the volume with a stale value.
     */
    public final void muteAudio() {
        try {
            if (audioManager != null) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, AudioManager.FLAG_PLAY_SOUND);
                volumeMuted = true;
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            e.getMessage();
        }
    }

    /**
     * Writes savedVolume back only when muteAudio actually muted the stream, then clears the flag.
     * Calling it twice is harmless.
     */
    public final void restoreVolume() {
        try {
            if (audioManager != null && volumeMuted) {
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, savedVolume, AudioManager.FLAG_PLAY_SOUND);
                volumeMuted = false;
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            e.getMessage();
        }
    }

    /**
     * Opens the front camera, fits its preview size to the screen, sets the focus mode if
     * supported, rotates the display 90 degrees for portrait and starts the preview into
     * surfaceHolder. If any step throws, releaseCamera runs and cameraReady stays false.
     */
    public final void openCamera() {
        // Guards against opening twice; surfaceCreated and onResume can both call this.
        if (cameraReady || camera != null) {
            return;
        }
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            if (camera == null) {
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                return;
            }
            Camera.Parameters params = camera.getParameters();
            Display display = getWindowManager().getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            int screenWidth = screenSize.x;
            int screenHeight = screenSize.y;
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            // The screen size in portrait is passed as width and height, so targetRatio is
            // height/width. For example, 1080x2340 gives about 2.17, which is matched against the
            // landscape width/height of each supported size.
            Camera.Size best = findBestSize(screenWidth, screenHeight, params.getSupportedPreviewSizes());
            if (best != null) {
                params.setPreviewSize(best.width, best.height);
                previewSize = best;
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            } else {
                // When no size is chosen, the camera's current preview size is kept and only
                // recorded in previewSize.
                Camera.Size fallback = params.getPreviewSize();
                if (fallback != null) {
                    previewSize = fallback;
                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                }
            }
            // The decoded focus mode is applied only if getSupportedFocusModes lists it, so an
            // unsupported mode is never passed to setParameters.
            if (params.getSupportedFocusModes().contains(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                params.setFocusMode(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            }
            camera.setParameters(params);
            cameraParameters = params;
            // Camera sensors deliver landscape frames; a 90 degree display rotation shows them
            // upright in this portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            cameraReady = true;
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            e.getMessage();
            e.printStackTrace();
            // Releasing nulls camera, so a later openCamera call can try again.
            releaseCamera();
        }
    }

    /**
     * Stops the preview, clears any preview callback and releases the camera. It always clears
     * cameraReady, even when no camera was open, so the next openCamera call passes its guard.
     */
    public final void stopCameraPreview() {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                e.getMessage();
            }
            releaseCamera();
        }
        cameraReady = false;
    }

    /**
     * Releases and nulls camera even if release throws. cameraReady is left as it is;
     * stopCameraPreview is the method that clears both.
     */
    public final void releaseCamera() {
        if (camera != null) {
            try {
                camera.release();
            } catch (Exception e) {
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                e.getMessage();
            }
            camera = null;
        }
    }

    /**
     * reset returns the recorder to its initial state before release frees it. The field is nulled
     * even if either call throws, so the next recording always builds a fresh recorder.
     */
    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e) {
                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                e.getMessage();
            }
            mediaRecorder = null;
        }
    }

    // Prefers the size closest in height whose aspect ratio matches height/width; otherwise the one closest in height.
    public static Camera.Size findBestSize(int width, int height, List<Camera.Size> sizes) {
        // Each size's width/height (landscape) is compared with the target's height/width
        // (portrait). With width 720 and height 1280 the target is about 1.778: 1920x1080 matches
        // with a height gap of 200, 1280x720 matches with a gap of 560, and 640x480 (1.333) is
        // outside the 0.1 tolerance, so 1920x1080 wins.
        double targetRatio = (double) height / width;
        // A null list returns null. An empty list also ends with null, because neither loop finds
        // a candidate.
        if (sizes == null) {
            return null;
        }
        int w;
        Camera.Size bestSize = null;
        double diff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            w = size.width;
            int h = size.height;
            // The comparison is strict, so among sizes with equal height gaps the first in list
            // order is kept. A width of 0 makes targetRatio infinite, so no size matches here and
            // the fallback pass decides.
            if (Math.abs(((double) w / h) - targetRatio) <= 0.1d && Math.abs(h - height) < diff) {
                bestSize = size;
                diff = Math.abs(size.height - height);
            }
        }
        // The fallback pass ignores the aspect ratio and picks the height closest to the target.
        if (bestSize == null) {
            double diff2 = Double.MAX_VALUE;
            for (Camera.Size size2 : sizes) {
                if (Math.abs(size2.height - height) < diff2) {
                    bestSize = size2;
                    diff2 = Math.abs(size2.height - height);
                }
            }
        }
        return bestSize;
    }

    /**
     * The preview can only start once the surface exists, so the camera is opened here rather than
     * in onCreate.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        openCamera();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        StringDecoder.decode(text.TextJoiner.join("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // Posting to the parent runs VideoAuthActivity$1 after the current layout pass on the UI
        // thread, once previewSize is known.
        if (previewSize != null && previewSurface != null) {
            ViewGroup parent = (ViewGroup) previewSurface.getParent();
            if (parent != null) {
                parent.post(new VideoAuthActivity$1(this, parent));
            }
        }
        // A camera that is already previewing is closed and reopened, so that it binds again to
        // the changed surface.
        if (cameraReady) {
            stopCameraPreview();
            openCamera();
        }
    }

    /**
     * The preview must stop before the surface goes away, so the camera is closed here.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        stopCameraPreview();
    }

    /**
     * Only this activity's request is handled. If the check still reports a problem, the screen
     * shows the denial toast and closes; otherwise initialize runs as it would have from onCreate.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (PermissionUtil.hasAnyPermission(PermissionUtil.permissionGroupK)) {
                com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getFormattedString(R.string.permission_denied_desc, PermissionUtil.permissionGroupLabels(PermissionUtil.permissionGroupK)));
                finish();
                return;
            }
            initialize();
        }
    }

    /**
     * Routes taps by view id. The record button has two meanings depending on state: start
     * recording in idle, or stop in recording once the minimum length is reached. Reshoot discards
     * the clip, and submit validates the file before posting background work. Every tap ends with
     * the click tracker call.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.btn_record) {
            if (state == STATE_IDLE) {
                if (!recording) {
                    // The same permission check as initialize. Recording only starts when a camera
                    // is open and previewing; otherwise a toast is shown.
                    if (PermissionUtil.hasAnyPermission(PermissionUtil.permissionGroupK)) {
                        com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getFormattedString(R.string.permission_denied_desc, PermissionUtil.permissionGroupLabels(PermissionUtil.permissionGroupK)));
                    } else if (camera != null && cameraReady) {
                        try {
                            mediaRecorder = new MediaRecorder();
                            Camera.Parameters params = cameraParameters;
                            if (params == null) {
                                try {
                                    params = camera.getParameters();
                                } catch (Exception e) {
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    e.getMessage();
                                    params = null;
                                }
                            }
                            // MediaRecorder can use the camera only after it is unlocked. The
                            // sources are set before the output format, the encoders after it, and
                            // prepare comes before start, which is the order MediaRecorder
                            // requires.
                            camera.unlock();
                            mediaRecorder.setCamera(camera);
                            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                            if (params != null) {
                                // The target is a 720x1280 portrait clip. findBestSize compares
                                // landscape sizes against a ratio of about 1.778, so, for example,
                                // 1920x1080 would be chosen over 1280x720. Supported video sizes
                                // are tried first, then preview sizes, because
                                // getSupportedVideoSizes can return null.
                                final int targetWidth = 720;
                                final int targetHeight = 1280;
                                Camera.Size videoSize = null;
                                List<Camera.Size> videoSizes = params.getSupportedVideoSizes();
                                if (videoSizes != null && !videoSizes.isEmpty()) {
                                    videoSize = findBestSize(targetWidth, targetHeight, videoSizes);
                                }
                                if (videoSize == null) {
                                    videoSize = findBestSize(targetWidth, targetHeight, params.getSupportedPreviewSizes());
                                }
                                if (videoSize != null) {
                                    mediaRecorder.setVideoSize(videoSize.width, videoSize.height);
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                }
                            } else {
                                // Without camera parameters, the fixed 720x1280 size is requested
                                // directly.
                                mediaRecorder.setVideoSize(720, 1280);
                                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            }
                            // 2,000,000 bits per second at 30 frames per second. The 270 degree
                            // hint marks the front-camera frames to be shown upright in portrait.
                            mediaRecorder.setVideoEncodingBitRate(2000000);
                            mediaRecorder.setVideoFrameRate(30);
                            mediaRecorder.setOrientationHint(270);
                            File videoDir = new File(getExternalFilesDir(null), StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                            if (!videoDir.exists()) {
                                videoDir.mkdirs();
                            }
                            // The current time in milliseconds sits between a prefix and a suffix,
                            // so each recording writes to a new file in the app's external files
                            // subfolder.
                            String videoName = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            videoPath = new File(videoDir, videoName).getAbsolutePath();
                            mediaRecorder.setOutputFile(videoPath);
                            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
                            // The system stream is muted just before prepare and start.
                            // stopRecording restores it.
                            muteAudio();
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            recording = true;
                            elapsedSeconds = 0;
                            setUiState(STATE_RECORDING);
                            // An earlier timer is cancelled first, so two timers never run at
                            // once. The new one fires after one second and then every second.
                            if (recordTimer != null) {
                                recordTimer.cancel();
                                recordTimer = null;
                            }
                            recordTimer = new Timer();
                            recordTimer.schedule(new VideoAuthActivity$2(this), 1000L, 1000L);
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                        } catch (Exception e2) {
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            e2.getMessage();
                            e2.printStackTrace();
                            // On any setup failure the recorder and camera are released and an
                            // error toast is shown. The state stays idle because setUiState was
                            // never reached.
                            releaseRecorder();
                            releaseCamera();
                            com.app.common.util.ToastUtils.showToast(this, 0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                        }
                    } else {
                        com.app.common.util.ToastUtils.showToast(this, 0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    }
                }
                // These reporting calls run on every record tap in the idle state, whether or not
                // recording actually started.
                com.app.util.base.DualTracerImpl extraMap = com.vk.sdk.api.model.b.c("", "", com.app.live.StringDecryptor.decrypt("", ""));
                RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringAndCommit("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } else if (state == STATE_RECORDING) {
                // A stop before 5 elapsed seconds is refused with a toast, and recording
                // continues.
                if (elapsedSeconds < MIN_RECORD_DURATION) {
                    com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getString(R.string.audit_record_duration_5_to_15_seconds));
                } else {
                    stopRecording();
                    com.app.util.base.DualTracerImpl extraMap2 = com.vk.sdk.api.model.b.c("", "", com.app.live.StringDecryptor.decrypt("", ""));
                    RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap2, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap2, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    RendaBexUtils.putStringAndCommit("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap2, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                }
            }
        } else if (id == R.id.btn_play_pause) {
            togglePlayback();
        } else if (id == R.id.btn_reshoot) {
            // Reshoot tears down the review: it removes the pending hide, releases the player and
            // takes it out of its parent, detaches the preview and play/pause listeners, deletes
            // the clip file and returns to idle.
            com.app.util.base.DualTracerImpl extraMap3 = com.vk.sdk.api.model.b.c("", "", com.app.live.StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap3, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap3, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            RendaBexUtils.putStringAndCommit("", "", com.app.live.StringDecryptor.decrypt("", ""), extraMap3, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            cancelHideTask();
            playCount = 0;
            if (videoHolder != null) {
                videoHolder.releaseResources();
                ViewGroup parent = (ViewGroup) videoHolder.getParent();
                if (parent != null) {
                    parent.removeView(videoHolder);
                }
                videoHolder = null;
            }
            if (previewLayout != null) {
                previewLayout.setOnClickListener(null);
            }
            if (playPauseButton != null) {
                playPauseButton.setOnClickListener(null);
            }
            if (videoPath != null) {
                File file = new File(videoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            videoPath = null;
            elapsedSeconds = 0;
            state = STATE_IDLE;
            setUiState(STATE_IDLE);
        } else if (id == R.id.btn_submit) {
            // Submit checks, in order, that a path is set, that the network is connected, and that
            // the file exists and is not empty. Only then does it show the loading view and post
            // CoverExtractTask to the background thread. The reporting calls after this block run
            // whichever check failed.
            if (TextUtils.isEmpty(videoPath)) {
                com.app.common.util.ToastUtils.showToast(this, 0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } else if (!com.app.common.util.NetworkUtil.isNetworkConnected()) {
                com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getString(R.string.network_unstable));
            } else {
                File file2 = new File(videoPath);
                if (!file2.exists() || file2.length() == 0) {
                    com.app.common.util.ToastUtils.showToast(this, 0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                } else {
                    showLoading();
                    recordHandler.post(new CoverExtractTask(this));
                }
            }

            com.app.util.base.DualTracerImpl submitMap = com.vk.sdk.api.model.b.c("", "", com.app.live.StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), submitMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            RendaBexUtils.putStringValue("", "", com.app.live.StringDecryptor.decrypt("", ""), submitMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            RendaBexUtils.putStringAndCommit("", "", com.app.live.StringDecryptor.decrypt("", ""), submitMap, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing unless a recording is active. The timer is cancelled before mediaRecorder.stop,
     * so no tick arrives while stopping. A clip shorter than MIN_RECORD_DURATION is deleted and
     * the screen returns to idle; a longer one moves to STATE_WAITING_CONFIRM, which builds the
     * player. If stop throws, the catch restores the volume, releases everything and returns to
     * idle with a toast.
     */
    public final void stopRecording() {
        if (!recording || mediaRecorder == null) {
            return;
        }
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        try {
            mediaRecorder.stop();
            restoreVolume();
            releaseRecorder();
            releaseCamera();
            openCamera();
            // onClick already refuses early stops, so this branch handles callers such as
            // onDestroy that stop regardless of length.
            if (elapsedSeconds < MIN_RECORD_DURATION) {
                if (!isFinishing() || !isDestroyed()) {
                    com.app.common.util.ToastUtils.showToast(this, 0, com.app.common.resource.ResourceManager.getInstance().getString(R.string.audit_record_duration_5_to_15_seconds));
                }
                recording = false;
                setUiState(STATE_IDLE);
                if (videoPath != null) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                videoPath = null;
                return;
            }
            recording = false;
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            hideLoading();
            setUiState(STATE_WAITING_CONFIRM);
        } catch (Exception e) {
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            e.getMessage();
            e.printStackTrace();
            restoreVolume();
            releaseRecorder();
            releaseCamera();
            openCamera();
            recording = false;
            setUiState(STATE_IDLE);
            com.app.common.util.ToastUtils.showToast(this, 0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Works only with a player and while reviewing. Pausing sets state to STATE_WAITING_CONFIRM
     * and shows the recorded_pause icon; starting sets STATE_PLAYING, shows recorded_play and
     * schedules hideTask HIDE_DELAY ms later. state is assigned directly here because
     * setUiState(STATE_WAITING_CONFIRM) would rebuild the player.
     */
    public final void togglePlayback() {
        if (videoHolder == null) {
            return;
        }
        if ((state == STATE_WAITING_CONFIRM || state == STATE_PLAYING) == false) {
            return;
        }
        // Clears any earlier pending hide, so a quick pause after a start does not run the old
        // task.
        cancelHideTask();
        if (state == STATE_PLAYING) {
            videoHolder.pause();
            state = STATE_WAITING_CONFIRM;
            if (playPauseButton != null) {
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.loadResource(R.drawable.recorded_pause);
                if (previewLayout != null) {
                    previewLayout.bringChildToFront(playPauseButton);
                }
            }
        } else {
            videoHolder.start();
            state = STATE_PLAYING;
            if (playPauseButton != null) {
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.loadResource(R.drawable.recorded_play);
                if (previewLayout != null) {
                    previewLayout.bringChildToFront(playPauseButton);
                }
            }
            cancelHideTask();
            hideTask = new VideoAuthActivity$8(this);
            mainHandler.postDelayed(hideTask, HIDE_DELAY);
        }
    }

    /**
     * Only togglePlayback sets hideTask, after initialize has created mainHandler, so mainHandler
     * is non-null whenever there is a task to remove.
     */
    public final void cancelHideTask() {
        if (hideTask != null) {
            mainHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
    }

    /**
     * Splits elapsedSeconds into minutes and seconds; for example, 75 gives 1 and 15. The pair is
     * formatted with the default locale.
     */
    public final void updateTimerText() {
        int minutes = elapsedSeconds / 60;
        int seconds = elapsedSeconds % 60;
        String timeText = String.format(Locale.getDefault(), StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), minutes, seconds);
        if (timerText != null) {
            timerText.setText(timeText);
        }
    }

    /**
     * Stores the new state and shows or hides views for it. Each view is checked for null, so it
     * can run before the views are bound. A value with no case, such as STATE_PLAYING, only
     * updates state.
     */
    public final void setUiState(int nextState) {
        state = nextState;
        switch (nextState) {
            case STATE_IDLE:
                if (hintLayout != null) {
                    hintLayout.setVisibility(View.VISIBLE);
                }
                if (timerText != null) {
                    // Idle resets the timer text and hides it, shows the live preview surface and
                    // hides the player.
                    timerText.setText(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    timerText.setVisibility(View.GONE);
                }
                if (bottomHintLayout != null) {
                    bottomHintLayout.setVisibility(View.VISIBLE);
                }
                if (previewLayout != null) {
                    previewLayout.setVisibility(View.GONE);
                }
                if (previewSurface != null) {
                    previewSurface.setVisibility(View.VISIBLE);
                }
                if (videoHolder != null) {
                    videoHolder.setVisibility(View.GONE);
                }
                if (recordButton != null) {
                    recordButton.setImageResource(R.drawable.auth_record_start);
                }
                break;
            case STATE_RECORDING:
                if (hintLayout != null) {
                    hintLayout.setVisibility(View.GONE);
                }
                // updateTimerText runs here so the timer shows the value reset just before
                // recording, not the previous clip's time.
                if (timerText != null) {
                    timerText.setVisibility(View.VISIBLE);
                    updateTimerText();
                }
                if (bottomHintLayout != null) {
                    bottomHintLayout.setVisibility(View.VISIBLE);
                }
                if (recordButton != null) {
                    recordButton.setImageResource(R.drawable.auth_recording);
                }
                if (previewLayout != null) {
                    previewLayout.setVisibility(View.GONE);
                }
                break;
            // Review hides the live preview and hints and shows the reshoot and submit buttons.
            // The play/pause button stays hidden until togglePlayback shows it.
            case STATE_WAITING_CONFIRM:
                if (hintLayout != null) {
                    hintLayout.setVisibility(View.GONE);
                }
                if (bottomHintLayout != null) {
                    bottomHintLayout.setVisibility(View.GONE);
                }
                if (previewLayout != null) {
                    previewLayout.setVisibility(View.VISIBLE);
                }
                if (previewSurface != null) {
                    previewSurface.setVisibility(View.GONE);
                }
                if (reshootButton != null) {
                    reshootButton.setVisibility(View.VISIBLE);
                }
                if (submitButton != null) {
                    submitButton.setVisibility(View.VISIBLE);
                }
                if (playPauseButton != null) {
                    playPauseButton.setVisibility(View.GONE);
                }
                SurfaceView oldSurfaceView = findViewById(R.id.video_preview_surface);
                if (oldSurfaceView != null) {
                    oldSurfaceView.setVisibility(View.GONE);
                }
                // Without a clip path no player is created. Any existing player is released and
                // removed from its parent first, so entering review again never leaves two players
                // in previewLayout.
                if (!TextUtils.isEmpty(videoPath)) {
                    if (videoHolder != null) {
                        try {
                            videoHolder.releaseResources();
                            ViewGroup oldParent = (ViewGroup) videoHolder.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(videoHolder);
                            }
                        } catch (Exception e) {
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            e.getMessage();
                        }
                        videoHolder = null;
                    }
                    if (videoHolder == null) {
                        try {
                            // The new player is attached to previewLayout, and its callbacks and
                            // the tap listeners are set before setVideoPath, so they are in place
                            // when loading begins. VideoAuthActivity$5 is posted to run after the
                            // layout pass.
                            videoHolder = new KewlPlayerVideoHolder(this, null, true);
                            videoHolder.setCallback(new VideoAuthActivity$3(this));
                            videoHolder.setLoadingCallback(new VideoAuthActivity$4(this));
                            videoHolder.setParentView(previewLayout);
                            videoHolder.setVisibility(View.VISIBLE);
                            if (previewLayout != null) {
                                previewLayout.setOnClickListener(new VideoAuthActivity$6(this));
                            }
                            if (playPauseButton != null) {
                                playPauseButton.setOnClickListener(new VideoAuthActivity$7(this));
                            }
                            previewLayout.post(new VideoAuthActivity$5(this));
                            videoHolder.setVideoPath(videoPath);
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                        } catch (Exception e2) {
                            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            e2.getMessage();
                            e2.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reapplies the full-screen and immersive flags, since the system can clear them while the
     * activity is in the background. The camera is reopened only in idle and when the permission
     * check passes, so a review in progress keeps its player.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (state == STATE_IDLE && !PermissionUtil.hasAnyPermission(PermissionUtil.permissionGroupK)) {
            openCamera();
        }
    }

    /**
     * Regaining focus, for example after a dialog or the system bars appear, reapplies the same
     * immersive flags.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Stops an active recording first, which also restores the volume. It then stops the preview,
     * cancels the timer, releases the recorder, camera, pending hide and player, and finally shuts
     * down the background thread.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (recording && mediaRecorder != null) {
            stopRecording();
        }
        stopCameraPreview();
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        releaseRecorder();
        releaseCamera();
        cancelHideTask();
        if (videoHolder != null) {
            videoHolder.releaseResources();
            videoHolder = null;
        }
        if (recordThread != null) {
            // quitSafely lets messages already due, such as a posted CoverExtractTask, finish
            // before the looper stops. join then blocks the main thread until the thread has
            // ended.
            recordThread.quitSafely();
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
