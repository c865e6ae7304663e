package lib.core.rating;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

/**
 * Reports the app rating dialog's steps (1: shown, 2: the feedback page opened for one to four
 * stars, 3: the app market opened for five, 4: closed) with the page that opened it, the stars
 * chosen and the signed-in user. Event and field names stay hidden, as in the rest of the app.
 */
public final class AppCheckLogger {

    public static void reportRating(int action, int source, int rating, String uid) {
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rating);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        tracer.report();
    }
}
