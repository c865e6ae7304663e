package base.app.video.upload;

import base.app.video.upload.share.data.ShareUrlInfo;

/**
 * The state of the one video upload that a share page waits on (the eat game's recorded video): its progress, whether
 * it has ended and how, and the share address asked for once it is up. The share page reads it when it opens and
 * listens through callback while it is shown.
 */
public final class UploadStateManager {

    /** Told of the upload as it goes, on the uploader's handler. */
    public interface Callback {
        void onUploadProgress(int progress);

        void onUploadResult(boolean success);

        void onShareUrlResult(ShareUrlInfo info);
    }

    private static final UploadStateManager INSTANCE = new UploadStateManager();

    public int progress;
    public boolean uploadSuccess;
    public boolean uploadFinished;
    public boolean shareUrlRequested;
    public ShareUrlInfo shareUrlInfo;
    public Callback callback;

    public static UploadStateManager getInstance() {
        return INSTANCE;
    }

    public int getProgress() {
        return progress;
    }

    /** A new upload starts: nothing is known of it yet. */
    public void reset() {
        progress = 0;
        uploadSuccess = false;
        uploadFinished = false;
        shareUrlRequested = false;
        shareUrlInfo = null;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (callback != null) {
            callback.onUploadProgress(progress);
        }
    }

    public void setUploadResult(boolean success) {
        uploadSuccess = success;
        uploadFinished = true;
        if (success) {
            progress = 100;
        }
        if (callback != null) {
            callback.onUploadResult(success);
        }
    }

    /** The share address request has ended; info is null when no address came back. */
    public void setShareUrl(ShareUrlInfo info) {
        shareUrlInfo = info;
        shareUrlRequested = true;
        if (callback != null) {
            callback.onShareUrlResult(info);
        }
    }
}
