/*
 * Drives the floating-gift engine from frame requests. resize records the frame size and keeps the
 * drawing bitmap matched to it. feedFrames needs that size: on its first successful call it sets
 * up the drawing surface and starts the engine's worker thread, and on later calls it adds up to
 * 20 pending items. engine.pendingCount serves as both the engine's state value and the monitor
 * that starters, feeders and the teardown lock and notify on; engine.remainingCount holds the
 * queued items. finalize requests a stop, waits for the worker thread, resets every engine field
 * and returns the state to 0.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Size;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sobot.chat.core.channel.a_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class OneGoldPlayer {
    /**
     * Held strongly here; the engine only ever receives it wrapped in a WeakReference.
     */
    public final OutsideGiftListener owner;
    /**
     * Must be non-null before feedFrames can start the engine; when it is null the start is logged
     * and the call returns with nothing queued.
     */
    public BitmapPool2 listener;
    /**
     * Written by resize from any thread; feedFrames copies it into a local once, so a single call
     * works with one consistent size.
     */
    public volatile Size frameSize;
    public final a_2 renderer;
    public final GiftFloatEmitter engine;
    /**
     * The same instance becomes engine.startPoint, so later changes to center are seen by the
     * engine.
     */
    public final PointF center;

    public OneGoldPlayer(OutsideGiftListener listener) {
        renderer = new a_2();
        new ArrayList<>();
        this.owner = listener;
        engine = new GiftFloatEmitter();
        center = new PointF();
    }

    /**
     * Does nothing useful until resize has supplied a size: a null frameSize is only logged.
     * Requests are clamped to 1..20 items and only queue while the engine state is 1, 2 or 3.
     */
    public final void feedFrames(int count) {
        final Size size = frameSize;
        if (size != null) {
            // The setup runs while renderer.g() returns true; the inner check repeats the call and
            // yields -3 if the result changed in between.
            if (renderer.g()) {
                final int w = size.getWidth();
                final int h = size.getHeight();
                int code;
                // Allocate the backing bitmap, canvas, paint and matrix
                create:
                {
                    // Failure codes are -1 for a non-positive side, -2 for a side above 4096, -20
                    // for a null bitmap, -10 for an Exception and -11 for any other Throwable. For
                    // example, 1080x1920 passes and 5000x100 gives -2.
                    if (w > 0 && h > 0) {
                        if (w <= 4096 && h <= 4096) {
                            if (!renderer.g()) {
                                code = -3;
                            } else {
                                try {
                                    // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 surface
                                    // needs about 8.3 MB.
                                    if ((renderer.b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888, true)) == null) {
                                        code = -20;
                                        break create;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    code = -10;
                                    break create;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    code = -11;
                                    break create;
                                }
                                Canvas canvas = new Canvas();
                                renderer.a = canvas;
                                canvas.setBitmap((Bitmap) renderer.b);
                                Paint paint = new Paint();
                                renderer.c = paint;
                                paint.setAlpha(255);
                                renderer.d = new Matrix();
                                code = 0;
                            }
                        } else {
                            code = -2;
                        }
                    } else {
                        code = -1;
                    }
                }
                // On any failure the code is logged and nothing is started or queued, so a later
                // call reruns this setup while renderer.g() still returns true.
                if (code != 0) {
                    String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    com.ralviria.recordlib.service.util.ModuleLog.debug(prefix,
                            AnchorSubJsonUtils.buildMessage(code, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
                    return;
                }
            }
            started:
            {
                // Only a stopped engine enters the start path. After a successful start, control
                // breaks out and the same call goes on to queue count items.
                if (engine.isStopped()) {
                    final BitmapPool2 pool = listener;
                    final WeakReference<OutsideGiftListener> weakRef2 = new WeakReference<>(owner);
                    rejected:
                    {
                        if (pool != null) {
                            if (engine.isStopped()) {
                                // The compare-and-set runs under the state monitor, so of two
                                // concurrent callers only one can move the state from 0 to 1 and
                                // start a thread.
                                synchronized (engine.pendingCount) {
                                    // Only an idle engine (state 0) may be started
                                    if (!engine.pendingCount.compareAndSet(0, 1)) {
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        engine.pendingCount.get();
                                        int initialValue = OneGoldConstants.initial;
                                        TextUtils.isEmpty(null);
                                        break rejected;
                                    }
                                }
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                int initialValue = OneGoldConstants.initial;
                                TextUtils.isEmpty(null);
                                // The pool, the slot count of 33 and the weak owner reference are
                                // assigned before Thread.start, so the new thread is guaranteed to
                                // see them.
                                engine.bitmapPool = pool;
                                engine.slotCount = 33;
                                engine.targetRef = weakRef2;
                                LMOneGoldPlayer$1 task = new LMOneGoldPlayer$1(engine, false);
                                (engine.displayTarget = new PriorityThread(task,
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).start();
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                TextUtils.isEmpty(null);
                                // The engine gets the size snapshot taken at the top of this call,
                                // not a fresh read of frameSize.
                                engine.setSize(size.getWidth(), size.getHeight());
                                engine.lastActivityTime = 0L;
                                engine.lastAddTime = 0L;
                                engine.ownerRef = null;
                                engine.startPoint = center;
                                // Skips the rejection logging below.
                                break started;
                            }
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            engine.pendingCount.get();
                            int initialValue = OneGoldConstants.initial;
                            TextUtils.isEmpty(null);
                        }
                    }
                    // Reached when the pool is null, another caller won the start, or the engine
                    // was no longer stopped by the second check; the requested count is dropped.
                    String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    BeamDataUtils.logMessage("", "", StringDecryptor.decrypt("", ""), prefix);
                    return;
                }
            }

            // Requests below 1 are ignored, and anything above 20 is cut to 20.
            if (count >= 1) {
                if (count > 20) {
                    count = 20;
                }
                if (engine.isStopped()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int initialValue = OneGoldConstants.initial;
                    TextUtils.isEmpty(null);
                } else {
                    // The state is read under the same monitor used by the start and teardown
                    // transitions, so it cannot change between the check and the add.
                    synchronized (engine.pendingCount) {
                        int state = engine.pendingCount.get();
                        if (3 == state || 2 == state || 1 == state) {
                            // At most 20 items may be waiting at once
                            int room = 20 - engine.remainingCount.get();
                            if (room > 0) {
                                if (room > count) {
                                    engine.remainingCount.addAndGet(count);
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    int initialValue = OneGoldConstants.initial;
                                    TextUtils.isEmpty(null);
                                } else {
                                    engine.remainingCount.addAndGet(room);
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    int initialValue = OneGoldConstants.initial;
                                    TextUtils.isEmpty(null);
                                }
                                // Wakes every thread waiting on the state monitor, but only when
                                // items were actually added.
                                engine.pendingCount.notifyAll();
                            }
                        }
                    }
                }
            }
        } else {
            String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            BeamDataUtils.logMessage("", "", StringDecryptor.decrypt("", ""), prefix);
        }
    }

    /**
     * The size is stored first, so even when the bitmap is not rebuilt, the next feedFrames or
     * engine start uses the new dimensions.
     */
    public final void resize(int width, int height) {
        frameSize = new Size(width, height);
        // The bitmap is replaced only while renderer.g() returns false, the opposite of the
        // condition feedFrames uses for its setup.
        if (!renderer.g()) {
            int code;
            // Replace the backing bitmap when the size changed
            resizeBlock:
            {
                if (width > 0 && height > 0) {
                    if (width <= 4096 && height <= 4096) {
                        if (renderer.g()) {
                            code = -3;
                        } else {
                            // An unchanged size keeps the current bitmap and counts as success.
                            // The canvas is detached before the old bitmap is recycled, so it
                            // never holds a recycled bitmap.
                            if (width != ((Bitmap) renderer.b).getWidth() || height != ((Bitmap) renderer.b).getHeight()) {
                                ((Canvas) renderer.a).setBitmap(null);
                                if (!((Bitmap) renderer.b).isRecycled()) {
                                    ((Bitmap) renderer.b).recycle();
                                    renderer.b = null;
                                }
                                Bitmap bitmap;
                                try {
                                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true);
                                    renderer.b = bitmap;
                                    if (bitmap == null) {
                                        // A null result here reports -12, unlike -20 in
                                        // feedFrames; an exception reports -10 and any other
                                        // Throwable -11.
                                        code = -12;
                                        break resizeBlock;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    code = -10;
                                    break resizeBlock;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    code = -11;
                                    break resizeBlock;
                                }
                                ((Canvas) renderer.a).setBitmap(bitmap);
                            }
                            code = 0;
                        }
                    } else {
                        code = -2;
                    }
                } else {
                    code = -1;
                }
            }
            // Any nonzero code, including -1 or -2 for an out-of-range size, leads to
            // renderer.h().
            if (code != 0) {
                renderer.h();
            }
        }
        // A stopped engine is not resized here; feedFrames passes the stored size when it next
        // starts the engine.
        if (!engine.isStopped())
            engine.setSize(width, height);
    }

    @Override
    public final void finalize() throws Throwable {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int initialValue = OneGoldConstants.initial;
        TextUtils.isEmpty(null);
        if (engine != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            TextUtils.isEmpty(null);
            final int prev = engine.pendingCount.get();
            // States 4 and 5 are left unchanged; any other state first has its queue emptied and
            // then tries the move to 4.
            if (4 == prev) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                TextUtils.isEmpty(null);
            } else if (5 == prev) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                TextUtils.isEmpty(null);
            } else {
                // Emptying the queue before the stop leaves the worker with no pending items when
                // it wakes.
                engine.remainingCount.set(0);

                synchronized (engine.pendingCount) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    TextUtils.isEmpty(null);
                    // Only states 1, 3 and 2 move to 4, and waiters are notified only then; state
                    // 0 stays 0.
                    if (!engine.pendingCount.compareAndSet(1, 4)
                            && !engine.pendingCount.compareAndSet(3, 4)
                            && !engine.pendingCount.compareAndSet(2, 4)) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        engine.pendingCount.get();
                        TextUtils.isEmpty(null);
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        TextUtils.isEmpty(null);
                        engine.pendingCount.notifyAll();
                    }
                }
            }
            Thread thread = engine.displayTarget;
            if (thread != null && thread.isAlive()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                TextUtils.isEmpty(null);
                engine.remainingCount.set(0);
                joined:
                {
                    try {
                        // join waits without a timeout; a normal return skips the polling
                        // fallback.
                        engine.displayTarget.join();
                        break joined;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (final Exception e2) {
                        e2.printStackTrace();
                    }

                    // The join failed: poll until the thread is released or has ended
                    if (engine.displayTarget.isAlive()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        TextUtils.isEmpty(null);
                        synchronized (engine.pendingCount) {
                            while (5 != engine.pendingCount.get() && engine.displayTarget.isAlive()) {
                                try {
                                    engine.pendingCount.wait(300L);
                                } catch (InterruptedException e2) {
                                    e2.printStackTrace();
                                } catch (final Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                }

                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                engine.displayTarget.isAlive();
                TextUtils.isEmpty(null);
                // The thread reference is cleared whether or not the thread has ended.
                engine.displayTarget = null;
            }
            engine.items.clear();
            engine.slotCount = 0;
            engine.startTime = 0L;
            engine.lastTickTime = 0L;
            engine.lastBatchTime = 0L;
            engine.targetRef = null;
            engine.ownerRef = null;
            engine.showCount = 0L;
            engine.lastActivityTime = 0L;
            engine.lastAddTime = 0L;
            engine.lastShowTime = 0L;
            engine.firstShowTime = 0L;
            engine.bitmapPool = null;
            engine.width = 0;
            engine.height = 0;
            engine.remainingCount.set(0);
            // The reset to 0 comes last and under the monitor, so the compare-and-set in
            // feedFrames cannot start the engine while fields are still being cleared.
            synchronized (engine.pendingCount) {
                engine.pendingCount.set(0);
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            TextUtils.isEmpty(null);
        }
        if (renderer != null) {
            renderer.h();
        }
        // With no pool and no size, later feedFrames calls only log until a pool is assigned and
        // resize supplies a size.
        listener = null;
        frameSize = null;
        super.finalize();
    }
}
