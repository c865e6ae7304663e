// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.example.widget.media;

import android.view.View;

public interface IRenderView {
    /** The view that shows the video. */
    View getView();

    void setAspectRatio(int aspectRatio);

    /** Removes a surface callback. */
    void d(IRenderView$IRenderCallback callback);

    /** Adds a surface callback; it hears of a surface that already exists at once. */
    void e(IRenderView$IRenderCallback callback);
}
