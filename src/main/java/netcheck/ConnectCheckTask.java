package netcheck;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Probes whether a known host accepts a TCP connection, to tell a failing host apart from a
 * network that is down. The result goes to the callback.
 */
public class ConnectCheckTask implements Runnable {

    public interface Callback {
        void onResult(ConnectCheckTask task, boolean reachable, long costMs);
    }

    public final Exception cause;
    public final String host;
    public final int port;
    public final int timeoutMs;
    public final boolean enabled;
    public Callback callback;

    public ConnectCheckTask(Exception cause, String host, int port, int timeoutMs, boolean enabled) {
        this.cause = cause;
        this.host = host;
        this.port = port;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (!enabled) {
            return;
        }
        long start = System.currentTimeMillis();
        boolean reachable = false;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            reachable = true;
        } catch (Exception e) {
            reachable = false;
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
        Callback cb = callback;
        if (cb != null) {
            cb.onResult(this, reachable, System.currentTimeMillis() - start);
        }
    }
}
