package base.app.video.upload;

/** The share page's retry: the uploader starts its video's upload again. */
public class UploadRetryRunnable implements Runnable {
    public final VideoUploader uploader;

    public UploadRetryRunnable(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.upload();
    }
}
