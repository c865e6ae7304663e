/*
 * Previews a video on a SurfaceView and lets the user choose a time range to cut by dragging two
 * handles over a horizontal thumbnail strip. Pixel widths and the strip's scroll offset become
 * milliseconds through msPerPx: the left handle width plus scrollX gives the start, and the
 * container width gives the span. A decoder feeds a GL renderer that draws into an output bound to
 * the surface once surfaceChanged fires, and playback restarts from the chosen start whenever a
 * drag or a scroll ends. The confirm button stops the preview, clamps the range and passes it to
 * ShortVideoRecorderWrapper; its success callback opens the edit screen and its failure callback
 * rebuilds the preview.
 */
package com.app.live.activity.fragment;

import com.app.shortvideo.ShortCutVideoManager$ShortCutactionCall;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoCutActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.ShortVideoRecorderWrapper;
import com.app.user.fra.BaseFra;
import com.app.view.LowMemImageView;
import com.app.view.MyRecyclerView;
import com.component.view.textview.LMTextView;
import com.obleno.recordlib.service.model.base.Processor;
import com.obleno.recordlib.service.model.processor.EmptyVideoOutput;
import com.obleno.recordlib.service.model.processor.GLRecordRenderer;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Serves as its own surface callback, as the touch listener for both drag buttons, and as the
 * click listener for the back and confirm buttons.
 */
public class CutVidFra extends BaseFra implements SurfaceHolder.Callback, View.OnTouchListener, View.OnClickListener {
    /**
     * Argument key under which onCreate reads the serialized cut info.
     */
    public static final String KEY_CUT_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key for the boolean that raises the maximum cut length from 17 s to 30 s.
     */
    public static final String KEY_ALLOW_LONG_CUT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public View rootView14 = null;
    public SurfaceView surfacePreview;
    /**
     * Final output of the preview pipeline; surfaceChanged sets its surface and size and
     * surfaceDestroyed clears them.
     */
    public final EmptyVideoOutput surfaceRenderer = new EmptyVideoOutput();
    /**
     * Starts true, so the first pipeline built in surfaceChanged plays at once instead of waiting
     * paused.
     */
    public boolean isPlaying = true;
    public Mp4InputProcessor editProcessor;
    /**
     * Set true when the video is at least as wide as it is tall, and passed on to the cutter.
     */
    public boolean isPortrait = false;
    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public ShortVideoRecorderWrapper shortVideoCutter;
    /**
     * True from confirm until a cutter callback ends; while set, pausing and playing leave the
     * stop icon alone and a rebuilt pipeline holds paused at the start.
     */
    public boolean isCutting = false;
    public ShortVideoCutActivity.Info cutInfo;
    public Handler handler = null;
    public boolean allowLongCut = false;
    public Uri videoUri;
    public long startTimeMs;
    public long endTimeMs;
    public long durationMs;
    public MyRecyclerView thumbnailList;
    public LMTextView cutTimeText;
    /**
     * Milliseconds per pixel, set in onViewCreated so the full screen width spans 30 s; for
     * example a 1080 px screen gives about 27.8 ms per px.
     */
    public float msPerPx;
    public GLRecordRenderer frameProcessor;
    public Button leftTextButton;
    public Button rightTextButton;
    /**
     * Measured strip width plus 80 px; the right handle may not widen the container beyond this
     * plus 60.
     */
    public float scrollRange;
    /**
     * Scroll offset of the strip in px, updated only for videos longer than 30 s and never below
     * 0.
     */
    public int scrollX;
    public LowMemImageView leftHandle;
    public LowMemImageView rightHandle;
    public LowMemImageView stopImage;
    public RelativeLayout cutContainer;
    /**
     * Raw x of ACTION_DOWN; MOVE events measure their displacement from it.
     */
    public float downX;
    /**
     * Container width, dragged-side margin and handle width captured on ACTION_DOWN, so each MOVE
     * sizes from this fixed baseline rather than adding up steps.
     */
    public int startWidth;
    public int startMargin;
    public int handleWidth;
    /**
     * Current left handle width in px; it shifts the start time, so each left drag updates it.
     */
    public int handleOffset;
    public LowMemImageView backButton;
    public LowMemImageView okButton;
    /**
     * Container left margin captured when a right-handle drag begins.
     */
    public int origLeftMargin;
    public RelativeLayout.LayoutParams containerParams;
    /**
     * Null between gestures, so resizeOnDrag does nothing outside a drag.
     */
    public RelativeLayout.LayoutParams handleParams;


    /**
     * Derives the selected span from the container width, clamps it to at least 6 s and at most 17
     * s (30 s with long cut), and shows it to one decimal.
     */
    public final void updateCutTimeText() {
        long startMs = (long) ((scrollX + handleOffset) * msPerPx);
        // The start cancels out of the span, so only the container width plus 20 ms matters; 400
        // px at 27.8 ms/px gives 11120 + 20 = 11140 ms.
        long endMs = startMs + 20 + (long) (containerParams.width * msPerPx);
        float duration = endMs - startMs;
        if (duration < 6000) {
            duration = 6000;
        }
        if (allowLongCut) {
            if (duration > 30000) {
                duration = 30000;
            }
        } else {
            if (duration > 17000) {
                duration = 17000;
            }
        }
        // Rounds to one decimal: 11140 ms becomes 11.14, times 10 is 111.4, rounded to 111, and
        // shown as 11.1.
        String str = ResourceManager.getInstance().formatString(R.string.cut_cut_time, "" + (float) (Math.round(duration / 1000 * 10)) / 10);
        cutTimeText.setAppText(str + "");
    }

    /**
     * dx is the total displacement since ACTION_DOWN, signed so that a positive value narrows the
     * selection for either handle; the handle region grows by what the container loses.
     */
    public final void resizeOnDrag(float dx, boolean isRightHandle) {
        if (containerParams == null || handleParams == null) {
            return;
        }
        long curStartMs = (long) ((scrollX + handleOffset) * msPerPx);
        long curEndMs = curStartMs + (long) (containerParams.width * msPerPx) - 20;
        float curDuration = curEndMs - curStartMs;
        if (isRightHandle) {
            // Moves only when widening while under the maximum or narrowing while over 6 s;
            // otherwise it just refreshes the label and returns.
            if (!((dx < 0 && curDuration < 17000) || (dx < 0 && curDuration < 30000 && allowLongCut) || (dx > 0 && curDuration > 6000))) {
                updateCutTimeText();
                return;
            }
            // Stops widening once the new width would pass the whole video length in px plus 100.
            if (startWidth - (int) dx > durationMs / msPerPx + 100 && dx < 0) {
                return;
            }

            // For a video that fits inside the limit, stops widening once the end already reaches
            // the video's duration.
            if (durationMs <= 17000 && dx < 0 && curEndMs >= durationMs) {
                return;
            }
            if (allowLongCut && durationMs <= 30000 && dx < 0 && curEndMs >= durationMs) {
                return;
            }

            // Keeps the widened container from running past the strip's scroll range.
            if (dx < 0 && containerParams.width + origLeftMargin > scrollRange + 60) {
                return;
            }
            // Stops a widening step that would give the right handle a negative width.
            if (handleWidth + (int) dx < 0 && dx < 0) {
                return;
            }

            // The right margin shrinks by the same dx that the container gains, so the left edge
            // stays put.
            containerParams.width = startWidth - (int) dx;
            containerParams.setMarginEnd(startMargin + (int) dx);
            handleParams.width = (handleWidth + (int) dx);
            cutContainer.setLayoutParams(containerParams);
            rightHandle.setLayoutParams(handleParams);

        } else {
            if (!((dx > 0 && curDuration > 6000) || (dx < 0 && curDuration < 17000) || (dx < 0 && curDuration < 30000 && allowLongCut))) {
                updateCutTimeText();
                return;
            }
            // Stops widening to the left once the start is at or before 0 ms.
            if (dx < 0 && curStartMs <= 0) {
                return;
            }
            if (startMargin + (int) dx < 0 && dx < 0) {
                return;
            }
            // The start margin grows by dx as the container loses dx, so the right edge stays put.
            containerParams.width = startWidth - (int) dx;
            containerParams.setMarginStart((startMargin + (int) dx));
            handleParams.width = (handleWidth + (int) dx);
            cutContainer.setLayoutParams(containerParams);
            leftHandle.setLayoutParams(handleParams);
            // A 100 px left handle with scrollX 0 at 27.8 ms/px moves the start to about 2780 ms.
            handleOffset = handleParams.width;
        }

        updateCutTimeText();
    }

    /**
     * Does nothing while no decoder exists. Playing first recomputes the range from the layout,
     * putting the end 500 ms past the span. Resume-only continues from the current position;
     * otherwise it seeks to the start.
     */
    public final void controlPlayback(boolean isPlay, boolean isResumeOnly) {
        if (isPlay) {
            if (editProcessor != null) {
                if (!isCutting) {
                    stopImage.setVisibility(View.GONE);
                }
                long startMs = (long) ((scrollX + handleOffset) * msPerPx);
                startTimeMs = startMs;
                endTimeMs = startMs + 500 + (long) (containerParams.width * msPerPx);
                if (isResumeOnly) {
                    editProcessor.resumeAll(false);
                } else {
                    // A negative start is clamped to 0 before seeking.
                    editProcessor.seekAndPlay(startMs < 0 ? 0 : startMs, endTimeMs, false);
                }
                isPlaying = true;
            }
        } else {
            if (editProcessor != null) {
                editProcessor.pause();
                if (!isCutting) {
                    stopImage.setVisibility(View.VISIBLE);
                }
                isPlaying = false;
            }
        }
    }

    /**
     * Builds a new decoder and renderer on each call, links them to each other and to the surface
     * output, and starts both. The last step depends on state: cutting holds at the start, playing
     * seeks and plays, and otherwise it pauses at the start.
     */
    public final void startPreviewPlayback() {
        editProcessor = new Mp4InputProcessor();
        editProcessor.sourceUri = videoUri;
        editProcessor.audioPath = "";
        // Loops playback, so the preview repeats the selected range.
        editProcessor.loopActive = true;
        editProcessor.setPlaybackFlags(2);
        frameProcessor = new GLRecordRenderer(videoWidth, videoHeight, videoRotation);
        frameProcessor.addFrameListener(surfaceRenderer);
        frameProcessor.processorStart();
        // Link decoder output to the renderer and back
        editProcessor.renderer = frameProcessor;
        frameProcessor.recorder = editProcessor;
        editProcessor.setInfoListener(new Processor.InfoListener() {
            @Override
            public void onProcessorReady() {

            }

            @Override
            public void onProcessorError(int errorType, String errorMsg) {

            }

            @Override
            public void onProcessorDestroyed() {

            }

            @Override
            public void onProgressInitSuccess() {

            }

            @Override
            public void onProgress(long value, long timestamp) {

            }

            @Override
            public void onProcessorQosStats(com.lanvitor.rtc.internal.base.Processor$QosStats qosStats) {

            }
        });
        editProcessor.processorStart();

        // After 600 ms it pauses and positions at the start; isWorking guards against a decoder
        // stopped in that time.
        if (isCutting) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editProcessor != null && editProcessor.isWorking()) {
                        editProcessor.pause();
                        editProcessor.playFromPosition(startTimeMs);
                    }
                }
            }, 600);
        } else if (isPlaying) {
            stopImage.setVisibility(View.GONE);
            long startMs = (long) ((scrollX + handleOffset) * msPerPx);
            startTimeMs = startMs;
            endTimeMs = startMs + 500 + (long) (containerParams.width * msPerPx);
            editProcessor.seekAndPlay(startMs < 0 ? 0 : startMs, endTimeMs, false);
            isPlaying = true;
        } else {
            // The paused case shows the stop icon at once and parks the decoder at the start after
            // the same 600 ms delay.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editProcessor.pause();
                    editProcessor.playFromPosition(startTimeMs);
                }
            }, 600);
            stopImage.setVisibility(View.VISIBLE);
            isPlaying = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Needs cutInfo, which onCreate reads from the arguments.
        rootView14 = layoutInflater.inflate(R.layout.fra_cut_video, null);
        surfacePreview = (SurfaceView) rootView14.findViewById(R.id.surface_preview);
        cutTimeText = (LMTextView) rootView14.findViewById(R.id.cut_time);
        thumbnailList = (MyRecyclerView) rootView14.findViewById(R.id.recyclerview_horizontal);
        stopImage = (LowMemImageView) rootView14.findViewById(R.id.stop_image);
        stopImage.setVisibility(View.GONE);
        backButton = (LowMemImageView) rootView14.findViewById(R.id.cut_back);
        okButton = (LowMemImageView) rootView14.findViewById(R.id.cut_ok);
        cutContainer = (RelativeLayout) rootView14.findViewById(R.id.video_new_cut_relative1);
        leftTextButton = (Button) rootView14.findViewById(R.id.video_new_cut_txt_left);
        rightTextButton = (Button) rootView14.findViewById(R.id.video_new_cut_txt_right);
        leftHandle = (LowMemImageView) rootView14.findViewById(R.id.video_new_cut_img_left);
        rightHandle = (LowMemImageView) rootView14.findViewById(R.id.video_new_cut_img_right);
        FragmentActivity activity = getFragmentActivity();
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.setLayoutManager(linearlayoutmanager);
        ArrayList<String> imgList = cutInfo.getSor();
        long duration = durationMs;
        VideoNewCutAdapter videoNewCutAdapter = new VideoNewCutAdapter();
        videoNewCutAdapter.items = imgList;
        videoNewCutAdapter.duration = duration;
        // Each thumbnail is one tenth of the screen wide, so ten of them fill the screen.
        videoNewCutAdapter.itemWidth = DisplayUtils.computeScreenWidth() / 10;
        thumbnailList.setAdapter(videoNewCutAdapter);

        //获取屏幕方式控制视频区域高度
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) cutContainer.getLayoutParams();
        // The container starts square at the screen width; onViewCreated later replaces its width
        // with the initial cut width.
        lp.width = DisplayUtils.computeScreenWidth();
        lp.height = DisplayUtils.computeScreenWidth();
        cutContainer.setLayoutParams(lp);
        surfacePreview.getHolder().addCallback(this);
        videoWidth = cutInfo.getWidth();
        videoHeight = cutInfo.getHigh();

        // 读取视频真实宽高，避免画面拉伸
        MediaFileInfo mediaFileInfo = new MediaFileInfo();
        try {
            mediaFileInfo.loadMediaInfo(videoUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cutInfo dimensions are replaced from the file only when this check passes; otherwise
        // rotation stays 0.
        if (mediaFileInfo.hasAudio()) {
            int[] videoSize = mediaFileInfo.getVideoSize(mediaFileInfo.audioFormat);
            videoWidth = videoSize[0];
            videoHeight = videoSize[1];
            videoRotation = mediaFileInfo.rotation;
        }

        // Wide or square video gets a centered surface of screen width times height/width; for
        // example 1920x1080 on a 1080 px screen gives 607 px.
        if (videoWidth >= videoHeight) {
            isPortrait = true;
            // 根据视频尺寸设置SurfaceView的高度
            int width = DisplayUtils.computeScreenWidth();
            float ratio = (float) videoHeight / (float) videoWidth;
            int height = (int) (ratio * width);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height, Gravity.CENTER);
            surfacePreview.setLayoutParams(lp2);
        } else {
            isPortrait = false;
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            surfacePreview.setLayoutParams(lp2);
        }

        leftTextButton.setOnTouchListener(this);
        rightTextButton.setOnTouchListener(this);
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Tapping anywhere toggles playback with resume-only set, so it continues from where it
        // paused instead of jumping back to the start.
        rootView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                controlPlayback(!isPlaying, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        thumbnailList.setOnItemScrollChangeListener(new MyRecyclerView.OnItemScrollChangeListener() {
            @Override
            public void onChange(View view, int position) {
                // Videos of 30 s or less fit the strip, so scrolling is ignored and scrollX stays
                // 0.
                if (durationMs <= 30000) {
                    return;
                }

                // Offset is item width times the first visible position minus that item's left;
                // 108 px items at position 5 with left -40 give 580 px.
                scrollX = (view.getWidth() * position - view.getLeft());
                if (scrollX <= 0) {
                    scrollX = 0;
                }

                // Pauses while scrolling and keeps the label in step with the new start.
                controlPlayback(false, false);
                updateCutTimeText();
            }

            @Override
            public void onChangeState(int i) {
                if (durationMs <= 30000) {
                    return;
                }

                // State 0 is the RecyclerView idle state, so playback restarts from the new start
                // once scrolling stops.
                if (i == 0) {
                    controlPlayback(true, false);
                }
            }
        });
        return rootView14;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            cutInfo = (ShortVideoCutActivity.Info) bundle2.getSerializable(KEY_CUT_INFO);
            videoUri = cutInfo.getUri();
            durationMs = cutInfo.getTime();
            allowLongCut = bundle2.getBoolean(KEY_ALLOW_LONG_CUT);
            allowLongCut = bundle2.getBoolean(KEY_ALLOW_LONG_CUT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before the surface exists the decoder is null, so this does nothing; later it seeks to
        // the start in the play state left by the user.
        controlPlayback(isPlaying, false);
    }

    /**
     * Pauses without changing isPlaying, so onStart restores the same state.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (editProcessor != null) {
            editProcessor.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (editProcessor != null) {
            editProcessor.processorStop();
            editProcessor = null;
        }

        if (frameProcessor != null) {
            frameProcessor.processorStop();
            frameProcessor = null;
        }

        if (shortVideoCutter != null) {
            shortVideoCutter.release();
        }

        hideLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (surfacePreview != null) {
            if (hidden) {
                if (editProcessor != null) {
                    editProcessor.processorStop();
                }
                if (frameProcessor != null) {
                    frameProcessor.processorStop();
                }
                surfacePreview.setVisibility(View.GONE);
            } else {
                surfacePreview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int MINTIME = 30 * 1000;
        msPerPx = (float) MINTIME / (float) DisplayUtils.computeScreenWidth();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        thumbnailList.measure(w, 0);
        int width = thumbnailList.getMeasuredWidth();
        scrollRange = width + 80;
        // The first end time is the duration capped at 30 s.
        endTimeMs = durationMs >= 30000 ? 30000 : durationMs;
        // Short videos select the whole strip. Long videos with long cut select 30 s, the full
        // screen. Otherwise 17 s is selected, about 612 px on a 1080 px screen.
        float initCutWidth = width;
        if (allowLongCut && durationMs > 30000) {
            initCutWidth = (MINTIME / msPerPx);
        } else if (durationMs > 17000) {
            initCutWidth = 17000 / msPerPx;
        }
        // Whatever the selection leaves of the screen goes to the right handle.
        int leftHandleWidth = DisplayUtils.computeScreenWidth() - (int) initCutWidth;
        android.widget.RelativeLayout.LayoutParams rtParams = (android.widget.RelativeLayout.LayoutParams) rightHandle.getLayoutParams();
        containerParams = (android.widget.RelativeLayout.LayoutParams) cutContainer.getLayoutParams();
        if (allowLongCut) {
            rtParams.width = leftHandleWidth;
            containerParams.width = (int) initCutWidth;
        } else {
            // Without long cut, the container gets 80 px extra, taken from the handle, so their
            // total stays one screen width.
            containerParams.width = (int) initCutWidth + 80;
            leftHandleWidth = leftHandleWidth - 80;
            rtParams.width = leftHandleWidth;
        }
        rightHandle.setLayoutParams(rtParams);
        cutContainer.setLayoutParams(containerParams);
        // The first label uses the same clamps as updateCutTimeText, applied to the duration; a 45
        // s video without long cut shows 17.0.
        long curtime = durationMs;
        if (curtime < 6000) {
            curtime = 6000;
        }
        if (allowLongCut) {
            if (durationMs > 30000) {
                curtime = 30000;
            }
        } else {
            if (durationMs > 17000) {
                curtime = 17000;
            }
        }
        String str = ResourceManager.getInstance().formatString(R.string.cut_cut_time, "" + (float) (Math.round(curtime / 1000F * 10)) / 10);
        cutTimeText.setAppText(str + "");
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cut_back) {
            // The activity's handler is fetched on the first back press and reused afterwards.
            if (handler == null) {
                if (activity != null && activity instanceof ShortVideoCutActivity) {
                    handler = ((ShortVideoCutActivity) activity).handler;
                }
            }
            handler.sendEmptyMessage(1);
        } else if (viewId == R.id.cut_ok) {
            // Set before pausing so the pause below leaves the stop icon hidden.
            isCutting = true;
            shortVideoCutter = new ShortVideoRecorderWrapper(mainHandler);
            controlPlayback(false, false);
            stopImage.setVisibility(View.GONE);
            if (frameProcessor != null) {
                frameProcessor.processorStop();
            }
            if (editProcessor != null) {
                editProcessor.processorStop();
            }
            try {
                Thread.sleep(100);
                // Caps the span at the limit; start 2000 and end 25000 without long cut move the
                // end to 19000. The end already carries the 500 ms padding from controlPlayback.
                long cutMs = endTimeMs - startTimeMs;
                if (allowLongCut) {
                    if (cutMs > 30000) {
                        endTimeMs = startTimeMs + 30000;
                    }
                } else {
                    if (cutMs > 17000) {
                        endTimeMs = startTimeMs + 17000;
                    }
                }
                shortVideoCutter.startRecording(getContext(), videoUri, videoWidth, videoHeight, videoRotation, isPortrait, startTimeMs, endTimeMs,
                        new ShortCutVideoManager$ShortCutactionCall() {
                            @Override
                            public void SuccessAction(Object arg1) {
                                BaseMediaHelper.EditVideoInfo info = (BaseMediaHelper.EditVideoInfo) arg1;
                                // A result counts as success only with both a video and an audio
                                // path; anything else goes down the failure path.
                                if (info != null && !StringUtils2.isEmpty(info.mVideoPath) && !StringUtils2.isEmpty(info.mAudioPath)) {
                                    hideLoading();
                                    long serverTime = durationMs / 1000;
                                    int longTime = 0;
                                    if (serverTime <= 17) {
                                        if (serverTime < 6) {
                                            longTime = -1;
                                        } else if (serverTime == 6) {
                                            longTime = 0;
                                        } else {
                                            longTime = 1;
                                        }
                                    }
                                    // Opens the edit screen with the activity's fields and an
                                    // empty music info, then closes the cut activity.
                                    if (isActivityAlive()) {
                                        ShortVideoCutActivity activity1 = (ShortVideoCutActivity) activity;
                                        VideoEditActivity.start(activity1, activity1.count, activity1.mode, info, activity1.videoPath, new SongSelectFra.MusicInfo(), activity1.source);
                                        activity1.finish();
                                    }
                                    isCutting = false;
                                } else {
                                    FaildAction(false);
                                }
                            }

                            @Override
                            public void FaildAction(boolean b) {
                                if (shortVideoCutter != null) {
                                    shortVideoCutter.release();
                                    shortVideoCutter = null;
                                }

                                if (isActivityAlive()) {
                                    ToastUtils.showToastResId(activity, R.string.cut_video_clip_err, 0);
                                    hideLoading();
                                    isCutting = false;
                                    stopImage.setVisibility(View.VISIBLE);
                                }
                                startPreviewPlayback();
                            }

                        }

                );
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (shortVideoCutter != null) {
                    shortVideoCutter.release();
                    shortVideoCutter = null;
                }

                if (isActivityAlive()) {
                    ToastUtils.showToastResId(activity, R.string.cut_video_clip_err, 0);
                    hideLoading();
                    isCutting = false;
                    stopImage.setVisibility(View.VISIBLE);
                }

                startPreviewPlayback();
            }

            // Shows loading after startRecording returns; the cutter callbacks hide it.
            showLoadingWithResId(R.string.cut_video_clip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int viewId = view.getId();
        if (viewId == R.id.video_new_cut_txt_right) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    controlPlayback(false, false);
                    downX = motionEvent.getRawX();
                    // Captures the layout at touch-down as the baseline for every MOVE of this
                    // gesture.
                    containerParams = (RelativeLayout.LayoutParams) cutContainer.getLayoutParams();
                    handleParams = (RelativeLayout.LayoutParams) rightHandle.getLayoutParams();
                    startWidth = containerParams.width;
                    startMargin = containerParams.rightMargin;
                    handleWidth = handleParams.width;
                    origLeftMargin = containerParams.leftMargin;
                    break;

                case MotionEvent.ACTION_UP:
                    // Releasing the handle replays from the new start and clears handleParams so
                    // stray events do nothing.
                    controlPlayback(true, false);
                    handleParams = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving the right handle left lowers rawX, so downX - rawX is positive and
                    // narrows the selection.
                    resizeOnDrag(downX - motionEvent.getRawX(), true);
                    break;
                default:
                    break;
            }
        } else if (viewId == R.id.video_new_cut_txt_left) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getRawX();
                    controlPlayback(false, false);
                    containerParams = (RelativeLayout.LayoutParams) cutContainer.getLayoutParams();
                    handleParams = (RelativeLayout.LayoutParams) leftHandle.getLayoutParams();
                    startWidth = containerParams.width;
                    startMargin = containerParams.leftMargin;
                    handleWidth = handleParams.width;
                    break;

                case MotionEvent.ACTION_UP:
                    controlPlayback(true, false);
                    handleParams = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For the left handle, moving right narrows, so the sign is rawX - downX.
                    resizeOnDrag(motionEvent.getRawX() - downX, false);
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder arg1) {
    }

    /**
     * Binds the output to the new surface size and builds a new pipeline, so each size change
     * restarts the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder arg1, int arg2, int arg3, int arg4) {
        surfaceRenderer.surface = arg1.getSurface();
        surfaceRenderer.width = arg3;
        surfaceRenderer.height = arg4;
        surfaceRenderer.processorStart();
        startPreviewPlayback();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg1) {
        if (editProcessor != null) {
            editProcessor.processorStop();
        }
        if (frameProcessor != null) {
            frameProcessor.processorStop();
        }
        // Release the renderer only if it still targets this surface
        Surface surface = arg1.getSurface();
        if (surface != null && surface.equals(surfaceRenderer.surface)) {
            surfaceRenderer.processorStop();
            surfaceRenderer.surface = null;
            surfaceRenderer.width = 0;
            surfaceRenderer.height = 0;
        }
    }

}
