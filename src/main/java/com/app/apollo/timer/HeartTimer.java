/*
 * Counts periodic beats for one timer and decides when it ends, after a maximum number of beats or
 * a maximum total duration (0 turns either limit off). The scheduler thread calls heartSignal each
 * time getNextHeartTime has passed. heartSignal updates the recorded duration, queues heart and
 * end callbacks on MainExecutor, and returns true once the timer has ended. syncNextHeartTime sets
 * the next due time, and compareTo orders timers by it for the sorted queue. stop records the
 * partial beat since the last one when a timer is cancelled.
 */
package com.app.apollo.timer;

import android.os.SystemClock;

import com.app.apollo.executor.MainExecutor;

/**
 * 周期心跳计时器，由TimerScheduler的线程驱动
 */
public abstract class HeartTimer implements Comparable<HeartTimer> {
    protected static final long INVALID_TIME = -1;

    private final long mHeartDuration;
    private final long mMaxTimerDuration;
    private final int mMaxHeartCount;
    private final Runnable mHeartRunnable;
    private final Runnable mEndRunnable;
    private long mNextHeartTime = INVALID_TIME;
    private int mHeartCount;
    private long mTimerRecordDuration;
    private boolean isEnd;

    public HeartTimer(long heartDuration) {
        this(heartDuration, 0);
    }

    public HeartTimer(long heartDuration, int maxHeartCount) {
        this(heartDuration, 0, maxHeartCount);
    }

    public HeartTimer(long heartDuration, long maxTimerDuration, int maxHeartCount) {
        mHeartDuration = heartDuration;
        mMaxTimerDuration = maxTimerDuration;
        mMaxHeartCount = maxHeartCount;
        mHeartRunnable = new HeartRunnable(this, mHeartDuration, 1);
        mEndRunnable = new TimerEndRunnable(this, 2);
    }

    /**
     * 到达最大时长，调用heart可以使time小于heartDuration，但这里仍然允许心跳计数小于最大心跳数
     */
    public static void heartAtLimit(HeartTimer timer) {
        // Gives the length of the final, shortened beat: with heartDuration 1000 and
        // maxTimerDuration 2500, the third signal ends the timer and this passes 2500 - 2 * 1000 =
        // 500.
        timer.heart(timer.mMaxTimerDuration - (timer.mHeartCount - 1) * timer.mHeartDuration);
    }

    /**
     * 心跳回调，time为本次计入的时长
     */
    public abstract void heart(long time);

    public abstract void end(boolean hasStarted);

    public long getTimerDuration() {
        return mTimerRecordDuration;
    }

    public final void rest() {
        mHeartCount = 0;
        mNextHeartTime = INVALID_TIME;
        isEnd = false;
        mTimerRecordDuration = 0;
    }

    public final long getNextHeartTime() {
        return mNextHeartTime;
    }

    public int compareTo(HeartTimer timer) {
        if (mNextHeartTime > timer.mNextHeartTime) return 1;
        return (mNextHeartTime < timer.mNextHeartTime ? -1 : 0);
    }

    public final boolean heartSignal() {
        if (isEnd) return false;
        mHeartCount++;
        // The count limit is checked first, so when both limits are hit on the same beat the full
        // heartDuration is recorded and a normal heart is posted.
        if (mMaxHeartCount > 0 && mHeartCount >= mMaxHeartCount) {
            isEnd = true;
            mTimerRecordDuration = mHeartCount * mHeartDuration;
            MainExecutor.post(mHeartRunnable);
            MainExecutor.post(mEndRunnable);
            return true;
        } else if (mMaxTimerDuration > 0 && mHeartCount * mHeartDuration >= mMaxTimerDuration) {
            isEnd = true;
            mTimerRecordDuration = mMaxTimerDuration;
            MainExecutor.post(new TimerEndRunnable(this, 1));
            MainExecutor.post(mEndRunnable);
            return true;
        }
        mTimerRecordDuration = mHeartCount * mHeartDuration;
        MainExecutor.post(mHeartRunnable);
        syncNextHeartTime();
        return false;
    }

    /**
     * 该方法与heartSignal内的判定逻辑一致
     * 及早处理最大时长的情况，防止实际计时时长出现溢出
     */
    public final void syncNextHeartTime() {
        if (isEnd) return;
        // When a full beat would pass the maximum duration, only the remainder is waited: count 2,
        // duration 1000 and max 2500 put the next beat 500 ms from now.
        if (mMaxTimerDuration > 0 && (mHeartCount + 1) * mHeartDuration > mMaxTimerDuration) {
            mNextHeartTime = SystemClock.uptimeMillis() + mMaxTimerDuration - mHeartCount * mHeartDuration;
        } else {
            mNextHeartTime = SystemClock.uptimeMillis() + mHeartDuration;
        }
    }

    public void stop() {
        if (isEnd) return;
        // Time since the previous beat: duration 1000 with the next beat due in 300 ms gives 700,
        // which is then clamped to 0..heartDuration and capped so neither limit is passed.
        long last = mHeartDuration - (mNextHeartTime - SystemClock.uptimeMillis());
        if (last < 0) last = 0;
        last = Math.min(last, mHeartDuration);
        if (mMaxTimerDuration > 0 && mTimerRecordDuration + last > mMaxTimerDuration)
            last = mMaxTimerDuration - mTimerRecordDuration;
        if (mMaxHeartCount > 0 && mTimerRecordDuration + last > mMaxHeartCount * mHeartDuration)
            last = mMaxHeartCount * mHeartDuration - mTimerRecordDuration;
        mTimerRecordDuration += last;
        isEnd = true;
        mHeartCount++;
        MainExecutor.post(new HeartRunnable(this, last, 0));
        MainExecutor.post(new TimerEndRunnable(this, 0));
    }
}
