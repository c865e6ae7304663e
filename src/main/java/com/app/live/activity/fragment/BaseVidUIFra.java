/*
 * Runs the short-video recording screen. It holds the view references, the recording flags and the
 * record client, and it turns gestures on the preview into filter changes, tap-to-focus and camera
 * zoom through the helper listener classes. A horizontal fling steps through FILTER_NAMES and
 * sends the matching filter id to the render thread. A single tap outside three corner zones sets
 * a camera focus area and animates the focus marker. showStickerPanel opens a sticker dialog,
 * fetches the sticker list over HTTP when it has none, and starts sticker downloads.
 * onDownloadStateChanged feeds download progress back into the matching grid items, and work
 * coming from callbacks is posted to mainHandler.
 */
package com.app.live.activity.fragment;

import com.app.common.download.DownloadInfo$Builder;
import com.obleno.recordlib.service.core.KsyRecordClient$StartListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.app.StringPairs;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.LooperThread;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.kinfoc.base.StatReporter;
import crypto.StringCipher;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.shortvideo.view.ui.RecButton;
import com.app.shortvideo.view.ui.RecProgressBar;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.sticker.view.StickerDownloadAdapter;
import com.app.sticker.view.StickersDialogFragment;
import com.app.sticker.view.StickersGridFragment;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersItemView2;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.h5.UserApiMessage;
import com.app.view.CameraFocusView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.screenrecord.LMScreenRecordConnection;
import com.component.view.textview.LMTextView;
import com.ralviria.ksyrecordsdk.CameraSurfaceView;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.datasource.CameraDataSource;
import com.obleno.recordlib.service.datasource.DataSource2;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.RecordConfig;
import com.obleno.recordlib.service.util.RecordSectionManager;
import com.torrovex.video.chat.activity.ChatFraUplive;

import info.AudioMixerSource;
import app.AppGlobals;
import crypto.PairDecryptor;
import flavor.CommonFlavorHolder;
import strings.TextConcat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.torrovex.video.chat.msgcontent.AnchorStickerListMessage$Result;

public class BaseVidUIFra extends BaseFra implements DownloadStateListener {
    /**
     * Built once, when the class loads, through getResString. Its length sets the filter cycle in
     * onFling, and filterIndex indexes both this array and FILTER_IDS, so the two are read in
     * parallel.
     */
    public static final String[] FILTER_NAMES = {getResString(R.string.filter_original), getResString(R.string.filter_first_love), getResString(R.string.filter_milk), getResString(R.string.filter_gramophone), getResString(R.string.filter_rise), getResString(R.string.filter_deep), getResString(R.string.filter_pink), getResString(R.string.filter_vivid)};
    public static final int[] FILTER_IDS = {};
    /**
     * Device models whose focus taps are throttled. onSingleTapUp compares each entry against
     * Build.MODEL, ignoring case.
     */
    public static final String[] THROTTLED_FOCUS_MODELS = {StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))};
    public Handler handler;
    public CameraFocusView focusView;
    public StickersDialogFragment stickersDialog;
    public boolean initialized = false;
    public View rootView = null;
    public FrameLayout controlLayer = null;
    public FrameLayout overlayLayer = null;
    public RecButton recButton = null;
    public LMCommonImageView closeIcon = null;
    public LMCommonImageView cameraSwitchIcon = null;
    public LMCommonImageView importIcon = null;
    public LMCommonImageView beautyIcon = null;
    public LMCommonImageView filterIcon = null;
    public LMCommonImageView deleteIcon = null;
    public LMCommonImageView nextIcon = null;
    public FrescoImageWarpper coverImage = null;
    public RecProgressBar progressBar = null;
    public LMTextView filterNameText = null;
    public LMTextView timeText = null;
    public LMTextView hintText = null;
    public CameraSurfaceView surfaceView = null;
    public AlertDialog2 exitDialog = null;
    public AlertDialog2 deleteSegmentDialog = null;
    public RelativeLayout topBarLayout = null;
    public RelativeLayout bottomBarLayout = null;
    public RadioGroup speedGroup = null;
    public LinearLayout filterDotsLayout;
    public Animation filterNameAnimation = null;
    public ValueAnimator recordAnimator = null;
    public ValueAnimator controlLayerAnimator = null;
    public ValueAnimator stickerPanelAnimator = null;
    public ValueAnimator filterAnimator = null;
    public StickerBean selectedSticker = null;
    /**
     * Both durations are in milliseconds. updateNextButton turns their ratio into a threshold on
     * the progress bar's 0..1000 scale.
     */
    public long maxDuration = 17000L;
    public final long minDuration = 7000L;
    /**
     * SystemClock.elapsedRealtime() of the last focus tap that passed the throttle. It is only
     * consulted for the throttled models.
     */
    public long lastFocusTime;
    public long markTime;
    /**
     * Index of the current filter, kept in 0..FILTER_NAMES.length-1 by the wrap-around in onFling.
     */
    public int filterIndex;
    public int markIndex;
    public int recordedProgress;
    /**
     * Camera zoom value kept by ZoomScaleListener. It holds -1 when no camera zoom could be read
     * or set.
     */
    public int zoomLevel;
    public boolean prepared = false;
    public boolean stopped;
    public boolean recording;
    public final boolean landscape;
    public boolean paused;
    public boolean finished;
    public boolean touchLocked;
    public final boolean filterFlag;
    /**
     * Reset on every ACTION_DOWN by TouchListener. Either flag makes onSingleTapUp ignore the tap,
     * so a pinch or a filter swipe does not also move the focus.
     */
    public boolean multiTouch;
    public boolean filterSwiped;
    /**
     * Delayed hide of the filter label, scheduled by LabelHideListener. onFling removes it when a
     * new swipe shows the label again.
     */
    public Runnable hideFilterLabelRunnable;
    public LooperThread looperThread;

    public KsyRecordClient recordCore;
    public KsyRecordClientConfig recordState;
    public RecordSectionManager sectionManager;
    public final RecordListener recordListener;
    public ShortVideoRecorderActivity.RecordHandler recordHandler;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    /**
     * Maps a sticker id to the wall-clock time, in milliseconds, at which its download was started
     * from the sticker grid.
     */
    public final ConcurrentHashMap downloadTimes = new ConcurrentHashMap<>();
    /**
     * Latest face-model download progress, written by onDownloadStateChanged and shown in the
     * toast when a sticker needs the model.
     */
    public int faceModelProgress;
    public List stickerList;
    /**
     * Set while a sticker-list request is in flight, so that opening the panel repeatedly sends at
     * most one request at a time.
     */
    public final AtomicBoolean loadingStickers;
    public final ChatFraUplive.ChatFraUpliveCallBack chatCallBack;

    /**
     * Start callbacks from the record client. Only a failed start has an effect: a
     * connection-failure toast.
     */
    public class RecordListener implements KsyRecordClient$StartListener {
        private RecordListener() {
        }

        @Override
        public void OnStartComplete(KsyRecordClient$StartListener.StartCompleteParam startCompleteParam) {
        }

        @Override
        public void OnStartFailed(int i) {
            // The toast is shown from mainHandler, and only while the activity is still present
            // and not finishing.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing()) {
                        ToastUtils.showToastResId(activity, R.string.connect_failure, 0);
                    }
                }
            });
        }

        @Override
        public LMScreenRecordConnection getScreenRecordConnection() {
            return null;
        }
    }

    /**
     * A resource id of -1 gives an empty string instead of a lookup.
     */
    public static String getResString(int i) {
        return i != -1 ? ResourceManager.getInstance().getString(i) : "";
    }

    public BaseVidUIFra() {
        prepared = false;
        stopped = false;
        recording = false;
        landscape = false;
        paused = false;
        finished = false;
        touchLocked = false;
        filterFlag = true;
        multiTouch = false;
        filterSwiped = false;
        recordCore = null;
        recordState = null;
        sectionManager = null;
        recordListener = new RecordListener();
        recordHandler = null;
        new RecordConfig();
        gestureDetector = null;
        scaleGestureDetector = null;
        faceModelProgress = 0;
        stickerList = null;
        loadingStickers = new AtomicBoolean(false);
        // Almost every method here is an empty stub or a constant. maskChooseClick is the
        // exception: it passes the sticker to the record client, but only while that client is
        // active.
        chatCallBack = new ChatFraUplive.ChatFraUpliveCallBack() {
            @Override
            public int getVtype() {
                return 0;
            }

            @Override
            public boolean isPvt() {
                return false;
            }

            @Override
            public int getPvt() {
                return 0;
            }

            @Override
            public void setScale(float f) {
            }

            @Override
            public void setKcoin(int i) {
            }

            @Override
            public void addExtraKcoin(int i) {
            }

            @Override
            public void setFaceShowListener(FaceLayer$FaceShowCallback faceShowCallback) {
            }

            @Override
            public void cameraRotateClick() {
            }

            @Override
            public void closeClick() {
            }

            @Override
            public void autoFinish() {
            }

            @Override
            public void setAudioMixingMode(int i) {
            }

            @Override
            public void startExternalAudioMixer(AudioMixerSource audioMixerSource) {
            }

            @Override
            public void stopVideo(int i, String str) {
            }

            @Override
            public void restore() {
            }

            @Override
            public void maskChooseClick(StickerBean stickerBean) {
                if (recordCore != null && recordCore.isActive()) {
                    recordCore.showSticker(stickerBean);
                }
            }
        };
    }

    public final class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Filters can be swiped only when the client is inactive, or not recording, or paused, and
         * no filter animation is running. A left swipe (start x minus end x over 120 px, with
         * |velocityX| over 200) moves forward, and a right swipe moves back, both wrapping. For
         * example, with 8 names, a left swipe at index 7 gives 0 and a right swipe at index 0
         * gives 7. Every other fling is handed to onSingleTapUp with the end event.
         */
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            if (motionEvent != null && motionEvent2 != null) {
                KsyRecordClient controller = recordCore;
                if (controller != null) {
                    swipe:
                    {
                        // While actively recording (client active, recording and not paused), the
                        // swipe block is skipped and the fling falls through to the tap handling
                        // below.
                        if (!controller.isActive() || !recording || paused) {
                            if (filterAnimator == null || !filterAnimator.isRunning()) {
                                int i;
                                if (motionEvent.getX() - motionEvent2.getX() > 120.0f && Math.abs(f) > 200.0f) {
                                    i = filterIndex;
                                    if (i >= FILTER_NAMES.length) {
                                        break swipe;
                                    }
                                    filterIndex = i + 1;
                                    if (filterIndex >= FILTER_NAMES.length) {
                                        filterIndex = 0;
                                    }
                                } else {
                                    if (!(motionEvent2.getX() - motionEvent.getX() > 120.0f) || !(Math.abs(f) > 200.0f)) {
                                        break swipe;
                                    }
                                    i = filterIndex;
                                    if (i < 0) {
                                        break swipe;
                                    }
                                    filterIndex = i - 1;
                                    if (filterIndex < 0) {
                                        filterIndex = FILTER_NAMES.length - 1;
                                    }
                                }
                                // Marks this gesture as a swipe, so that onSingleTapUp rejects
                                // taps until the next ACTION_DOWN.
                                filterSwiped = true;
                                if (hideFilterLabelRunnable != null) {
                                    mainHandler.removeCallbacks(hideFilterLabelRunnable);
                                    hideFilterLabelRunnable = null;
                                }
                                filterNameText.setVisibility(View.VISIBLE);
                                filterNameText.setAppText(FILTER_NAMES[filterIndex]);
                                filterNameText.startAnimation(filterNameAnimation);
                                // Exactly one indicator dot is enabled: the one whose position
                                // equals the new filterIndex.
                                for (int i2 = 0; i2 < filterDotsLayout.getChildCount(); i2++) {
                                    View childAt = filterDotsLayout.getChildAt(i2);
                                    if (i2 == filterIndex) {
                                        childAt.setEnabled(true);
                                    } else {
                                        childAt.setEnabled(false);
                                    }
                                }
                                KsyRecordClient controller1 = recordCore;
                                if (controller1 != null) {
                                    int filterId = FILTER_IDS[filterIndex];
                                    int flag = filterFlag ? 1 : 0;
                                    GLCameraEncoder encoder = controller1.glRecorder;
                                    if (encoder != null) {
                                        GlRenderHandler renderHandler = encoder.getHandler();
                                        if (renderHandler != null) {
                                            // message 6 hands the selected filter to the render thread
                                            renderHandler.sendRenderMessage(renderHandler.obtainMessage(6, filterId, flag));
                                        }
                                    }
                                }
                                // After a successful swipe, the superclass result is returned and
                                // no tap handling runs.
                                return super.onFling(motionEvent, motionEvent2, f, f2);
                            }
                        }
                    }
                    // Reached when the fling was not accepted as a swipe. The end position is
                    // treated as a focus tap.
                    onSingleTapUp(motionEvent2);
                }
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            StringDecoder.decode(StringPairs.resolvePairAfterUi("", "", StringCipher.decrypt("", ""), "", ""), StringCipher.decrypt("", ""));
            // A tap after a pinch or a swipe in the same gesture, or a null event, is ignored.
            if (multiTouch || filterSwiped || motionEvent == null) {
                return false;
            }
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            Activity hostActivity = getHostActivity();
            if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                // Three 80 dp squares are excluded: top-left, top-right, and bottom-left (from the
                // usable height minus 80 dp down to the screen height). Taps there return false
                // and leave the focus alone.
                Rect rect = new Rect(0, 0, DisplayUtils.dipToPxRounded(80.0f), DisplayUtils.dipToPxRounded(80.0f));
                int i = (int) x;
                int i2 = (int) y;
                if (!rect.contains(i, i2)) {
                    Rect rect2 = new Rect(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(80.0f), 0, DisplayUtils.computeScreenWidth(), DisplayUtils.dipToPxRounded(80.0f));
                    if (!rect2.contains(i, i2)) {
                        Rect rect3 = new Rect(0, DisplayUtils.getUsableHeight() - DisplayUtils.dipToPxRounded(80.0f), DisplayUtils.dipToPxRounded(80.0f), DisplayUtils.computeScreenHeight());
                        if (!rect3.contains(i, i2)) {
                            // on the listed models, taps closer than 2 seconds apart are ignored
                            for (int i3 = 0; i3 < THROTTLED_FOCUS_MODELS.length; i3++) {
                                if (Build.MODEL.equalsIgnoreCase(THROTTLED_FOCUS_MODELS[i3])) {
                                    if (SystemClock.elapsedRealtime() - lastFocusTime < 2000L) {
                                        return false;
                                    }
                                    break;
                                }
                            }
                            // The timestamp is taken before any camera call, so a tap whose focus
                            // attempt fails still starts the 2-second window.
                            lastFocusTime = SystemClock.elapsedRealtime();
                            KsyRecordClient controller = recordCore;
                            if (controller != null) {
                                DataSource2 dataSource = controller.dataSource;
                                if (dataSource instanceof CameraDataSource) {
                                    CameraDataSource cameraDataSource = (CameraDataSource) dataSource;
                                    int surfaceWidth = controller.surfaceWidth;
                                    int surfaceHeight = controller.surfaceHeight;
                                    if (cameraDataSource.camera != null) {
                                        Rect focusRect;
                                        // A tap with x or y at 0 gets no focus area. The focus
                                        // mode is still switched, but the areas are left as they
                                        // were.
                                        if (x > 0.0f && y > 0.0f) {
                                            // map the tap onto the camera's -1000..1000 focus coordinates
                                            float focusX = x / surfaceWidth * 2000.0f - 1000.0f;
                                            // Worked example: on a 1080x1920 surface, a tap at
                                            // (270, 1440) maps to focusX = 270/1080*2000-1000 =
                                            // -500 and focusY = 1440/1920*2000-1000 = 500.
                                            float focusY = y / surfaceHeight * 2000.0f - 1000.0f;
                                            Camera.CameraInfo info = new Camera.CameraInfo();
                                            Camera.getCameraInfo(cameraDataSource.cameraId, info);
                                            int orientation = info.orientation;
                                            float swap;
                                            // The point is adjusted for the sensor orientation. At
                                            // 90 the axes are swapped, so (-500, 500) becomes
                                            // (500, -500). At 180 only X is negated. At 270 X is
                                            // negated and then the axes are swapped, so (-500,
                                            // 500) becomes (500, 500). At 0 the point is
                                            // unchanged.
                                            if (orientation != 90) {
                                                if (orientation == 180) {
                                                    focusX = -focusX;
                                                } else if (orientation == 270) {
                                                    focusX = -focusX;
                                                    swap = focusX;
                                                    focusX = focusY;
                                                    focusY = swap;
                                                }
                                            } else {
                                                swap = focusX;
                                                focusX = focusY;
                                                focusY = swap;
                                            }
                                            int centerX = (int) focusX;
                                            int centerY = (int) focusY;
                                            // The focus area is a fixed 200x200 square centred on
                                            // the mapped point.
                                            focusRect = new Rect(centerX - 100, centerY - 100, centerX + 100, centerY + 100);
                                        } else {
                                            focusRect = null;
                                        }
                                        Camera camera = cameraDataSource.camera;
                                        boolean hasArea = focusRect != null;
                                        if (camera != null) {
                                            Camera.Parameters parameters;
                                            try {
                                                // getParameters can throw. That case is treated as
                                                // having no parameters, and the focus step is
                                                // skipped.
                                                parameters = camera.getParameters();
                                            } catch (Exception e) {
                                                parameters = null;
                                            }
                                            // When an area is wanted, the camera must report at
                                            // least one supported focus area. Otherwise nothing is
                                            // changed on the camera.
                                            if (parameters != null && (!hasArea || parameters.getMaxNumFocusAreas() > 0)) {
                                                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                                                if (supportedFocusModes != null && !supportedFocusModes.isEmpty() && supportedFocusModes.contains(PairDecryptor.decryptPair(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")))) {
                                                    try {
                                                        // Any running autofocus is cancelled before the mode
                                                        // and areas change.
                                                        camera.cancelAutoFocus();
                                                        parameters.setFocusMode(PairDecryptor.decryptPair(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                                                        if (hasArea) {
                                                            ArrayList<Camera.Area> arrayList = new ArrayList<>();
                                                            // 1000 is the highest weight a Camera.Area accepts
                                                            // (range 1..1000).
                                                            arrayList.add(new Camera.Area(focusRect, 1000));
                                                            parameters.setFocusAreas(arrayList);
                                                        }
                                                        camera.setParameters(parameters);
                                                        // The autofocus result is not observed, because no
                                                        // callback is passed.
                                                        camera.autoFocus(null);
                                                    } catch (Exception e) {
                                                        // focus failures are ignored
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The marker is shown even when the camera step was skipped. It is
                            // hidden, its running animation is cancelled, it is centred on the tap
                            // through its margins, and then it is reset to zero scale and alpha
                            // before animateToStep plays it.
                            CameraFocusView view = focusView;
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                                view.animate().cancel();
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                layoutParams.setMarginStart((int) (x - (view.focusWidth / 2)));
                                layoutParams.topMargin = (int) (y - (view.focusHeight / 2));
                                // When the marker would pass view.focusX or view.focusY, the end
                                // or bottom margin is set to the negative overflow.
                                if (layoutParams.leftMargin + view.focusWidth > view.focusX) {
                                    layoutParams.setMarginEnd(view.focusX - (layoutParams.leftMargin + view.focusWidth));
                                }
                                if (layoutParams.topMargin + view.focusHeight > view.focusY) {
                                    layoutParams.bottomMargin = view.focusY - (layoutParams.topMargin + view.focusHeight);
                                }
                                view.setLayoutParams(layoutParams);
                                view.setScaleX(0.0f);
                                view.setScaleY(0.0f);
                                view.setAlpha(0.0f);
                                view.setVisibility(View.VISIBLE);
                                view.animateToStep(CameraFocusView.START_STEP);
                            }
                            // true means the tap got past the corner zones and the throttle,
                            // whether or not the camera accepted a focus area.
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
    }

    /**
     * true shows the idle controls and false shows the recording controls. With true: an empty
     * section list re-enables the import icon and clears its grey filter. A null manager leaves
     * its enabled state alone. A non-empty list disables it if the value read from the sections is
     * non-null, and re-enables it otherwise.
     */
    public final void showIdleControls(boolean z) {
        if (z) {
            RecordSectionManager recordSectionManager = sectionManager;
            if (recordSectionManager == null || (recordSectionManager.sections.size() == 0 ? null : (MediaSection) android.support.v4.media.a_2.e(1, recordSectionManager.sections)) != null) {
                RecordSectionManager recordSectionManager2 = sectionManager;
                if (recordSectionManager2 != null && recordSectionManager2.sections.size() > 0) {
                    importIcon.setEnabled(false);
                }
            } else {
                importIcon.setColorFilter(null);
                importIcon.setEnabled(true);
            }
            importIcon.setVisibility(View.VISIBLE);
            importIcon.setClickable(true);
            deleteIcon.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            topBarLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Only under ShortVideoRecorderActivity is the import icon disabled and greyed out
        // (saturation 0). In every case it stops being clickable while recording.
        if (activity instanceof ShortVideoRecorderActivity) {
            importIcon.setEnabled(false);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            importIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        importIcon.setClickable(false);
        deleteIcon.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.GONE);
        topBarLayout.setVisibility(View.GONE);
    }

    /**
     * Any earlier fade is cancelled first, which runs its cancel listener. Visibility is set at
     * once and set again when the 200 ms alpha animation ends or is cancelled, so the final state
     * always matches z.
     */
    public final void showControlLayer(boolean z) {
        if (controlLayerAnimator != null) {
            controlLayerAnimator.cancel();
            controlLayerAnimator = null;
        }
        if (z) {
            controlLayer.setVisibility(View.VISIBLE);
            controlLayerAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        } else {
            controlLayer.setVisibility(View.GONE);
            controlLayerAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        }
        controlLayerAnimator.setDuration(200);
        controlLayerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float f = (Float) valueAnimator.getAnimatedValue();
                if (f != null) {
                    controlLayer.setAlpha(f.floatValue());
                }
            }
        });
        final boolean z2 = z;
        controlLayerAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (z2) {
                    controlLayer.setVisibility(View.VISIBLE);
                } else {
                    controlLayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (z2) {
                    controlLayer.setVisibility(View.VISIBLE);
                } else {
                    controlLayer.setVisibility(View.GONE);
                }
            }
        });
        controlLayerAnimator.start();
    }

    /**
     * The threshold is (int)(7000/17000*1000) = 411. At a progress of 411 or more, the next icon
     * is enabled, but it is clickable only while paused or finished. Below 411 it is neither
     * enabled nor clickable. Each setter runs only when the state actually changes.
     */
    public final void updateNextButton() {
        if (((int) ((((float) this.minDuration) / ((float) this.maxDuration)) * 1000.0f)) <= progressBar.getProgress()) {
            if (!nextIcon.isEnabled()) {
                nextIcon.setEnabled(true);
            }
            if (paused || finished) {
                if (!nextIcon.isClickable()) {
                    nextIcon.setClickable(true);
                }
            } else if (nextIcon.isClickable()) {
                nextIcon.setClickable(false);
            }
        } else {
            if (nextIcon.isEnabled()) {
                nextIcon.setEnabled(false);
            }
            if (nextIcon.isClickable()) {
                nextIcon.setClickable(false);
            }
        }
    }

    /**
     * Sends an account record whose action code is i cast to short. The delete-segment handler
     * uses 2 and the discard handler uses 100.
     */
    public final void reportAction(int i) {
        AtomicBoolean initialized = StatReporter.initialized;
        AccountHelper.sendAccountRecord((short) i, (byte) 53, (byte) 11, "", (byte) 1, 0, "", false);
    }

    public final void showStickerPanel(boolean z) {
        if (stickerPanelAnimator != null) {
            stickerPanelAnimator.cancel();
            stickerPanelAnimator = null;
        }
        if (z) {
            // With nothing selected yet, a placeholder item with ID_CLOSE_ICON and an empty name
            // becomes the dialog's selection.
            if (selectedSticker == null) {
                selectedSticker = new StickersItem();
                selectedSticker.name = "";
                selectedSticker.id = StickersItem.ID_CLOSE_ICON;
            }
            final List list = stickerList;
            StickerBean stickerBean = selectedSticker;
            StickersGridFragment.StickerGridInterface stickerListener = new StickersGridFragment.StickerGridInterface() {
                @Override
                public void onStickerClicked(View view, StickersItem stickersItem) {
                    if (view != null && (view instanceof StickersItemView2)) {
                        StickersItemView2 stickersItemView2 = (StickersItemView2) view;
                        byte status = stickersItemView2.getStatus();
                        // Status 1 or 5 applies the sticker. Status 2 or 3 starts a download, and
                        // the item is then set to 4. onDownloadStateChanged sets 1 while a task is
                        // waiting, 4 while its status is 2, and 3 when it completes.
                        if (1 == status || 5 == status) {
                            StickerManager.getInstance();
                            CalvaTraCommonFlavor.FlavorDelegate flavorDelegate = CommonFlavorHolder.commonFlavor;
                            // Without the face model, the tap starts the model download and shows
                            // a toast with the current faceModelProgress instead of applying the
                            // sticker.
                            if (!flavorDelegate.isFaceModelExist()) {
                                StickerManager.getInstance();
                                CommonFlavorHolder.commonFlavor.downloadFaceModelSync();
                                ToastUtils.showToast(activity, 0, ResourceManager.getInstance().formatString(R.string.facemodel_loading, new Object[]{TextConcat.concat("", "", StringCipher.decrypt("", ""), new StringBuilder().append(faceModelProgress))}));
                                return;
                            }
                            // When anchor levels are enabled, a sticker above the current
                            // account's anchorMode is refused with a lock toast.
                            if (flavorDelegate.isAnchorLevelOpen() && AccountManager2.instance.getCurrentAccount().anchorMode < stickersItem.getAnchorLevel()) {
                                ToastUtils.showToast(getHostActivity(), 1000, ResourceManager.getInstance().getString(R.string.maskgame_lock_tip));
                                return;
                            }
                            selectedSticker = stickersItemView2.getData();
                            StickersDialogFragment dialog = stickersDialog;
                            StickerBean checked = selectedSticker;
                            // The selection is pushed into the adapter of every page and each page
                            // is refreshed, so only one sticker shows as selected across pages.
                            for (int i = 0; i < dialog.pageFragments.size(); i++) {
                                StickersGridFragment page = dialog.pageFragments.get(i);
                                if (checked != null && !TextUtils.isEmpty(checked.id)) {
                                    StickerDownloadAdapter adapter = page.adapter;
                                    if (adapter != null) {
                                        adapter.selectedSticker = checked;
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Passes the sticker on through chatCallBack, which applies it only
                            // while the record client is active.
                            chatCallBack.maskChooseClick(stickersItemView2.getData());
                            return;
                        }
                        if (3 == status || 2 == status) {
                            StickerBean data = stickersItemView2.getData();
                            if (data != null) {
                                // The download is keyed by the sticker URL and tagged with its id.
                                // Unzip and zip deletion both follow the flavor's
                                // needUnzipStickerRes, and the priority is 2.
                                DownloadInfo$Builder builder = new DownloadInfo$Builder(data.url).type(DownloadUtil.TYPE_STICKER).id(data.id);
                                CalvaTraCommonFlavor.FlavorDelegate flavorDelegate = CommonFlavorHolder.commonFlavor;
                                DownloadInfo params = builder.unzip(flavorDelegate.needUnzipStickerRes()).delZip(flavorDelegate.needUnzipStickerRes()).bqme(false).priority(2).build();
                                DownloadUtil.sendStartMessage(params);
                                downloadTimes.put(stickersItemView2.getData().id, System.currentTimeMillis());
                                stickersItemView2.setStatus((byte) 4);
                            }
                        }
                    }
                }
            };
            // A new dialog is built on every open. Its dismiss listener restores the controls
            // through showStickerPanel(false) and clears the stickersDialog field.
            this.stickersDialog = new StickersDialogFragment();
            this.stickersDialog.selectedSticker = stickerBean;
            this.stickersDialog.stickers = list;
            this.stickersDialog.stickerListener = stickerListener;
            this.stickersDialog.dismissListener = new StickersDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showStickerPanel(false);
                    stickersDialog = null;
                }
            };
            this.stickersDialog.show(getChildFragmentManager(), StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
            // Stores in CrashPrefs that the sticker panel has been shown.
            CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.KEY_STICKER_PANEL_SHOWN, true);
            List currentList = stickerList;
            // getAndSet lets only the first caller with an empty list send the request, until the
            // result clears the flag.
            if ((currentList == null || currentList.isEmpty()) && !loadingStickers.getAndSet(true)) {
                UserApiMessage message = new UserApiMessage(AccountManager2.instance.getUserId(), new ResultCallback() {
                    @Override
                    public void onResult(int i, final Object obj) {
                        // The flag is cleared on every result, success or not, so the next panel
                        // open can retry after a failure.
                        loadingStickers.set(false);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only result code 1 with the expected result type is used. The
                                // close placeholder is inserted at index 0, and the open dialog is
                                // refreshed only if it is still added and the activity is alive.
                                if (i == 1 && obj != null && (obj instanceof AnchorStickerListMessage$Result)) {
                                    stickerList = ((AnchorStickerListMessage$Result) obj).stickersList;
                                    StickerBean stickersItem = new StickersItem();
                                    stickersItem.name = "";
                                    stickersItem.id = StickersItem.ID_CLOSE_ICON;
                                    stickerList.add(0, stickersItem);
                                    List list = stickerList;
                                    Fragment fragment = stickersDialog;
                                    if (fragment != null && fragment.isAdded() && list != null && !list.isEmpty() && isActivityAlive()) {
                                        StickersDialogFragment dialog = stickersDialog;
                                        dialog.stickers = list;
                                        dialog.updatePages();
                                    }
                                }
                            }
                        });
                    }
                }, 9);
                HttpClient.getInstance().send(message);
            }
            // Opening fades the control layer, the next icon and the record button from 1 to 0.
            // When the fade ends or is cancelled, they are hidden and their alpha is reset to 1,
            // so a later show is not left transparent.
            this.stickerPanelAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            this.stickerPanelAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    controlLayer.setVisibility(View.GONE);
                    nextIcon.setVisibility(View.GONE);
                    recButton.setVisibility(View.GONE);
                    controlLayer.setAlpha(1.0f);
                    nextIcon.setAlpha(1.0f);
                    recButton.setAlpha(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    controlLayer.setVisibility(View.GONE);
                    nextIcon.setVisibility(View.GONE);
                    recButton.setVisibility(View.GONE);
                    controlLayer.setAlpha(1.0f);
                    nextIcon.setAlpha(1.0f);
                    recButton.setAlpha(1.0f);
                }
            });
        } else {
            // Closing fades the same three views from 0 to 1 and makes them visible when the fade
            // ends or is cancelled.
            this.stickerPanelAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            this.stickerPanelAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    controlLayer.setVisibility(View.VISIBLE);
                    nextIcon.setVisibility(View.VISIBLE);
                    recButton.setVisibility(View.VISIBLE);
                    controlLayer.setAlpha(1.0f);
                    nextIcon.setAlpha(1.0f);
                    recButton.setAlpha(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    controlLayer.setVisibility(View.VISIBLE);
                    nextIcon.setVisibility(View.VISIBLE);
                    recButton.setVisibility(View.VISIBLE);
                    controlLayer.setAlpha(1.0f);
                    nextIcon.setAlpha(1.0f);
                    recButton.setAlpha(1.0f);
                }
            });
        }
        this.stickerPanelAnimator.setDuration(200);
        this.stickerPanelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float f = (Float) valueAnimator.getAnimatedValue();
                if (f != null) {
                    controlLayer.setAlpha(f.floatValue());
                    nextIcon.setAlpha(f.floatValue());
                    recButton.setAlpha(f.floatValue());
                }
            }
        });
        this.stickerPanelAnimator.start();
    }

    /**
     * Dismisses the sticker dialog only if it is still attached to a fragment manager, then
     * unregisters this fragment as a download listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stickersDialog != null && stickersDialog.isAdded() && stickersDialog.getFragmentManager() != null) {
            stickersDialog.dismiss();
        }
        DownloadUtil.getInstance().removeListener(this);
    }

    @Override
    public final void onDownloadStateChanged(final DownloadTask downloadTask) {
        final String str = downloadTask.tag;
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            String faceModelTag = StickerManager.CLASS_NAME;
            if (DownloadUtil.cachedId.equals(str)) {
                this.faceModelProgress = (int) downloadTask.getProgress();
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                Fragment fragment = stickersDialog;
                if (fragment != null && fragment.isAdded()) {
                    StickersDialogFragment dialog = stickersDialog;
                    StickersItemView2 itemView = null;
                    for (int i = 0; i < dialog.pageFragments.size(); i++) {
                        StickersGridFragment stickersGridFragment = dialog.pageFragments.get(i);
                        if (stickersGridFragment.myGridView != null) {
                            for (int i2 = 0; i2 < stickersGridFragment.myGridView.getChildCount(); i2++) {
                                View childAt = stickersGridFragment.myGridView.getChildAt(i2);
                                if (childAt != null && (childAt instanceof StickersItemView2)) {
                                    StickersItemView2 stickersItemView2 = (StickersItemView2) childAt;
                                    StickerBean data = stickersItemView2.getData();
                                    if (data != null && TextUtils.equals(data.url, str)) {
                                        itemView = stickersItemView2;
                                        break;
                                    }
                                }
                            }
                        }
                        if (itemView != null) {
                            break;
                        }
                    }
                    if (itemView == null) {
                        return;
                    }
                    final StickersItemView2 targetView = itemView;
                    // Checked in order: waiting gives status 1, task status 2 gives status 4 plus
                    // its progress, and completed gives status 3. Any other state leaves the item
                    // unchanged.
                    if (downloadTask.isWaiting()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                targetView.setStatus((byte) 1);
                            }
                        });
                        return;
                    }
                    if (downloadTask.status == 2) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                targetView.setStatus((byte) 4);
                                targetView.setDownloadProgress(downloadTask.getProgress());
                            }
                        });
                        return;
                    }
                    if (downloadTask.isCompleted()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                targetView.setStatus((byte) 3);
                            }
                        });
                    }
                }
            }
        }
    }
}
