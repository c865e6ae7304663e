// Stand-in for the video player sample's render view under the short name its caller uses: sizes the picture to the video.
package tv.danmaku.ijk.media.example.widget.media;

public interface b extends IRenderView {
    /** Sets the video size. */
    void a(int videoWidth, int videoHeight);

    /** Whether the view waits for the surface to match the video size. */
    boolean b();

    /** Sets the video sample aspect ratio. */
    void c(int sarNum, int sarDen);

    void setVideoRotation(int degree);

    void setVideoLand(boolean land);
}
