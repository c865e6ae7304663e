// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    void reset();
    void release();
    void setOnInfoListener(OnInfoListener p0);
    void setOnErrorListener(OnErrorListener p0);
    void stop();
    int getVideoWidth();
    int getVideoHeight();
    int getVideoSarNum();
    int getVideoSarDen();
    public static interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer p0, int p1);
    }
    public static interface OnCompletionListener {
        void onCompletion(IMediaPlayer p0);
    }
    public static interface OnErrorListener {
        boolean onError(IMediaPlayer p0, int p1, int p2);
    }
    public static interface OnInfoListener {
        boolean onInfo(IMediaPlayer p0, int p1, int p2);
    }
    public static interface OnPreparedListener {
        void onPrepared(IMediaPlayer p0);
    }
    public static interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer p0, int p1, int p2, int p3, int p4);
    }
}
