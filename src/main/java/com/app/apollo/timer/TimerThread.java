/*
 * Background loop that fires due HeartTimers. Under the worker lock it pops each head whose due
 * time has passed, calls heartSignal, and requeues the timer unless it ended. It then parks
 * outside the lock until the new head is due or schedule or cancel unparks it.
 */
package com.app.apollo.timer;

import android.os.Looper;
import android.os.SystemClock;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.concurrent.locks.LockSupport;

class TimerThread extends Thread {

    public TimerThread() {
    }

    @Override
    public void run() {
        super.run();
        TimerScheduler scheduler = Tinker$Hold.getInstance();
        // The loop blocks, so it refuses to run on the main looper thread.
        if (Looper.getMainLooper() == Looper.myLooper())
            throw new IllegalStateException(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        while (true) {
            TimerWorker worker = scheduler.worker;
            // -1 marks an empty queue, which parks with no timeout until unpark.
            long nt = -1;
            synchronized (worker) {
                TimerList list = worker.timers;
                if (list.head != null) {
                    HeartTimer timer;
                    long now = SystemClock.uptimeMillis();
                    while(true) {
                        HeartTimer timer2 = list.head == null ?
                                null : (HeartTimer) list.head.value;
                        // Strictly greater, so a timer due exactly now waits; its wait of 0 ns
                        // returns at once and it fires on a later pass.
                        if (timer2 != null && now > timer2.getNextHeartTime()) {
                            // 取出队首
                            timer = (HeartTimer) list.head.value;
                            list.head = list.head.next;
                            if (!timer.heartSignal()) {
                                list.insert(timer);
                            }
                        } else {
                            break;
                        }
                    }

                    timer = list.head == null ?
                            null : (HeartTimer) list.head.value;
                    if (timer != null) {
                        // Milliseconds to nanoseconds: a head due in 300 ms parks for 300,000,000
                        // ns.
                        nt = (timer.getNextHeartTime() - now) * (1000 * 1000);
                    }
                }
            }
            // 在锁外挂起，等待下一次心跳或被唤醒
            if (nt == -1)
                LockSupport.park(scheduler);
            else
                LockSupport.parkNanos(scheduler, nt);
        }
    }
}
