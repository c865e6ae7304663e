/*
 * Shows a recorded video in a dialog with a looping preview and a row of share buttons, downloads
 * the video file in the background, and hands a share request to ShareMgr when a button is tapped.
 * onRestore builds the buttons and the player and registers the fragment as show listener. onShow
 * starts playback, the slide-in animation and the download, and onShow2 releases the player,
 * ShareMgr's WeChat resources and the download listener. Taps that arrive before the download
 * callback sets downloadFinished are parked in pendingView behind the loading overlay and replayed
 * once that callback runs. Share outcomes come back through onResult because the constructor
 * registers the fragment as ShareMgr's result listener.
 */
package com.torrovex.video.chat.view;

import com.app.live.activity.fragment.BaseShareModule$IShareResult;

import com.app.live.utils.ShareResUtil$ShareResData;

import com.app.live.activity.fragment.BaseShareModule$LiveShareData;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.AppGlobals;
import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One ShareMgr instance is shared by restore, click and result handling, and its share items
 * decide which buttons the dialog shows.
 */
public class NewRecordShareFragment extends LMDialogFragmentProxy implements View.OnClickListener, DialogInterface.OnShowListener, BaseShareModule$IShareResult {
    public ShareMgr shareManager = null;
    /**
     * Written from the download state callback and read in onClick; while it is false, onClick
     * only shows the loading overlay and remembers the tapped view.
     */
    public final AtomicBoolean downloadFinished = new AtomicBoolean(false);
    /**
     * Last share button tapped before the download finished; only the most recent tap is kept, and
     * the download callback's posted runnable clicks it again.
     */
    public View pendingView = null;
    public VideoDataInfo videoInfo;
    public String videoPath;
    public ViewGroup playerContainer;
    public View loadingView;
    public HorizontalScrollView scrollView;
    public KewlPlayerVideoHolder videoPlayer;
    /**
     * Empty until the download callback's waiting branch runs, then the renamed file's absolute
     * path, or still empty if there was no file name or the rename failed.
     */
    public String captureFilePath;
    public View closeView;
    public DismissListener dismissListener;

    public NewRecordShareFragment() {
        // The same 233 is passed as share source in onClick, and registering this fragment as
        // result listener routes share outcomes to onResult.
        this.shareManager = new ShareMgr(this.fragment, 233);
        this.shareManager.shareResultListener = this;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable and with zero background alpha, so the close view's explicit dismiss call
        // is the path this code provides for closing.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant010).setContentView(R.layout.record_new_share_dialog).setBackgroundAlpha(0.0f).setCancelable(false).setOnKeyListener(new DialogKeyListener(this, 1)).build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result unfiltered to ShareMgr.
        this.shareManager.onShareActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // One image button per share item in ShareMgr's order; clearing the layout first keeps a
        // repeated restore from duplicating the row.
        ArrayList<ShareResUtil$ShareResData> shareResData = this.shareManager.shareItems;
        ViewGroup shareItemsLayout = (LinearLayout) findDialogView(R.id.share_item_layout);
        shareItemsLayout.removeAllViews();
        for (int i = 0; i < shareResData.size(); i++) {
            ShareResUtil$ShareResData resData = shareResData.get(i);
            BaseImageView shareButton = new BaseImageView(this.context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_64), ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_40));
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), which pins each button to
            // the bottom centre of its slot.
            lp.gravity = 81;
            lp.bottomMargin = ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_9);
            shareButton.setImageResource(resData.shareIconID);
            shareButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // The share type stored as tag is what onClick unboxes to pick the share target; close
            // and loading views have their own listeners, so only these buttons reach onClick.
            shareButton.setTag(resData.shareType);
            shareButton.setOnClickListener(this);
            shareItemsLayout.addView(shareButton, lp);
        }
        this.playerContainer = (ViewGroup) findDialogView(R.id.player_container);
        this.scrollView = (HorizontalScrollView) findDialogView(R.id.scroll_view);
        // Kept invisible until onShow slides it in.
        this.scrollView.setVisibility(View.INVISIBLE);

        this.videoPlayer = new KewlPlayerVideoHolder(AppGlobals.application, null, false);
        // Initial box is the screen width minus 80 dp at 4:3, e.g. 1080 px wide with 80 dp = 240
        // px gives 840 x 630; onPlayerPrepared replaces it once the video size is known.
        int width = DisplayUtils.getOverrideWidth() - DisplayUtils.dipToPxRounded(80.0F);
        int height = width * 3 / 4;

        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(width, height);
        this.videoPlayer.setLayoutParams(lp2);
        // Hidden until onPlayerPrepared, so no empty player frame shows while the video loads.
        this.videoPlayer.setVisibility(View.GONE);

        this.videoPlayer.setParentView(this.playerContainer);
        this.videoPlayer.setCallback(new PlayerListener() {
            @Override
            public void onPlayingEveryMinuteCalled(long min, String timeString) {
            }

            @Override
            public void onPlayerEnd() {
            }

            @Override
            public void onPlayerError(int err, int mode) {
            }

            @Override
            public void onPlayerInfo(int what, int mode) {
            }

            @Override
            public void onPlayerPlayingTick(long millisUntilFinished, long totalTime) {
            }

            @Override
            public void onPlayerPrepared() {
                NewRecordShareFragment.this.videoPlayer.setVisibility(View.VISIBLE);
                // Resizes to the video's own aspect: the width becomes screen width minus 100 dp
                // and the height follows height/width, e.g. a 720 x 1280 video in an 880 px box
                // gives a ratio of 1.777... and a height of 1564 px.
                float ratio = ((float) NewRecordShareFragment.this.videoPlayer.getmVideoHeight()) / ((float) NewRecordShareFragment.this.videoPlayer.getmVideoWidth());
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) NewRecordShareFragment.this.videoPlayer.getLayoutParams();
                lp.width = DisplayUtils.getOverrideWidth() - DisplayUtils.dipToPxRounded(100.0F);
                // getLayoutParams returns the lp object edited above, so this reads the width that
                // was just set.
                lp.height = (int) (ratio * NewRecordShareFragment.this.videoPlayer.getLayoutParams().width);
                NewRecordShareFragment.this.videoPlayer.setLayoutParams(lp);
            }
        });

        this.closeView = findDialogView(R.id.close);
        View view = findDialogView(R.id.loading_view);
        this.loadingView = view;
        // swallow clicks so they do not reach the views below the loading overlay
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecordShareFragment.this.dismiss();
            }
        });

        // Registers this fragment as the dialog's show listener, which is what triggers onShow and
        // with it playback and the download.
        this.showListener = this;
    }

    @Override
    public final void onShow2() {
        // The dismiss listener is told first, then the player is released and its callback cleared
        // so onPlayerPrepared can no longer reach the dropped holder.
        DismissListener dismissListener2 = this.dismissListener;
        if (dismissListener2 != null) {
            dismissListener2.onDismisss(this);
        }
        KewlPlayerVideoHolder kewlPlayerVideoHolder = this.videoPlayer;
        if (kewlPlayerVideoHolder != null) {
            kewlPlayerVideoHolder.releaseResources();
            this.videoPlayer.setCallback(null);
            this.videoPlayer = null;
        }
        showLoading(false);
        this.shareManager.releaseWeChat();
        DownloadUtil.getInstance();
        String path = this.videoPath;
        // message 5 on the download thread stops the task for this url
        if (!TextUtils.isEmpty(path) && DownloadUtil.handler != null && DownloadUtil.workerThread.isAlive()) {
            Handler downloadHandler = DownloadUtil.handler;
            downloadHandler.sendMessage(downloadHandler.obtainMessage(5, path));
        }
        DownloadUtil.getInstance();
        String taskPath = this.videoPath;
        if (!TextUtils.isEmpty(taskPath)) {
            // Detaching the listener from the still-registered task stops later state changes from
            // calling back into this fragment after teardown.
            DownloadTask task = (DownloadTask) DownloadUtil.taskRegistry.activeTasks.get(taskPath);
            if (task != null) {
                task.listener = null;
            }
        }
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Relies on onRestore having created videoPlayer and scrollView; with an empty path
        // nothing starts and downloadFinished stays false, so share taps only show the overlay.
        String str = this.videoPath;
        if (!TextUtils.isEmpty(str)) {
            this.videoPlayer.setVideoPath(str);
            this.videoPlayer.setLooping(true);

            // Starts at an absolute offset of record_share_width pixels and ends at zero offset
            // relative to itself, so the button row slides horizontally into place over 450 ms.
            TranslateAnimation animation = new TranslateAnimation(0, ResourceManager.getInstance().getDimensionPixelSize(R.dimen.record_share_width), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(450);
            this.scrollView.startAnimation(animation);
            this.scrollView.setVisibility(View.VISIBLE);
            showLoading(false);

            // Reset so that a capture path from an earlier download is not used before this one
            // reports.
            this.captureFilePath = "";
            DownloadInfo request = new DownloadInfo$Builder(str).type(DownloadUtil.TYPE_FILE).id(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).unzip(false).delZip(true).bqme(false).priority(3).build();
            DownloadUtil.getInstance();
            DownloadUtil.sendTaskMessage(request, new DownloadStateListener() {
                @Override
                public void onDownloadStateChanged(DownloadTask task) {
                    // Only two reported states end the wait: the waiting state takes the rename
                    // branch and updates the video info, and the completed state only hides the
                    // overlay; any other state leaves downloadFinished false.
                    if (task.isWaiting()) {
                        downloadFinished.set(true);
                        // rename the downloaded file with a timestamp and use it as the capture path
                        String capturePath = "";
                        if (task.isWaiting() && !task.isCompleted()) {
                            DownloadInfo taskRequest = task.info;
                            if (taskRequest != null && !TextUtils.isEmpty(taskRequest.fileName)) {
                                String sourcePath = android.support.v4.media.a_2.g(1, 0, taskRequest.fileName);
                                String[] parts = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), sourcePath);
                                if (parts.length > 0) {
                                    String lastPart = parts[parts.length - 1];
                                    // The target keeps the source path minus its last split
                                    // segment and appends a decoded string plus the current time
                                    // in milliseconds, so repeated downloads get distinct names.
                                    StringBuilder builder = new StringBuilder().append(sourcePath.substring(0, sourcePath.length() - lastPart.length()))
                                            .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                            .append(System.currentTimeMillis());
                                    String targetPath = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                                    File sourceFile = new File(sourcePath);
                                    File targetFile = new File(targetPath);
                                    // An existing target is deleted first; if that deletion or the
                                    // rename fails, capturePath stays empty.
                                    if ((!targetFile.exists() || targetFile.delete()) && sourceFile.renameTo(targetFile)) {
                                        sourceFile.delete();
                                        capturePath = targetFile.getAbsolutePath();
                                    }
                                }
                            }
                        }
                        NewRecordShareFragment.this.captureFilePath = capturePath;
                        // The share URL and the capture path are written into the video info and
                        // rebuilt before the posted runnable replays any parked tap, so that share
                        // uses the new values.
                        NewRecordShareFragment.this.videoInfo.videoDataInfoProxy.access_shareVideoUrl(NewRecordShareFragment.this.videoPath, 2);
                        NewRecordShareFragment.this.videoInfo.videoDataInfoProxy.access_videocapture(NewRecordShareFragment.this.captureFilePath, 2);
                        NewRecordShareFragment.this.videoInfo.build();
                        // UI work is posted to the fragment's handler; clicking pendingView sends
                        // the parked tap through onClick again, now with downloadFinished true.
                        NewRecordShareFragment.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                NewRecordShareFragment.this.showLoading(false);
                                if (NewRecordShareFragment.this.pendingView != null) {
                                    NewRecordShareFragment.this.pendingView.performClick();
                                }
                            }
                        });
                    } else if (task.isCompleted()) {
                        downloadFinished.set(true);
                        NewRecordShareFragment.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                NewRecordShareFragment.this.showLoading(false);
                            }
                        });
                    }
                }
            });
        }
    }

    public final void showLoading(boolean isShow) {
        if (isShow) {
            this.loadingView.setVisibility(View.VISIBLE);
        } else {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Until the download reports, a tap is parked: the overlay is shown, the view is
        // remembered and the download callback replays it.
        if (!this.downloadFinished.get()) {
            showLoading(true);
            this.pendingView = v;
            return;
        }
        int type = ((Integer) v.getTag()).intValue();
        BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
        data.setVideo(this.videoInfo);
        data.setShareFrom(233);
        data.setSilent(false);
        data.mShareContent = data.getShareText();
        data.setShareTo(type);
        data.setScenes(9);
        boolean isSelfShare = TextUtils.equals(this.videoInfo.getUserId(), AccountManager2.instance.getUserId());
        String videoId = ShareMgr.wxAppId;
        // For type 100 the loading overlay is shown before the share starts.
        if (type == 100) {
            showLoading(true);
        }
        // Type 106 copies the share URL to the clipboard and defers the share to the dialog's OK
        // button, returning early so startShare is not also called below.
        if (type == 106) {
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.context);
            builder.setMessage(ResourceManager.getInstance().getString(R.string.share_url_tip));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NewRecordShareFragment.this.shareManager.startShare(data);
                }
            });
            AlertDialog2 dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            ClipboardManager cmb = (ClipboardManager) AnchorSubJsonUtils.getSystemServiceByKey(this.context, "", "", StringDecryptor.decrypt("", ""));
            ClipData clip = ClipData.newPlainText("", data.mVideoInfo.getShareUrl());
            cmb.setPrimaryClip(clip);
            return;
        }
        // Type 114 writes status 7 into the video info and rebuilds it before sharing.
        if (type == 114) {
            data.mVideoInfo.videoDataInfoProxy.access_status(7, 2);
            data.mVideoInfo.build();
        }
        this.shareManager.startShare(data);
    }

    @Override
    public final void onResult(boolean isSuccess, int shareTo) {
        // Failures show nothing; type 116 reports a save and every other successful type reports a
        // share.
        if (isSuccess) {
            if (shareTo == 116) {
                ToastUtils.showToastResId(this.context, R.string.save_success, 0);
            } else {
                ToastUtils.showToastResId(this.context, R.string.share_success, 0);
            }
        }
    }

    /**
     * Receives this fragment itself, passed in from onShow2.
     */
    public interface DismissListener {
        void onDismisss(DialogInterface dialogInterface);
    }
}
