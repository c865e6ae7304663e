package a1;

import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;

import hostlist.HostListProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The HTTP/1.x request queue of HttpManager: messages wait here, highest priority first, until its dispatch
 * thread hands them to the HTTP client; a tag cancels those still waiting.
 */
public class DiskCache {
    private static volatile DiskCache instance;

    public final Object lock = new Object();
    public final MsgQueue queue = new MsgQueue();
    public HostListProvider hostListProvider;
    private Thread dispatcher;
    private int lastId;

    /** The waiting messages, kept in priority order (equal priorities in the order they came). */
    public static class MsgQueue {
        private final List<HttpMsg> msgs = new ArrayList<>();

        public synchronized int size() {
            return msgs.size();
        }

        public synchronized void add(HttpMsg msg) {
            int i = msgs.size();
            while (i > 0 && msgs.get(i - 1).priority < msg.priority) {
                i--;
            }
            msgs.add(i, msg);
        }

        public synchronized HttpMsg poll() {
            return msgs.isEmpty() ? null : msgs.remove(0);
        }

        /** Drops the waiting messages that carry this tag and tells their listeners. */
        public void removeByTag(String tag) {
            List<HttpMsg> removed = new ArrayList<>();
            synchronized (this) {
                for (Iterator<HttpMsg> it = msgs.iterator(); it.hasNext(); ) {
                    HttpMsg msg = it.next();
                    if (TextUtils.equals(tag, msg.tag)) {
                        it.remove();
                        removed.add(msg);
                    }
                }
            }
            for (HttpMsg msg : removed) {
                if (msg.callback != null) {
                    msg.callback.onCancel();
                    msg.callback.onFinish();
                }
            }
        }
    }

    public static DiskCache getInstance() {
        if (instance == null) {
            synchronized (DiskCache.class) {
                if (instance == null) {
                    instance = new DiskCache();
                }
            }
        }
        return instance;
    }

    /** Puts the message in the queue and wakes the dispatch thread. */
    public void enqueue(HttpMsg msg) {
        if (msg == null) {
            return;
        }
        synchronized (lock) {
            queue.add(msg);
            if (dispatcher == null) {
                dispatcher = new Thread(this::dispatchLoop, "http1x-queue");
                dispatcher.setDaemon(true);
                dispatcher.start();
            }
            lock.notifyAll();
        }
    }

    /** Queues the message; returns the id it was given (0 when there is none to send). */
    public int send(HttpMsg msg) {
        if (msg == null) {
            return 0;
        }
        int id;
        synchronized (lock) {
            id = ++lastId;
        }
        msg.sequence = id;
        enqueue(msg);
        return id;
    }

    private void dispatchLoop() {
        while (true) {
            HttpMsg msg;
            synchronized (lock) {
                while ((msg = queue.poll()) == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        dispatcher = null;
                        return;
                    }
                }
            }
            HttpClient.send(msg);
        }
    }
}
