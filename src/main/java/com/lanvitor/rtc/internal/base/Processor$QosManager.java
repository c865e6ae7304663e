/*
 * Spreads QoS counters over clusters of listeners that share a report period, and reports each
 * cluster on a repeating Handler alarm. Writers such as add touch every cluster's own
 * Processor$QosData only while stats are started. At each alarm, a cluster whose period has come
 * up stops its data, adds the common strings, passes the data to its listeners, then clears and
 * restarts it. A read-write lock guards the cluster map, a per-cluster lock guards each data
 * object, and a third lock guards the common strings; the locks are always taken in that order.
 */
package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Processor$QosManager {
    /**
     * What-code of the alarm message; the code itself uses the literal 1.
     */
    private static final int MSG_ALARM = 1;
    /**
     * Number of alarms since construction, never reset, so it selects which clusters report on
     * each alarm.
     */
    private long mCounter;
    private HashMap<String, String> mCommonData = new HashMap<>();
    private ReentrantReadWriteLock mCommonDataLock = new ReentrantReadWriteLock();
    private Handler mHandler;
    /**
     * Runs on the handler's looper. If stats are stopped, the alarm is consumed without
     * rescheduling, which ends the repeating chain.
     */
    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (!Processor$QosManager.this.mStarted.get()) {
                return true;
            }
            if (message.what == 1) {
                Processor$QosManager.this.onAlarm();
            }
            return true;
        }
    };
    /**
     * Keyed by the cluster's period in alarms, so listeners with equal rounded intervals share one
     * cluster.
     */
    private SparseArray<Processor$QosManager.ListenerCluster> mListeners = new SparseArray<>();
    private ReentrantReadWriteLock mListenersLock = new ReentrantReadWriteLock();
    private int mMinSampleSeconds;
    private AtomicBoolean mStarted = new AtomicBoolean(false);
    private long mStartStatsTimeStampNanos;

    /**
     * Each cluster has its own data so that clusters with different periods accumulate over their
     * own windows.
     */
    public static class ListenerCluster {
        Processor$QosData data = new Processor$QosData();
        final Object dataLock = new Object();
        HashSet<Processor$QosManager.StatsInfoListener> listeners = new HashSet<>();
        int times;

        private ListenerCluster() {
        }
    }

    public interface StatsInfoListener {
        void onStatsInfo(Processor$QosStats qosStats);
    }

    /**
     * With the main looper, alarms and all onStatsInfo calls run on the main thread.
     */
    public Processor$QosManager(int minSampleSeconds) {
        this(minSampleSeconds, Looper.getMainLooper());
    }

    private void callListeners() {
        if (!this.mStarted.get()) {
            return;
        }
        preCallListeners();
        this.mListenersLock.readLock().lock();
        for (int i = 0; i < this.mListeners.size(); i++) {
            Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
            // each cluster reports only every `times` sample periods
            if (this.mCounter % valueAt.times == 0) {
                synchronized (valueAt.dataLock) {
                    // At a cluster's first alarm its data has not started yet, so it is only
                    // cleared and started; the first report comes one period later.
                    if (valueAt.data.isStarted()) {
                        valueAt.data.stop();
                        this.mCommonDataLock.readLock().lock();
                        // Common strings go straight into the bundle because stop has already
                        // marked the data stopped, so setString would ignore them.
                        for (Map.Entry<String, String> next : this.mCommonData.entrySet()) {
                            BaseBundle baseBundle = valueAt.data.mData;
                            baseBundle.putString(next.getKey(), next.getValue());
                        }
                        this.mCommonDataLock.readLock().unlock();
                        Iterator<Processor$QosManager.StatsInfoListener> it = valueAt.listeners.iterator();
                        while (it.hasNext()) {
                            // Listeners receive the live data object, which is cleared right after
                            // they return, so they must read or copy it during the callback.
                            it.next().onStatsInfo(valueAt.data);
                        }
                    }
                    valueAt.data.clear();
                    valueAt.data.start(this.mStartStatsTimeStampNanos);
                }
            }
        }
        this.mListenersLock.readLock().unlock();
        this.mCounter++;
    }

    /**
     * Reschedules after reporting. removeMessages ensures only one alarm is pending; a minimum of
     * 5 seconds gives a delay of 5000 ms.
     */
    private void onAlarm() {
        callListeners();
        this.mHandler.removeMessages(1);
        Handler handler = this.mHandler;
        handler.sendMessageDelayed(handler.obtainMessage(1, this.mMinSampleSeconds, 0), this.mMinSampleSeconds * 1000L);
    }

    /**
     * Writes the same value into every cluster, so each period sees every event.
     */
    public void add(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit, long value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.add(streamType, endpoint, action, unit, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    /**
     * A null listener is ignored.
     */
    public void addListener(int intervalSeconds, Processor$QosManager.StatsInfoListener statsInfoListener) {
        if (statsInfoListener != null) {
            int minSampleSeconds = this.mMinSampleSeconds;
            // number of sample periods between reports, rounded up
            int times = 1;
            if (intervalSeconds > minSampleSeconds) {
                // Ceiling division. For example, an interval of 12 with a 5-second minimum gives
                // (12+4)/5 = 3 alarms, so reports come every 15 s; any interval up to the minimum
                // gives 1.
                times = (intervalSeconds + minSampleSeconds - 1) / minSampleSeconds;
            }
            this.mListenersLock.writeLock().lock();
            Processor$QosManager.ListenerCluster listenerCluster = this.mListeners.get(times);
            if (listenerCluster == null) {
                listenerCluster = new Processor$QosManager.ListenerCluster();
                listenerCluster.times = times;
                this.mListeners.put(times, listenerCluster);
            }
            listenerCluster.listeners.add(statsInfoListener);
            this.mListenersLock.writeLock().unlock();
        }
    }

    public void addLong(String key, long value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.addLong(key, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    public void max(String key, long value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            System.currentTimeMillis();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.max(key, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    public void preCallListeners() {
    }

    /**
     * Drops the clusters as well, so counters written afterwards go nowhere until a listener is
     * added again.
     */
    public void removeAllListeners() {
        this.mListenersLock.writeLock().lock();
        for (int i = 0; i < this.mListeners.size(); i++) {
            this.mListeners.valueAt(i).listeners.clear();
        }
        this.mListeners.clear();
        this.mListenersLock.writeLock().unlock();
    }

    /**
     * Leaves a cluster in the map even after its last listener is removed; that cluster keeps
     * accumulating but has no one to report to.
     */
    public void removeListener(Processor$QosManager.StatsInfoListener statsInfoListener) {
        if (statsInfoListener != null) {
            this.mListenersLock.writeLock().lock();
            for (int i = 0; i < this.mListeners.size(); i++) {
                this.mListeners.valueAt(i).listeners.remove(statsInfoListener);
            }
            this.mListenersLock.writeLock().unlock();
        }
    }

    public void set(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit, long value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            System.currentTimeMillis();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.set(streamType, endpoint, action, unit, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    /**
     * Not gated by mStarted, so the value persists across stop and start and goes into every later
     * report.
     */
    public void setCommonString(String key, String value) {
        this.mCommonDataLock.writeLock().lock();
        this.mCommonData.put(key, value);
        this.mCommonDataLock.writeLock().unlock();
    }

    public void setLong(String key, long value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.setLong(key, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    public void setString(String key, String value) {
        if (this.mStarted.get()) {
            this.mListenersLock.readLock().lock();
            for (int i = 0; i < this.mListeners.size(); i++) {
                Processor$QosManager.ListenerCluster valueAt = this.mListeners.valueAt(i);
                synchronized (valueAt.dataLock) {
                    valueAt.data.setString(key, value);
                }
            }
            this.mListenersLock.readLock().unlock();
        }
    }

    /**
     * The first alarm is sent without delay and only starts each cluster's window. The base time
     * set here anchors every tick that follows.
     */
    public void startStats() {
        if (!this.mStarted.get()) {
            this.mStarted.set(true);
            this.mStartStatsTimeStampNanos = System.nanoTime();
            this.mHandler.removeMessages(1);
            Handler handler = this.mHandler;
            handler.sendMessage(handler.obtainMessage(1, this.mMinSampleSeconds, 0));
        }
    }

    /**
     * Only the pending alarm is removed; data accumulated in the clusters stays there unreported.
     */
    public void stopStats() {
        if (this.mStarted.get()) {
            this.mStarted.set(false);
            this.mHandler.removeMessages(1);
        }
    }

    /**
     * The sample period is at least 1 second; for example, 0 becomes 1, which keeps the later
     * division and modulo by times safe.
     */
    public Processor$QosManager(int minSampleSeconds, Looper looper) {
        this.mMinSampleSeconds = Math.max(minSampleSeconds, 1);
        this.mHandler = new Handler(looper, this.mHandlerCallback);
    }
}
