/*
 * Processor is a stage that receives frames and forwards them to its own listeners, with a
 * start/stop lifecycle. StatsHub gathers QoS counters for such stages. Callers add, set or take
 * the maximum of values by key in every enabled slot's record. A Handler on the background looper
 * ticks every interval seconds: it closes each due slot's record, adds the shared extras, hands
 * the record to that slot's listeners, then clears it and opens the next tick. A record counts
 * values only while its startNanos is nonzero.
 */
package com.obleno.recordlib.service.model.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import strings.StringUtils;

import com.cmcm.util.BackgroundThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface Processor extends Frame.FrameListener {
    void addFrameListener(Frame.FrameListener frameListener);

    void start();

    void stop();

    void stopBefore();

    public static class StatsHub {
        /**
         * Gates every update and every tick; it starts false in the constructor.
         */
        public AtomicBoolean running;
        public ReentrantReadWriteLock slotLock;
        /**
         * Guarded by slotLock. Updates and ticks take its read lock; only clear takes the write
         * lock.
         */
        public SparseArray<StatsSlot> slots;
        public ReentrantReadWriteLock extrasLock;
        public HashMap<String, String> extras;
        public Handler.Callback callback;
        public Handler handler;
        /**
         * Counts completed ticks. A slot with interval n is handled when tickCount % n == 0; for
         * example, interval 3 is handled on ticks 0, 3, 6.
         */
        public long tickCount;
        /**
         * Subtracted from each tick's start time to give tickMillis.
         */
        public long startNanos;
        public int interval;

        public static class StatsSlot {
            /**
             * Counted in hub ticks, not seconds. It must be at least 1, since the tick handler
             * divides by it.
             */
            public int interval;
            public StatsRecord record;
            /**
             * Guards this slot's record and listeners during updates and ticks.
             */
            public final Object lock;
            public HashSet<StatsListener> listeners;

            public StatsSlot() {
                this.record = new StatsRecord();
                this.lock = new Object();
                this.listeners = new HashSet<>();
            }
        }

        public interface StatsListener {
            void onStatsInfo(QosStats stats);
        }

        public StatsHub(int seconds) {
            Looper looper = BackgroundThread.getHandler().getLooper();
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            this.running = atomicBoolean;
            this.slotLock = new ReentrantReadWriteLock();
            this.slots = new SparseArray<>();
            this.extrasLock = new ReentrantReadWriteLock();
            this.extras = new HashMap<>();
            this.callback = new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // Once running is false, messages are dropped without being rescheduled, which
                    // ends the tick loop.
                    if (!StatsHub.this.running.get()) {
                        return true;
                    }
                    if (message.what == 1) {
                        StatsHub statsHub = StatsHub.this;
                        if (statsHub.running.get()) {
                            statsHub.slotLock.readLock().lock();
                            for (int i = 0; i < statsHub.slots.size(); i++) {
                                StatsSlot slot = statsHub.slots.valueAt(i);
                                if (statsHub.tickCount % slot.interval == 0L) {
                                    synchronized (slot.lock) {
                                        if (slot.record.isEnabled()) {
                                            // close the running tick before reporting
                                            StatsRecord record = slot.record;
                                            // Adds the elapsed milliseconds to the tick's start
                                            // time. A tick opened at 2000 ms that has run
                                            // 1000500000 ns ends at 3000.
                                            long elapsed = System.nanoTime() - record.startNanos;
                                            record.putIfEnabled(StatsRecord.K_TICK_END, elapsed / 1000000L + record.tickMillis);
                                            record.startNanos = 0L;
                                            statsHub.extrasLock.readLock().lock();
                                            for (Map.Entry<String, String> entry : statsHub.extras.entrySet()) {
                                                // Extras are copied into the record at each report,
                                                // because the bundle is cleared after every tick.
                                                slot.record.bundle.putString(entry.getKey(), entry.getValue());
                                            }
                                            statsHub.extrasLock.readLock().unlock();
                                            // Listeners run on the background thread while holding
                                            // the slot lock and the read lock. They get the live
                                            // record, whose bundle is cleared right after, so they
                                            // must copy any values they keep.
                                            for (StatsListener listener : slot.listeners) {
                                                listener.onStatsInfo(slot.record);
                                            }
                                        }
                                        // Clears even a record that was not enabled. Setting
                                        // startNanos below enables a new slot's record from its
                                        // first tick onwards.
                                        slot.record.bundle.clear();
                                        // open the next tick
                                        StatsRecord record = slot.record;
                                        // Sets startNanos, which makes the record enabled, and
                                        // tickMillis in a single step.
                                        long tick = record.tickMillis = ((record.startNanos = System.nanoTime()) - statsHub.startNanos) / 1000000L;
                                        record.putIfEnabled(StatsRecord.K_TICK_START, tick);
                                    }
                                }
                            }
                            statsHub.slotLock.readLock().unlock();
                            statsHub.tickCount++;
                        }
                        // Removing before sending keeps at most one pending tick; arg1 carries the
                        // interval.
                        statsHub.handler.removeMessages(1);
                        Handler handler = statsHub.handler;
                        handler.sendMessageDelayed(handler.obtainMessage(1, statsHub.interval, 0), statsHub.interval * 1000L);
                    }
                    return true;
                }
            };
            // Zero or negative values become 1 second.
            this.interval = Math.max(seconds, 1);
            // Ticks run on BackgroundThread's looper.
            this.handler = new Handler(looper, this.callback);
        }

        /**
         * Adds the value to a counter in every enabled slot. A missing key reads as 0, so adding 5
         * twice gives 10.
         */
        public void addStats(Frame.StreamType streamType, QosStats.Endpoint endpoint, QosStats.Action action, QosStats.Unit unit, long value) {
            if (this.running.get()) {
                this.slotLock.readLock().lock();
                int i = 0;
                while (i < this.slots.size()) {
                    StatsSlot slot = this.slots.valueAt(i);
                    synchronized (slot.lock) {
                        StatsRecord record = slot.record;
                        String key = StatsRecord.statKey(streamType, endpoint, action, unit);
                        if (record.isEnabled()) {
                            Bundle bundle = record.bundle;
                            bundle.putLong(key, bundle.getLong(key) + value);
                        }
                        i++;
                    }
                }
                this.slotLock.readLock().unlock();
            }
        }

        /**
         * Overwrites the key in every enabled slot.
         */
        public void putStat(String key, long value) {
            if (this.running.get()) {
                this.slotLock.readLock().lock();
                int i = 0;
                while (i < this.slots.size()) {
                    StatsSlot slot = this.slots.valueAt(i);
                    synchronized (slot.lock) {
                        StatsRecord record = slot.record;
                        if (record.isEnabled()) {
                            record.bundle.putLong(key, value);
                        }
                        i++;
                    }
                }
                this.slotLock.readLock().unlock();
            }
        }

        /**
         * Keeps the larger of the stored and new values: stored 5 and new 3 keep 5. A missing key
         * reads as 0, so a negative value is never stored over it.
         */
        public void maxStat(String key, long value) {
            if (this.running.get()) {
                this.slotLock.readLock().lock();
                System.currentTimeMillis();
                int i = 0;
                while (i < this.slots.size()) {
                    StatsSlot slot = this.slots.valueAt(i);
                    synchronized (slot.lock) {
                        StatsRecord record = slot.record;
                        if (record.isEnabled()) {
                            Bundle bundle = record.bundle;
                            bundle.putLong(key, bundle.getLong(key) > value ? record.bundle.getLong(key) : value);
                        }
                        i++;
                    }
                }
                this.slotLock.readLock().unlock();
            }
        }

        /**
         * The write lock waits for any update or tick in progress. Each slot's listeners are
         * dropped along with the slot.
         */
        public void clear() {
            this.slotLock.writeLock().lock();
            for (int i = 0; i < this.slots.size(); i++) {
                this.slots.valueAt(i).listeners.clear();
            }
            this.slots.clear();
            this.slotLock.writeLock().unlock();
        }
    }

    /** The processors' info listener (ready, error, progress, QoS, destroyed), under this interface's name. */
    public interface InfoListener extends com.lanvitor.rtc.internal.base.Processor$InfoListener {
    }

    public interface ProcessorListener {
        void onError(int code, String message);

        void onProgress(long current, long total);

        void onStarted();

        void onStats(QosStats qosStats);

        void onStopped();
    }

    public interface QosStats {

        public enum Action {
            KEEP,
            DROP
        }

        public enum Endpoint {
            INPUT,
            OUTPUT
        }

        public enum Unit {
            FRAME,
            BYTE
        }
    }

    /**
     * One slot's values for the current tick, kept in a Bundle under string keys.
     */
    public static class StatsRecord implements QosStats {

        public long startNanos;

        public long tickMillis;

        public Bundle bundle = new Bundle();
        public static final String K_TICK_START = key("tick_start");
        public static final String K_TICK_END = key("tick_end");

        public static String key(String name) {
            return StringUtils.concat("", name);
        }

        public static String makeKey(String name) {
            return StringUtils.concat("", name);
        }

        /**
         * VIDEO, INPUT, DROP, FRAME gives key("VIDEO_INPUT_DROP_FRAME").
         */
        public static String statKey(Frame.StreamType streamType, QosStats.Endpoint endpoint, QosStats.Action action, QosStats.Unit unit) {
            return key(streamType + "_" + endpoint + "_" + action + "_" + unit);
        }

        /**
         * True once a tick has opened this record.
         */
        public boolean isEnabled() {
            return this.startNanos != 0L;
        }

        public long getStat(Frame.StreamType streamType, QosStats.Endpoint endpoint, QosStats.Action action, QosStats.Unit unit) {
            return getLong(statKey(streamType, endpoint, action, unit));
        }

        /**
         * Milliseconds since the hub's start time: the start of the tick for true, its end for
         * false.
         */
        public long getTick(boolean start) {
            return getLong(start ? K_TICK_START : K_TICK_END);
        }

        /**
         * Absent keys read as 0.
         */
        public long getLong(String key) {
            return this.bundle.getLong(key, 0L);
        }

        public void putIfEnabled(String key, long value) {
            if (isEnabled()) {
                this.bundle.putLong(key, value);
            }
        }
    }
}
