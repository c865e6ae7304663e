/*
 * Drives the report dialog: it holds the attached files, starts their uploads and passes view
 * events on to the view contract and the model. A pick request goes out through an AddCallback
 * with request code 125 for pictures or 123 for videos. The chosen Uri comes back through
 * onHandleCover or onHandleVideo, which call addFile; addFile rejects duplicates, shows the item
 * and starts its upload with the matching callback. submit shows loading and passes the params and
 * this presenter to ReportModel, and the success and failure answers are posted to the main
 * thread.
 */
package com.app.user.dialog.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReportPresenter implements ReportContract$Presenter {

    public final ReportContract$ReportView view;
    public final ReportModel reportModel;
    /**
     * Posts the submit answers to the main thread; onDestroy clears its queue so runnables posted
     * before teardown do not run afterwards.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Files attached in this dialog, in the order they were added; addFile refuses a second file
     * with the same Uri string.
     */
    public final ArrayList<ReportUploadItem> selectedFiles;

    public ReportPresenter(ReportContract$ReportView view) {
        this.view = view;
        this.reportModel = new ReportModel();
        this.selectedFiles = new ArrayList<ReportUploadItem>();
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        if (selectedFiles != null) {
            selectedFiles.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes whichever overlay is open, the loading view or the picker; only when
        // neither shows does it dismiss the dialog.
        if (!view.isShowLoading() && !view.isShowChoseView()) {
            view.dialogDismiss();
        } else {
            view.showChoseView(false);
            view.showLoading(false);
        }
    }

    @Override
    public List<ReportModel$ReportReason> getReasonLists(boolean needReason, boolean allowPicture, boolean allowVideo) {
        return reportModel.getReasonLists(needReason, allowPicture, allowVideo);
    }

    @Override
    public String getString(int resId) {
        // Falls back to the empty string when the resource lookup throws.
        String artistName = "";
        try {
            artistName = ResourceManager.getInstance().getString(resId);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug("", e.toString());
        }
        return artistName;
    }

    @Override
    public void addImage(ReportContract$AddCallback callback) {
        // The picker closes first, even when callback is null.
        view.showChoseView(false);
        if (callback != null) {
            Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // 125 is the picture code, the same one requestPermission and
            // onRequestPermissionsResult use for pictures; addVideo uses 123.
            callback.choose(intent, 125);
        }
    }

    @Override
    public void addVideo(ReportContract$AddCallback callback) {
        view.showChoseView(false);
        if (callback != null) {
            callback.choose(LiveReportUtil.createVideoPickIntent(), 123);
        }
    }

    @Override
    public void onHandleCover(Uri mFilePath) {
        if (mFilePath != null) {
            // Only the third argument differs from onHandleVideo; addFile picks the upload call
            // from the item's reportSource, 11 or 12.
            ReportUploadItem reportUploadItem = new ReportUploadItem(mFilePath, 2, 11);
            addFile(reportUploadItem, mFilePath);
        }
        // The picker closes whether or not a Uri arrived, so a cancelled pick closes it too.
        view.showChoseView(false);
    }

    @Override
    public void onHandleVideo(Uri mFilePath) {
        if (mFilePath != null) {
            ReportUploadItem reportUploadItem = new ReportUploadItem(mFilePath, 2, 12);
            addFile(reportUploadItem, mFilePath);
        }
        view.showChoseView(false);
    }

    @Override
    public void onSubmitSuccess() {
        if (uiHandler != null) {
            // the answer hides the loading that submit showed, then tells the page (ReportPresenter$3)
            uiHandler.post(new ReportPresenter$3(this));
        }
    }

    @Override
    public void onSubmitFailed() {
        if (uiHandler != null) {
            uiHandler.post(new ReportPresenter$4(this));
        }
    }

    @Override
    public void submit(HashMap mParams) {
        // Loading shows before the model call, and onBackPressed hides it if the user backs out
        // while it shows.
        view.showLoading(true);
        reportModel.submit(mParams, this);
    }

    public void addFile(ReportUploadItem input, final Uri url) {
        // Duplicates are found by comparing Uri strings, and the first file needs no check. A
        // duplicate only shows a toast and returns early, so no upload starts and the view gets no
        // new item.
        if (selectedFiles.isEmpty()) {
            selectedFiles.add(input);
        } else {
            int length = selectedFiles.size();
            for (int i = 0; i < length; i ++) {
                ReportUploadItem item = selectedFiles.get(i);
                if (item != null && TextUtils.equals(item.getUri().toString(), url.toString())) {
                    view.showToast(ResourceManager.getInstance().getString(R.string.report_file_repeat));
                    return;
                }
            }
            selectedFiles.add(input);
        }

        view.onImageAdd(input);
        // Submit is disabled as soon as the new upload begins.
        view.changeSubmitBtnStatus(false);

        // 11: image source, 12: video source
        if (input.reportSource == 11) {
            LiveReportUtil.startUpload(url, coverCallback);
        } else if (input.reportSource == 12) {
            // Video uploads pass -1 for the three long options and false for the flag, the same
            // values retryUpload passes.
            LiveReportUtil.startUploadWithOptions(url, videoCallback, -1L, -1L, false, -1L);
        }
    }

    /** The upload callbacks of a picture and of a video: ReportPresenter$1 and $2 mark the item. */
    public final LiveReportUtil$UploadCallback coverCallback = new ReportPresenter$1(this);

    /**
     * Like coverCallback, created once per presenter and shared by every video upload and retry.
     */
    public final LiveReportUtil$UploadCallback videoCallback = new ReportPresenter$2(this);

    @Override
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Returns true only for an EditText touched outside its window rectangle. Example: an
        // EditText at (100, 200) sized 300 by 80 covers 100..400 by 200..280, so a touch at (50,
        // 250) returns true and one at (150, 250) returns false. Any other view returns false.
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            Rect rect = new Rect(left, top, right, bottom);
            if (rect.contains((int) event.getX(), (int) event.getY())) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isUploadIng(List<ReportUploadItem> mDatas) {
        // Any item still at mediaType 2 means an upload is running; a null or empty list counts as
        // idle.
        if (mDatas == null || mDatas.size() == 0) {
            return false;
        }
        for (int i = 0; i < mDatas.size(); i ++) {
            int mediaType = mDatas.get(i).mediaType;
            if (mediaType == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestPermission(Activity mContext, boolean isVideo) {
        if (mContext == null) {
            return;
        }

        boolean hasAnyPermission = PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions());
        if (!hasAnyPermission) {
            view.onGetPermission(isVideo);
        } else {
            // The request code, 123 for video and 125 for pictures, is what
            // onRequestPermissionsResult uses to tell the two cases apart.
            ActivityCompat.requestPermissions(mContext,
                    PermissionUtil.getRequiredPermissions(),
                    isVideo ? 123 : 125);
        }
    }

    @Override
    public void onAddClick() {
        view.showChoseView(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Uses the same codes as requestPermission: 125 leads to onGetPermission(false) and 123 to
        // onGetPermission(true); every other case shows the missing-permission dialog.
        if (requestCode == 125
                && !PermissionUtil.hasAnyPermission(permissions)) {
            view.onGetPermission(false);
        } else if (requestCode == 123
                && !PermissionUtil.hasAnyPermission(permissions)) {
            view.onGetPermission(true);
        } else {
            view.showMissingPermissionDialog(permissions);
        }
    }

    @Override
    public void deleteFile(ReportUploadItem input) {
        if (input != null) {
            if (selectedFiles.size() > 0) {
                for (int i = 0; i < selectedFiles.size(); i ++) {
                    ReportUploadItem item = selectedFiles.get(i);
                    Uri uri = input.getUri();
                    // Files are matched by their Uri strings, as in addFile.
                    if (uri != null && TextUtils.equals(item.getUri().toString(), uri.toString())) {
                        selectedFiles.remove(item);
                    }
                }
            }
        }
    }

    @Override
    public void retryUpload(ReportUploadItem item) {
        if (item != null) {
            // A retry disables submit, sets the item back to mediaType 2 and refreshes it in the
            // view before uploading again; any source other than 11 is retried as a video.
            view.changeSubmitBtnStatus(false);
            if (item.reportSource == 11) {
                item.mediaType = 2;
                view.updateItemStatus(item, null);
                LiveReportUtil.startUpload(item.getUri(), coverCallback);
            } else {
                item.mediaType = 2;
                view.updateItemStatus(item, null);
                LiveReportUtil.startUploadWithOptions(item.getUri(), videoCallback, -1L, -1L, false, -1L);
            }
        }
    }

    @Override
    public void reportData(String deviceId, String ip, String reason, int section, int reportType) {
        // Fills one DualTracerImpl event under keys built through StringDecoder, in this order:
        // device id, report type, ip, reason, and last section, in the final call.
        DualTracerImpl itemEvent = DualTracerImpl.createAll(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), itemEvent, deviceId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), itemEvent, reportType);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), itemEvent, ip);
        String paramName = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
        String paramKey = com.vk.sdk.api.model.b.g(AccountManager2.instance, itemEvent, paramName, "", "");
        com.vk.sdk.api.model.b.B("", "", paramKey, itemEvent, reason);
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("",""), itemEvent, section);
    }

    @Override
    public void dataReport(int type, int enterSource, byte isFirstEnter, String reportValue) {
        // Same pattern with type, enter source, the first-enter byte and reportValue; flush comes
        // last, after every field is set.
        DualTracerImpl onceEvent = DualTracerImpl.createAll(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), onceEvent, type);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), onceEvent, enterSource);
        onceEvent.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isFirstEnter);
        String parameterName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, onceEvent, parameterName, "", ""), StringDecryptor.decrypt("", ""));
        onceEvent.putString(key, reportValue);
        onceEvent.flush();
    }

    @Override
    public void postReportAction(VideoDataInfo info, ReportModel$ReportReason reason, AccountInfo userInfo) {
        // Nothing is posted without both a user and a reason. An online video supplies the two
        // trace values from info; otherwise the user's traceTag and traceExtra are used.
        if (userInfo == null || reason == null) {
            return;
        }

        if (info == null || !info.isOnline()) {
            new ActionReporter().postReport(reason.getId(), userInfo.traceTag, userInfo.traceExtra);
        } else {
            new ActionReporter().postReport(reason.getId(), info.getC(), info.getD());
        }
    }

    /**
     * True when there is no view, or when the view is a ReportAndAppealDialog that is already
     * dismissed; any other view type counts as valid.
     */
    public static boolean isViewInvalid(ReportPresenter pF) {
        if (pF.view == null) {
            return true;
        }
        if (pF.view instanceof ReportAndAppealDialog) {
            return ((ReportAndAppealDialog) pF.view).dismissed;
        }
        return false;
    }
}
