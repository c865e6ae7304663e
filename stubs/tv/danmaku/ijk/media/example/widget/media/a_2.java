// Stand-in for the video player sample's media controller under the short name its caller uses.
package tv.danmaku.ijk.media.example.widget.media;

public interface a_2 extends IMediaController {
}
