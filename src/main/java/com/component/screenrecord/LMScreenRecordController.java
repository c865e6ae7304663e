/*
 * Owns the process-wide screen recording resources: the MediaProjection, its VirtualDisplay, the
 * projection manager and a handler thread, along with a STATE held in an atomic int. getInstance
 * lazily creates one shared controller. release waits briefly for the state to settle on STARTED
 * or STOPED, claims RELEASING, tears down each resource that is present and ends at RELEASED.
 * finalize and the service's onDestroy both call release.
 */
package com.component.screenrecord;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

public final class LMScreenRecordController {

    public volatile static LMScreenRecordController instance;

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * threads that skip the lock.
     */
    public static LMScreenRecordController getInstance() {
        if (instance == null) {
            synchronized (LMScreenRecordController.class) {
                if (instance == null) {
                    instance = new LMScreenRecordController();
                }
            }
        }
        return instance;
    }

    public MediaProjection mediaProjection;
    public android.media.projection.MediaProjectionManager projectionManager;
    public android.hardware.display.VirtualDisplay virtualDisplay;
    public Handler handler;
    public HandlerThread handlerThread;
    public volatile LMScreenRecordConfig config;

    /**
     * Starts at NONE (0); release moves it to RELEASING (9) and then RELEASED (10).
     */
    public final AtomicInteger state = new AtomicInteger(LMScreenRecordController.STATE.NONE.getType());

    /**
     * A call made while the state is RELEASING or RELEASED returns at once, so a second release
     * does no teardown.
     */
    public void release() {
        // 最多等待10次状态切换，之后强制释放
        int retry = 0;
        do {
            if (retry >= 10) {
                break;
            }
            int status = this.state.get();
            // Another caller is already tearing down, or has finished, so this call leaves the
            // work to it.
            if (LMScreenRecordController.STATE.RELEASING.getType() == status) {
                return;
            }
            if (LMScreenRecordController.STATE.RELEASED.getType() == status) {
                return;
            }
            // Only STARTED (4) or STOPED (8) can be claimed; when two threads race, the
            // compareAndSet lets one win, and the other sees RELEASING on its next pass and
            // returns.
            if (this.state.compareAndSet(LMScreenRecordController.STATE.STARTED.getType(), LMScreenRecordController.STATE.RELEASING.getType()) ||
                    this.state.compareAndSet(LMScreenRecordController.STATE.STOPED.getType(), LMScreenRecordController.STATE.RELEASING.getType())) {
                break;
            } else {
                try {
                    // Other states, such as STARTING or PAUSED, are given 100 ms to change; ten
                    // failed passes total about one second before the loop gives up and releases
                    // anyway.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            retry++;
        } while (true);
        // Covers the path where the ten retries ran out, so teardown always runs under RELEASING.
        this.state.set(LMScreenRecordController.STATE.RELEASING.getType());
        // The display goes before the projection it was created from, and each field is cleared so
        // a later release skips it.
        VirtualDisplay v = this.virtualDisplay;
        if (v != null) {
            v.release();
            this.virtualDisplay = null;
        }

        // stop() also fires any registered MediaProjection.Callback, such as
        // LMScreenRecordController$2, which reports STOPED.
        MediaProjection m = this.mediaProjection;
        if (m != null) {
            m.stop();
            this.mediaProjection = null;
        }

        MediaProjectionManager pm = projectionManager;
        if (pm != null) {
            projectionManager = null;
        }

        // Passing null removes every pending callback and message from this handler.
        Handler h = this.handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            this.handler = null;
        }

        // quitSafely lets messages already due finish before the looper ends.
        HandlerThread t = this.handlerThread;
        if (t != null) {
            t.quitSafely();
        }
        // Reached only after every present resource has been handled.
        this.state.set(LMScreenRecordController.STATE.RELEASED.getType());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 回收
    ////////////////////////////////////////////////////////////////////////////////////////////////;

    @Override
    public void finalize() throws Throwable {
        // Runs release when the collector finalizes the controller, in case no other caller did.
        this.release();
        super.finalize();
    }

    /** The stages of a screen recording; the int field keeps getType(). */
    public enum STATE {
        /**
         * Covers the recording stages; the numeric codes are what the controller's state field and
         * the callbacks carry.
         */
        NONE(0), INITIALIZING(1), INITIALIZED(2), STARTING(3), STARTED(4), PAUSED(5), RESUMED(6), STOPING(7), STOPED(8), RELEASING(9), RELEASED(10);

        private final int type;

        STATE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
