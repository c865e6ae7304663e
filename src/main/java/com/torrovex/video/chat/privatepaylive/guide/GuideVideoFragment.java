/*
 * Shows one step of a guided video flow: a muted, looping preview, a step title, and buttons to
 * pick, upload and confirm a video. The step position, GuideVideoBean and ProcessStepData come
 * from the arguments. A non-empty coverUrl in the bean marks the uploaded state, and refreshViews
 * redraws the texts, layout and player from that state. Picking goes through openVideoPicker and
 * the permission and activity results, then LiveReportUtil uploads the file. On success
 * getLiveRedDot sends an HTTP message, and handleUploadResult stores the URL and refreshes. The
 * lifecycle callbacks start, pause and release the one player holder.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import com.app.user.dialog.report.LiveReportUtil$UploadCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.app.TextAppender;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.fra.BaseFra;
import com.app.util.PermissionUtil;
import com.app.view.CircleRotateLoadingView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideVideoBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessManager;
import com.torrovex.video.chat.privatepaylive.process.ProcessStepData;

import app.dynamic.request.LiveHttpMessage;

public class GuideVideoFragment extends BaseFra {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = GuideVideoFragment.class.getSimpleName();
    /**
     * Argument key for the scene int read in onViewCreated; the three keys below likewise name the
     * position, GuideVideoBean and ProcessStepData arguments, and all four must be set by whoever
     * builds the arguments.
     */
    public static final String KEY_SCENE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_GUIDE_VIDEO_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_PROCESS_STEP_DATA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * View references found in onViewCreated; refreshViews assumes they are all bound, so it must
     * not run before onViewCreated.
     */
    public LMTextView titleView;
    public LMCommonImageView helpImageView;
    public FrameLayout videoParentLayout;
    public FrameLayout videoContainer;
    public View loadingPreView;
    public CircleRotateLoadingView loadingView;
    public NestedScrollView contentScrollView;
    public LMTextView contentTextView;
    public LMTextView nextTextView;
    /**
     * Player for the preview, created lazily in refreshViews, reused across refreshes and set to
     * null on error or destroy so the next refresh builds a new one.
     */
    public KewlPlayerVideoHolder videoHolder;

    /**
     * What the preview plays: first taken from the bean, later replaced by the locally picked file
     * after a successful upload.
     */
    public Uri videoUri;
    /**
     * Step position passed back to ProcessManager.dispatchData when the user confirms this step.
     */
    public int position;
    /**
     * Mutable step data; its coverUrl is written by handleUploadResult and decides every branch in
     * this class.
     */
    public GuideVideoBean guideVideoBean;
    public ProcessStepData processStepData;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_video_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PrivatePayLiveGuideScenes.toScenes(getArguments().getInt(KEY_SCENE));
        position = getArguments().getInt(KEY_POSITION);
        guideVideoBean = getArguments().getParcelable(KEY_GUIDE_VIDEO_BEAN);
        processStepData = getArguments().getParcelable(KEY_PROCESS_STEP_DATA);

        // With a coverUrl the preview plays that URL, otherwise the bean's videoUrl.
        if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
            videoUri = Uri.parse(guideVideoBean.coverUrl);
        } else {
            videoUri = Uri.parse(guideVideoBean.videoUrl);
        }

        titleView = view.findViewById(R.id.tv_video_title);
        helpImageView = (LMCommonImageView) view.findViewById(R.id.iv_guide_help);
        videoParentLayout = view.findViewById(R.id.video_parent_fl);
        videoContainer = view.findViewById(R.id.video_fl);
        loadingPreView = view.findViewById(R.id.video_loading_pre_view);
        loadingView = view.findViewById(R.id.video_loading_crlv);
        contentScrollView = view.findViewById(R.id.content_sv);
        contentTextView = view.findViewById(R.id.content_tv);
        nextTextView = view.findViewById(R.id.next_tv);

        refreshViews();

        // Next button: once a video is uploaded it hands the bean to ProcessManager for this
        // position; before that it starts picking a video instead.
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
                    ProcessManager.getInstance().dispatchData(position, guideVideoBean);
                } else {
                    openVideoPicker();
                }
            }
        });

        helpImageView.setOnClickListener(new GuideInviteClickListener(this, 2));

        // The content text acts as a re-upload link only in the uploaded state; before upload a
        // tap does nothing.
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
                    openVideoPicker();
                }
            }
        });
    }

    /**
     * Rebuilds texts, styling, constraints and player from the current coverUrl state; it is
     * called at setup and again after each successful upload.
     */
    public final void refreshViews() {
        // Title contains the current step number and the step count.
        StringBuffer titleBuffer = new StringBuffer();
        TextAppender.append("", "", StringDecryptor.decrypt("", ""), titleBuffer);
        // The step index is zero-based, so it is shown plus one: stepIndex 0 with stepCount 3 puts
        // 1 and 3 into the title.
        titleBuffer.append(processStepData.stepIndex + 1);
        TextAppender.append("", "", StringDecryptor.decrypt("", ""), titleBuffer);
        titleBuffer.append(processStepData.stepCount);
        TextAppender.append("", "", StringDecryptor.decrypt("", ""), titleBuffer);
        titleView.setAppText(ResourceManager.getInstance().formatString(R.string.private_live_pay_guide_video_title, titleBuffer.toString()));

        if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
            contentTextView.setAppText(R.string.private_live_pay_guide_video_reupload);
            contentTextView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
            nextTextView.setAppText(R.string.private_live_pay_guide_video_next);
        } else {
            contentTextView.setAppText(R.string.private_live_pay_guide_video_content);
            contentTextView.setTextColor(0xFF181818);
            nextTextView.setAppText(R.string.private_live_pay_guide_video_upload);
        }

        if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
            contentTextView.setGravity(Gravity.CENTER);
            // Underline is toggled through the paint flags with OR and AND-NOT so the other flags
            // stay as they are.
            contentTextView.getPaint().setFlags(contentTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            contentTextView.setGravity(Gravity.START);
            contentTextView.getPaint().setFlags(contentTextView.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        contentScrollView.setVisibility(View.VISIBLE);

        // The layout differs depending on whether a video has been uploaded.
        ConstraintLayout.LayoutParams videoParamsLayout = (ConstraintLayout.LayoutParams) videoParentLayout.getLayoutParams();
        ConstraintLayout.LayoutParams contentParamsLayout = (ConstraintLayout.LayoutParams) contentScrollView.getLayoutParams();
        if (!TextUtils.isEmpty(guideVideoBean.coverUrl)) {
            // A size of 0 in ConstraintLayout means match constraints. Here the preview spans the
            // parent's width between the parent top and the content top, with the dimension ratio
            // shaping it, while the content wraps its height at the bottom.
            videoParamsLayout.width = 0;
            videoParamsLayout.height = 0;
            videoParamsLayout.setMargins(0, DisplayUtils.dipToPxRounded(10f), 0, DisplayUtils.dipToPxRounded(14f));
            videoParamsLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.bottomToTop = contentScrollView.getId();
            videoParamsLayout.dimensionRatio = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            contentParamsLayout.width = 0;
            contentParamsLayout.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            videoParamsLayout.setMargins(DisplayUtils.dipToPxRounded(18f), 0, DisplayUtils.dipToPxRounded(18f), DisplayUtils.dipToPxRounded(0f));
            contentParamsLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            contentParamsLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            contentParamsLayout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            contentTextView.setPadding(0, 0, 0, DisplayUtils.dipToPxRounded(16f));
        } else {
            // Before upload the preview is a fixed 101dp wide, with its height from the ratio, and
            // the content fills the space from below the preview to the parent bottom.
            videoParamsLayout.width = DisplayUtils.dipToPxRounded(101f);
            videoParamsLayout.height = 0;
            videoParamsLayout.setMargins(0, DisplayUtils.dipToPxRounded(10f), 0, 0);
            videoParamsLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParamsLayout.dimensionRatio = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            contentParamsLayout.width = 0;
            contentParamsLayout.height = 0;
            videoParamsLayout.setMargins(DisplayUtils.dipToPxRounded(18f), DisplayUtils.dipToPxRounded(10f), DisplayUtils.dipToPxRounded(18f), DisplayUtils.dipToPxRounded(0f));
            contentParamsLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            contentParamsLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            contentParamsLayout.topToBottom = videoParentLayout.getId();
            contentParamsLayout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            contentTextView.setPadding(0, 0, 0, DisplayUtils.dipToPxRounded(30f));
        }

        videoParentLayout.setLayoutParams(videoParamsLayout);
        contentScrollView.setLayoutParams(contentParamsLayout);

        // Stops before touching the player once the fragment is destroyed, since refreshViews can
        // run from posted upload callbacks.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        if (videoContainer != null) {
            if (videoUri != null) {
                // The loading overlay and spinner stay up until the player reports prepared.
                loadingPreView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                if (videoHolder == null) {
                    boolean showControlBar = true;
                    videoHolder = new KewlPlayerVideoHolder(getContext(), null, showControlBar);
                }
                // Volume is zeroed on every refresh, so the preview is always muted, whether the
                // holder is new or reused.
                videoHolder.setVolume(0f, 0f);
                videoHolder.setParentView(videoContainer);

                videoHolder.setCallback(new PlayerListener() {
                    @Override
                    public void onPlayerPrepared() {
                        // The visibility check makes the hiding run only the first time, even
                        // though prepared may fire again.
                        if (loadingPreView.getVisibility() == View.VISIBLE) {
                            loadingPreView.setVisibility(View.INVISIBLE);
                            loadingView.setVisibility(View.INVISIBLE);
                            if (loadingView.animatorSet != null) {
                                loadingView.animatorSet.end();
                            }
                        }
                    }

                    @Override
                    public void onPlayerEnd() {
                        // Restarting at the end makes the preview loop.
                        videoHolder.start();
                    }

                    @Override
                    public void onPlayerError(int what, int extra) {
                        // On error the holder is detached and released, then cleared, so the next
                        // refreshViews creates a fresh one; the spinner animation is stopped,
                        // though the overlay views keep their visibility.
                        if (videoHolder != null) {
                            videoHolder.setLoadingCallback(null);
                            videoHolder.setCallback(null);
                            videoHolder.releaseResources();
                            videoHolder = null;
                        }
                        if (loadingView.animatorSet != null) {
                            loadingView.animatorSet.end();
                        }
                    }

                    @Override
                    public void onPlayerInfo(int what, int extra) {

                    }

                    @Override
                    public void onPlayerPlayingTick(long current, long total) {

                    }

                    @Override
                    public void onPlayingEveryMinuteCalled(long elapsed, String info) {

                    }

                });
                // Retry is turned off before the URI is set, so a failure reaches onPlayerError
                // instead.
                videoHolder.autoRetry = false;
                videoHolder.setVideoURI(videoUri);
            }
        }
    }

    /**
     * If PermissionUtil.hasAnyPermission is true for the required permissions, they are requested
     * with code 100. Otherwise the picker starts with code 101, and a toast shows if no activity
     * can take the intent.
     */
    public final void openVideoPicker() {
        if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
            requestPermissions(PermissionUtil.getRequiredPermissions(), 100);
        } else {
            try {
                startActivityForResult(LiveReportUtil.createVideoPickIntent(), 101);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.showToast(getContext(), 0,
                        ResourceManager
                                .getInstance()
                                .getString(R.string.live_switch_faild)
                );
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100 && !PermissionUtil.hasAnyPermission(permissions)) {
            try {
                startActivityForResult(LiveReportUtil.createVideoPickIntent(), 101);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.showToast(getContext(), 0,
                        ResourceManager
                                .getInstance()
                                .getString(R.string.live_switch_faild)
                );
            }
        } else {
            PermissionUtil.showPermissionDeniedDialog(getActivity(), permissions, false, 291);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with data is used; a cancelled picker leaves the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 101) {
                // The loading state is shown before the upload starts and hidden in onFailed or
                // handleUploadResult.
                showLoading();
                LiveReportUtil.startUploadWithOptions(data.getData(), uploadCallback, 104857600L, 8000L, true, 12000L);
            }
        }
    }

    /**
     * Upload results may arrive off the main thread, so each one is posted to the main thread and
     * dropped once the fragment is destroyed.
     */
    public final LiveReportUtil$UploadCallback uploadCallback = new LiveReportUtil$UploadCallback() {
        @Override
        public void onSuccess(Uri sourceUri, String videoUrl, String extra) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    // After a successful upload, the uploaded URL and the local file Uri go
                    // through getLiveRedDot before handleUploadResult sees them.
                    final String targetUrl = videoUrl;
                    final Uri fileUri = sourceUri;
                    ResultCallback innerCallback = new ResultCallback() {
                        @Override
                        public void onResult(int result, Object data) {
                            handleUploadResult(targetUrl, fileUri, result, data);
                        }
                    };
                    getLiveRedDot(targetUrl, innerCallback);
                }
            });

        }

        @Override
        public void onFailed(int errorCode, Uri uri, String message) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    hideLoading();
                    String uploadFailedStr;
                    // Error code 3 gets a message formatted with 100, error code 8 a duration
                    // message, and any other code a generic failure message.
                    if (errorCode == 3) {
                        uploadFailedStr = ResourceManager
                                .getInstance()
                                .formatString(R.string.report_video_fail, 100);
                    } else if (errorCode == 8) {
                        uploadFailedStr = ResourceManager
                                .getInstance()
                                .getString(R.string.private_live_pay_guide_video_upload_fail_duration_toast);
                    } else {
                        uploadFailedStr = ResourceManager
                                .getInstance()
                                .getString(R.string.private_live_pay_guide_video_upload_fail_other_toast);
                    }
                    ToastUtils.showToast(getContext(), 0, uploadFailedStr);
                }
            });
        }

        @Override
        public void onProgress(Uri uri, int progress) {

        }
    };

    // Sends the uploaded video URL; the result is delivered on the main thread while the fragment is alive.
    private void getLiveRedDot(String videoUrl, ResultCallback resultCallback) {
        // The uploaded URL is carried in the message's targetUid field.
        LiveHttpMessage httpMessage = new LiveHttpMessage(true, 2);
        httpMessage.targetUid = videoUrl;
        // Wraps the caller's callback so the HTTP result is posted to the main thread and ignored
        // after destroy.
        ResultCallback mainThreadCallback = new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        resultCallback.onResult(result, data);
                    }
                });
            }
        };
        httpMessage.setCallback(mainThreadCallback);
        HttpClient.getInstance();
        HttpClient.send(httpMessage);
    }

    /**
     * Result 1 counts as success: the URL becomes the bean's coverUrl, which switches the screen
     * to the uploaded state, and the local file becomes the preview. The URL is also copied into
     * UpLiveActivity's guide data when hosted there. Any other result only shows a toast.
     */
    private void handleUploadResult(final String coverUrl, final Uri fileUrl, int result, Object data) {
        hideLoading();
        if (result == 1) {
            guideVideoBean.coverUrl = coverUrl;
            videoUri = fileUrl;
            if (getActivity() instanceof UpLiveActivity) {
                ((UpLiveActivity) getActivity()).payLiveController.guideData.jumpUrl = coverUrl;
            }
            // The refresh reuses the existing holder and points it at the new local file.
            refreshViews();
        } else {
            String uploadFailedStr = ResourceManager
                    .getInstance()
                    .getString(R.string.live_switch_faild);
            ToastUtils.showToast(getContext(), 0, uploadFailedStr);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (videoHolder != null) {
            videoHolder.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (videoHolder != null) {
            videoHolder.canPause();
            videoHolder.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoHolder != null) {
            videoHolder.setLoadingCallback(null);
            videoHolder.setCallback(null);
            videoHolder.releaseResources();
            videoHolder = null;
        }
        if (loadingView.animatorSet != null) {
            loadingView.animatorSet.end();
        }
    }
}
