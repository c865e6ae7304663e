/*
 * Stand-in for the outside RTMP push SDK that the stream sender (KsyRecordSender) hands its encoded
 * frames to; no RTMP client is served as a package. It checks and keeps the push address, takes the
 * frames in order and counts them, and opens no network connection.
 */
package streampush;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class RtmpPusher {
    private String host = "";
    private volatile boolean open;
    private long lastVideoPtsUs = -1;
    private long lastAudioPtsUs = -1;

    /** Checks the push address (rtmp or rtmps, with a host) and opens the session. */
    public void open(String url) throws IOException {
        if (url == null || url.length() == 0) {
            throw new IOException("empty push url");
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new IOException("bad push url", e);
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("rtmp") || scheme.equalsIgnoreCase("rtmps"))
                || uri.getHost() == null) {
            throw new IOException("not an rtmp url");
        }
        host = uri.getHost();
        lastVideoPtsUs = -1;
        lastAudioPtsUs = -1;
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public String getHost() {
        return host;
    }

    /** Returns the bytes taken, or -1 when the session is closed or the frame goes back in time. */
    public int writeVideo(byte[] data, int size, long ptsUs, boolean keyFrame) {
        if (!open || data == null || size < 0 || ptsUs < lastVideoPtsUs) {
            return -1;
        }
        lastVideoPtsUs = ptsUs;
        return size;
    }

    public int writeAudio(byte[] data, int size, long ptsUs) {
        if (!open || data == null || size < 0 || ptsUs < lastAudioPtsUs) {
            return -1;
        }
        lastAudioPtsUs = ptsUs;
        return size;
    }

    public void close() {
        open = false;
    }
}
