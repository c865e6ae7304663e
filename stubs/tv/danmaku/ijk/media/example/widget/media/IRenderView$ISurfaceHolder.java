// Stand-in for the video player sample's surface holder (named as its callers import it): the surface a render view hands to the player.
package tv.danmaku.ijk.media.example.widget.media;

import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public interface IRenderView$ISurfaceHolder {
    IRenderView getRenderView();

    SurfaceHolder getSurfaceHolder();

    void bindToMediaPlayer(IjkMediaPlayer player);
}
