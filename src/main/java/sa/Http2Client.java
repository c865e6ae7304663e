package sa;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;

import a1.DiskCache;

import hostlist.HostListConfig;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * The HTTP/2 side of HttpManager: a worker thread, set up for the configured hosts, sends the messages of the
 * connection's queue over a client that speaks HTTP/2 (falling back to HTTP/1.1).
 */
public class Http2Client {
    private static volatile Http2Client instance;

    public volatile Worker worker;
    public final Connection connection = new Connection();

    /** The shared HTTP/2 connection: the client it sends through and the messages waiting for it. */
    public static class Connection {
        public final DiskCache.MsgQueue queue = new DiskCache.MsgQueue();
        public final HttpClient client = new HttpClient(new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build());
        private int lastId;

        synchronized int nextId() {
            return ++lastId;
        }
    }

    /** Sends the connection's queued messages until it is stopped (running set to false). */
    public static class Worker extends Thread {
        public final HostListConfig config;
        public volatile boolean running = true;

        public Worker(HostListConfig config) {
            super("http2-worker");
            this.config = config;
            setDaemon(true);
        }

        @Override
        public void run() {
            Connection connection = getInstance().connection;
            while (running) {
                HttpMsg msg = null;
                synchronized (connection.queue) {
                    while (running && (msg = connection.queue.poll()) == null) {
                        try {
                            connection.queue.wait(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                if (msg != null) {
                    connection.client.dispatch(msg);
                }
            }
        }
    }

    public static Http2Client getInstance() {
        if (instance == null) {
            synchronized (Http2Client.class) {
                if (instance == null) {
                    instance = new Http2Client();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the message over HTTP/2. Queued, it waits for the worker (sent at once when no worker runs);
     * otherwise it goes out now. Returns the id it was given.
     */
    public int send(HttpMsg msg, boolean queued) {
        if (msg == null) {
            return 0;
        }
        int id = connection.nextId();
        msg.sequence = id;
        Worker current = worker;
        if (queued && current != null && current.running) {
            synchronized (connection.queue) {
                connection.queue.add(msg);
                connection.queue.notifyAll();
            }
        } else {
            connection.client.dispatch(msg);
        }
        return id;
    }
}
