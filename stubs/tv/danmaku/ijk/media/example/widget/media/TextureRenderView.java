// Stand-in for the ijkplayer video player and its sample widgets (no decoding): a TextureView that hands its surface
// to the render callbacks and binds it to the player.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import java.util.concurrent.CopyOnWriteArrayList;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class TextureRenderView extends TextureView implements b, TextureView.SurfaceTextureListener {
    private final CopyOnWriteArrayList<IRenderView$IRenderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final IRenderView$ISurfaceHolder surfaceHolder = new IRenderView$ISurfaceHolder() {
        public IRenderView getRenderView() { return TextureRenderView.this; }
        public SurfaceHolder getSurfaceHolder() { return null; }
        public void bindToMediaPlayer(IjkMediaPlayer player) {
            SurfaceTexture texture = getSurfaceTexture();
            if (player != null) player.setSurface(texture == null ? null : new Surface(texture));
        }
    };
    private int width, height;
    public int aspectRatio, videoWidth, videoHeight, sarNum, sarDen;
    public boolean land;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public IRenderView$ISurfaceHolder getSurfaceHolder() { return surfaceHolder; }
    public View getView() { return this; }
    /**
     * With no onMeasure override, the aspect ratio, video size and sample ratio kept here never
     * resize the view, unlike the ijkplayer sample's TextureRenderView, which measures itself from
     * them.
     */
    public void setAspectRatio(int aspectRatio) { this.aspectRatio = aspectRatio; requestLayout(); }
    public void a(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) { this.videoWidth = videoWidth; this.videoHeight = videoHeight; requestLayout(); }
    }
    public boolean b() { return false; }
    public void c(int sarNum, int sarDen) { this.sarNum = sarNum; this.sarDen = sarDen; requestLayout(); }
    public void setVideoRotation(int degree) { setRotation(degree); }
    public void setVideoLand(boolean land) { this.land = land; }
    public void d(IRenderView$IRenderCallback callback) { callbacks.remove(callback); }
    public void e(IRenderView$IRenderCallback callback) {
        callbacks.add(callback);
        if (getSurfaceTexture() != null) {
            callback.onSurfaceCreated(surfaceHolder, width, height);
            callback.onSurfaceChanged(surfaceHolder, 0, width, height);
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.width = width; this.height = height;
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceCreated(surfaceHolder, width, height);
    }
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.width = width; this.height = height;
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceChanged(surfaceHolder, 0, width, height);
    }
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceDestroyed(surfaceHolder);
        return true;
    }
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
}
