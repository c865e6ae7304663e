/*
 * Schedules animation tasks in two tiers: tasks whose priority equals the High value go into a
 * FIFO queue, and all others go into a queue kept sorted by taskComparator. Callers hand tasks to
 * enqueue, mark them with markRunning and release them with finish, with at most one running task
 * per tier; the methods here change queues and slots only under lock and then call notifyLock. A
 * thread started in the constructor and a delayed main-thread post on resume both run
 * DispatcherLoop with this dispatcher. Lifecycle callbacks pause, resume and shut it down, and
 * AnimationCounters observers get weighted counts for high tasks.
 */
package com.app.animation.dispatcher;

import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringFogHelper;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationLog;
import com.app.animation.AnimationPriority;
import com.app.animation.TaskComparator;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.animation.AnimationCounters;

import dispatch.DispatcherExceptionHandler;
import dispatch.DispatcherLoop;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final public class AnimationDispatcher
        extends Observable<AnimationCounters>
        implements DefaultLifecycleObserver {
    public static final String TAG = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * setPaused posts delayed resumes through this handler, and onDestroy clears everything it
     * still holds.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * High-tier tasks in arrival order, guarded by lock together with lowQueue and the two running
     * slots.
     */
    public final LinkedList<LMAnimationTask$EnqueueAnimationTask> highQueue = new LinkedList<>();
    /**
     * Re-sorted by taskComparator after each add, so its order follows the comparator; equal tasks
     * keep arrival order because Collections.sort is stable.
     */
    public final LinkedList<LMAnimationTask$EnqueueAnimationTask> lowQueue = new LinkedList<>();
    public final ArrayDeque<LMAnimationTask$EnqueueAnimationTask> tempQueue = new ArrayDeque<>();

    /**
     * Monitor for queue and slot changes, and the object that notifyLock signals.
     */
    public final Object lock = new Object();

    /**
     * 0 before start or after a failed start, 1 while active, 2 after onDestroy; enqueue accepts
     * tasks only in state 1, and canDispatch returns false in any other state.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public AnimationTask pendingTask;
    /**
     * Holds a task between markRunning and finish; a second markRunning for an occupied tier
     * throws AssertionError.
     */
    public LMAnimationTask$EnqueueAnimationTask runningHighTask;
    public LMAnimationTask$EnqueueAnimationTask runningLowTask;
    /**
     * Volatile so writes from the lifecycle callbacks become visible to readers on other threads.
     */
    public volatile boolean paused = false;


    public final TaskComparator taskComparator = new TaskComparator();

    /**
     * addObserver replays lifecycle events up to the owner's current state, so onStart may run
     * here and post a resume before the thread exists.
     */
    public AnimationDispatcher(AnimationClient manager) {
        AnimationClient manager_anim = manager;
        manager_anim.lifecycle.addObserver(this);
        // A new instance starts at 0, so this moves it to 1 before the thread starts, and enqueue
        // accepts tasks from this point.
        if (state.compareAndSet(0, 1)) {
            try {
                Thread thread = new Thread(new DispatcherLoop(this, 1),
                        StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Non-daemon thread, and its uncaught exceptions go to DispatcherExceptionHandler
                // with this dispatcher.
                thread.setDaemon(false);
                thread.setUncaughtExceptionHandler(new DispatcherExceptionHandler(this));
                thread.start();
                StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                thread.getId();
                int i = AnimationLog.level;
            } catch (OutOfMemoryError ex){
                AnimationLog.error(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ex.getMessage() , true);
                state.set(0);
                try {
                    ThreadGroup group;
                    // Walk up to the root thread group
                    for (group = Thread.currentThread().getThreadGroup(); group.getParent() != null; group = group.getParent()) {
                    }
                    int anInt = group.activeCount();
                    AnimationLog.error(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + anInt + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                }catch (Exception exception2) {
                    AnimationLog.error(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                }
            } catch (Exception e) {
                // Any other failure also logs the message and resets state to 0.
                AnimationLog.error(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() , true);
                state.set(0);
            }
        } else {
            StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            state.get();
            int i2 = AnimationLog.level;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.state.set(2);
        notifyLock();
        cancelAll();
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        setPaused(false);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        setPaused(true);
    }

    /**
     * Resuming posts a DispatcherLoop with argument 0 to the main thread after 1000 ms, while
     * pausing posts nothing; each resume posts its own runnable, so two onStart calls within a
     * second queue two.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (!this.paused) {
            this.mainHandler.postDelayed(new DispatcherLoop(this, 0), 1000L);
        }
    }

    /**
     * Empties both queues under lock, sending CANCELED for each task before removing it so
     * high-tier pending counts drop. Running tasks are not touched.
     */
    public final void cancelAll() {
        synchronized (lock) {
            Iterator<LMAnimationTask$EnqueueAnimationTask> iterator = highQueue.iterator();
            while (iterator.hasNext()) {
                LMAnimationTask$EnqueueAnimationTask next = iterator.next();
                // Throws NullPointerException if there is no real task, before any notification is
                // sent for it.
                next.getRealTask().getClass();
                AnimationTaskState state_to = AnimationTaskState.CANCELED;
                notifyObservers(next, state_to);
                iterator.remove();
            }
            Iterator<LMAnimationTask$EnqueueAnimationTask> iterator2 = lowQueue.iterator();
            while (iterator2.hasNext()) {
                LMAnimationTask$EnqueueAnimationTask next2 = iterator2.next();
                next2.getRealTask().getClass();
                AnimationTaskState state_to = AnimationTaskState.CANCELED;
                notifyObservers(next2, state_to);
                iterator2.remove();
            }
        }
    }

    // Updates the observers' counters for high priority tasks; resource tasks count with their own weight.
    public final void notifyObservers(LMAnimationTask$EnqueueAnimationTask task, AnimationTaskState state) {
        // mObservers is the list kept by android.database.Observable, and every call from this
        // class runs this loop with lock held.
        int size = mObservers.size();
        for (int i = 0; i < size; i++) {
            AnimationCounters counters = mObservers.get(i);
            if (counters != null) {
                AnimationTaskState enqueueState = AnimationTaskState.ENQUEUE;
                // A high task counts 1, unless it is a ResourceAnimationInfo with a nonzero count,
                // which counts that many.
                int weight = 1;
                AtomicInteger enqueued = counters.pendingCount;
                if (state == enqueueState) {
                    // Low-tier tasks never change the counters.
                    if (task.getRealTask().priority == AnimationPriority.High.getPriority()) {
                        AnimationInfo2 resource = task.getRealTask().resource;
                        if (resource instanceof ResourceAnimationInfo) {
                            int count = ((ResourceAnimationInfo) resource).count;
                            // Example: a count of 3 adds 3, while a count of 0 falls back to
                            // adding 1.
                            if (count != 0) {
                                weight = count;
                            }
                            enqueued.addAndGet(weight);
                        } else {
                            enqueued.incrementAndGet();
                        }
                    }
                } else if (state != AnimationTaskState.DEQUEUE && state != AnimationTaskState.RUNNING) {
                    if (state == AnimationTaskState.FINISHED) {
                        if (task.getRealTask().priority == AnimationPriority.High.getPriority()) {
                            AnimationInfo2 resource = task.getRealTask().resource;
                            boolean isResource = resource instanceof ResourceAnimationInfo;
                            // Finishing adds to completedCount and does not lower pendingCount.
                            AtomicInteger finished = counters.completedCount;
                            if (isResource) {
                                int count = ((ResourceAnimationInfo) resource).count;
                                if (count != 0) {
                                    weight = count;
                                }
                                finished.addAndGet(weight);
                            } else {
                                finished.incrementAndGet();
                            }
                        }
                    } else if (state == AnimationTaskState.CANCELED
                            && task.getRealTask().priority == AnimationPriority.High.getPriority()) {
                        AnimationInfo2 resource = task.getRealTask().resource;
                        if (resource instanceof ResourceAnimationInfo) {
                            int count = ((ResourceAnimationInfo) resource).count;
                            if (count != 0) {
                                weight = count;
                            }
                            // Subtracts the same weight that enqueue added, so a resource task
                            // with count 3 that is enqueued and then canceled nets 0.
                            enqueued.addAndGet(-weight);
                        } else {
                            enqueued.decrementAndGet();
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the task without a trace unless state is 1. Under lock it reports ENQUEUE, then puts
     * the task in highQueue only when its priority equals High exactly; any other value goes to
     * lowQueue. lock is released before notifyLock takes it again.
     */
    public final void enqueue(LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask) {
        if (this.state.get() != 1) {
            return;
        }
        LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask2 = enqueueAnimationTask;
        AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enqueueAnimationTask2.getTaskName() + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enqueueAnimationTask2.getRealTask().priority, true);
        synchronized (lock) {
            enqueueAnimationTask2.getRealTask().getClass();
            AnimationTaskState state_to = AnimationTaskState.ENQUEUE;
            notifyObservers(enqueueAnimationTask, state_to);
            if (enqueueAnimationTask.getRealTask().priority == AnimationPriority.High.getPriority()) {
                this.highQueue.add(enqueueAnimationTask);
            } else {
                this.lowQueue.add(enqueueAnimationTask);
                // Sorting after every add keeps lowQueue in comparator order for whoever reads its
                // head.
                Collections.sort(this.lowQueue, this.taskComparator);
            }
        }
        notifyLock();
    }

    /**
     * Reports RUNNING, which changes no counter, and fills the tier's slot without removing the
     * task from its queue.
     */
    public final void markRunning(LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask) {
        LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask2 = enqueueAnimationTask;
        AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enqueueAnimationTask2.getTaskName() + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enqueueAnimationTask2.getRealTask().priority, true);
        synchronized (lock) {
            enqueueAnimationTask2.getRealTask().getClass();
            AnimationTaskState state_to = AnimationTaskState.RUNNING;
            notifyObservers(enqueueAnimationTask, state_to);
            if (enqueueAnimationTask.getRealTask().priority == AnimationPriority.High.getPriority()) {
                if (this.runningHighTask != null) {
                    throw new AssertionError(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                this.runningHighTask = enqueueAnimationTask;
            } else {
                if (this.runningLowTask != null) {
                    throw new AssertionError(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                this.runningLowTask = enqueueAnimationTask;
            }
        }
    }

    /**
     * Reports FINISHED, clears the tier's slot and wakes a waiter. The high slot must hold this
     * exact task, or AssertionError is thrown and the slot stays set. The low slot is cleared
     * whichever low task is passed.
     */
    public final void finish(LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask) {
        LMAnimationTask$EnqueueAnimationTask enqueueAnimationTask2 = enqueueAnimationTask;
        StringBuilder builder = new StringBuilder();
        builder.append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(enqueueAnimationTask2.getTaskName());
        builder.append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(enqueueAnimationTask2.getRealTask().priority);
        AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        AnimationLog.debug(TAG, builder.append(runningHighTask).toString(), true);
        synchronized (lock) {
            if (enqueueAnimationTask.getRealTask().spec == null || !enqueueAnimationTask.getRealTask().spec.isSuccess()) {
                AnimationTaskState state_to = AnimationTaskState.IDLE;

            } else {
                AnimationTaskState state_to = AnimationTaskState.IDLE;

            }
            AnimationTaskState state_to = AnimationTaskState.FINISHED;
            notifyObservers(enqueueAnimationTask, state_to);
            if (enqueueAnimationTask.getRealTask().priority == AnimationPriority.High.getPriority()) {
                if (this.runningHighTask != enqueueAnimationTask2) {
                    throw new AssertionError(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + runningHighTask);
                }
                this.runningHighTask = null;
            } else {
                this.runningLowTask = null;
            }
        }
        notifyLock();
    }

    /**
     * Returns false when state is not 1. When active it returns true while paused, when both
     * queues are empty, while a high task runs, or when only low tasks are queued and one of them
     * is running; otherwise it returns false. Example: one task in highQueue, nothing running and
     * not paused gives false. The same with a low task running still gives false, because a
     * running low task counts only when highQueue is empty.
     */
    public final boolean canDispatch() {
        if (this.state.get() != 1) {
            AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            return false;
        } else if (this.paused) {
            AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            return true;
        } else if (highQueue.isEmpty() && lowQueue.isEmpty()) {
            AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            return true;
        } else {
            if (this.runningHighTask != null) {
                StringBuilder builder = new StringBuilder();
                AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
                AnimationLog.debug(TAG, builder.append(this.runningHighTask.getTaskName()).toString(), false);
                return true;
            } else if (highQueue.isEmpty()) {
                if (this.runningLowTask != null) {
                    AnimationLog.debug(TAG, StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void unregisterObserver(AnimationCounters  t) {
        AnimationCounters counters = t;
        if (!mObservers.contains(counters)) {
            String stackTraceString = Log.getStackTraceString(new RuntimeException());
            AnimationLog.error(TAG, stackTraceString, false);
            return;
        }
        super.unregisterObserver(counters);
    }

    @Override
    public final void registerObserver(AnimationCounters  t) {
        AnimationCounters counters = t;
        if (mObservers.contains(counters)) {
            String stackTraceString = Log.getStackTraceString(new RuntimeException());
            AnimationLog.error(TAG, stackTraceString, false);
            return;
        }
        super.registerObserver(counters);
    }

    /**
     * Takes lock because notify needs the monitor, and it wakes at most one thread waiting on
     * lock.
     */
    public final void notifyLock() {
        synchronized (lock) {
            lock.notify();
        }
    }

    /**
     * Cancels tasks in the given list whose resource's animationKey equals key, and skips tasks
     * that have no resource. TextUtils.equals treats two nulls as equal, so a null key matches a
     * null animationKey. The list is changed through its iterator under lock, the monitor that
     * guards highQueue and lowQueue. Unlike enqueue and finish, it signals nothing afterwards.
     */
    public final void cancelByKey(String key, List<LMAnimationTask$EnqueueAnimationTask> list) {
        String key2 = key;
        synchronized (lock) {
            Iterator<LMAnimationTask$EnqueueAnimationTask> iterator = list.iterator();
            while (iterator.hasNext()) {
                LMAnimationTask$EnqueueAnimationTask next = iterator.next();
                AnimationTask info0 = next.getRealTask();
                AnimationInfo2 info1 = info0.resource;
                if (info1 != null && TextUtils.equals(key2, info1.animationKey)) {
                    next.getRealTask().getClass();
                    AnimationTaskState state_to = AnimationTaskState.CANCELED;
                    notifyObservers(next, state_to);
                    iterator.remove();
                }
            }
        }
    }
}
