/*
 * Runs scheduled HeartTimers on one background thread that is created on first use. schedule and
 * cancel both lock the worker that owns the sorted TimerList, change the queue, and unpark the
 * thread so it recomputes its wait. The thread takes due timers off the head under the same lock.
 */
package com.app.apollo.timer;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.concurrent.locks.LockSupport;

/**
 * 在单独线程中按下次心跳时间顺序驱动HeartTimer
 */
public final class TimerScheduler {

    public TimerWorker worker;
    public volatile boolean started;
    public Thread thread;

    public static void schedule(HeartTimer heartTimer) {
        // Starting here lets the first call to schedule or cancel create the thread and worker
        // before they are locked on.
        Tinker$Hold.getInstance().start();
        TimerWorker worker = Tinker$Hold.getInstance().worker;
        synchronized (worker) {
            do {
                if (heartTimer == null) break;
                TimerList list = worker.timers;
                SortList$Node current = list.head;
                for (; current != null; ) {
                    if (heartTimer.equals(current.value)) break;
                    current = current.next;
                }
                // 已在队列中
                if (current != null) break;
                // rest clears the count, duration and end flag, and syncNextHeartTime sets the
                // first beat one heartDuration (or the shorter remaining maximum) from now, so the
                // timer starts over.
                heartTimer.rest();
                heartTimer.syncNextHeartTime();
                worker.timers.insert(heartTimer);
                // Wakes the thread, whose wait was computed for the old head, so a new earlier
                // timer is not delayed.
                LockSupport.unpark(worker.thread);
            } while (false);
        }
    }

    public static void cancel(HeartTimer heartTimer) {
        Tinker$Hold.getInstance().start();
        TimerWorker worker = Tinker$Hold.getInstance().worker;
        synchronized (worker) {
            do {
                if (heartTimer == null) break;
                TimerList list = worker.timers;
                SortList$Node current = list.head;
                for (; current != null; ) {
                    if (heartTimer.equals(current.value)) break;
                    current = current.next;
                }
                // 不在队列中
                if (current == null) break;
                TimerList list2 = worker.timers;
                SortList$Node previous = null;
                SortList$Node next = list2.head;
                if (next != null) {
                    for (;;) {
                        if (heartTimer.equals(next.value)) {
                            if (previous != null) {
                                previous.next = next.next;
                            } else list2.head = next.next;
                            break;
                        }
                        SortList$Node next2 = next.next;
                        if (next2 == null) break;
                        previous = next;
                        next = next2;
                    }
                }
                // stop records the partial beat and posts heart and end(false); timers that ended
                // on their own were already dropped by the thread, so cancel skips them.
                heartTimer.stop();
                LockSupport.unpark(worker.thread);
            } while (false);
        }
    }

    public final void start() {
        // The volatile started flag lets later callers skip the lock; the second check inside
        // stops two first callers from creating two threads.
        if (!started) {
            synchronized (Tinker$Hold.getInstance()) {
                if (!Tinker$Hold.getInstance().started) {
                    Tinker$Hold.getInstance().thread = new TimerThread();
                    Tinker$Hold.getInstance().thread.setName(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    TimerScheduler scheduler = Tinker$Hold.getInstance();
                    Thread thread = Tinker$Hold.getInstance().thread;
                    TimerWorker newWorker = new TimerWorker();
                    newWorker.thread = thread;
                    newWorker.timers = new TimerList();
                    scheduler.worker = newWorker;
                    // started only once the worker stands: schedule and cancel lock on it when they see started
                    Tinker$Hold.getInstance().started = true;
                    // worker is assigned before thread.start(), so the new thread sees it when it
                    // reads scheduler.worker.
                    Tinker$Hold.getInstance().thread.start();
                }
            }
        }
    }
}
