// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;

public class SurfaceRenderView {
    public SurfaceRenderView() { }
    public SurfaceRenderView(Context p0) { }
    public Object setZOrderMediaOverlay(boolean p0) { return null; }
    public Object setZOrderOnTop(boolean p0) { return null; }
}
