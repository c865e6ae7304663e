/*
 * Keeps an offset between NTP time and the device's elapsed-realtime clock, so callers can turn
 * elapsed-realtime values into wall-clock milliseconds. start() creates a background HandlerThread
 * whose runnable asks the servers in serverList in order and stops at the first one that answers.
 * After a success the next refresh is five minutes later; after a round in which all fail, it
 * retries after a growing delay. Until the first success, every time query returns -1. The state
 * lives in a lazily created singleton.
 */
package tv.danmaku.ijk.media.player;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public class NetworkTime {
    private static final String DEFAULT_NTP_SERVER = "pool.ntp.org";
    private static final String DEFAULT_NTP_SERVER_EUROPE = "europe.pool.ntp.org";
    private static final String DEFAULT_NTP_SERVER_NORTH_AMERICA = "north-america.pool.ntp.org";
    private static final int DEFAULT_NTP_TIMEOUT_MS = 5000;
    private static final long DEFAULT_REFRESH_INTERVAL_MS = 300000;
    private static final long MAX_RETRY_INTERVAL_MS = 30000;
    private static final long MIN_RETRY_INTERVAL_MS = 500;
    private static final String TAG = "NetTimeHelper";
    private static NetworkTime sInstance = null;
    private long mRetryDelay;
    private Handler mUpdateHandler;
    private HandlerThread mUpdateThread;
    private boolean mUpdateThreadStarted;
    /**
     * The order of the list is the order in which servers are tried.
     */
    private static ArrayList<String> serverList = new ArrayList<>();
    private static final Object sInstanceLock = new Object();
    private boolean mReady = false;
    private Runnable mUpdateRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            // Removes any pending copy of this runnable, so that only the single post made at the
            // end of this run stays queued.
            NetworkTime.this.mUpdateHandler.removeCallbacks(this);
            NtpClient ntpClient = new NtpClient();
            Iterator it2 = NetworkTime.serverList.iterator();
            long j = -1;
            while (true) {
                if (it2.hasNext()) {
                    // Each server is given a 5000 ms timeout. The first success ends the round.
                    if (ntpClient.requestTime((String) it2.next(), 5000)) {
                        NetworkTime.this.update(ntpClient.getNtpTime(), ntpClient.getNtpTimeReference());
                        NetworkTime.this.mRetryDelay = 500L;
                        j = NetworkTime.DEFAULT_REFRESH_INTERVAL_MS;
                        break;
                    }
                } else {
                    j = NetworkTime.this.mRetryDelay;
                    // The delay grows by 500 ms after each failed round and is capped at 30000.
                    // From the starting value of 500, rounds wait 500, 1000, 1500 ms and so on. A
                    // success resets it to 500.
                    NetworkTime.this.mRetryDelay = Math.min(30000L, NetworkTime.this.mRetryDelay + 500);
                    break;
                }
            }
            if (j > 0) {
                NetworkTime.this.mUpdateHandler.postDelayed(this, j);
            }
        }
    };
    private long mOffset = -1;

    static {
        serverList.add("pool.ntp.org");
        serverList.add(DEFAULT_NTP_SERVER_NORTH_AMERICA);
        serverList.add(DEFAULT_NTP_SERVER_EUROPE);
    }

    private NetworkTime() {
    }

    public static long currentTimeMillis() {
        return getInstance().currentTime();
    }

    /**
     * The lock makes sure concurrent first callers all receive the same instance.
     */
    public static NetworkTime getInstance() {
        NetworkTime networkTime;
        synchronized (sInstanceLock) {
            if (sInstance == null) {
                sInstance = new NetworkTime();
            }
            networkTime = sInstance;
        }
        return networkTime;
    }

    public static void start() {
        getInstance().startUpdateThread();
    }

    private void startUpdateThread() {
        // Repeated calls do nothing while the thread runs. The first sync is posted 10 ms after
        // start.
        if (!this.mUpdateThreadStarted) {
            this.mRetryDelay = 500L;
            this.mUpdateThread = new HandlerThread("NetTimeHelper.updateThread");
            this.mUpdateThread.start();
            this.mUpdateThreadStarted = true;
            this.mUpdateHandler = new Handler(this.mUpdateThread.getLooper());
            this.mUpdateHandler.postDelayed(this.mUpdateRunnable, 10L);
        }
    }

    public static void stop() {
        getInstance().stopUpdateThread();
    }

    /**
     * quitSafely needs API 18. The last offset and mReady are kept, so times still convert after
     * stop. A later start creates a new thread and resets the retry delay.
     */
    @TargetApi(18)
    private void stopUpdateThread() {
        if (this.mUpdateThreadStarted && this.mUpdateThread != null) {
            this.mUpdateHandler.removeCallbacks(this.mUpdateRunnable);
            this.mUpdateThread.quitSafely();
            this.mUpdateThreadStarted = false;
        }
    }

    public static long timeMillisOfElapsedRealtime(long j) {
        return getInstance().timeOfElapsedRealtime(j);
    }

    private void update(long j, long j2) {
        // The offset is the NTP time minus its reference. For example, 1,000,000 and 40,000 give
        // an offset of 960,000, and an elapsed value of 50,000 then maps to 1,010,000.
        this.mOffset = j - j2;
        this.mReady = true;
    }

    public long currentTime() {
        return timeOfElapsedRealtime(SystemClock.elapsedRealtime());
    }

    /**
     * Adds the last offset to the given elapsed-realtime value. Before any successful sync it
     * returns -1 instead.
     */
    public long timeOfElapsedRealtime(long j) {
        if (this.mReady) {
            return this.mOffset + j;
        }
        return -1L;
    }
}
