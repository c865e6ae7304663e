/*
 * Runs the release sequence. It sets state.released, then wakes any threads waiting on the state's
 * locks. It then interrupts and joins the video and reader threads, unregisters the sound-effects
 * callback and stops every mixer input. Setting released comes first so the flag is already set
 * when waiting threads wake.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.util.MediaEditHelper$OnSoundEffectsChangedCallback;
import com.obleno.recordlib.service.util.SoundEffectManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

class Mp4InputProcessor$12 implements Runnable {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$12(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void run() {
        this$0.state.released = true;
        // wake any thread waiting on the state locks before stopping the workers
        try {
            if (this$0.state.ready || this$0.state.stopped) {
                // notifyAll must be called while holding that object's monitor, otherwise Java
                // throws IllegalMonitorStateException.
                synchronized (this$0.state.pauseLock) {
                    this$0.state.pauseLock.notifyAll();
                }
                synchronized (this$0.state.monitorLock) {
                    this$0.state.monitorLock.notifyAll();
                }
            }
        } catch (Exception exception) {}

        // Exceptions from both wake steps are swallowed so the thread shutdown below still runs.
        try {
            this$0.state.wakeWaiters();
        } catch (Exception exception) {}

        // A thread already marked interrupted is neither interrupted again nor joined.
        if (this$0.videoThread != null && !this$0.videoThread.isInterrupted()) {
            this$0.videoThread.interrupt();
            try {
                // join() has no timeout, so release blocks until the video thread has exited.
                this$0.videoThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (this$0.readerThread != null && !this$0.readerThread.isInterrupted()) {
            this$0.readerThread.interrupt();
            try {
                this$0.readerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        SoundEffectManager audioEffects = this$0.audioEffects;
        if (audioEffects != null) {
            MediaEditHelper$OnSoundEffectsChangedCallback callback = this$0.effectsCallback;
            if (callback != null) {
                ReentrantReadWriteLock lock = audioEffects.listenersLock;
                // The callback is removed under the write lock so it cannot race with code that
                // reads listeners under the read lock of the same ReentrantReadWriteLock.
                lock.writeLock().lock();
                audioEffects.listeners.remove(callback);
                lock.writeLock().unlock();
            }
        }
        // Mixer inputs are stopped only after both worker threads have been joined.
        this$0.mixerHolder.stopAll();
    }
}
