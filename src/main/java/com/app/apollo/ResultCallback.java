/*
 * Task-result callback used by EventManager.complete (kind 0) and by UpdateTask for newly added
 * items (kind 1). Both kinds run the same steps under the shared EventManager's lock: set the
 * TaskInfo state to 2 on success or 0 on failure, then call notifyReady when updateStatus reports
 * that the item's status rose.
 */
package com.app.apollo;

import androidx.core.util.Pair;

import app.graph.TaskInfo;

import com.app.apollo.processor.Processor$CallBack;

public final class ResultCallback implements Processor$CallBack {

    /**
     * Only records which caller created the callback; both switch branches behave the same way.
     */
    public final int kind;

    public final EventManager manager;

    /**
     * (KeyedValue, TaskInfo) pair from collectDispatchTasks; only its TaskInfo is changed.
     */
    public final Pair pair;

    public final EventItem item;

    public ResultCallback(EventManager eventManager, Pair pair, EventItem eventItem, int i2) {
        this.kind = i2;
        this.manager = eventManager;
        this.pair = pair;
        this.item = eventItem;
    }

    @Override
    public final void call(boolean z) {
        switch (this.kind) {
            case 0: {
                EventManager eventManager = this.manager;
                Pair taskPair = this.pair;
                EventItem eventItem = this.item;
                eventManager.getClass();
                synchronized (LMEventManager$Holder.get()) {
                    if (z) {
                        ((TaskInfo) taskPair.second).state = 2;
                    } else {
                        ((TaskInfo) taskPair.second).state = 0;
                    }
                    // For example, with status 0 and tasks now at [2, 2], updateStatus sets 1 and
                    // returns true, so the item is announced. A later result keeps status at 1,
                    // returns false and announces nothing.
                    if (EventManager.updateStatus(eventItem)) {
                        eventManager.notifyReady(eventItem);
                    }
                }
                return;
            }
            default: {
                EventManager eventManager = this.manager;
                Pair taskPair = this.pair;
                EventItem eventItem = this.item;
                eventManager.getClass();
                synchronized (LMEventManager$Holder.get()) {
                    if (z) {
                        ((TaskInfo) taskPair.second).state = 2;
                    } else {
                        ((TaskInfo) taskPair.second).state = 0;
                    }
                    if (EventManager.updateStatus(eventItem)) {
                        eventManager.notifyReady(eventItem);
                    }
                }
                return;
            }
        }
    }
}
