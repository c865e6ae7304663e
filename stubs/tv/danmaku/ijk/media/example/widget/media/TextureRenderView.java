// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;

public class TextureRenderView {
    public TextureRenderView() { }
    public TextureRenderView(Context p0) { }
    public IRenderView$ISurfaceHolder getSurfaceHolder() { return null; }
    public void setAspectRatio(int p0) {}
    public void a(int p0, int p1) {}
    public void c(Object p0, Object p1) {}
}
