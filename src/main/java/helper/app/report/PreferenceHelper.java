package helper.app.report;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

/**
 * The short-video list's exposure report (VideoShortFra.reportExposure): the ids of the videos shown for
 * the first time, comma-joined, go out as one analytics event. Keys are hidden pairs, resolved as the
 * project's other report helpers resolve them ({@link StringDecryptor}, then {@link StringDecoder} with
 * the key name).
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /** Sends the shown ids under the key (head, tail, keyName), with the source text beside them (empty when none). */
    public static void reportShow(String head, String tail, String keyName, String ids, String source) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), ids);
        tracer.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        tracer.send();
    }
}
