/*
 * Spawns floating gift bitmaps at a start point into a list capped at 40 items. tick drives it: it
 * skips when idle for over a minute unless slowDown is set, limits adds to one per 100 ms through
 * lastTickTime, then calls addBitmap. addBitmap checks isStopped and the size stored by setSize,
 * then draws a random bitmap from the pool. Adds made without slowDown also update the show
 * statistics.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits floating gift bitmaps for display on a given stage.
 */
public final class GiftFloatEmitter {

    /**
     * One minute in milliseconds; after this much time since lastActivityTime, tick stops adding
     * unless slowDown is set.
     */
    private static final long OPERATION_MAX_INTERVAL = 1000 * 60;

    public final AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Live gifts; addBitmap refuses a new one once 40 are held.
     */
    public final ArrayList<FloatingGift> items = new ArrayList<FloatingGift>();

    public WeakReference ownerRef;
    public BitmapPool2 bitmapPool;
    public WeakReference targetRef;

    public PriorityThread displayTarget;

    /**
     * tick decrements this after each successful slowDown add and never takes it below zero.
     */
    public final AtomicInteger remainingCount = new AtomicInteger(0);

    public long lastAddTime;

    public long lastTickTime;

    public long lastBatchTime;

    public PointF startPoint;

    public int width, height;

    public int slotCount;

    /**
     * Set by addBitmap on adds made without slowDown: firstShowTime only while it is still zero or
     * negative, lastShowTime on every such add, both from elapsedRealtime.
     */
    public long firstShowTime, lastShowTime;

    public long showCount;
    public long lastActivityTime;
    public long startTime;

    /**
     * Adds one floating gift at the start point, at most 40 at a time.
     * @param addIfRunning when false, the show statistics are updated as well.
     * @return Returns true if a gift was added.
     */
    public final boolean addBitmap(boolean addIfRunning) {
        if (isStopped()) {
            return false;
        }
        ArrayList<FloatingGift> items = this.items;
        if (items.size() >= 40) {
            return false;
        }
        // Both sides must be positive, as stored by setSize; a zero or negative size rejects the
        // add.
        int w = width;
        int h = height;
        if (w <= 0 || h <= 0) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int tag = OneGoldConstants.initial;
            TextUtils.isEmpty(null);
            return false;
        }
        BitmapPool2 pool = bitmapPool;
        if (pool == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int tag = OneGoldConstants.initial;
            TextUtils.isEmpty(null);
            return false;
        }
        // A null or recycled bitmap also rejects the add, and an empty pool yields null.
        Bitmap bitmap = pool.pickRandomBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int tag = OneGoldConstants.initial;
            TextUtils.isEmpty(null);
            return false;
        }
        FloatingGift gift = new FloatingGift(bitmap, startPoint);
        // startPoint must be non-null here, or reading its coordinates throws.
        PointF startPt = startPoint;
        float x = startPt.x;
        float y = startPt.y;
        PointF position = gift.position;
        position.x = x;
        position.y = y;
        items.add(gift);
        // tick passes its slowDown flag here, so only adds made without slowDown count towards
        // showCount and the show times.
        if (!addIfRunning) {
            long now = SystemClock.elapsedRealtime();
            if (firstShowTime <= 0) {
                firstShowTime = now;
            }
            lastShowTime = now;
            showCount++;
        }
        return true;
    }

    /**
     * Whether the target, the bitmap pool or the display target is gone.
     */
    public final boolean isStopped() {
        // A cleared weak reference counts as stopped, the same as an unset one.
        if (targetRef == null || targetRef.get() == null) {
            return true;
        }
        if (bitmapPool == null) {
            return true;
        }
        return displayTarget == null;
    }

    /**
     * Adds at most one gift every 100 ms.
     */
    public final void tick(long tickTime, boolean slowDown) {
        // Example: lastActivityTime 0 and tickTime 60001 with slowDown false returns at once;
        // slowDown bypasses this idle check.
        if (tickTime - lastActivityTime > OPERATION_MAX_INTERVAL && !slowDown) {
            return;
        }
        long delta = tickTime - lastTickTime;
        // lastTickTime is left unchanged here, so the 100 ms window keeps counting from the last
        // tick that got past this check.
        if (delta < 100) {
            return;
        }
        if (addBitmap(slowDown)) {
            if (slowDown) {
                AtomicInteger remaining = remainingCount;
                if (remaining.get() > 0) {
                    remaining.decrementAndGet();
                }
            }
        }
        // Updated even when addBitmap failed, so a failed attempt also waits 100 ms before the
        // next try.
        lastTickTime = tickTime;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        int tag = OneGoldConstants.initial;
        TextUtils.isEmpty(null);
    }
}
