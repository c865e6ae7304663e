package base.app.util.thread;

import android.os.HandlerThread;

/** A HandlerThread under the name its owner gives it, so the media workers can be told apart. */
public class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name) {
        super(name);
    }
}
