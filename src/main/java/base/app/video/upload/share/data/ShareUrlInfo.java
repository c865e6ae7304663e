package base.app.video.upload.share.data;

/** The share page of an uploaded video: the address that the share targets send. */
public class ShareUrlInfo {
    public String url;

    public ShareUrlInfo(String url) {
        this.url = url;
    }
}
