/*
 * Shows a share page for a recorded video: a muted, looping preview of the clip, the upload
 * status, and share buttons that only work once a share URL exists. Upload state lives in the
 * UploadStateManager singleton, not in this fragment. onViewCreated copies the singleton's
 * progress, success, finished and share-URL flags into local fields and picks one of three display
 * states. While the upload is still running, it also registers a callback that keeps the fields
 * and views in step. Retry resets both the local and the singleton state, registers the callback
 * again and posts an UploadRetryRunnable to the uploader's handler. onDestroy clears that callback
 * and releases the player.
 */
package com.app.live.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.common.util.ToastUtils;
import base.app.video.upload.UploadRetryRunnable;
import base.app.video.upload.UploadStateManager;
import base.app.video.upload.VideoUploader;
import base.app.video.upload.share.data.ShareUrlInfo;

import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.user.view.UploadProgressView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatFraUplive$EatGameShareCallback;

import java.io.File;

public class EatGameShareFragment extends DirectShareUIFragment{

    /**
     * Any object stored in retryCallback must be a ChatFraUplive$EatGameShareCallback, because the
     * close and retry handlers cast it to reach its this$0 outer instance.
     */
    public interface RetryCallback {
    }

    public RetryCallback retryCallback;

    public View shareItems;

    public KewlPlayerVideoHolder playerHolder;

    public FrameLayout playerContainer;

    public TextView progressText;

    public TextView progressDescText;

    public View progressContainer;

    public ImageView retryButton;

    public View closeButton;

    public UploadProgressView uploadProgressView;

    /**
     * Last upload percentage passed to setUploadProgress; it is reset to 0 on retry.
     */
    public int progress;

    //短视频上传结果
    public boolean uploadSuccess;

    //短视频上传过程是否结束
    public boolean uploadFinished;

    //获取分享信息接口是否结束
    public boolean shareUrlRequested;

    /**
     * Set only by loadShareUrl and only to a non-empty value; while it is null or empty, onClick
     * blocks every share button.
     */
    public String shareUrl;
    public VideoDataInfo videoInfo;

    public VidInfo vidInfo;
    /**
     * Created lazily by showLoading on its first call.
     */
    public LoadingDlgManager loadingDialog;

    @Override
    public int getSourceType() {
        // Also passed to the ShareMgr built in onCreate.
        return 219;
    }

    @Override
    public int getShareChannel() {
        return shareSource;
    }

    @Override
    public int getShareScene() {
        return 24;
    }

    @Override
    public VideoDataInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from share activities so ShareMgr can finish the share flow it started.
        if (shareMgr != null) {
            shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (!isActivityAlive() || v == null) {
            return;
        }
        int id = v.getId();

        // The thirteen share slot ids; other views, such as those handled by the superclass, skip
        // the URL gate below.
        boolean isClickShare = id == R$id.dlg_uplive_share_first
                || id == R$id.dlg_uplive_share_second || id == R$id.dlg_uplive_share_third
                || id == R$id.dlg_uplive_share_fourth || id == R$id.dlg_uplive_share_fifth
                || id == R$id.dlg_uplive_share_sixth || id == R$id.dlg_uplive_share_seventh
                || id == R$id.dlg_uplive_share_eighth || id == R$id.dlg_uplive_share_ninth
                || id == R$id.dlg_uplive_share_tenth || id == R$id.dlg_uplive_share_eleventh
                || id == R$id.dlg_uplive_share_twelfth || id == R$id.dlg_uplive_share_thirteenth;

        if (isClickShare) {
            LogHelper.d("EatGame", "EatGameShareFragment :: onClick() params: mShareUrlH5 = [" + shareUrl + "] mIsUploadFinished = [" + uploadFinished + "] mUploadSuccess = [" + uploadSuccess + "] mIsRequestShareUrlFinished = [" + shareUrlRequested + "] mProgress = [" + progress + "]");
            // Without a URL, a tap shows either the failed toast or the still-uploading toast.
            // Example: the upload finished with success false, so the failed toast shows. If the
            // upload is done but the URL request has not returned, the uploading toast shows. If
            // the request returned with no URL, the failed toast shows.
            if (TextUtils.isEmpty(shareUrl)) {
                if ((uploadFinished && !uploadSuccess) || shareUrlRequested) {
                    ToastUtils.showToastResId(AppContextHolder.appContext, R$string.eatgame_share_uploading_failed,0);
                } else {
                    ToastUtils.showToastResId(AppContextHolder.appContext, R$string.eatgame_share_uploading_content,0);
                }
                return;
            }
        }

        // Records the share type from the uploader's task before the superclass handles the click,
        // falling back to 0 when there is no task.
        if (shareInfo != null) {
            pendingShareType = shareInfo.task != null ? shareInfo.task.shareType : 0;
        }

        super.onClick(v);
    }

    /**
     * Returns true only for a non-null info with a non-empty url, which is then copied into both
     * shareUrl and the inherited customShareUrl. On false, both fields keep their previous values.
     */
    public boolean loadShareUrl(ShareUrlInfo shareInfo) {
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.url)) {
            shareUrl = shareInfo.url;
            customShareUrl = shareUrl;
            return true;
        }
        return false;
    }

    public VideoUploader shareInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before any view exists, so onActivityResult and onDestroy can rely on it.
        shareMgr = new ShareMgr(this, getSourceType());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and reused if the view hierarchy is created again;
        // the empty listener stops taps from falling through.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R$layout.fragment_eat_game_end_share_layout, null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consumes clicks so they do not reach the views below
                }
            });
        }
        return rootView;
    }

    /**
     * The player callback is cleared before release, so onPlayerEnd cannot restart it. Clearing the
     * shared manager's callback stops it from holding on to this fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareMgr != null) {
            shareMgr.resetShareState();
            shareMgr.releaseWeChat();
        }
        if (playerHolder != null) {
            playerHolder.setCallback(null);
            playerHolder.release();
            playerHolder = null;
        }
        UploadStateManager.getInstance().callback = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any loading dialog is dismissed each time the fragment resumes; the first call also
        // creates the dialog.
        showLoading(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isActivityAlive()) {
            shareItems = rootView.findViewById(R$id.share_items);
            initShareViews(shareItems);
            playerContainer = (FrameLayout) rootView.findViewById(R$id.player_container);
            FrameLayout playerArea = (FrameLayout) rootView.findViewById(R$id.player_area);
            // Assumes the host activity is an UpLiveActivity; the size step is skipped when there
            // is no recorded video or its dimensions are not positive.
            if (((UpLiveActivity) getActivity()).getRecordedVideo() != null) {
                int videoWidth = ((UpLiveActivity) getActivity()).getRecordedVideo().getVideoWidth();
                int videoHeight = ((UpLiveActivity) getActivity()).getRecordedVideo().getVideoHeight();
                if (videoWidth > 0 && videoHeight > 0) {
                    int width = DimenUtils.dp2px(250.0f);
                    // The area is 250 dp wide, and its height keeps the video's aspect ratio at
                    // 240 dp wide plus 10 dp. Example: a 720x1280 video at density 2 gives a
                    // height of 480*1280/720 + 20 = 873 px.
                    int height = (int) (DimenUtils.dp2px(240.0f) * videoHeight * 1.0f / videoWidth + DimenUtils.dp2px(10.0f));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.gravity = Gravity.CENTER;
                    playerArea.setLayoutParams(params);
                }
            }
            closeButton = rootView.findViewById(R$id.close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing goes through the ChatFraUplive outer instance; without a
                    // retryCallback the button does nothing.
                    if (retryCallback != null) {
                        ChatFraUplive.closeEatGameShare(((ChatFraUplive$EatGameShareCallback) retryCallback).this$0);
                    }
                }
            });
            uploadProgressView = (UploadProgressView) rootView.findViewById(R$id.upload_progress_view);
            progressText = (TextView) rootView.findViewById(R$id.upload_progress_tv);
            progressDescText = (TextView) rootView.findViewById(R$id.upload_progress_desc_tv);
            progressContainer = rootView.findViewById(R$id.upload_progress_container);
            retryButton = (ImageView) rootView.findViewById(R$id.upload_retry_iv);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickRetry();
                }
            });
            // Player setup is posted so it runs on a later main-thread pass, after the area's new
            // layout params are in place.
            playerArea.post(new Runnable() {
                @Override
                public void run() {
                    initPlayerHolder();
                }
            });
        }
        // The singleton keeps the upload state whether or not this fragment exists, so the fields
        // start from its current values rather than from zero.
        progress = UploadStateManager.getInstance().getProgress();
        uploadSuccess = UploadStateManager.getInstance().uploadSuccess;
        uploadFinished = UploadStateManager.getInstance().uploadFinished;
        shareUrlRequested = UploadStateManager.getInstance().shareUrlRequested;
        boolean hasShareUrl = loadShareUrl(UploadStateManager.getInstance().shareUrlInfo);
        LogHelper.d("EatGame", "EatGameShareFragment :: initData() mProgress = " + progress + " mUploadSuccess = " + uploadSuccess + " mIsUploadFinished = " + uploadFinished + " mIsRequestShareUrlFinished = " + shareUrlRequested + " checkShareUrl = " + hasShareUrl);
        // Failure is checked first, so a failed upload shows the failed state even if a URL is
        // present. Example: the upload succeeded but the URL request has not returned, so state 3
        // shows and the callback waits for onShareUrlResult.
        if ((uploadFinished && !uploadSuccess) || (shareUrlRequested && !hasShareUrl)) {
            updateUploadState(2);
        } else if (hasShareUrl) {
            updateUploadState(1);
        } else {
            updateUploadState(3);
            setUploadProgress(UploadStateManager.getInstance().getProgress());
            setUploadCallback();
        }
    }

    public void initPlayerHolder() {

        // With no vidInfo, no player is created and the preview area stays empty.
        if (vidInfo == null)
            return;

        // An existing holder is reused: it is stopped if it is playing and detached from its old
        // parent before being attached to playerContainer again.
        if (playerHolder == null) {
            playerHolder = new KewlPlayerVideoHolder(getActivity(), null, false);
        } else {
            if (playerHolder.isPlaying()) {
                playerHolder.releasePlayer(null);
            }

            if (playerHolder.getParent() != null) {
                ((ViewGroup) playerHolder.getParent()).removeView(playerHolder);
            }
        }
        playerHolder.setZOrderMediaOverlay(true);

        // The File is used only to log whether the path exists and its length; a null path is
        // logged as an empty path.
        File file = new File(vidInfo.videoPath == null ? "" : vidInfo.videoPath);
        LogHelper.d("EatGame", "EatGameShareFragment :: initPlayerHolder() mVidInfo.vidLocPath = " + vidInfo.videoPath + " file exist = " + file.exists() +" file length = " + file.length());
        // With an empty path the holder is still attached, but it has no video source.
        if (!TextUtils.isEmpty(vidInfo.videoPath)) {
            playerHolder.setVideoPath(vidInfo.videoPath);
            // Zero volume on both channels keeps the preview silent.
            playerHolder.setVolume(0.0f, 0.0f);
        }

        playerHolder.setParentView(playerContainer);
        playerHolder.setCallback(new PlayerListener() {
            @Override
            public void onPlayerPrepared() {

            }

            @Override
            public void onPlayerError(int what, int extra) {
                LogHelper.d("EatGame", "EatGameShareFragment :: onPlayerError() what = [" + what + "], extra = [" + extra + "]");
            }

            @Override
            public void onPlayerEnd() {
                // Restarting at the end loops the preview. The null check covers callbacks that
                // arrive after onDestroy has released the holder.
                if (playerHolder != null) {
                    playerHolder.start();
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
    }

    /**
     * Replaces any earlier callback, so the singleton reports to one listener at a time. The
     * fields are updated even when the activity is gone, but the views only while it is alive.
     */
    public final void setUploadCallback() {
        UploadStateManager.getInstance().callback = new UploadStateManager.Callback() {
            @Override
            public void onUploadProgress(int progress) {
                if (isActivityAlive()) {
                    setUploadProgress(progress);
                }
            }

            @Override
            public void onUploadResult(boolean success) {
                // A successful upload does not change the display; it stays in the uploading state
                // until onShareUrlResult chooses state 1 or 2.
                uploadSuccess = success;
                uploadFinished = true;
                if (isActivityAlive() && !success) {
                    updateUploadState(2);
                }
            }

            @Override
            public void onShareUrlResult(ShareUrlInfo info) {
                shareUrlRequested = true;
                if (isActivityAlive()) {
                    // Example: info with a url leads to state 1, where the share buttons work; a
                    // null info or an empty url leads to state 2 with retry shown.
                    updateUploadState(loadShareUrl(info) ? 1 : 2);
                }
            }
        };
    }

    public final void setUploadProgress(int progress) {
        this.progress = progress;
        uploadProgressView.setProgress(progress);
        // Example: 42 is shown as "42%"; the value is not clamped.
        progressText.setText("" + progress + "%");
    }

    /**
     * State 1 means the share URL is ready, 2 means failed and 3 means uploading; any other value
     * leaves the views unchanged.
     */
    public final void updateUploadState(int state) {
        switch (state) {
            case 1:
                //视频上传成功, 并且已获取到分享信息
                progressContainer.setVisibility(View.GONE);
                uploadProgressView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;
            case 2:
                //视频上传失败
                progressContainer.setVisibility(View.VISIBLE);
                uploadProgressView.setVisibility(View.VISIBLE);
                uploadProgressView.setProgress(0.0f);
                // INVISIBLE rather than GONE keeps the percentage text's space, so the layout does
                // not shift between failed and uploading.
                progressText.setVisibility(View.INVISIBLE);
                progressDescText.setText(AppContextHolder.appContext.getString(R$string.eatgame_share_uploading_failed));
                retryButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                //视频上传中
                progressContainer.setVisibility(View.VISIBLE);
                uploadProgressView.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                progressDescText.setText(AppContextHolder.appContext.getString(R$string.eatgame_share_uploading_content));
                retryButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void onClickRetry() {
        LogHelper.d("EatGame", "EatGameShareFragment :: onClickRetry()");
        // The singleton is reset as well, so a view created later reads a fresh uploading state
        // instead of the old failure.
        progress = 0;
        uploadSuccess = false;
        uploadFinished = false;
        shareUrlRequested = false;
        UploadStateManager manager = UploadStateManager.getInstance();
        manager.progress = 0;
        manager.uploadSuccess = false;
        manager.uploadFinished = false;
        manager.callback = null;
        manager.shareUrlInfo = null;
        manager.shareUrlRequested = false;
        // The callback is registered again after being cleared above, so progress from the
        // restarted upload reaches this fragment.
        setUploadCallback();
        updateUploadState(3);
        setUploadProgress(0);
        // The display is reset in all cases, but the upload only restarts when the callback leads
        // to an uploader that has a handler.
        if (retryCallback != null) {
            VideoUploader uploader = (VideoUploader) ((ChatFraUplive$EatGameShareCallback) retryCallback).this$0.eatGameUploader;
            if (uploader != null) {
                Handler handler = uploader.handler;
                if (handler != null) {
                    handler.post(new UploadRetryRunnable(uploader));
                }
            }
        }
    }

    @Override
    public void showLoading(boolean load) {
        // The dialog is created even when load is false, so the dismiss below always has an object
        // to call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDlgManager(getActivity());
        }
        if (load) {
            // The isShowing check stops repeated calls from showing the dialog again while it is
            // already up.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.setMessage(R$string.photostrim_tag_str_loading);
                loadingDialog.showDialog();
            }
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onShareTargetChosen(int state) {
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R$layout.fragment_eat_game_end_share_layout;
    }
}
