package image;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.app.letter.data.RequestChannel;

/**
 * Helpers the code reaches under this name: send hands a letter data request to the channel's worker thread.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Queues the request Intent on the channel's handler, which runs it against the letter data service. */
    public static void send(RequestChannel channel, Intent intent, Handler handler) {
        if (channel == null || intent == null || handler == null) {
            return;
        }
        handler.sendMessage(Message.obtain(handler, 0, intent));
    }
}
