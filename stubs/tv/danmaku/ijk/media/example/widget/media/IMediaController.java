// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.example.widget.media;

import android.media.session.MediaController;

public interface IMediaController {
    void setMediaPlayer(android.widget.MediaController.MediaPlayerControl p0);
    void setEnabled(boolean p0);
}
