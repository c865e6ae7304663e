package base.app.video.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import base.app.video.upload.share.data.ShareUrlInfo;

import com.app.dynamic.presenter.bo.FeedBO;
import com.app.shortvideo.presenter.VidInfo;

/**
 * Uploads a recorded video (its file and cover) through the short video upload (VidInfo.upload) and keeps
 * UploadStateManager up to date on its handler: progress, the result, then the share address of the uploaded video.
 */
public class VideoUploader {

    /** What is uploaded, and the share type that the share page starts from. */
    public static class UploadTask {
        public final VidInfo vidInfo;
        public int shareType;

        public UploadTask(VidInfo vidInfo, int shareType) {
            this.vidInfo = vidInfo;
            this.shareType = shareType;
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UploadTask task;

    public VideoUploader(UploadTask task) {
        this.task = task;
    }

    /** Starts (or starts again) the upload of the task's video. */
    public void upload() {
        final UploadStateManager manager = UploadStateManager.getInstance();
        manager.reset();
        if (task == null || task.vidInfo == null) {
            manager.setUploadResult(false);
            return;
        }
        task.vidInfo.upload(new VidInfo.OnUploadListener() {
            @Override
            public void onProgress(final int progress) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.setProgress(progress);
                    }
                });
            }

            @Override
            public void onUploadComplete() {
            }

            @Override
            public void onFailure(VidInfo.ErrorCode code) {
                finish(false);
            }

            @Override
            public void onFileNotExist(String message) {
                finish(false);
            }

            @Override
            public void onSuccess(FeedBO bean) {
                finish(true);
            }
        });
    }

    /** The upload has ended; once it is up, the uploaded video's address is what is shared. */
    public final void finish(final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UploadStateManager manager = UploadStateManager.getInstance();
                manager.setUploadResult(success);
                if (success) {
                    String url = task.vidInfo.videoUrl;
                    manager.setShareUrl(TextUtils.isEmpty(url) ? null : new ShareUrlInfo(url));
                }
            }
        });
    }
}
