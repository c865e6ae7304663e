/*
 * Presenter side of the report contract, sitting between the report view and the model. The
 * model's submit reports back through onSubmitSuccess or onSubmitFailed, as ReportSubmitCallback
 * shows for response code 1 versus any other code. Other methods cover media picking and upload,
 * permission results, reason lists, analytics and lifecycle events such as back press and destroy.
 */
package com.app.user.dialog.report;

import android.app.Activity;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;

import java.util.HashMap;
import java.util.List;

public interface ReportContract$Presenter {

    void submit(HashMap<String, String> params);

    void onSubmitSuccess();

    void onSubmitFailed();

    void onHandleVideo(Uri videoPath);

    void onHandleCover(Uri coverPath);

    List<ReportModel$ReportReason> getReasonLists(boolean chat, boolean memberAnnouncement, boolean t);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void addImage(ReportContract$AddCallback callback);

    void addVideo(ReportContract$AddCallback addCallBack);

    void dataReport(int type, int status, byte level, String source);

    void deleteFile(ReportUploadItem item);

    void onAddClick();

    boolean isShouldHideInput(View view, MotionEvent ev);

    void retryUpload(ReportUploadItem item);

    void onDestroy();

    void postReportAction(VideoDataInfo videoRoomDataInfo, ReportModel$ReportReason reason, AccountInfo accountInfo);

    void onBackPressed();

    String getString(@StringRes int resId);

    /**
     * Answers, for a list of upload items, whether an upload is still running.
     */
    boolean isUploadIng(List<ReportUploadItem> data);

    void requestPermission(Activity context, boolean cover);

    void reportData(String key, String reasonTxt, String result, int anchorIdData, int roomIdData);
}
