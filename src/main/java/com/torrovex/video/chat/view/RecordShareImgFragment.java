/*
 * Shows a shared record image in a non-cancelable dialog, with a row of share-target icons under
 * it. The constructor creates a ShareMgr for share source 232 and registers this fragment for its
 * results. onRestore builds the icons and finds the views. onShow then draws the bitmap and slides
 * the icon row in. A tagged icon click packs the video and bitmap into LiveShareData and hands it
 * to the share module. onResult closes the dialog after a success, and onActivityResult passes
 * every activity result to the same share module.
 */
package com.torrovex.video.chat.view;

import com.app.live.activity.fragment.BaseShareModule$IShareResult;

import com.app.live.utils.ShareResUtil$ShareResData;

import com.app.live.activity.fragment.BaseShareModule$LiveShareData;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkTag;
import com.app.livesdk.R;
import com.app.livesdk.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareConfigHelper;
import com.app.util.ShareStringConstants;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

public class RecordShareImgFragment extends LMDialogFragmentProxy implements View.OnClickListener,
        DialogInterface.OnShowListener, BaseShareModule$IShareResult {
    public HorizontalScrollView scrollView;
    public LMCommonImageView shareImageView;
    /**
     * Nothing in this class assigns videoInfo or shareBitmap. They are read when the dialog shows
     * and on each share click, and the tag path needs videoInfo non-null because it reads its user
     * id.
     */
    public VideoDataInfo videoInfo;
    public Bitmap shareBitmap;
    public View loadingView;
    public View closeView;
    /**
     * Invoked from onShow2 with this fragment passed as the DialogInterface.
     */
    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismisss(DialogInterface dialogInterface);
    }

    public ShareMgr shareModule = null;

    /**
     * The source value 232 matches setShareFrom(232) in onClick. Making this the
     * shareResultListener is what routes share outcomes to onResult.
     */
    public RecordShareImgFragment() {
        shareModule = new ShareMgr(fragment, 232);
        shareModule.shareMode = 0;
        shareModule.shareResultListener = this;
    }
    @Override
    public final Showable createDialog(Context context) {
        // The dialog cannot be canceled, and its key events go to a DialogKeyListener bound to
        // this fragment.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant261)
                .setContentView(R.layout.record_share_img_dialog)
                .setBackgroundAlpha(0.f)
                .setCancelable(false)
                .setOnKeyListener(new DialogKeyListener(this, 3))
                .build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded unfiltered, so the share module itself must match
        // requestCode against the requests it started.
        shareModule.onShareActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The share items come from the module built in the constructor. If the list is empty, the
        // non-12 branch leaves the row with no icons.
        ArrayList<ShareResUtil$ShareResData> shareResDataList = shareModule.shareItems;
        // Product type 12 shows one fixed icon, whose clicks take the iv_share branch of onClick.
        // Every other type gets one icon per share item.
        if (AppHelper.isProductType12()) {
            View share_icon = findDialogView(R.id.iv_share);
            share_icon.setOnClickListener(this);
            share_icon.setVisibility(View.VISIBLE);
        } else {
            LinearLayout item_layout = (LinearLayout) findDialogView(R.id.share_item_layout);
            // Clearing first keeps a second restore from adding a duplicate set of icons.
            item_layout.removeAllViews();
            for (int i = 0; i < shareResDataList.size(); i++) {
                ShareResUtil$ShareResData sharedata = shareResDataList.get(i);
                BaseImageView share_icon = new BaseImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResourceManager.getInstance()
                        .getDimensionPixelSize(R.dimen.size_64), ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_40));
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                lp.bottomMargin = ResourceManager.getInstance().getDimensionPixelSize(R.dimen.size_9);
                share_icon.setImageResource(sharedata.shareIconID);
                share_icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The share type is stored as the tag, and onClick unboxes it as an Integer to
                // choose the share target.
                share_icon.setTag(sharedata.shareType);
                share_icon.setOnClickListener(this);
                item_layout.addView(share_icon, lp);
            }
        }

        final LinearLayout itemlayout = (LinearLayout) findDialogView(R.id.player_container);

        scrollView = (HorizontalScrollView) findDialogView(R.id.scroll_view);
        // The row stays invisible until onShow starts its slide-in animation, so it never appears
        // at its final place before moving.
        scrollView.setVisibility(View.INVISIBLE);
        shareImageView = (LMCommonImageView) findDialogView(R.id.share_img_layout);
        closeView = findDialogView(R.id.close);
        loadingView = findDialogView(R.id.loading_view);
        // consume clicks while the loading view is shown
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Setting the show listener is what makes onShow run once the dialog appears.
        showListener = this;
    }

    @Override
    public final void onShow2() {
        // The listener receives this fragment as the DialogInterface. The loading overlay is then
        // hidden and the share module's releaseWeChat is called.
        if (dismissListener != null) {
            dismissListener.onDismisss(this);
        }
        showLoading(false);
        shareModule.releaseWeChat();
    }

    @Override
    public final void onClick(View v) {
        // The fixed icon gets no tag in this class, so its clicks must return here before the
        // Integer cast below.
        if (v.getId() == R.id.iv_share) {
            if (videoInfo != null) {
                new LiveSdkTag();
                String shareUrl = videoInfo.getShareUrl();
                String coverUrl = videoInfo.getCaptureUrl();
                String videoTitle = videoInfo.getTitle();
                if (videoInfo != null) {
                    String title = videoInfo.getTitle();
                    String uname = videoInfo.getUname();
                    String tag = ShareConfigHelper.getShareValue(6);
                    if (TextUtils.isEmpty(tag)) {
                        ShareStringConstants.getShareWatchLiveText();
                        String enTagNB = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                }
                String videoId = videoInfo.getVideoId();
                String uname = videoInfo.getUname();

                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                Activity activity = (Activity) context;
                new ResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                    }

                    public void onCancel() {
                        // Do nothing
                    }
                };
            }
            return;
        }
        // Only icons built in onRestore carry a share-type tag. Unboxing a null tag would throw
        // NullPointerException.
        int sharetag = (Integer) v.getTag();
        // The share text is taken from getShareText after the video and bitmap are set. Source 232
        // matches the one given to ShareMgr.
        BaseShareModule$LiveShareData shareData = new BaseShareModule$LiveShareData();
        shareData.setVideo(videoInfo);
        shareData.setBitmap(shareBitmap);
        shareData.setShareFrom(232);
        shareData.setSilent(false);
        shareData.mShareContent = shareData.getShareText();
        shareData.setShareTo(sharetag);
        shareData.setScenes(9);
        boolean isMyLive = TextUtils.equals(videoInfo.getUserId(), AccountManager2.instance.getUserId());
        String wxAppId = ShareMgr.wxAppId;
        // Only target 100 shows the loading overlay, and its empty click listener swallows taps
        // while it is up. onShow and onShow2 hide it again.
        if (sharetag == 100) { // show loading
            showLoading(true);
        }
        // For target 114, access_status(7, 2) is applied to the video info and build is called
        // before the share starts.
        if (sharetag == 114) {
            shareData.mVideoInfo.videoDataInfoProxy.access_status(7, 2);
            shareData.mVideoInfo.build();
        }
        shareModule.startShare(shareData);
    }

    @Override
    public final void onResult(boolean success, int share) {
        if (success) {
            dismiss();
        }
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {

        // The bitmap is applied only if it exists and is not recycled, because drawing a recycled
        // bitmap throws.
        if (shareBitmap != null && !shareBitmap.isRecycled() && shareImageView != null) {

            shareImageView.setImageBitmap(shareBitmap);
        }

        // fromX is ABSOLUTE, so the row starts record_share_width pixels to the right and slides
        // to its place in 450 ms. The other three values are zero relative to the view.
        Animation anim = new TranslateAnimation(Animation.ABSOLUTE, ResourceManager.getInstance().getDimensionPixelSize(R.dimen.record_share_width)
                , Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(450);
        scrollView.startAnimation(anim);
        scrollView.setVisibility(View.VISIBLE);

        showLoading(false);
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden overlay also takes no layout space.
     */
    public final void showLoading(boolean isShow) {
        if (isShow) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

}
