/*
 * A dialog fragment that plays a screen recording on loop and offers a row of share targets.
 * bindVideo stores the videoInfo and videoPath that onShow and onClick read. onRestore builds the
 * views, creates one button per share item (or a single share icon), adds the player and restores
 * the per-user "save video" choice. It also registers the fragment as showListener, so onShow
 * starts playback and slides the share row in once the dialog appears. onClick turns a button's
 * tag into a LiveShareData and passes it to shareHelper; onShow2 releases the player, notifies
 * dismissListener and saves the checkbox state.
 */
package com.torrovex.video.chat.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkTag;
import com.app.livesdk.R;
import com.app.livesdk.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareConfigHelper;
import com.app.util.ShareStringConstants;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 录屏分享页
 */
public class RecordShareFragment extends LMDialogFragmentProxy
        implements View.OnClickListener, DialogInterface.OnShowListener, BaseShareModule$IShareResult{

    public LinearLayout playerContainer; // 播放器容器
    public ExoPlayerVideoView playerView; // 播放器
    public HorizontalScrollView scrollView; // 横向滚动的分享按钮
    public View closeView; // 关闭按钮
    public BaseImageView saveCheckBox; // 保存视频checkBox
    public VideoDataInfo videoInfo; // videoInfo实体
    public String videoPath; // 视频地址
    public View loadingView; // 加载中页面
    public DismissListener dismissListener;

    /**
     * The constructor passes source code 209, the same value onClick sets as shareFrom on every
     * LiveShareData.
     */
    public ShareMgr shareHelper = null; // 分享工具类

    public RecordShareFragment(){
        shareHelper = new ShareMgr(fragment, 209);
    }

    @Override
    public final Showable createDialog(Context context) {
        // The dialog is transparent and not cancelable; the key listener returns false, so it
        // consumes no key event.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.recordShareDialogId).setContentView(R.layout.record_share_dialog)
                .setBackgroundAlpha(0).setCancelable(false)
                .setOnKeyListener(new LMDialog.OnKeyListener() {
                    @Override
                    public boolean onKey(Showable dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                }).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        ArrayList<ShareResUtil$ShareResData> shareTypes = shareHelper.shareItems;
        // 展示单个分享图标
        if(AppHelper.isProductType12()){
            View shareView = findDialogView(R.id.iv_share);
            shareView.setOnClickListener(this);
            shareView.setVisibility(View.VISIBLE);
        }else {
            LinearLayout shareLayout = (LinearLayout) findDialogView(R.id.share_item_layout);
            // Clearing the layout first keeps a second restore from adding duplicate buttons.
            shareLayout.removeAllViews();
            BaseImageView shareItem;
            for (int i=0;i<shareTypes.size();i++) {
                ShareResUtil$ShareResData shareTypeData = shareTypes.get(i);
                shareItem = new BaseImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_64),
                        ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_40));
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.bottomMargin = ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_9);
                shareItem.setImageResource(shareTypeData.shareIconID);
                shareItem.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The tag holds the share type; onClick unboxes it as an Integer, so every
                // generated button must carry one.
                shareItem.setTag(shareTypeData.shareType);
                shareItem.setOnClickListener(this);
                shareLayout.addView(shareItem, params);
            }
        }

        playerContainer = (LinearLayout) findDialogView(R.id.player_container);
        scrollView = (HorizontalScrollView) findDialogView(R.id.scroll_view);
        // INVISIBLE keeps the row's layout space; onShow slides it in and makes it VISIBLE only
        // when the recorded file is usable.
        scrollView.setVisibility(View.INVISIBLE);
        playerView = new ExoPlayerVideoView(context);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playerView.setLayoutParams(videoParams);
        // The player loops the clip for as long as the dialog is open.
        playerView.setVideoLoop(true);
        playerContainer.addView(playerView);

        closeView = findDialogView(R.id.close);
        loadingView = findDialogView(R.id.loading_view);
        // The empty listener makes the loading overlay clickable, so it takes taps while shown and
        // the controls beneath cannot be pressed.
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        saveCheckBox = (BaseImageView) findDialogView(R.id.save_check);

        // 按当前用户保存的勾选状态
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        // The preference key is built from saveRecordVideoKey plus the current user ID, so each
        // account keeps its own choice; with no stored value it defaults to true. onShow2 writes
        // under a key built the same way.
        boolean saveVideoInLocalDefault = prefs.getBoolean(RendaBexUtils.newStringBuilder(prefs).append(CrashPrefs.saveRecordVideoKey).append(AccountManager2.instance.getUserId()).toString(), true);
        saveCheckBox.setSelected(saveVideoInLocalDefault);
        saveCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The toggle only flips the view state; it is written to preferences in onShow2.
                v.setSelected(!v.isSelected());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Registering the fragment as the show listener makes onShow(DialogInterface) run when the
        // dialog appears.
        showListener = this;
    }

    @Override
    public final void onShow2() {
        if (playerView != null) {
            playerView.release();
        }
        if (dismissListener != null) {
            dismissListener.onDismisss(this);
        }
        boolean isSaveVideo = saveCheckBox.isSelected();
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        prefs.putBooleanAndRecord(RendaBexUtils.newStringBuilder(prefs).append(CrashPrefs.saveRecordVideoKey).append(AccountManager2.instance.getUserId()).toString(), isSaveVideo);
        playerContainer.removeView(playerView);
        showLoading(false);
        shareHelper.releaseWeChat();
    }

    @Override
    public final void onClick(View v) {
        if(v.getId() == R.id.iv_share){
            if(videoInfo != null){
                new LiveSdkTag();
                videoInfo.getShareUrl();
                videoInfo.getCaptureUrl();
                videoInfo.getTitle();
                if(videoInfo != null){
                    videoInfo.getTitle();
                    videoInfo.getUname();
                    if (TextUtils.isEmpty(ShareConfigHelper.getShareValue(6))) {
                        ShareStringConstants.getShareWatchLiveText();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                videoInfo.getVideoId();
                videoInfo.getUname();
                // sdk分享
                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                Activity activity = (Activity) context;
                new ResultCallback() {
                    public void onCancel() {
                    }
                    @Override
                    public void onError() {
                    }
                    @Override
                    public void onSuccess() {
                    }
                };
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Past the iv_share branch, clicks come from the generated buttons, whose tags were set in
        // onRestore.
        int shareTo = (Integer)v.getTag();
        BaseShareModule$LiveShareData shareData = new BaseShareModule$LiveShareData();
        shareData.setVideo(videoInfo);
        // The share is marked with source 209 and scene 9 and is not silent; the share text is
        // taken from the data after the video is set.
        shareData.setShareFrom(209);
        shareData.setSilent(false);
        shareData.mShareContent = shareData.getShareText();
        shareData.setShareTo(shareTo);
        shareData.setScenes(9);

        if(TextUtils.equals(videoInfo.getUserId(), AccountManager2.instance.getUserId())){
        }
        if(saveCheckBox.isSelected()){
        }else{
        }

        String wxAppId = ShareMgr.wxAppId;
        // Target 100 shows the loading overlay; the only calls here that hide it are in onShow and
        // onShow2.
        if(shareTo == 100){
            showLoading(true);
        }

        // For target 106, the share URL goes to the clipboard at once and a
        // non-dismissable-by-touch dialog appears, and shareHelper starts only when OK is pressed.
        // The early return keeps startShare below from also running.
        if(shareTo == 106){ // 复制链接
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context);
            builder.setMessage(ResourceManager.getInstance().getString(R.string.share_url_tip));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    // 分享逻辑
                    shareHelper.startShare(shareData);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            AlertDialog2 shareErrorDialog = builder.create();
            shareErrorDialog.setCanceledOnTouchOutside(false);
            shareErrorDialog.show();

            String shareUrl = shareData.mVideoInfo.getShareUrl();
            ClipboardManager cm = (ClipboardManager) AnchorSubJsonUtils.getSystemServiceByKey(context, "", "", StringDecryptor.decrypt("", ""));
            ClipData c = ClipData.newPlainText("", shareUrl);
            cm.setPrimaryClip(c);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (shareTo == 114) {
            // For target 114, the video info is changed through its proxy and rebuilt before the
            // share starts.
            shareData.mVideoInfo.videoDataInfoProxy.access_status(7, 2);
            shareData.mVideoInfo.build();
        }

        shareHelper.startShare(shareData);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showLoading(boolean show) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded so ShareMgr can handle shares that return through another
        // activity.
        shareHelper.onShareActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Playback, the share-row slide-in and hiding the loader all depend on the recorded file
        // being usable; otherwise the row stays INVISIBLE.
        if(ScreenRecorder.isUsableFile(videoPath)){
            playerView.setOnPlayStateListener(new ExoPlayerVideoView.OnPlayStateListener() {
                @Override
                public void onPlayStart() {

                }
                @Override
                public void onPlayEnd() {

                }
                @Override
                public void onPlayError(PlaybackException error) {

                }
                @Override
                public void onPlayReady() {
                    // Playback starts only once the player reports ready, not right after playUrl;
                    // a null player is skipped.
                    Player player = playerView.player;
                    if (player != null) {
                        player.play();
                    }
                }
            });
            playerView.playUrl(videoPath);
            // X moves from record_share_width pixels to 0 with no Y change, so the row slides in
            // from the right over 450 ms.
            Animation mShowAction = new TranslateAnimation( Animation.ABSOLUTE, ResourceManager.getInstance().getDimensionPixelSize(R.dimen.record_share_width), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mShowAction.setDuration(450);
            scrollView.startAnimation(mShowAction);
            scrollView.setVisibility(View.VISIBLE);
            showLoading(false);
        }
    }

    @Override
    public final void onResult(boolean result, int shareResult) {
    }

    public final void bindVideo(VideoDataInfo videoDate, VidInfo info){
        // The later edits are made on the object returned by clone(), not on videoDate itself.
        this.videoInfo = videoDate.clone();
        this.videoPath = info.videoPath;
        // The local recording path is set through the proxy and build() is called before the cover
        // path is set.
        this.videoInfo.videoDataInfoProxy.access_videocapture(this.videoPath, 2);
        this.videoInfo.build();
        this.videoInfo.setCoverPath(info.coverPath);

    }

    /**
     * onShow2 calls this with the fragment itself as the DialogInterface.
     */
    public interface DismissListener{
        void onDismisss(DialogInterface dialog);
    }
}
