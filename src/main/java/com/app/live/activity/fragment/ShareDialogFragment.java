/*
 * Presents a bottom sheet of share targets for a video and starts the chosen share through a
 * ShareMgr. onCreate builds the ShareMgr from shareFrom, shareChannel and shareTag, so those
 * fields must be set before the fragment is created. onCreateDialog then turns each share item
 * into an icon tagged with its share type. A click copies the video into a LiveShareData and takes
 * one of three paths: it shares at once, it first saves the video's capture image (shareFrom 210),
 * or, for share type 106, it copies a share URL to the clipboard and waits for confirmation. The
 * last built data is kept so that a permission result for request code 2 can render a watermarked
 * local copy of the video and share that instead.
 */
package com.app.live.activity.fragment;

import com.app.live.utils.ShareResUtil$ShareResData;

import com.app.shortvideo.ShortVidWatermarkManager$ShortVidWaterMarkCallback;

import com.app.shortvideo.ShortVidWatermarkManager$VideoWatermarkInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveEventListener;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.live.utils.ShareUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.shortvideo.ShortVideoWatermarkHelper;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.util.HandlerProvider;
import com.app.util.LanguageUtil;
import com.app.util.PermissionUtil;
import com.app.view.BaseImageView;
import com.app.view.ShareItemView;
import app.AppGlobals;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.ScreenshotCapture;
import com.obleno.recordlib.service.util.BaseMediaHelper;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ShareDialogFragment extends DialogFragment
        implements View.OnClickListener, BaseShareModule$IShareResult {

    /**
     * Created in onCreate, so it is null before the fragment is created; its shareItems list
     * drives both the icons and the default target in onClick.
     */
    public ShareMgr shareMgr;
    /**
     * Passed to ShareMgr, copied into every share data and appended to the copied URL; the value
     * 210 sends a click through the capture-image path instead of sharing directly.
     */
    public int shareFrom;
    /**
     * Copied into shareMgr.shareMode in onCreate only, so a later change has no effect on an
     * existing ShareMgr.
     */
    public int shareChannel;
    public VideoDataInfo video;
    /**
     * Created lazily by showLoading and reused for every later show and hide.
     */
    public LoadingDlgManager loadingDialog;
    /**
     * Copied into shareMgr.shareTag in onCreate, like shareChannel.
     */
    public String shareTag;
    /**
     * Holds the data built by the most recent click; the permission handler reuses it, and a null
     * value there means nothing has been clicked yet.
     */
    public BaseShareModule$LiveShareData liveShareData;
    /**
     * Non-null only while a watermark job exists; both callbacks and cancelShare reset it, so the
     * next permission result builds a fresh helper.
     */
    public ShortVideoWatermarkHelper watermarkMgr;
    /** The share's extra content, handed to what is shared (VideoListActivity's share event). */
    public String extra;
    /** Where the home screen opened the dialog from (2: the personal page, 3: elsewhere), the share's kid2. */
    public int from;

    /** The download dialog was closed: the watermark download and recording stop. */
    public final void cancelShare() {
        // The null check makes repeated calls harmless, including calls after a callback has
        // already dropped the helper.
        if (watermarkMgr != null) {
            watermarkMgr.release();
            watermarkMgr = null;
        }
    }
    /**
     * Copied into each LiveShareData in onClick, as is vidType below.
     */
    public int scenes = 0;
    public int vidType = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to ShareMgr without a request-code filter, so ShareMgr must ignore
        // codes it did not start.
        shareMgr.onShareActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onClick(View v) {
        // With no video there is nothing to clone, so the click only shows a tip and is still
        // reported to the click tracker before returning.
        if(video == null) {
            ToastUtils.showToastResId(getContext(), R.string.data_null_tip, 2000);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
        data.setShareMgr(shareMgr);
        // A clone is shared, so later changes to the capture path or local video path do not touch
        // this fragment's video.
        data.setVideo(video.clone());
        data.setShareFrom(shareFrom);
        // The first share item supplies a default target, and shareItems must not be empty here;
        // the setShareTo call with the view tag below runs later and decides the target actually
        // shared.
        ShareResUtil$ShareResData shareRes = shareMgr.shareItems.get(0);
        int shareTo = shareRes.shareType;

        data.setShareTo(shareTo);
        data.setSilent(false);
        data.mShareContent = data.getShareText();
        data.setScenes(scenes);
        data.setVidType(vidType);
        // The tag was boxed from resData.shareType in onCreateDialog, so the cast unboxes it back
        // to the share type of the tapped icon.
        data.setShareTo((int) v.getTag());
        data.setExtra(extra);
        // Zero means no source was given, and kid2 is left at its default.
        if (from != 0) {
            data.setKid2(from);
        }
        liveShareData = data;
        // Share source 210 shares the video's capture image, so the image is loaded first and the
        // share starts only after it has been saved to a file.
        if(shareFrom == 210){
            String imgUrl = data.mVideoInfo.getCaptureUrl();
            AppHelper.loadImage(imgUrl, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The loading dialog appears only once the image has loaded; a failed load
                    // shows the tip and never starts the share.
                    showLoading(true);
                    saveBitmap(data, loadedImage);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    ToastUtils.showToastResId(getContext(), R.string.data_null_tip, 2000);
                }
            });
        }else {
            // Target 106 asks for confirmation first, and only the dialog's OK button starts the
            // share.
            if (data.shareTo == 106) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(getContext());
                builder.setMessage(ResourceManager.getInstance().getString(R.string.share_url_tip));
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shareMgr.startShare(data);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                AlertDialog2 alertDialog2 = builder.create();
                alertDialog2.setCanceledOnTouchOutside(false);
                // The dialog cannot be dismissed by touching outside it, so the share waits on an
                // explicit answer.
                alertDialog2.show();

                // The share URL is built and copied as soon as the dialog shows, before the user
                // answers, so it stays on the clipboard even if the share never starts.
                String url = com.app.live.utils.ShareUtils.buildShareUrl(data);
                url = com.app.live.utils.ShareUtils.appendSourceParam(shareFrom, url);

                ClipboardManager cmb =
                    (ClipboardManager) getContext().getSystemService(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));

                cmb.setPrimaryClip(ClipData.newPlainText("", url));
            } else {
                // Every other target is shared immediately.
                shareMgr.startShare(data);
            }
        }
        // Reached on all paths except the early return above, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Saves the loaded capture in the background, then shares it on the main thread.
    private void saveBitmap(BaseShareModule$LiveShareData data, Bitmap bitmap) {
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                System.currentTimeMillis();
                // Writing the bitmap to storage runs on a background thread; the returned path is
                // then handed back to the main thread's handler.
                String path = ScreenshotCapture.saveBitmap(bitmap, false);
                Handler mainHandler = HandlerProvider.getHandler(getActivity());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        // Records the saved file as the video's capture with the code 2, then
                        // rebuilds the video info before sharing, so ShareMgr sees the local
                        // image.
                        data.mVideoInfo.videoDataInfoProxy
                            .access_videocapture(path, 2);
                        data.mVideoInfo.build();
                        shareMgr.startShare(data);
                    }
                });
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shareFrom must already be set, because ShareMgr takes it at construction.
        shareMgr = new ShareMgr(this, shareFrom);
        shareMgr.shareMode = this.shareChannel;
        shareMgr.shareTag = this.shareTag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ManagedDialog dialog = new ManagedDialog(getContext(), R.style.recordShareDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_share_dialog);
        // For right-to-left locales the scrolling row is mirrored, so the first share item starts
        // at the right edge.
        if (LanguageUtil.isRtlLocale()) {
            HorizontalScrollView horizontalScrollView = dialog.findViewById(R.id.share_layout);
            horizontalScrollView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        dialog.setCanceledOnTouchOutside(true);

        LinearLayout shareContainer = dialog.findViewById(R.id.share_items);
        // The layout's row is cleared so that only the items built here are shown.
        shareContainer.removeAllViews();
        ArrayList<ShareResUtil$ShareResData> allShareTypes = shareMgr.shareItems;
        for (int position = 0; position < allShareTypes.size(); position++) {
            ShareResUtil$ShareResData resData = allShareTypes.get(position);
            // Null entries are skipped and get no icon.
            if (resData == null) {
                continue;
            }

            // Each item is built in code as a vertical pair: a 41-unit icon centred above a white
            // 12-unit title, in a 66-unit-wide cell.
            ShareItemView itemView = new ShareItemView(getContext(), null, 0);
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.icon = new BaseImageView(itemView.getContext());
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    ResourceManager.getInstance().getDimensionPixelSize(com.app.livesdk.R.dimen.size_41),
                    ResourceManager.getInstance().getDimensionPixelSize(com.app.livesdk.R.dimen.size_41));
            iconParams.gravity = Gravity.CENTER_HORIZONTAL;
            itemView.icon.setLayoutParams(iconParams);
            itemView.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            itemView.title = new LMTextView(itemView.getContext());
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = Gravity.CENTER_HORIZONTAL;
            titleParams.topMargin = ResourceManager.getInstance().getDimensionPixelSize(com.app.livesdk.R.dimen.size_7);
            itemView.title.setLayoutParams(titleParams);
            itemView.title.setTextColor(Color.WHITE);
            itemView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResourceManager.getInstance().getDimension(com.app.livesdk.R.dimen.size_12));
            itemView.addView(itemView.icon, 0);
            itemView.addView(itemView.title, 1);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_66),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            itemView.setIcon(resData.shareIconID);
            itemView.setTitleRes(resData.shareTitleID);
            // The share type stored as the tag is what onClick reads back to choose the target.
            itemView.setTag(resData.shareType);
            itemView.setOnClickListener(this);
            shareContainer.addView(itemView, position);
        }

        Window window = dialog.getWindow();
        // Setting an empty drawable as the window background replaces the theme's default window
        // background.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is pinned to the bottom edge at full width with a fixed height taken from a
        // dimension resource.
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ResourceManager.getInstance().getDimensionPixelSize(com.app.live.uicommon.R.dimen.share_dialog_height);
        window.setAttributes(params);

        return dialog;
    }

    @Override
    public final void onResult(boolean isOk, int shareType) {

    }

    @Override
    public final void onDestroy() {
        // ShareMgr exists only after onCreate, so the check covers a fragment destroyed before
        // that point.
        if (shareMgr != null) {
            shareMgr.releaseWeChat();
            shareMgr.resetShareState();
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following lifecycle overrides call super first, then report the event to
        // the analytics fragment tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 is the only code handled; every other code is ignored.
            case 2:
                // The watermark path runs when hasAnyPermission returns false for the required
                // permissions; otherwise the denied-permission dialog is shown with code 291.
                if (!PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                    if (liveShareData != null) {
                        Activity activity = getActivity();
                        // Nothing runs if the host activity is gone, finishing, or is not a
                        // LiveEventListener; the callbacks below further cast that listener to
                        // VideoListActivity.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                                ||(!(activity instanceof LiveEventListener))) {
                            return;
                        }
                        LiveEventListener liveListener = (LiveEventListener) activity;
                        // An existing helper is reused, so a second result during a running job
                        // starts another watermark on the same helper instead of creating one.
                        if (watermarkMgr == null) {
                            watermarkMgr = new ShortVideoWatermarkHelper(getActivity(),
                                HandlerProvider.getHandler(getActivity()),
                                new ShortVidWatermarkManager$ShortVidWaterMarkCallback() {
                                    @Override
                                    public void waterMarkProgress(int progress) {
                                        // The home activity shows the progress in its download dialog.
                                        ((VideoListActivity) liveListener).updateShortDownloadProgress(progress);
                                    }

                                    @Override
                                    public void waterMarkFailed() {
                                        ((VideoListActivity) liveListener).toggleLoadingDialog(false);
                                        // The failure toast tells a lost network apart from a
                                        // general share failure.
                                        if (!NetworkUtil.isNetworkConnected()) {
                                            ToastUtils.showToast(AppGlobals.application,
                                                1000,
                                                ResourceManager.getInstance().getString(R.string.net_not_available));
                                        } else {
                                            ToastUtils.showToast(AppGlobals.application,
                                                1000,
                                                ResourceManager.getInstance().getString(R.string.share_failed));
                                        }
                                        watermarkMgr = null;
                                    }

                                    @Override
                                    public void waterMarkSuccess(Object info) {
                                        ((VideoListActivity) liveListener).toggleLoadingDialog(false);
                                        BaseMediaHelper.EditVideoInfo param = (BaseMediaHelper.EditVideoInfo) info;
                                        // On success the watermarked file becomes the local video
                                        // path, and the share is redirected to target 106 with
                                        // source 213 before starting.
                                        liveShareData.mVideoInfo.setShareVideoLocalPath(param.outputPath);
                                        liveShareData.setShareTo(106);
                                        liveShareData.setShareFrom(213);
                                        shareMgr.startShare(liveShareData);
                                        watermarkMgr = null;
                                    }
                                });
                        }
                        ((VideoListActivity) liveListener).toggleLoadingDialog(true);
                        ShortVidWatermarkManager$VideoWatermarkInfo watermarkInfo =
                            new ShortVidWatermarkManager$VideoWatermarkInfo();
                        watermarkInfo.videoid = liveShareData.mVideoInfo.getVideoId();
                        watermarkInfo.url = liveShareData.mVideoInfo.getVideosrc();
                        // The watermark is built from the video id, its source URL and the
                        // uploader's name, with source code 3.
                        watermarkInfo.source = 3;
                        watermarkInfo.text = liveShareData.mVideoInfo.getUname();
                        watermarkMgr.startWatermark(watermarkInfo);
                    }
                } else {
                    PermissionUtil.showPermissionDeniedDialog(getActivity(),
                            permissions, false, 291);
                }
                break;
            default:
                break;
        }
    }

    public final void showLoading(boolean show) {
        // Without an attached activity no dialog can be shown, so the call does nothing.
        if (getActivity() == null) {
            return;
        }

        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDlgManager(getActivity());
            }
            loadingDialog.setMessage(R.string.photostrim_tag_str_loading);
            loadingDialog.show();
        } else {
            // Hiding before anything was ever shown is a no-op.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
        }
    }
}
