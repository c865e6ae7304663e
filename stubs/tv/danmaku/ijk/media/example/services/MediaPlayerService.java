// Stand-in for the ijkplayer video player and its sample widgets (no decoding): keeps the player that plays on
// while its screen is away.
package tv.danmaku.ijk.media.example.services;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerService {
    private static IjkMediaPlayer mediaPlayer;

    public static void setMediaPlayer(IjkMediaPlayer player) {
        if (mediaPlayer != null && mediaPlayer != player) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = player;
    }

    public static IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
