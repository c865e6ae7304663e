// Stand-in for the video player sample's render-view callback (named as its callers import it): told when the surface comes, changes and goes.
package tv.danmaku.ijk.media.example.widget.media;

public interface IRenderView$IRenderCallback {
    void onSurfaceCreated(IRenderView$ISurfaceHolder holder, int width, int height);

    void onSurfaceChanged(IRenderView$ISurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(IRenderView$ISurfaceHolder holder);
}
