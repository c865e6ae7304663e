/*
 * Signals through threadReadyLock that its thread is running. It then waits on reader.lock until
 * the reader's state becomes 0 or the reader stops working, and afterwards runs onComplete outside
 * both locks. Wake-ups come from notifyAll on reader.lock, as when ReaderDelegate.onSeekReady sets
 * state 0.
 */
package com.obleno.recordlib.service.model.processor;

/**
 * 通知线程就绪，等待读取状态变为 0 或停止工作后执行完成回调
 */
class ReaderReadyRunnable implements Runnable {

    final AudioFileReader reader;
    final Object threadReadyLock;
    final Runnable onComplete;

    public ReaderReadyRunnable(AudioFileReader reader,
                               Object threadReadyLock,
                               Runnable onComplete) {
        this.reader = reader;
        this.threadReadyLock = threadReadyLock;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        // reader.lock is held from before the ready signal until wait, so a state change made
        // under that lock cannot slip in between unseen.
        synchronized (reader.lock) {
            synchronized (threadReadyLock) {
                threadReadyLock.notify();
            }
            // The loop re-checks after every wake-up, so spurious or unrelated notifications do
            // not end the wait.
            while (reader.state.get() != 0 && reader.isWorking()) {
                try {
                    reader.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        onComplete.run();
    }
}
