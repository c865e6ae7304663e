/*
 * Holds the shared state of a record or playback worker: mode bits in state, many timing and limit
 * fields, and a wait and notify handshake on lock. A worker calls waitFor to park, with an
 * optional nanosecond timeout, and marks itself with waiting. Another thread calls awaitSignal,
 * which wakes that worker and then parks with waitFlag set. The worker's waitFor calls signalWait
 * first, so the two threads take turns on the one monitor. The released and cancelled flags make
 * both waits return at once, and wakeWaiters releases every parked thread.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.google.android.datatransport.runtime.a_2;
import com.obleno.recordlib.service.util.DebugLog;

import java.util.concurrent.SynchronousQueue;

public final class RecordPauseController {
    public final Object pauseLock = new Object();
    public final Object monitorLock = new Object();
    /**
     * Every wait and notify in this class goes through this monitor, and the flags waiting,
     * waitFlag and released are read while it is held.
     */
    public final Object lock = new Object();
    public final Object timerLock = new Object();
    public final Object queueLock = new Object();
    public final SynchronousQueue handoffQueue = new SynchronousQueue<>();
    public final Object resumeLock = new Object();
    public volatile boolean running = false;
    public volatile boolean ready = false;
    public volatile boolean stopped = false;
    public volatile boolean paused = false;
    /**
     * Once true, awaitSignal and waitFor return without parking; no method in this class sets it.
     */
    public volatile boolean released = false;
    /**
     * True only while a thread is parked inside awaitSignal; signalWait notifies only when it is
     * set.
     */
    public volatile boolean waitFlag = false;
    
    public boolean draining = false;
    public boolean completed;
    public int maxLevel = 2;

    /**
     * Makes waitFor return before parking; clearCancel resets it under resumeLock, a different
     * monitor, so its notifyAll does not wake threads blocked in waitFor.
     */
    public volatile boolean cancelled;

    /**
     * Mode value for the is* checks: 2, 4, 8 and 16 are matched by equality, but isFlagSet tests
     * only bit 0x02, so a value such as 3 passes isFlagSet and fails isPausing.
     */
    public int state = 0x01;

    public long lastPosition = -1L;
    public int errorCode = 0;
    public String message = null;

    /**
     * These long limits start at Integer.MAX_VALUE (2147483647), not Long.MAX_VALUE.
     */
    public long deadline = Integer.MAX_VALUE;
    public long limit = Integer.MAX_VALUE;

    public volatile boolean enabled;

    /**
     * Threshold for checkDelay; at the default 0, no elapsed time of zero or more counts as a
     * delay.
     */
    public long minDelay = 0L;
    public long maxDuration = Integer.MAX_VALUE;
    public int priority = 1;
    public int mode = 2;
    public long bound = Integer.MAX_VALUE;
    public long cap = Integer.MAX_VALUE;
    public long lastCheckTime;
    public long startMark = -1L;
    public long endMark = -1L;

    public long offset = 0L;

    public long elapsedTime;
    public long startTime;

    /**
     * Set by waitFor for the span of its wait and cleared on wake, timeout or interrupt;
     * notifyIfWaiting notifies only while it is true.
     */
    public volatile boolean waiting;
    public long pausedDuration = 0L;
    /** Folder the processed output (screenshots) is written to. */
    public String outputPath;

    /**
     * Because wait releases the monitor, reading waiting under lock here sees true while another
     * thread is blocked inside waitFor.
     */
    public final boolean isWaiting() {
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
        boolean result;
        synchronized (lock) {
            DebugLog.log(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DebugLog.log(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            result = waiting;
        }
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
        return result;
    }

    /**
     * Accessor: elapsedTime. Returns this instance's internal elapsed time
     * @return used elapsedTime field.
     */
    public final long getElapsedTime() {
        return this.elapsedTime;
    }

    /**
     * Accessor: maxDuration. Returns this instance's internal maxDuration
     * @return used maxDuration field.
     */
    public final long getMaxDuration() {
        return this.maxDuration;
    }

    public final long getOffset() {
        return this.offset;
    }

    /** A seek is in progress: frames are shown as they come, unpaced. */
    public final boolean isRunning() {
        return this.running;
    }

    /** Set with running when a seek starts; tells which end mark a frame reaching the end matches. */
    public final boolean isPaused() {
        return this.paused;
    }

    /** Reverse play (state 2): decoded frames are shown latest first. */
    public final boolean isPausing() {
        return this.state == 2;
    }

    public final boolean isSuspended() {
        return this.state == 4;
    }

    public final boolean isBuffering() {
        return this.state == 8;
    }

    public final boolean isDraining() {
        return this.state == 16;
    }

    public final boolean isFlagSet() {
        return (this.state & 0x02) == 0x02;
    }

    /**
     * Returns true only when the check is enabled and elapsedTime is below minDelay; for example,
     * with minDelay 40, an elapsedTime of 25 gives true and 40 gives false.
     */
    public final boolean checkDelay(long elapsedTime, boolean reset) {
        boolean suspended = isSuspended();
        boolean isDelaying = false;

        // The check is skipped, giving false, in state 4, in any state with bit 0x02 set, or when
        // reset is false.
        if (!suspended &&
                !isFlagSet() &&  reset) {
            DebugLog.log(LiveStringUtils.combine("", "",
                    LiveStringUtils.combine("", "",
                    LiveStringUtils.combine("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    "", ""), "",
                    ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getName();
            isDelaying = (elapsedTime < minDelay);
            if (isDelaying) {
                DebugLog.log(LiveStringUtils.combine("", "",
                        LiveStringUtils.combine("", "",
                        LiveStringUtils.combine("", "",
                        LiveStringUtils.combine("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), "", ""),
                        "", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
        }
        return isDelaying;
    }

    /**
     * notifyAll wakes every thread parked on lock, both waitFor and awaitSignal callers, while the
     * other methods use notify, which wakes one thread.
     */
    public final void wakeWaiters() {
        if (lock != null) {
            a_2.v("", "",
                    LiveStringUtils.combine("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""));
            synchronized (lock) {
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                DebugLog.log(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                Thread.currentThread().getId();
                lock.notifyAll();
            }
            a_2.v("", "",
                    LiveStringUtils.combine("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""));
        }
    }

    /**
     * Clearing cancelled lets the next waitFor park again; it does not wake a thread already
     * blocked on lock.
     */
    public final void clearCancel() {
        synchronized (resumeLock) {
            cancelled = false;
            resumeLock.notifyAll();
        }
    }

    /**
     * Wakes one thread parked on lock, but only if a thread is marked as parked in awaitSignal;
     * otherwise it returns without notifying.
     */
    public final void signalWait() {
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
        synchronized (lock) {
            boolean zz;
            // The same thread already holds lock, and Java monitors are reentrant, so this inner
            // block never blocks.
            synchronized (lock) {
                zz = waitFlag;
            }
            if (!zz) {
                return;
            }
            DebugLog.log(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DebugLog.log(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            lock.notify();
        }
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
    }

    /**
     * Handoff half opposite waitFor: it wakes a thread parked there, then parks with waitFlag set
     * until a notify on lock. The wait is not in a loop, so it returns after the first wake-up.
     */
    public final void awaitSignal() {
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
        synchronized (lock) {
            if (released) {
                return;
            }
            DebugLog.log(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DebugLog.log(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            notifyIfWaiting();
            try {
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                waitFlag = true;
                lock.wait();
                // Only reached after a normal return from wait; after an interrupt the catch
                // prints the trace and waitFlag stays true.
                waitFlag = false;
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
    }

    /**
     * Takes lock itself, so it can be called from inside awaitSignal, which already holds the
     * monitor.
     */
    public final void notifyIfWaiting() {
        synchronized (lock) {
            DebugLog.log(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DebugLog.log(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            if (waiting) {
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                lock.notify();
                DebugLog.log(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                DebugLog.log(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
            }
        }
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
    }

    // The timeout is given in nanoseconds; -1 waits until notified.
    public final void waitFor(long millisOrNano) {
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
        synchronized (lock) {
            if (released) {
                return;
            }
            if (cancelled) {
                return;
            }
            DebugLog.log(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DebugLog.log(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            try {
                // Runs before this thread parks, so a partner waiting in awaitSignal is released
                // first and the two threads trade places.
                signalWait();
                waiting = true;
                // Only -1 means an untimed wait; 0 also waits until notified, because wait(0, 0)
                // has no timeout.
                if (millisOrNano == -1L) {
                    lock.wait();
                } else {
                    // The nanosecond count is split into milliseconds and leftover nanoseconds:
                    // 1,500,000 becomes wait(1, 500000). Any other negative value gives a negative
                    // nanosecond part, and wait throws IllegalArgumentException.
                    lock.wait(millisOrNano / 1000000L, (int) (millisOrNano % 1000000L));
                }
                waiting = false;
            } catch (InterruptedException interruptedException) {
                // When wait throws InterruptedException, it clears the thread's interrupt status;
                // the method then returns normally with waiting cleared.
                waiting = false;
            }
        }
        a_2.v("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""));
    }
}
