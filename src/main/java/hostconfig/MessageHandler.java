package hostconfig;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler of the host check thread: a message that carries a Runnable runs it.
 */
public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}
