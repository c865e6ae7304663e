package report;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

/**
 * Reports an action of a viewer in an audio room (7: joined the room's game and asked for a seat)
 * with the room, the target, the viewer's name, the page's video, the result and an extra note.
 */
public final class AudioReport {
    private AudioReport() {
    }

    public static void report(int action, String videoId, String targetId, String nickname, String pageVideoId,
                              int result, String extra) {
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nickname);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pageVideoId);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), result);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
        tracer.report();
    }
}
