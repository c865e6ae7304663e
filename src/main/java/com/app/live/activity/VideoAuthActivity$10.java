/*
 * Reacts to the outcome of uploading the recorded verification video. A failure of any kind hides
 * the loading indicator and shows a toast. A successful upload with a non-empty video URL is
 * passed on in a VideoAuthApplyRequest instead. That request's callback, VideoAuthActivity$11,
 * hides the loading indicator and decides whether the activity closes, so the indicator stays up
 * across both the upload and the follow-up request.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.VideoAuthApplyRequest;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;

import java.util.Objects;

class VideoAuthActivity$10 implements VidInfo.OnUploadListener {
    final VideoAuthActivity this$0;
    /**
     * Read back in onSuccess for the uploaded video's URL; the FeedBO argument there is not used
     * for it.
     */
    final NormalVidInfo val$vidInfo;

    public VideoAuthActivity$10(VideoAuthActivity activity, NormalVidInfo vidInfo) {
        this$0 = activity;
        val$vidInfo = vidInfo;
    }

    @Override
    public void onFailure(VidInfo.ErrorCode code) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(code);
        this$0.hideLoading();
        // The toast shows only the generic upload_failed text; the error code is not shown to the
        // user.
        ToastUtils.showToast(this$0, 0, ResourceManager.getInstance().getString(R$string.upload_failed));
    }

    @Override
    public void onFileNotExist(String path) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this$0.hideLoading();
        VideoAuthActivity activity = this$0;
        StringBuilder builder = new StringBuilder();
        // The toast message is built from a fixed string plus the path of the missing file.
        ToastUtils.showToast(activity, 0,
                AnchorSubJsonUtils.buildString("", "",
                StringDecryptor.decrypt("", ""), builder, path));
    }

    /**
     * Progress is not reflected in the UI; only the loading indicator covers the upload.
     */
    @Override
    public void onProgress(int progress) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSuccess(FeedBO bo) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""));
        String videoUrl = val$vidInfo.videoUrl;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        VidInfo info = val$vidInfo;
        String videoId = info.videoVid;
        BaseActivity activity = this$0;
        String uploadedUrl = info.videoUrl;
        // A success callback without a URL is handled as a failure, so an empty URL never reaches
        // the apply request.
        if (TextUtils.isEmpty(uploadedUrl)) {
            activity.hideLoading();
            ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R$string.upload_failed));
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            // Loading is deliberately left visible here; VideoAuthActivity$11 hides it when the
            // server answers.
            VideoAuthApplyRequest request = new VideoAuthApplyRequest(uploadedUrl, new VideoAuthActivity$11(this$0));
            HttpClient.getInstance().send(request);
        }
    }

    @Override
    public void onUploadComplete() {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
