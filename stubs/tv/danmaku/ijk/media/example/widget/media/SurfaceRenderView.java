// Stand-in for the ijkplayer video player and its sample widgets (no decoding): a SurfaceView that hands its surface
// to the render callbacks and binds it to the player as its display.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import java.util.concurrent.CopyOnWriteArrayList;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SurfaceRenderView extends SurfaceView implements b, SurfaceHolder.Callback {
    private final CopyOnWriteArrayList<IRenderView$IRenderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final IRenderView$ISurfaceHolder surfaceHolder = new IRenderView$ISurfaceHolder() {
        public IRenderView getRenderView() { return SurfaceRenderView.this; }
        public SurfaceHolder getSurfaceHolder() { return getHolder(); }
        public void bindToMediaPlayer(IjkMediaPlayer player) { if (player != null) player.setDisplay(getHolder()); }
    };
    private boolean created;
    private int format, width, height;
    public int aspectRatio, sarNum, sarDen, rotation;
    public boolean land;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public View getView() { return this; }
    /**
     * No onMeasure is overridden here, so the aspect ratio, video size and sample ratio these
     * setters store never change the view's measured size, unlike the ijkplayer sample view, which
     * measures itself from them.
     */
    public void setAspectRatio(int aspectRatio) { this.aspectRatio = aspectRatio; requestLayout(); }
    public void a(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }
    public boolean b() { return true; }
    public void c(int sarNum, int sarDen) { this.sarNum = sarNum; this.sarDen = sarDen; requestLayout(); }
    public void setVideoRotation(int degree) { this.rotation = degree; }
    public void setVideoLand(boolean land) { this.land = land; }
    public void d(IRenderView$IRenderCallback callback) { callbacks.remove(callback); }
    public void e(IRenderView$IRenderCallback callback) {
        callbacks.add(callback);
        if (created) callback.onSurfaceCreated(surfaceHolder, width, height);
        if (width > 0 || height > 0) callback.onSurfaceChanged(surfaceHolder, format, width, height);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        created = true;
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceCreated(surfaceHolder, 0, 0);
    }
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.format = format; this.width = width; this.height = height;
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceChanged(surfaceHolder, format, width, height);
    }
    public void surfaceDestroyed(SurfaceHolder holder) {
        created = false; format = width = height = 0;
        for (IRenderView$IRenderCallback c : callbacks) c.onSurfaceDestroyed(surfaceHolder);
    }
}
