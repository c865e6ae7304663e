/*
 * Shows a card-style share sheet for an AI tool result. onRestore fills three image cards, the
 * titles and the current account's avatar and name from a JSON string, then lists ShareMgr's share
 * items in a horizontal RecyclerView. Picking a target shows a loading overlay and draws the card
 * layout into a bitmap once. It then posts a ShareLoadImgRunnable that saves the bitmap as a JPEG,
 * asks for an upload address, uploads the file and posts the resulting image URL back through
 * mainHandler. shareToTarget builds the share data from that URL and the bitmap and hands it to
 * ShareMgr, and later picks reuse the cached bitmap and path.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.AppAttachParams;
import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringParts;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.aitools.adapter.ShareAIToolAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class AIToolShareDialog extends LMDialogFragmentProxy {

    /**
     * Raw JSON used to fill the cards; when it is empty or unparsable, onRestore leaves the views
     * unfilled and creates neither the share list nor the ShareMgr.
     */
    public final String shareData;
    /**
     * Chooses which dialog identify id createDialog registers, so the two variants are kept under
     * different ids.
     */
    public final boolean isPrimary;
    public FrameLayout loadingView;
    public RecyclerView recyclerView;
    public FrameLayout contentLayout;
    public LMTextView titleTv;
    public FrescoImageWarpper oneCardImg;
    public FrescoImageWarpper twoCardImg;
    public FrescoImageWarpper threeCardImg;
    public LMTextView oneCardImgTv;
    public LMTextView twoCardImgTv;
    public LMTextView threeCardImgTv;
    public LMTextView cardContentTv;
    public LMCommonImageView shareUserIcon;
    public LMTextView nameTv;
    /**
     * Created lazily in onRestore only after shareData parses; onActivityResult forwards to it.
     */
    public ShareMgr shareHelper = null;
    public LinkedList shareTargets;
    /**
     * Snapshot of contentLayout taken on the first share pick; once set, later picks reuse it
     * instead of redrawing, so card changes made after that are not in the shared image.
     */
    public Bitmap shareBitmap;
    public LMTextView otherShareTitleTv;
    /**
     * Image URL returned by a successful upload, used as the video capture and capture URL in
     * shareToTarget.
     */
    public String shareImagePath;
    /**
     * Mirrors the overlay state last set through showLoading.
     */
    public boolean loading = false;
    /**
     * Kept so onShow2 can remove it from the second handler if it has not started yet.
     */
    public ShareLoadImgRunnable loadImgRunnable = null;

    /**
     * Results from the share helper and from the whole upload chain are posted here, so the views
     * are only changed on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AIToolShareDialog(boolean isPrimary, String shareData) {
        this.shareData = shareData;
        this.isPrimary = isPrimary;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(isPrimary ? ConstantStrings.DIALOG_AI_TOOL_SHARE_PRIMARY : ConstantStrings.DIALOG_AI_TOOL_SHARE)
                .setContentView(R$layout.dialog_ai_tool_share_layout)
                .setGravity(8388615)
                .setBackgroundAlpha(0f)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        shareHelper.onShareActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds views and listeners before parsing, so the close icon still works when shareData is
     * empty or invalid and the method returns early.
     */
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        contentLayout = (FrameLayout) findDialogView(R$id.dialog_share_content);
        titleTv = (LMTextView) findDialogView(R$id.title_tv);
        oneCardImg = (FrescoImageWarpper) findDialogView(R$id.one_card_img);
        twoCardImg = (FrescoImageWarpper) findDialogView(R$id.two_card_img);
        threeCardImg = (FrescoImageWarpper) findDialogView(R$id.three_card_img);
        // 3dp in pixels, for example 9px on a screen with density 3, applied to all four corners
        // of each card image.
        int cornerSize = DisplayUtils.dipToPxRounded(3.0F);
        oneCardImg.setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize);
        twoCardImg.setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize);
        threeCardImg.setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize);
        oneCardImgTv = (LMTextView) findDialogView(R$id.one_card_img_tv);
        twoCardImgTv = (LMTextView) findDialogView(R$id.two_card_img_tv);
        threeCardImgTv = (LMTextView) findDialogView(R$id.three_card_img_tv);
        cardContentTv = (LMTextView) findDialogView(R$id.card_content_tv);
        shareUserIcon = (LMCommonImageView) findDialogView(R$id.share_user_icon_img);
        nameTv = (LMTextView) findDialogView(R$id.name_tv);
        otherShareTitleTv = (LMTextView) findDialogView(R$id.other_share_title_tv);
        LMCommonImageView shareImg = (LMCommonImageView) findDialogView(R$id.share_img);
        loadingView = (FrameLayout) findDialogView(R$id.loading_view);
        recyclerView = (RecyclerView) findDialogView(R$id.recycler_view);
        // Share targets scroll horizontally in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        findDialogView(R$id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Swallow clicks while the loading overlay is shown
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Everything below depends on shareData; an empty string or a JSONException returns here,
        // leaving texts, images and the share list unset.
        if (!TextUtils.isEmpty(shareData)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(shareData);
            } catch (JSONException e) {
                return;
            }
            // Each card is an optional nested object, and its image URL and caption are read from
            // that same object; a missing card leaves its image and caption as the layout defines
            // them.
            JSONObject oneCardJson = AppAttachParams.optKeyedJSONObject("", "",
                    StringParts.join("", ""), jsonObject);
            if (oneCardJson != null) {
                String imgUrl = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), oneCardJson);
                oneCardImg.loadImageWithPlaceholder(imgUrl, 0, null);
                String oneCardTv = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), oneCardJson);
                oneCardImgTv.setAppText(oneCardTv);
            }
            JSONObject twoCardJson = AppAttachParams.optKeyedJSONObject("", "",
                    StringParts.join("", ""), jsonObject);
            if (twoCardJson != null) {
                String imgTwoUrl = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), twoCardJson);
                twoCardImg.loadImageWithPlaceholder(imgTwoUrl, 0, null);
                String twoCardTv = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), twoCardJson);
                twoCardImgTv.setAppText(twoCardTv);
            }
            JSONObject threeCardJson = AppAttachParams.optKeyedJSONObject("", "",
                    StringParts.join("", ""), jsonObject);
            if (threeCardJson != null) {
                String imgThreeUrl = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), threeCardJson);
                threeCardImg.loadImageWithPlaceholder(imgThreeUrl, 0, null);
                String threeCardTv = AppAttachParams.optKeyedString("", "",
                        StringParts.join("", ""), threeCardJson);
                threeCardImgTv.setAppText(threeCardTv);
            }
            // Title, secondary share title and body text are read from the top level of the JSON.
            String titleText = AppAttachParams.optKeyedString("", "",
                    StringParts.join("", ""), jsonObject);
            titleTv.setAppText(titleText);

            String otherTitle = AppAttachParams.optKeyedString("", "",
                    StringParts.join("", ""), jsonObject);
            otherShareTitleTv.setAppText(otherTitle);

            String cardContent = AppAttachParams.optKeyedString("", "",
                    StringParts.join("", ""), jsonObject);
            cardContentTv.setAppText(cardContent);

            ((LowMemImageView) shareUserIcon).loadImage(R$drawable.default_icon, AccountManager2.INSTANCE.getCurrentAccount().avatarUrl);
            nameTv.setAppText(AccountManager2.INSTANCE.getCurrentAccount().nickname);

            // The target list is rebuilt from shareHelper.shareItems every time this branch runs,
            // so it always matches the helper's items.
            shareTargets = new LinkedList();
            // An existing helper is kept if onRestore runs again on the same instance.
            if (shareHelper == null) {
                shareHelper = new ShareMgr(fragment, 234);
                shareHelper.shareMode = 0;
                // Whatever the outcome flag says, the overlay is hidden on the main thread, but
                // only while the dialog is still showing.
                shareHelper.shareResultListener = new BaseShareModule$IShareResult() {
                    @Override
                    public void onResult(boolean z, int shareToTarget) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isShowing()) {
                                    return;
                                }
                                showLoading(false);
                            }
                        });
                    }
                };
            }
            shareTargets.clear();
            shareTargets.addAll(shareHelper.shareItems);
            // The adapter gets the same LinkedList instance as shareTargets, so the rows show the
            // helper's share items.
            ShareAIToolAdapter adapter = new ShareAIToolAdapter();
            adapter.shareList = new LinkedList<>();
            adapter.context = context;
            if (shareTargets != null) {
                adapter.shareList = shareTargets;
                adapter.notifyDataSetChanged();
            }
            recyclerView.setAdapter(adapter);
            // Pick handler: the overlay goes up first and, through its own click listener,
            // swallows further taps until a result hides it.
            adapter.shareListener = shareTo -> {
                showLoading(true);
                if (shareBitmap == null) {
                    // Render the card content into the bitmap that gets shared
                    if (contentLayout.getWidth() > 0 && contentLayout.getHeight() > 0) {
                        shareBitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        contentLayout.draw(new Canvas(shareBitmap));
                    }
                    // A layout with zero width or height yields no bitmap, so the pick is
                    // abandoned and the overlay hidden again.
                    if (shareBitmap == null) {
                        showLoading(false);
                        return;
                    }
                    // First pick: the bitmap must be saved and uploaded before sharing, so the
                    // share continues from the runnable's callback with this target.
                    loadImgRunnable = new ShareLoadImgRunnable(shareTo);
                    ThreadHandlers.getSecondHandler().post(loadImgRunnable);
                    return;
                }
                // Later picks skip the save and upload and share with the cached bitmap and
                // whatever path is already in shareImagePath.
                shareToTarget(shareTo);
            };
        }
    }

    @Override
    public final void onShow2() {
        if (loadImgRunnable != null) {
            ThreadHandlers.getSecondHandler().removeCallbacks(loadImgRunnable);
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows or hides the full-screen overlay and records the state in the loading field.
     */
    public final void showLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the share data from shareImagePath (set both through the video capture call and as
     * capture URL) plus the local bitmap, using the same share-from value 234 the ShareMgr was
     * created with. On a first pick it only runs after an upload succeeded.
     */
    public final void shareToTarget(int shareToTarget) {
        VideoDataInfo video = new VideoDataInfo("");
        video.videoDataInfoProxy.access_videocapture(shareImagePath, 2);
        video.setCaptureUrl(shareImagePath);
        BaseShareModule$LiveShareData liveShareData = new BaseShareModule$LiveShareData();
        liveShareData.setVideo(video);
        liveShareData.setBitmap(shareBitmap);
        liveShareData.setShareFrom(234);
        liveShareData.setSilent(false);
        liveShareData.mShareContent = liveShareData.getShareText();
        liveShareData.setShareTo(shareToTarget);
        liveShareData.setScenes(9);
        shareHelper.startShare(liveShareData);
    }

    /**
     * Carries the chosen target through the save and upload, so the share can resume with it once
     * the image URL arrives.
     */
    public class ShareLoadImgRunnable implements Runnable {

        int shareTo;

        public ShareLoadImgRunnable(int shareTo) {
            this.shareTo = shareTo;
        }

        @Override
        public void run() {
            // If the dialog closed before this ran, nothing is saved or uploaded and the overlay
            // is not touched.
            if (!isShowing()) {
                return;
            }
            // A recycled bitmap cannot be compressed, so it is skipped the same way.
            if (shareBitmap != null && !shareBitmap.isRecycled()) {
                String bitmapDir = StringDecoder.decode(StringParts.join("", ""),
                        StringParts.join("", ""));
                // The current time in milliseconds is appended to the prefix, so each save gets a
                // new file name.
                StringBuilder filePrefix = new StringBuilder()
                        .append(StringDecoder.decode(StringParts.join("", ""),
                                StringParts.join("", "")))
                        .append(System.currentTimeMillis());
                String fileName = androidx.work.impl.workers.a_2.C("", "",
                        StringParts.join("", ""), filePrefix);
                // Final result handler. Success is 1 with the image URL; failures are negative: -1
                // for a missing directory or name, -2 for no file, -3 for no URI, result minus 10
                // for a failed address request, -20 for missing URLs and -1000 minus errCode for a
                // failed upload. Every code hides the overlay on the main thread, but only 1 with
                // a String goes on to share.
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int code, Object extra) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(false);
                                if (code == 1 && extra instanceof String) {
                                    shareImagePath = (String) extra;
                                    StringDecoder.decode(AppAttachParams.concat("", "",
                                            StringParts.join("", ""), "", ""),
                                            StringParts.join("", ""));
                                    shareToTarget(shareTo);
                                }
                            }
                        });
                    }
                };

                final Bitmap bitmap = shareBitmap;
                if (bitmap != null) {
                    final String bitmapFilePath = bitmapDir;
                    final String bitmapFileName = fileName;
                    if (TextUtils.isEmpty(bitmapFilePath)
                            || TextUtils.isEmpty(bitmapFileName)) {
                        callback.onResult(-1, null);
                        return;
                    }
                    // The JPEG is written synchronously on this handler's thread, and a null or
                    // missing file ends with -2.
                    final File file = BitmapUtils.saveBitmapAsJpeg(bitmap,
                            bitmapFilePath,
                            bitmapFileName);
                    if (file == null || !file.exists()) {
                        callback.onResult(-2, null);
                        return;
                    }
                    final Uri uri = Uri.fromFile(file);
                    if (uri == null) {
                        callback.onResult(-3, null);
                        return;
                    }
                    // Asks for an upload address first. A result other than 1, or a payload of the
                    // wrong type, is shifted down by 10, so for example 0 becomes -10.
                    LiveReportUtil.sendHttpRequest(new ResultCallback() {
                        @Override
                        public void onResult(int result, Object resultExtra) {
                            if (result != 1
                                    || !(resultExtra instanceof RequestImageUploadAddressMessage$Result)) {
                                if (callback != null) {
                                    callback.onResult(result - 10, null);
                                }
                                return;
                            }
                            RequestImageUploadAddressMessage$Result resultData = (RequestImageUploadAddressMessage$Result) resultExtra;
                            // Both the upload URL and the final image URL are required before
                            // uploading.
                            if (TextUtils.isEmpty(resultData.uploadUrl) || TextUtils.isEmpty(resultData.imageUrl)) {
                                if (callback != null) {
                                    callback.onResult(-20, null);
                                }
                                return;
                            }
                            // If the dialog closed meanwhile, the chain stops without calling
                            // callback, so the overlay keeps its state.
                            if (!isShowing()) {
                                return;
                            }
                            // Uploads the saved JPEG to uploadUrl; the imageUrl that onSuccess
                            // reports becomes shareImagePath through callback.
                            LiveReportUtil.uploadVideoFile(
                                    uri,
                                    uri.getPath(),
                                    resultData.uploadUrl,
                                    resultData.imageUrl,
                                    new LiveReportUtil$UploadCallback() {

                                        // Progress is ignored, so the overlay stays up until
                                        // onSuccess or onFailed.
                                        @Override
                                        public void onProgress(Uri uri,
                                                               int progress) {

                                        }

                                        @Override
                                        public void onSuccess(Uri uri,
                                                              String uploadUrl,
                                                              String imageUrl) {
                                            if (callback != null) {
                                                callback.onResult(1, imageUrl);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int errCode,
                                                             Uri uri,
                                                             String localPath) {
                                            if (callback != null) {
                                                // Upload errors are moved below -1000 (errCode 5
                                                // gives -1005) to keep them apart from the earlier
                                                // codes.
                                                callback.onResult(-1000 - errCode, null);
                                            }
                                        }
                                    });
                        }
                    });
                }
            }
        }
    }
}
