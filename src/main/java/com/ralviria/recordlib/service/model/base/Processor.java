/*
 * Declares the processor control contract and the QoS sampling machinery behind it. QosManager
 * sorts StatsInfoListener objects into groups by report interval, counted in multiples of a
 * minimum sample period, and gives each group its own QosData sample. Producers push counters
 * through the manager's set, add, max and string methods, which copy each value into every group.
 * A Handler alarm on the manager's looper fires once per minimum period; for each group that is
 * due, it closes the sample, adds the shared common strings, passes the sample to the group's
 * listeners, then clears and restarts it. Sample writes are dropped until startStats has run.
 */
package com.ralviria.recordlib.service.model.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import common.app.util.thread.BackgroundExecutor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Lifecycle, frame-dropping and listener contract for a processing stage, which is also a
 * Frame.Listener.
 */
public interface Processor extends Frame.Listener {

  /**
   * start processing
   */
  void start();

  /**
   * cancel processing
   */
  void cancel();

  void cancel(boolean cancel);

  /**
   * stop processing
   */
  void stop();

  /**
   * proceed
   */
  void proceed();

  /**
   * enable or disable processing
   */
  void enable(boolean enable);

  /**
   * set the frame dropping policy
   */
  void setFrameDropping(Frame.Dropping dropping);

  /**
   * suspend processing
   */
  void suspend();

  void stopBefore();

  void addFrameListener(Frame.Listener listener);

  void removeFrameListener(Frame.Listener listener);

  void addQosListener(int interval, QosManager.StatsInfoListener listener);

  void removeQosListener(QosManager.StatsInfoListener listener);

  void setInfoListener(InfoListener listener);

  interface InfoListener {
    void onProcessorReady();

    void onProcessorError(int error, String message);

    void onProcessorDestroyed();

    void onProcessorQosStats(QosStats stats);

    void onProgress(long one, long two);
  }

  /**
   * Read-only view of one QoS sample; in QosData, lookups of keys the sample never recorded yield
   * 0 or null.
   */
  interface QosStats {
    /**
     * tick at the start or the end of the sample
     */
    long tick(boolean start);

    /**
     * query
     */
    long query(Frame.StreamType streamType, Endpoint endpoint, Action action,
               Unit unit);

    /**
     * queryLong
     */
    long queryLong(String param);

    /**
     * queryString
     */
    String queryString(String param);

    /**
     * Endpoint, Action and Unit names are joined with the stream type to build the keys that
     * QosData.query, set and add use.
     */
    enum Endpoint {
      INPUT,
      OUTPUT
    }

    enum Action {
      KEEP,
      DROP
    }

    enum Unit {
      FRAME,
      BYTE
    }
  }

  /**
   * Property bag for one sample, backed by a Bundle; every guarded write is ignored unless start
   * has run and stop has not, which isStarted detects through a non-zero mStartTimeNanos.
   */
  class QosData implements QosStats {

	/**
	 * Start and end ticks are stored as milliseconds under these prefixed keys, and tick() reads
	 * them back through queryLong.
	 */
	public static final String PROP_TICK_START = defineLongProp("tick_start");

	public static final String PROP_TICK_END = defineLongProp("tick_end");

    /**
     * Public so QosManager can put common strings in directly after stop, when setString would
     * ignore them.
     */
    public Bundle mData = new Bundle();

    public long mStartTimeNanos;
    public long mStartTick;

    /**
     * The l_ and s_ prefixes keep long and string properties with the same name apart inside the
     * one Bundle.
     */
    public static String defineLongProp(String name) {
      return "l_" + name;
    }

    public static String defineStringProp(String name) {
      return "s_" + name;
    }

    public static String standardPropName(Frame.StreamType streamType,
                                          Endpoint endpoint, Action action, Unit unit) {
      // Example: endpoint INPUT, action DROP and unit BYTE give l_<streamType>_INPUT_DROP_BYTE,
      // with the enum names used as they are.
      return defineLongProp(streamType + "_" + endpoint + "_" + action + "_"
        + unit);
    }

    /**
     * start
     */
    public void start(long startTimeStampNanos) {
      // The tick counts milliseconds since the manager's stats start: stats begun at
      // 10,000,000,000 ns and this call at 15,000,000,000 ns give a start tick of 5000.
      mStartTimeNanos = Frame.currentTimeStampNanos();
      mStartTick = (mStartTimeNanos - startTimeStampNanos) / 1000000;
      // Works only because mStartTimeNanos was set just above, so the isStarted guard in setLong
      // lets the tick through.
      setLong(PROP_TICK_START, mStartTick);
    }

    /**
     * stop
     */
    public void stop() {
      // The end tick adds elapsed milliseconds to the start tick: a start tick of 5000 and
      // 2,000,000,000 ns elapsed give 7000.
      long ns = Frame.currentTimeStampNanos() - mStartTimeNanos;
      setLong(PROP_TICK_END, ns / 1000000 + mStartTick);
      // Reset only after the end tick is written, because setLong ignores writes once the sample
      // is not started.
      mStartTimeNanos = 0L;
    }

    /**
     * clear
     */
    public void clear() {
      // Drops every key, both ticks and merged common strings included, so the next sample starts
      // empty.
      mData.clear();
    }

    /**
     * isStarted
     */
    public boolean isStarted() {
      return mStartTimeNanos != 0L;
    }

    /**
     * setting qos properties
     */
    public void set(Frame.StreamType streamType, Endpoint endpoint,
                    Action action, Unit unit, long value) {
      setLong(standardPropName(streamType, endpoint, action, unit), value);
    }

    /**
     * adding to qos properties
     */
    public void add(Frame.StreamType streamType, Endpoint endpoint,
                    Action action, Unit unit, long value) {
      addLong(standardPropName(streamType, endpoint, action, unit), value);
    }

    /**
     * query
     */
    @Override
    public long query(Frame.StreamType streamType, Endpoint endpoint,
                      Action action, Unit unit) {
      return queryLong(standardPropName(streamType, endpoint, action, unit));
    }

    /**
     * keep the maximum of the held and the given value
     */
    public void max(String prop, long value) {
      if (isStarted()) {
        // A key never set reads as 0 here, so a negative value is replaced by 0 rather than
        // stored.
        mData.putLong(
          prop,
          mData.getLong(prop) > value ? mData.getLong(prop)
            : value);
      }
    }

    /**
     * setString
     */
    public void setString(String prop, String value) {
      if (isStarted()) {
        mData.putString(prop, value);
      }
    }

    /**
     * setLong
     */
    public void setLong(String prop, long value) {
      if (isStarted()) {
        mData.putLong(prop, value);
      }
    }

    /**
     * add the value to the held value
     */
    public void addLong(String prop, long value) {
      if (isStarted()) {
        // Missing keys count as 0, so the first add simply stores the value.
        mData.putLong(prop, mData.getLong(prop) + value);
      }
    }

    /**
     * queryLong
     */
    @Override
    public long queryLong(String prop) {
      return mData.getLong(prop, 0);
    }

    /**
     * queryString
     */
    @Override
    public String queryString(String prop) {
      return mData.getString(prop, null);
    }

    /**
     * @return the time tick time passed, pass true to get starting tick, else
     * to get ending tick.
     */
    @Override
    public long tick(boolean start) {
      return queryLong(start ? PROP_TICK_START : PROP_TICK_END);
    }
  }

  /**
   * Copies QoS writes into per-interval sample groups and drives periodic reporting from a
   * Handler; all sample writes are dropped while mStarted is false.
   */
  class QosManager {

    /**
     * Base sampling period in seconds, never below 1; group intervals are multiples of it.
     */
    public int mMinSampleSeconds;

    public Handler mHandler;

    public AtomicBoolean mStarted = new AtomicBoolean(false);

    public ReentrantReadWriteLock mListenersLock = new ReentrantReadWriteLock();

    /**
     * Keyed by interval multiple; mListenersLock guards the array and each group's listener set,
     * and each group's own lock guards its QosData.
     */
    public SparseArray<ListenerGroup> mListeners = new SparseArray<ListenerGroup>();

    public ReentrantReadWriteLock mCommonDataLock = new ReentrantReadWriteLock();

    /**
     * Merged into every report; kept outside the groups so the clear between samples does not lose
     * them.
     */
    public HashMap<String, String> mCommonData = new HashMap<String, String>();

    public static final int MSG_ALARM = 1;

    public static class ListenerGroup {
      public int interval;
      public QosData stats = new QosData();
      public final Object lock = new Object();
      public HashSet<StatsInfoListener> listeners = new HashSet<StatsInfoListener>();
    }

    /**
     * Number of alarms handled; a group reports when this is a multiple of its interval.
     */
    public long mCounter;

    /**
     * Shared reference point for every group's tick values.
     */
    public long mStartStatsTimeStampNanos;

    public Handler.Callback mHandlerCallback = new Handler.Callback() {

      @Override
      public boolean handleMessage(Message msg) {
        // An alarm already queued when stopStats ran is swallowed here.
        if (!mStarted.get()) {
          return true;
        }
        switch (msg.what) {
          case MSG_ALARM:
            onAlarm();
            break;
        }
        return true;
      }
    };

    /**
     * QosManager
     */
    public QosManager(int minSampleSeconds) {
      // Uses the looper of the shared background handler thread, so alarms and listener callbacks
      // run there.
      this(minSampleSeconds, BackgroundExecutor.getHandlerThread()
        .getLooper());
    }

    /**
     * QosManager
     */
    public QosManager(int minSampleSeconds,
                      Looper looper) {
      // Values of 1 or less all become 1 second.
      mMinSampleSeconds = (minSampleSeconds > 1 ? minSampleSeconds : 1);
      mHandler = new Handler(looper, mHandlerCallback);
    }

    /**
     * startStats
     */
    public void startStats() {
      if (!mStarted.get()) {
        mStarted.set(true);
        mStartStatsTimeStampNanos = Frame.currentTimeStampNanos();
        // Clearing queued alarms keeps a single alarm chain; the alarm is sent at once, so groups
        // due at the current counter start sampling right away, and a group that has never sampled
        // reports nothing on that pass.
        mHandler.removeMessages(QosManager.MSG_ALARM);
        mHandler.sendMessage(mHandler.obtainMessage(QosManager.MSG_ALARM,
          mMinSampleSeconds, 0));
      }
    }

    /**
     * stopStats
     */
    public void stopStats() {
      if (mStarted.get()) {
        mStarted.set(false);
        // Pending alarms are removed, so no report fires until startStats runs again.
        mHandler.removeMessages(MSG_ALARM);
      }
    }

    /**
     * addListener, grouping listeners by interval in units of the minimum
     * sample seconds
     */
    public void addListener(int interval, StatsInfoListener listener) {
      if (listener == null) {
        return;
      }
      // Ceiling division by mMinSampleSeconds: with a 5-second minimum, 12 becomes (12 + 4) / 5 =
      // 3, so reports come every 15 seconds; any interval of 5 or less becomes 1.
      int aim = interval <= mMinSampleSeconds ? 1 : (interval
        + mMinSampleSeconds - 1)
        / mMinSampleSeconds;
      mListenersLock.writeLock().lock();
      ListenerGroup group = mListeners.get(aim);
      // A new group's QosData is not started until its first due alarm, so values pushed before
      // then are dropped.
      if (group == null) {
        group = new ListenerGroup();
        group.interval = aim;
        mListeners.put(aim, group);
      }
      // Adding a listener that is already in this group has no effect; adding it under another
      // interval puts it in both groups.
      group.listeners.add(listener);
      mListenersLock.writeLock().unlock();
    }

    /**
     * removeListener
     */
    public void removeListener(StatsInfoListener listener) {
      if (listener == null) {
        return;
      }
      mListenersLock.writeLock().lock();
      // Groups left empty stay in the array and keep being sampled.
      for (int i = 0; i < mListeners.size(); i++) {
        mListeners.valueAt(i).listeners.remove(listener);
      }
      mListenersLock.writeLock().unlock();
    }

    /**
     * removeAllListeners
     */
    public void removeAllListeners() {
      mListenersLock.writeLock().lock();
      for (int i = 0; i < mListeners.size(); i++) {
        mListeners.valueAt(i).listeners.clear();
      }
      mListeners.clear();
      mListenersLock.writeLock().unlock();
    }

    /**
     * set qos properties
     */
    public void set(Frame.StreamType streamType, QosStats.Endpoint endpoint,
                    QosStats.Action action, QosStats.Unit unit, long value) {
      // Every group gets the same value under its own lock, while the read lock keeps the group
      // array fixed.
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        System.currentTimeMillis();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.set(streamType, endpoint, action, unit, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * add qos properties
     */
    public void add(Frame.StreamType streamType, QosStats.Endpoint endpoint,
                    QosStats.Action action, QosStats.Unit unit, long value) {
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.add(streamType, endpoint, action, unit, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * addLong
     */
    public void addLong(String prop, long value) {
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.addLong(prop, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * setLong
     */
    public void setLong(String prop, long value) {
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.setLong(prop, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * setString
     */
    public void setString(String prop, String value) {
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.setString(prop, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * set Common String
     */
    public void setCommonString(String prop, String value) {
      // Taken whether or not stats are started, unlike the sample writers.
      mCommonDataLock.writeLock().lock();
      mCommonData.put(prop, value);
      mCommonDataLock.writeLock().unlock();
    }

    /**
     * max
     */
    public void max(String prop, long value) {
      if (mStarted.get()) {
        mListenersLock.readLock().lock();
        System.currentTimeMillis();
        for (int i = 0; i < mListeners.size(); i++) {
          ListenerGroup g = mListeners.valueAt(i);
          synchronized (g.lock) {
            g.stats.max(prop, value);
          }
        }
        mListenersLock.readLock().unlock();
      }
    }

    /**
     * onAlarm
     */
    private void onAlarm() {
      callListeners();
      // Rescheduling every mMinSampleSeconds seconds, after clearing pending alarms, keeps exactly
      // one alarm chain.
      mHandler.removeMessages(MSG_ALARM);
      mHandler.sendMessageDelayed(
        mHandler.obtainMessage(MSG_ALARM, mMinSampleSeconds, 0),
        mMinSampleSeconds * 1000l);
    }

    /**
     * preCallListeners
     */
    public void preCallListeners() { /* to be overridden */
      }

    /**
     * callListeners
     */
    private void callListeners() {
      if (!mStarted.get()) {
        return;
      }
      // Runs before any group is stopped, so values an override writes through set or add still
      // land in the current sample.
      preCallListeners();
      mListenersLock.readLock().lock();
      for (int i = 0; i < mListeners.size(); i++) {
        ListenerGroup g = mListeners.valueAt(i);
        // With an interval of 3, the group is due at counters 0, 3, 6 and so on.
        if (mCounter % g.interval == 0) {
          synchronized (g.lock) {
            // A group never started, such as one just added, is only started here, not reported.
            if (g.stats.isStarted()) {
              g.stats.stop();
              // insert common data
              mCommonDataLock.readLock().lock();
              for (Map.Entry<String, String> e : mCommonData
                .entrySet()) {
                // Common keys go in without a prefix and overwrite any sample property with the
                // same key.
                g.stats.mData.putString(e.getKey(), e.getValue());
              }
              mCommonDataLock.readLock().unlock();
              // Listeners get the live QosData, which is cleared right after, so they must copy
              // what they need before returning. They run holding the read lock, so they must not
              // call addListener, removeListener or removeAllListeners, whose write lock this
              // thread cannot then take.
              for (StatsInfoListener l : g.listeners) {
                l.onStatsInfo(g.stats);
              }
            }
            g.stats.clear();
            // The new sample's start tick is measured from the same stats start as every other
            // group's.
            g.stats.start(mStartStatsTimeStampNanos);
          }
        }
      }
      mListenersLock.readLock().unlock();
      // Incremented once per alarm, after all groups are checked.
      mCounter++;
    }

    /**
     * StatsInfoListener
     */
    public static interface StatsInfoListener {
        /**
         * onStatsInfo
         * @param qosStatus qosStatus
         */
        void onStatsInfo(QosStats qosStatus);
      }
  }
}
