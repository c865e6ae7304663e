// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.example.services;

public class MediaPlayerService {
}
