/*
 * Builds a share page for the current user's profile. The constructor starts drawing a QR card
 * from the share link and invite code. getVideoInfo turns the account into the VideoDataInfo the
 * share flow sends. onCreateView lays out either the channel list or the QR-specific views,
 * depending on fromType. fromType must be set before the view is created, because it picks the
 * layout path and decides whether the save-QR button shows. A ShareMgr is created in onCreateView
 * only while the host is a live BaseActivity, and onDestroy releases it along with the cached and
 * global QR bitmaps.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.image.callback.BitmapLoadCallback;
import com.app.common.common.MediaUtils;
import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.AppGlobals;
import app.share2.ShareInfo;

import java.util.LinkedList;

public class UserShareFragment extends DirectShareUIFragment {
    /**
     * Filled from the current account by getVideoInfo when left null, then reused on later calls.
     */
    public AccountInfo accountInfo;
    public FromType fromType;
    /**
     * Set asynchronously by the constructor's callback once the QR card is drawn, and cleared in
     * onDestroy; it is null until the callback runs.
     */
    public Bitmap qrBitmap;
    public LinearLayout saveQrLayout;
    /**
     * May be null, in which case no QR card is requested and the save button only reports its
     * click to analytics.
     */
    public final ShareInfo shareInfo;

    static {
        StringDecryptor.decrypt("", "");
    }

    public UserShareFragment(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        if (this.shareInfo != null) {
            // Drawing is asynchronous: onLoadOver stores the result later, so qrBitmap can still
            // be null when the view first appears.
            AppGlobals.commonInfo.createQRCardBitMap(this.shareInfo.shareLink, this.shareInfo.inviteCode, QRCardUserFaceLoadLis$QRCardType.NORMAL, new BitmapLoadCallback() {
                @Override
                public void onLoadOver(Bitmap bitmap) {
                    UserShareFragment.this.qrBitmap = bitmap;
                }
            });
        }
    }

    @Override
    public final int getSourceType() {
        // Passed as the source type to each ShareMgr built in onCreateView.
        return 211;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        VideoDataInfo videoDataInfo = new VideoDataInfo("");
        // A caller-supplied accountInfo wins; otherwise the current account is read once and kept
        // in the field for later calls.
        this.accountInfo = this.accountInfo != null ? this.accountInfo : AccountManager2.instance.getCurrentAccount();
        videoDataInfo.videoDataInfoProxy.access_videocapture(this.accountInfo.cityName3, 2);
        videoDataInfo.videoDataInfoProxy.access_uname(this.accountInfo.countryName, 2);
        // The title is a decrypted prefix joined to qr_share_title formatted with the account's
        // countryName, the same field used as the name above.
        videoDataInfo.videoDataInfoProxy.access_title(StringDecryptor.decrypt("", "") + ResourceManager.getInstance().formatString(R.string.qr_share_title, this.accountInfo.countryName), 2);
        // the account's share link, which OtherShareFragmentDialog hands on beside the same capture
        videoDataInfo.videoDataInfoProxy.access_shareurl(this.accountInfo.emotionState, 2);
        // The proxy fields are all set first, and build() runs last, once all four are in place.
        videoDataInfo.build();
        return videoDataInfo;
    }

    @Override
    public final void onShareTargetChosen(int i) {
        // Hides the loading dialog as soon as a channel is picked; like every showLoading call
        // here, it does nothing unless the host is a live BaseActivity.
        showLoading(false);
    }

    @Override
    public final int getShareScene() {
        return 27;
    }

    @Override
    public final int getShareChannel() {
        return 0;
    }

    @Override
    public final void onClick(View view) {
        // Channel item views register this fragment as their listener, so the superclass handles
        // their clicks before the click is reported to the analytics helper.
        super.onClick(view);
        switch (view.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = View.inflate(getActivity(), R.layout.frg_share_user, null);
        // If the host is gone, finishing or not a BaseActivity, no share views are bound and
        // shareMgr stays null, which is why onDestroy checks it.
        if (!(getActivity() == null || getActivity().isFinishing() || !(getActivity() instanceof BaseActivity))) {
            if (this.fromType == null || this.fromType != FromType.FROM_QR) {
                this.rootView.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                this.shareMgr = new ShareMgr(this, getSourceType());
                View root = this.rootView;
                // Fills shareResList, which must be populated before its size is read just below.
                initShareResList();
                LinkedList shareResList = this.shareResList;
                int size = shareResList.size();
                // Both arrays take their size from the resource list, and itemIds and iconIds are
                // read at the same positions, so each must hold at least that many entries.
                this.itemViews = new View[size];
                this.iconViews = new BaseImageView[size];
                // Bind each share channel to its item view and icon
                for (int i = 0; i < size; i++) {
                    ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) shareResList.get(i);
                    this.itemViews[i] = root.findViewById(this.itemIds[i]);
                    this.itemViews[i].setOnClickListener(this);
                    this.itemViews[i].setVisibility(View.VISIBLE);
                    this.iconViews[i] = (BaseImageView) root.findViewById(this.iconIds[i]);
                    // Icons follow list order: with three channels, items 0 to 2 are made visible
                    // and given the icon of the entry at the same index.
                    this.iconViews[i].setImageResource(data.shareIconID);
                }
            } else {
                this.shareMgr = new ShareMgr(this, getSourceType());
                initShareViews(this.rootView);
            }
        }
        this.saveQrLayout = (LinearLayout) this.rootView.findViewById(R.id.dlg_save_qrcard);
        // A null fromType hides the save-QR button; FROM_QR shows it, the user and anchor page
        // types hide it, and any other value keeps the layout's own visibility.
        if (this.fromType == null) {
            this.saveQrLayout.setVisibility(View.GONE);
        } else {
            switch (this.fromType) {
                case FROM_QR:
                    this.saveQrLayout.setVisibility(View.VISIBLE);
                    break;
                case FROM_USER_PAGE:
                case FROM_ANCHOR_PAGE:
                    this.saveQrLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        this.saveQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                final ShareInfo shareInfo = UserShareFragment.this.shareInfo;
                if (shareInfo != null) {
                    // Instead of reusing qrBitmap, the card is drawn again from shareInfo, and the
                    // fresh bitmap is saved to the gallery before the success toast.
                    AppGlobals.commonInfo.createQRCardBitMap(shareInfo.shareLink, shareInfo.inviteCode, QRCardUserFaceLoadLis$QRCardType.NORMAL, new BitmapLoadCallback() {
                        @Override
                        public void onLoadOver(Bitmap bitmap) {
                            MediaUtils.saveBitmapToGallery(bitmap, "", "", null);
                            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.save_success, 0);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        showLoading(false);
        this.qrBitmap = null;
        if (this.shareMgr != null) {
            // Reached only when onCreateView built a ShareMgr; both the WeChat hook and the share
            // state are cleared.
            this.shareMgr.releaseWeChat();
            this.shareMgr.resetShareState();
        }
        // Releases the QR card held by the shared commonInfo object, which both the constructor
        // and the save button drew from.
        AppGlobals.commonInfo.releaseQrBitMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides a loading dialog left open when the fragment comes back to the foreground.
        showLoading(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void showLoading(boolean show) {
        // The dialog is changed only if the activity exists, isn't finishing and is a
        // BaseActivity; otherwise the call is ignored.
        if (getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof BaseActivity)) {
            if (show) {
                ((BaseActivity) getActivity()).showLoadingDialog();
            } else {
                ((BaseActivity) getActivity()).hideLoadingDialog();
            }
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R.layout.frg_share_user;
    }
}
