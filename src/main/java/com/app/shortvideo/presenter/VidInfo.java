package com.app.shortvideo.presenter;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.AppContext;

import callback.HttpCallback;

import com.app.common.http.HttpManager;
import com.app.common.util.NetworkUtil;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;

import helpers.StringBuilderUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import logging.Logger;
import com.app.market.ReportHelper;

import org.json.JSONObject;

import publish.ClientCallback;
import publish.UploadClient;

import report.ReportLogger;

import com.app.common.http.HttpMsg;

import threads.ThreadUtils;

import toolkit.LooperHolder;
import toolkit.ToastUtil;

import transfer.UploadConfig;
import transfer.UploadInfo;
import transfer.UploadRecordStore;
import transfer.UploadTask;

import com.app.shortvideo.presenter.TencentUploader;
import uploader.UploadListener;
import uploader.UploadResult;

/**
 * Upload state for one video and its cover. Index 0 of fileStatus, uploadState and remoteKeys is
 * the video, index 1 the cover.
 */
public abstract class VidInfo implements Parcelable {

    public String remoteId = "";
    public String videoVid = "";
    public String coverVid = "";
    public String videoPath = "";
    public String coverPath = "";
    public String videoUrl = "";
    public String coverUrl = "";
    public String videoExt = "mp4";
    public String coverExt = "jpg";
    public String statusCode = "";

    public String errorMessage = "";
    public int uploadType;
    /**
     * Static, so one value is shared by every instance, and unparcelling any instance overwrites
     * it.
     */
    public static BaseUploader.SERVICE service = BaseUploader.SERVICE.SERVICE_TENCENT;
    /**
     * Integer division by 1024: a 1500-byte file gives 1.
     */
    public long videoSizeKb;
    public long coverSizeKb;
    public int partCount;
    public int segmentIndex;
    public int progressPercent;
    /**
     * Values are -1 pending, 0 failed, 1 ready. The arrays must stay length 2 because the Parcel
     * constructor reads into them in place. volatile covers the array reference, not writes to its
     * elements.
     */
    public volatile int[] fileStatus = {-1, -1};
    public volatile int[] uploadState = {-1, -1};
    public volatile String[] remoteKeys = {"", ""};
    public UploadCallback uploadListener = null;

    public long serverStartTime;
    public long serverEndTime;
    public long serverDuration;
    public long uploadStartTime;
    public long uploadEndTime;
    public long uploadDuration;
    public long processStartTime;

    public long publishStartTime;
    public long publishEndTime;

    public int retryCount;

    public VidInfo() {
    }

    public interface UploadCallback {
        void onProgress(int progress);

        void onSuccess();

        void onError(VidInfo.ErrorCode code);

        void onMessage(String message);

        void onFeedReady(FeedBO bean);
    }

    public enum ErrorCode {
        FILE_NOT_EXIST("FILE DOES NOT EXIST"),
        TOKEN_ERROR("GET TOKEN FAILURE"),
        UPLOAD_ERROR("UPLOAD TO CHINA NET CENTER FAILURE"),
        PUBLISH_ERROR("VIDEO PUBLISH FAILURE"),
        FEED_ERROR("GENERATE FEED FAILURE"),
        GENERATE_COVER_ERROR("GENERATE_COVER_ERROR");

        public String msg;

        ErrorCode(String msg) {
            this.msg = msg;
        }
    }

    public abstract void onUploadResult(int errCode, String message);

    /**
     * Closes both timers and sets both states to failed. The arguments are not stored.
     */
    public void markFailed(final int errCode, String message) {
        uploadState[0] = 0;
        serverEndTime = System.currentTimeMillis();
        serverDuration = serverEndTime - serverStartTime;

        uploadState[1] = 0;
        uploadEndTime = System.currentTimeMillis();
        uploadDuration = uploadEndTime - uploadStartTime;
    }

    /**
     * Same timing as markFailed, but marks both parts as done and keeps the final URLs.
     */
    public void markUploaded(String videoUrl, String coverUrl) {
        uploadState[0] = 1;
        serverEndTime = System.currentTimeMillis();
        serverDuration = serverEndTime - serverStartTime;

        uploadState[1] = 1;
        uploadEndTime = System.currentTimeMillis();
        uploadDuration = uploadEndTime - uploadStartTime;

        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
    }

    /**
     * Builds and logs the upload report on the LooperHolder thread. Type 2 first clears
     * ReportHelper.
     */
    public void reportUpload(final int source, final int type, String vid, long vsize, long uploadLength, long callLength, String message) {
        final String finalMessage = message;
        LooperHolder.post(new Runnable() {
            @Override
            public void run() {
                if (type == 2) {
                    ReportHelper.clear();
                }
                String videoPathName = "";
                if (videoPath != null) {
                    // For paths over 30 characters, keeps the 19 characters that end four before
                    // the end. For a 40-character path that is index 17 up to 36.
                    if (videoPath.length() > 30) {
                        videoPathName = videoPath.substring(videoPath.length() - 23, videoPath.length() - 4);
                    } else {
                        videoPathName = videoPath;
                    }
                }
                String reason = "";
                // Any other service leaves reason empty.
                if (service == BaseUploader.SERVICE.SERVICE_TENCENT) {
                    reason = StringBuilderUtil.newBuilder("T : retry = ").append(retryCount).append(", time = ")
                            .append(videoPathName).append(" ").append(finalMessage).toString();
                } else if (service == BaseUploader.SERVICE.SERVICE_CHINA_NET) {
                    reason = StringBuilderUtil.newBuilder("W : retry = ").append(retryCount).append(", time = ")
                            .append(videoPathName).append(" ").append(finalMessage).toString();
                }
                if (reason.length() > 256) {
                    // Reasons over 256 characters are cut to the first 250.
                    reason = reason.substring(0, 256 - 6);
                }
                ContentValues cv = new ContentValues();
                cv.put("types", type);

                String vidValue = vid;
                // A null vid is sent as "", and '&' becomes '_', so neither reported value
                // contains '&'.
                if (vidValue == null) {
                    vidValue = "";
                }
                if (!TextUtils.isEmpty(vidValue)) {
                    vidValue = vidValue.replace("&", "_");
                }
                cv.put("vid", vidValue);
                cv.put("vsize", vsize);
                cv.put("uploadlength", uploadLength);
                cv.put("calllength", callLength);
                cv.put("source", source);
                String reasonValue = "";
                if (reason != null) {
                    reasonValue = reason;
                }
                if (!TextUtils.isEmpty(reasonValue)) {
                    reasonValue = reasonValue.replace("&", "_");
                }
                cv.put("reason", reasonValue);
                cv.put("service", service.num);

                ReportLogger.log(new StringBuilder().append(" type = ").append(type).append(" vid = ").append(vid).append(" vsize = ").append(vsize).append("  uploadDuration = ").append(uploadLength).append
                        (" serverDuration = ").append(callLength).append(" reason = ").append(reason).append(" service = ").append(service).append("retryCount = "), retryCount, "UploadFile");
            }
        });
    }

    /**
     * Only msg is kept. statusCode becomes "500" and both publish times become -1.
     */
    public void setError(ErrorCode errCode, String msg) {
        statusCode = "500";
        errorMessage = msg;
        publishStartTime = -1;
        publishEndTime = -1;
    }

    // 启动上传
    public void startUpload(UploadCallback listener) {

        // Going offline only shows a toast on the UI thread. The upload still goes ahead.
        if (!NetworkUtil.isNetworkConnected()) {
            ThreadUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(AppContext.context, R.string.message_for_network_error, 0);
                }
            });
        }
        // 视频为空
        File vid = new File(videoPath);
        // A missing or empty video stops here, before any field is reset or the listener is
        // stored.
        if (!vid.exists() || vid.length() == 0) {
            listener.onMessage("vid file not exist");
            return;
        }
        //封面为空，提取本地的第一帧画面作为封面
        File cover = new File(coverPath);
        if (!cover.exists() || cover.length() == 0) {
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (retriever != null) {

                // Tries the frame at time 0 first, then the retriever's default frame.
                Bitmap bitmap = retriever.getFrameAtTime(0);
                if (bitmap == null) {
                    bitmap = retriever.getFrameAtTime();
                }
                if (bitmap == null) {
                    listener.onMessage("Cant not generate Cover Image");
                    setError(ErrorCode.GENERATE_COVER_ERROR, ErrorCode.GENERATE_COVER_ERROR.msg);
                    return;
                }

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(coverPath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();

                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                retriever.release();
            }

        }
        // Checked again because extraction or compression may leave no usable cover file.
        if (!cover.exists() || cover.length() == 0) {
            listener.onMessage("cover file not exist");
            setError(ErrorCode.GENERATE_COVER_ERROR, ErrorCode.GENERATE_COVER_ERROR.msg);
            return;
        }

        // Stored only once both files exist.
        uploadListener = listener;

        videoSizeKb = vid.length() / 1024;
        coverSizeKb = cover.length() / 1024;

        processStartTime = System.currentTimeMillis();

        // Counts every attempt that reaches the token request. It shows up as "retry" in reports.
        retryCount++;
        // The previous vid is taken before videoVid is cleared below, so the token request can
        // still send it.
        String vids = !TextUtils.isEmpty(videoVid) ? videoVid : "";
        fileStatus[0] = -1;
        fileStatus[1] = -1;
        uploadState[0] = -1;
        uploadState[1] = -1;
        remoteKeys[0] = "";
        remoteKeys[1] = "";
        remoteId = "";
        videoVid = "";
        coverVid = "";
        videoUrl = "";
        coverUrl = "";
        HttpMsg spt = new HttpMsg(service.num, uploadType, "video,image", vids, new HttpCallback() {

            @Override
            public void onResult(int type, Object result) {
                // Type 1 with an UploadResult array is a token success. Any array length other
                // than 2 returns without changing state.
                if (type == 1 &&
                        result != null &&
                        result instanceof UploadResult[]) {
                    UploadResult[] tokens = (UploadResult[]) result;
                    if (tokens.length != 2) {
                        return;
                    }
                    for (int i = 0; i < tokens.length; i++) {
                        // Tokens are matched by type, not by position. A token of any other type
                        // is skipped.
                        if (TextUtils.equals(tokens[i].type, "video")) {
                            remoteKeys[0] = tokens[i].key;
                            fileStatus[0] = 1;
                            videoVid = tokens[i].vid;
                            videoUrl = tokens[i].url;
                        } else if (TextUtils.equals(tokens[i].type, "image")) {
                            remoteKeys[1] = tokens[i].key;
                            fileStatus[1] = 1;
                            coverVid = tokens[i].vid;
                            coverUrl = tokens[i].url;
                        }
                    }

                    // Both a video and an image token are required before any upload starts.
                    if (fileStatus[0] != 1
                            || fileStatus[1] != 1) {
                        setError(ErrorCode.TOKEN_ERROR, ErrorCode.TOKEN_ERROR.msg + " lack params " + result.toString());

                        return;
                    }
                    serverStartTime = System.currentTimeMillis();
                    uploadStartTime = System.currentTimeMillis();

                    TencentUploader uploader = null;
                    switch (service) {
                        case SERVICE_CHINA_NET:
                            uploader = new TencentUploader();
                            break;
                        case SERVICE_TENCENT:
                            uploader = new TencentUploader();
                            break;
                        default:
                            uploader = new TencentUploader();
                            break;
                    }

                    String sessionKey = AccountManager2.session.getSessionKey();
                    UploadClient uploadClient = new UploadClient(AppContext.context, sessionKey);
                    String uploadKey = remoteKeys[0];
                    String videoFile = videoPath;
                    String coverFile = coverPath;
                    // Progress and result reach this object through UploadListener.
                    uploadClient.listener = new UploadListener(uploader, VidInfo.this);
                    int retCode;
                    // Each non-zero retCode is a precondition failure. It is only logged below,
                    // never passed to the listener.
                    if (uploadClient.publishing) {
                        retCode = 1009;
                    } else if (TextUtils.isEmpty(uploadKey)) {
                        retCode = 1012;
                    } else if (TextUtils.isEmpty(videoFile)) {
                        retCode = 1013;
                    } else {
                        boolean videoExists;
                        try {
                            File file = new File(videoFile);
                            videoExists = file.isFile() && file.exists();
                        } catch (Exception e) {
                            e.printStackTrace();
                            videoExists = false;
                        }
                        if (!videoExists) {
                            retCode = 1014;
                        } else if (!TextUtils.isEmpty(coverFile) && !new File(coverFile).exists()) {
                            retCode = 1016;
                        } else {
                            if (TextUtils.isEmpty(coverFile)) {
                                coverFile = "";
                            }
                            UploadTask task = uploadClient.uploadTask;
                            if (task == null) {
                                // A new task gets only the video key. A reused task has its config
                                // key replaced.
                                uploadClient.uploadTask = new UploadTask(uploadClient.context, uploadClient.userKey, uploadKey, true, true, 10);
                            } else {
                                UploadConfig config = task.config;
                                if (config != null) {
                                    config.uploadKey = uploadKey;
                                }
                            }
                            UploadInfo uploadInfo = new UploadInfo(uploadClient.getFileType(videoFile), videoFile,
                                    uploadClient.getFileType(coverFile), coverFile, null);
                            UploadTask uploadTask = uploadClient.uploadTask;
                            ClientCallback clientCallback = new ClientCallback(uploadClient);
                            // busy blocks a second upload on the same task. It is set before any
                            // file-name check.
                            if (uploadTask.busy) {
                                retCode = 1007;
                            } else {
                                uploadTask.busy = true;
                                uploadTask.uploadInfo = uploadInfo;
                                uploadTask.callback = clientCallback;
                                String fileName = uploadInfo.getFileName();
                                // The limit is 200 bytes in the platform default charset, not 200
                                // characters.
                                if (fileName != null && fileName.getBytes().length > 200) {
                                    ((ClientCallback) uploadTask.callback).onFailed(1015, "file name too long");
                                    long now = System.currentTimeMillis();
                                    long fileSize = uploadTask.uploadInfo.getFileSize();
                                    UploadInfo reportInfo = uploadTask.uploadInfo;
                                    uploadTask.report(10001, 1015, 0, "", "file name too long",
                                            now, 0L, fileSize, reportInfo.fileType, reportInfo.getFileName(), "", "", 0L, 0L);
                                    retCode = 1015;
                                } else if (!Pattern.compile("[/:*?\"<>]").matcher(fileName).find()) {
                                    UploadRecordStore recordStore = UploadRecordStore.getInstance();
                                    String filePath = uploadInfo.filePath;
                                    // A saved session is reloaded only when resume is enabled and
                                    // this path is not yet flagged in UploadRecordStore. Otherwise
                                    // the task keeps its current session fields.
                                    if ((recordStore.flags.containsKey(filePath) ? !recordStore.flags.get(filePath).booleanValue() : true)
                                            && uploadTask.resumeEnabled) {
                                        String resumePath = uploadInfo.filePath;
                                        uploadTask.session = null;
                                        uploadTask.uploadId = null;
                                        uploadTask.fileLastModTime = 0L;
                                        uploadTask.coverFileLastModTime = 0L;
                                        // 读取未过期的上传会话
                                        if (!TextUtils.isEmpty(resumePath) && uploadTask.resumeEnabled) {
                                            SharedPreferences preferences = uploadTask.preferences;
                                            if (preferences != null && preferences.contains(resumePath)) {
                                                try {
                                                    JSONObject object = new JSONObject(uploadTask.preferences.getString(resumePath, ""));
                                                    // expiredTime is in seconds, so the current time is
                                                    // converted from milliseconds before comparing. An
                                                    // expired or unreadable entry leaves the cleared
                                                    // values.
                                                    if (object.optLong("expiredTime", 0L) > System.currentTimeMillis() / 1000L) {
                                                        uploadTask.session = object.optString("session", "");
                                                        uploadTask.uploadId = object.optString("uploadId", "");
                                                        uploadTask.fileLastModTime = object.optLong("fileLastModTime", 0L);
                                                        uploadTask.coverFileLastModTime = object.optLong("coverFileLastModTime", 0L);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    // The path is flagged before upload, so a later attempt on it
                                    // in this process skips reloading the saved session.
                                    UploadRecordStore.getInstance().flags.put(uploadInfo.filePath, Boolean.TRUE);
                                    String session = uploadTask.session;
                                    uploadTask.prepare();
                                    uploadTask.requestStartTime = uploadTask.startTime = System.currentTimeMillis();
                                    uploadTask.applyUpload(uploadInfo, session, "vod2.qcloud.com");
                                    retCode = 0;
                                } else {
                                    ((ClientCallback) uploadTask.callback).onFailed(1015,
                                            "file name contains special character / : * ? \" < >");
                                    long now = System.currentTimeMillis();
                                    long fileSize = uploadTask.uploadInfo.getFileSize();
                                    UploadInfo reportInfo = uploadTask.uploadInfo;
                                    uploadTask.report(10001, 1015, 0, "", "file name contains special character / : * ? \" < >",
                                            now, 0L, fileSize, reportInfo.fileType, reportInfo.getFileName(), "", "", 0L, 0L);
                                    retCode = 1015;
                                }
                            }
                            // publishing is set only when the upload was actually started.
                            uploadClient.publishing = retCode == 0;
                        }
                    }
                    if (retCode != 0) {
                        Logger.log("ec.g", "client.publishVideo(info) retCode: " + retCode);
                    }

                } else if (type == 2) {
                    // Type 2 is a failed token request. The error text includes the result when it
                    // is present.
                    setError(ErrorCode.TOKEN_ERROR, ErrorCode.TOKEN_ERROR.msg + " " + (result != null ? result.toString() : ""));
                }
            }
        });
        HttpManager.getInstance().send(spt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor exactly.
        dest.writeInt(uploadType);
        // Written as the enum ordinal, so reordering SERVICE breaks reading existing parcels.
        dest.writeInt(service.ordinal());
        dest.writeString(remoteId);
        dest.writeString(videoVid);
        dest.writeString(coverVid);
        dest.writeString(videoPath);
        dest.writeString(coverPath);
        dest.writeString(videoUrl);
        dest.writeString(coverUrl);
        dest.writeString(videoExt);
        dest.writeString(coverExt);
        dest.writeString(statusCode);
        dest.writeString(errorMessage);
        dest.writeLong(videoSizeKb);
        dest.writeLong(coverSizeKb);
        dest.writeInt(partCount);
        dest.writeInt(segmentIndex);
        dest.writeInt(progressPercent);
        dest.writeIntArray(fileStatus);
        dest.writeIntArray(uploadState);
        dest.writeStringArray(remoteKeys);
        dest.writeLong(serverStartTime);
        dest.writeLong(serverEndTime);
        dest.writeLong(serverDuration);
        dest.writeLong(uploadStartTime);
        dest.writeLong(uploadEndTime);
        dest.writeLong(uploadDuration);
        dest.writeLong(processStartTime);
        dest.writeLong(publishStartTime);
        dest.writeLong(publishEndTime);
        dest.writeInt(retryCount);
    }

    public VidInfo(Parcel in) {
        uploadType = in.readInt();
        // Assigns the static field, which changes the service for every instance.
        service = BaseUploader.SERVICE.values()[in.readInt()];
        remoteId = in.readString();
        videoVid = in.readString();
        coverVid = in.readString();
        videoPath = in.readString();
        coverPath = in.readString();
        videoUrl = in.readString();
        coverUrl = in.readString();
        videoExt = in.readString();
        coverExt = in.readString();
        statusCode = in.readString();
        errorMessage = in.readString();
        videoSizeKb = in.readLong();
        coverSizeKb = in.readLong();
        partCount = in.readInt();
        segmentIndex = in.readInt();
        progressPercent = in.readInt();
        // Parcel.readIntArray throws if the stored length differs from the length of the existing
        // array.
        in.readIntArray(fileStatus);
        in.readIntArray(uploadState);
        in.readStringArray(remoteKeys);
        serverStartTime = in.readLong();
        serverEndTime = in.readLong();
        serverDuration = in.readLong();
        uploadStartTime = in.readLong();
        uploadEndTime = in.readLong();
        uploadDuration = in.readLong();
        processStartTime = in.readLong();
        publishStartTime = in.readLong();
        publishEndTime = in.readLong();
        retryCount = in.readInt();
    }

}
