/*
 * Holds the upload state of one video and its cover, and runs one upload attempt. upload() checks
 * the video file and, if the cover is missing, writes a JPEG taken from a frame of the video. It
 * then resets the per-attempt state and asks the server for a video token and an image token. When
 * both arrive, it hands this object to an uploader. onSuccess and onError close the timing spans
 * and mark each part's state, and failures along the way go to onFailure. reportUpload logs counts
 * and timings on a worker thread, and the Parcelable methods write and read the fields in one
 * fixed order.
 */
package com.app.shortvideo.presenter;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.AppContext;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.common.common.ResultCallback;
import com.app.shortvideo.model.ShortVidMsg$GetTokenV2Msg;
import com.app.dynamic.presenter.bo.FeedBO;
import com.cmcm.live.R;

import helpers.StringBuilderUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.Logger;
import logging.ReportHelper;

/**
 * Upload state for one video and its cover. Index 0 of fileStatus, uploadState and signatures is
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
    /**
     * Set to "500" by onFailure.
     */
    public String statusCode = "";

    public String errorMessage = "";
    /**
     * Sent with the token request.
     */
    public int uploadType;
    /** Where the video comes from (sent with the publish request; 5 is a profile video) and its state as the pickers post it (the moment page uploads it in state 5, the talent video page in state 6). */
    public int sourceType;
    public int status;
    /** The uploaded video's id: the video token's vid, when it is a number (0 otherwise). */
    public long videoId;
    /**
     * Static, so all instances share it. It picks the report prefix and the service number sent in
     * requests and reports, and reading a parcel overwrites it for every VidInfo.
     */
    public static BaseUploader.SERVICE service = BaseUploader.SERVICE.SERVICE_TENCENT;
    /**
     * Whole KB, rounded down by integer division: a 1,500-byte file gives 1.
     */
    public long videoSizeKb;
    public long coverSizeKb;
    public int partCount;
    public int segmentIndex;
    public int progressPercent;
    /**
     * -1 means no token has been received yet for that part, and 1 means one has. upload resets
     * both values before each request, and the token check needs both at 1.
     */
    public volatile int[] fileStatus = {-1, -1};
    /**
     * -1 means not finished, 0 means failed (set by onError) and 1 means done (set by onSuccess).
     */
    public volatile int[] uploadState = {-1, -1};
    /**
     * Signatures copied from the tokens; each stays empty until its token arrives.
     */
    public volatile String[] signatures = {"", ""};
    /**
     * Assigned only after both files pass the checks in upload, so failures before that point go
     * to the listener argument instead.
     */
    public OnUploadListener uploadListener = null;

    /**
     * The two start times are set together when the tokens arrive; the end times and durations are
     * set by onError or onSuccess.
     */
    public long serverStartTime;
    public long serverEndTime;
    public long serverDuration;
    public long uploadStartTime;
    public long uploadEndTime;
    public long uploadDuration;
    public long processStartTime;

    public long publishStartTime;
    public long publishEndTime;

    /**
     * Counts the upload attempts that get past the file checks, so the first such attempt makes it
     * 1. Every report includes it.
     */
    public int retryCount;

    public VidInfo() {
    }

    public interface OnUploadListener {
        void onProgress(int progress);

        void onUploadComplete();

        void onFailure(VidInfo.ErrorCode code);

        void onFileNotExist(String message);

        void onSuccess(FeedBO bean);
    }

    /**
     * The text of each code is used as the start of the message passed to onFailure.
     */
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

    public abstract void onProgress(int progress, String key);

    /**
     * Marks both parts as failed (0) and ends both timing spans. errCode and message are not kept.
     */
    public void onError(final int errCode, String message) {
        uploadState[0] = 0;
        serverEndTime = System.currentTimeMillis();
        serverDuration = serverEndTime - serverStartTime;

        uploadState[1] = 0;
        uploadEndTime = System.currentTimeMillis();
        uploadDuration = uploadEndTime - uploadStartTime;
    }

    /**
     * Same timing as onError, but marks both parts as done and keeps the final URLs.
     */
    public void onSuccess(String videoUrl, String coverUrl) {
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
     * Builds and logs the upload report on the second worker thread. Type 2 (a failed upload) first
     * sends the reports that wait in the report queue (ReportHelper.clear).
     */
    public void reportUpload(final int source, final int type, String vid, long vsize, long uploadLength, long callLength, String message) {
        final String finalMessage = message;
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                if (type == 2) {
                    ReportHelper.clear();
                }
                String videoPathName = "";
                if (videoPath != null) {
                    // A path longer than 30 chars keeps the 19 chars that end 4 before its end,
                    // which drops a 4-char extension such as ".mp4". For example, a 40-char path
                    // gives substring(17, 36). Shorter paths are kept whole.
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
                // A reason longer than 256 chars is cut to its first 250.
                if (reason.length() > 256) {
                    reason = reason.substring(0, 256 - 6);
                }
                ContentValues cv = new ContentValues();
                cv.put("types", type);

                // A null vid becomes empty, and "&" is turned into "_", the same as for the reason
                // below.
                String vidValue = vid;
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

                // The log line takes vid and reason as they are, without the "&" replacement.
                Logger.log("UploadFile", new StringBuilder().append(" type = ").append(type).append(" vid = ").append(vid).append(" vsize = ").append(vsize).append("  uploadDuration = ").append(uploadLength).append
                        (" serverDuration = ").append(callLength).append(" reason = ").append(reason).append(" service = ").append(service).append("retryCount = ").append(retryCount).toString());
            }
        });
    }

    /**
     * Records the failure as status "500" with msg as the error message; errCode is not stored.
     * Both publish times become -1.
     */
    public void onFailure(ErrorCode errCode, String msg) {
        statusCode = "500";
        errorMessage = msg;
        publishStartTime = -1;
        publishEndTime = -1;
    }

    /**
     * The publish request answered with the feed: its end time is kept.
     */
    public void onPublished(FeedBO feed) {
        publishEndTime = System.currentTimeMillis();
    }

    // 启动上传
    public void upload(OnUploadListener listener) {

        // This only posts a toast to the main thread; the checks and the token request below still
        // run.
        if (!NetworkUtil.isNetworkConnected()) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(AppContext.context, R.string.message_for_network_error, 0);
                }
            });
        }
        // 视频为空
        File vid = new File(videoPath);
        // A missing or empty video ends the attempt before retryCount or any state is touched, and
        // onFailure is not called.
        if (!vid.exists() || vid.length() == 0) {
            listener.onFileNotExist("vid file not exist");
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

                // Tries the frame at time 0 first, then any frame the retriever chooses.
                Bitmap bitmap = retriever.getFrameAtTime(0);
                if (bitmap == null) {
                    bitmap = retriever.getFrameAtTime();
                }
                // With no frame, the retriever is released and the failure is reported both to the
                // listener and through onFailure.
                if (bitmap == null) {
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    listener.onFileNotExist("Cant not generate Cover Image");
                    onFailure(ErrorCode.GENERATE_COVER_ERROR, ErrorCode.GENERATE_COVER_ERROR.msg);
                    return;
                }

                FileOutputStream fos = null;
                try {
                    // Writes the frame over coverPath as a JPEG at quality 100. If the file cannot
                    // be opened, the error is only printed, and the check below catches the
                    // missing cover.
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
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // File.exists and length read the disk again, so a cover written above passes here. If no
        // retriever could be created, the check still fails.
        if (!cover.exists() || cover.length() == 0) {
            listener.onFileNotExist("cover file not exist");
            onFailure(ErrorCode.GENERATE_COVER_ERROR, ErrorCode.GENERATE_COVER_ERROR.msg);
            return;
        }

        uploadListener = listener;

        videoSizeKb = vid.length() / 1024;
        coverSizeKb = cover.length() / 1024;

        processStartTime = System.currentTimeMillis();

        // vids keeps the video vid from the previous attempt, because the reset below clears
        // videoVid before the request sends it.
        retryCount++;
        String vids = !TextUtils.isEmpty(videoVid) ? videoVid : "";
        // Clears every per-attempt result, so values left from an earlier attempt cannot satisfy
        // the token checks.
        fileStatus[0] = -1;
        fileStatus[1] = -1;
        uploadState[0] = -1;
        uploadState[1] = -1;
        signatures[0] = "";
        signatures[1] = "";
        remoteId = "";
        videoVid = "";
        coverVid = "";
        videoId = 0L;
        videoUrl = "";
        coverUrl = "";
        // Asks for one video token and one image token, passing uploadType and the previous video
        // vid.
        ShortVidMsg$GetTokenV2Msg spt = new ShortVidMsg$GetTokenV2Msg(service.num, uploadType, "video,image", vids, new ResultCallback() {

            @Override
            public void onResult(int type, Object result) {
                // Type 1 with a TextConfig array is a token success. Any array length other
                // than 2 is recorded as a token failure.
                if (type == 1 &&
                        result != null &&
                        result instanceof TextConfig[]) {
                    TextConfig[] tokens = (TextConfig[]) result;
                    if (tokens.length != 2) {
                        onFailure(ErrorCode.TOKEN_ERROR, ErrorCode.TOKEN_ERROR.msg + " lack params " + result.toString());
                        return;
                    }
                    // Tokens are matched by title, not by position: "video" fills index 0 and
                    // "image" fills index 1, and any other title is ignored.
                    for (int i = 0; i < tokens.length; i++) {
                        if (TextUtils.equals(tokens[i].title, "video")) {
                            signatures[0] = tokens[i].signature;
                            fileStatus[0] = 1;
                            videoVid = tokens[i].subtitle;
                            // A vid of at most 18 digits always fits in a long. "12345" gives
                            // 12345, while "ab12" or a 19-digit vid gives 0.
                            videoId = !TextUtils.isEmpty(videoVid) && videoVid.length() < 19 && TextUtils.isDigitsOnly(videoVid) ? Long.parseLong(videoVid) : 0L;
                            videoUrl = tokens[i].location;
                        } else if (TextUtils.equals(tokens[i].title, "image")) {
                            signatures[1] = tokens[i].signature;
                            fileStatus[1] = 1;
                            coverVid = tokens[i].subtitle;
                            coverUrl = tokens[i].location;
                        }
                    }

                    // Two tokens with the same title leave the other part at -1, so the attempt
                    // fails here.
                    if (fileStatus[0] != 1
                            || fileStatus[1] != 1) {
                        onFailure(ErrorCode.TOKEN_ERROR, ErrorCode.TOKEN_ERROR.msg + " lack params " + result.toString());

                        return;
                    }
                    // Both spans start when the tokens are accepted and end in onSuccess or
                    // onError.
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

                    // The uploader publishes the video and its cover with the video signature;
                    // progress and result come back through UploadListener.
                    uploader.onVidInfoUpdate(VidInfo.this);

                } else if (type == 2) {
                    // Type 2 is a failed request; any other type is ignored.
                    onFailure(ErrorCode.TOKEN_ERROR, ErrorCode.TOKEN_ERROR.msg + " " + (result != null ? result.toString() : ""));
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
        // The order here must match the Parcel constructor exactly, so a new field has to go in at
        // the same position in both.
        dest.writeInt(uploadType);
        // The service is stored by its ordinal, so reordering the SERVICE values changes how
        // parcels written earlier are read.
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
        // Each array is written together with its length.
        dest.writeIntArray(fileStatus);
        dest.writeIntArray(uploadState);
        dest.writeStringArray(signatures);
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
        // This assigns the static service, which changes it for every instance.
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
        // readIntArray and readStringArray fill the existing arrays, which the field initialisers
        // have already created with length 2. A written length other than 2 makes them throw.
        in.readIntArray(fileStatus);
        in.readIntArray(uploadState);
        in.readStringArray(signatures);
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
