package cache;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collects the items posted to it and hands them to its callback in batches on the main thread:
 * what is posted before the batch runs goes in the same batch. An item stays known for the expire
 * time, so the same item posted again within it is not handed on twice.
 */
public final class ExpiringCache<T> {
    public interface Callback<T> {
        void onBatch(ArrayList<T> items);
    }

    public static final class Builder<T> {
        public long expireTime;
        public Callback<T> callback;

        public Builder<T> setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public ExpiringCache<T> build() {
            return new ExpiringCache<>(expireTime, callback);
        }
    }

    private final long expireTime;
    private final Callback<T> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<T, Long> seen = new HashMap<>();
    private ArrayList<T> pending = new ArrayList<>();

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            ArrayList<T> batch;
            synchronized (ExpiringCache.this) {
                batch = pending;
                pending = new ArrayList<>();
            }
            if (callback != null && !batch.isEmpty()) {
                callback.onBatch(batch);
            }
        }
    };

    ExpiringCache(long expireTime, Callback<T> callback) {
        this.expireTime = expireTime;
        this.callback = callback;
    }

    /** How many items wait for the next batch. */
    public synchronized int size() {
        return pending.size();
    }

    /** Adds the item to the next batch; false if it was posted within the expire time already. */
    public boolean put(T item) {
        if (item == null) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            for (Iterator<Long> it = seen.values().iterator(); it.hasNext(); ) {
                if (now - it.next() >= expireTime) {
                    it.remove();
                }
            }
            if (seen.containsKey(item)) {
                return false;
            }
            seen.put(item, now);
            pending.add(item);
            if (pending.size() == 1) {
                handler.post(flush);
            }
        }
        return true;
    }
}
