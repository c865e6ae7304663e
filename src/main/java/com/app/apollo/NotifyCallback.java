/*
 * Receives the result of a dispatched condition (kind 0) or task (kind 1) and advances the owning
 * item. For a condition, it records state 2 or 0 on the node and, if the item's whole condition
 * tree is now satisfied, dispatches the item's tasks with kind-1 callbacks. For a task, it records
 * the TaskInfo state and calls notifyReady when updateStatus reports a rise. Both paths lock the
 * shared EventManager, the same lock its synchronized methods hold.
 */
package com.app.apollo;

import androidx.core.util.Pair;

import app.graph.KeyedValue;
import app.graph.TaskDispatcher;
import app.graph.TaskInfo;
import app.state2.StatefulConditionNode;

import com.app.apollo.processor.Processor$CallBack;

import java.util.LinkedList;

public final class NotifyCallback implements Processor$CallBack {

    /**
     * Fixed by which constructor ran: 0 when extra holds a condition node, 1 when it holds the
     * item pair.
     */
    public final int kind;

    public final EventManager manager;

    /**
     * For kind 0, the (EventItem, matched node pairs) pair from the planner; for kind 1, the
     * (KeyedValue, TaskInfo) task pair.
     */
    public final Pair pair;

    public final Object extra;

    public NotifyCallback(EventManager eventManager, StatefulConditionNode statefulConditionNode, Pair pair) {
        this.kind = 0;
        this.manager = eventManager;
        this.extra = statefulConditionNode;
        this.pair = pair;
    }

    @Override
    public final void call(boolean z) {
        switch (this.kind) {
            case 0: {
                EventManager eventManager = this.manager;
                StatefulConditionNode node = (StatefulConditionNode) this.extra;
                Pair itemPair = this.pair;
                eventManager.getClass();
                synchronized (LMEventManager$Holder.get()) {
                    if (z) {
                        node.setState(2);
                    } else {
                        node.setState(0);
                    }
                    // Checked after every node result, so each result that leaves the tree
                    // satisfied starts another dispatch; collectDispatchTasks decides which tasks
                    // are included.
                    if (((EventItem) itemPair.first).conditionNode.isSatisfied()) {
                        LinkedList list = eventManager.planner.collectDispatchTasks((EventItem) itemPair.first);
                        if (list.size() > 0) {
                            for (Pair taskPair : (LinkedList<Pair>) list) {
                                TaskDispatcher taskDispatcher = eventManager.taskDispatcher;
                                EventItem eventItem = (EventItem) itemPair.first;
                                KeyedValue keyedValue = (KeyedValue) taskPair.first;
                                TaskInfo taskInfo = (TaskInfo) taskPair.second;
                                // The kind-1 callback carries both the task pair and the item
                                // pair, so its result updates this task and then this same item.
                                NotifyCallback notifyCallback = new NotifyCallback(eventManager, taskPair, itemPair);
                                taskDispatcher.getClass();
                                TaskDispatcher.dispatch(eventItem, keyedValue, taskInfo, notifyCallback);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                EventManager eventManager = this.manager;
                Pair taskPair = this.pair;
                Pair itemPair = (Pair) this.extra;
                eventManager.getClass();
                synchronized (LMEventManager$Holder.get()) {
                    if (z) {
                        ((TaskInfo) taskPair.second).state = 2;
                    } else {
                        ((TaskInfo) taskPair.second).state = 0;
                    }
                    // Only a rise to 1 makes notifyReady do anything, because it acts only on
                    // items at status 1.
                    if (EventManager.updateStatus((EventItem) itemPair.first)) {
                        eventManager.notifyReady((EventItem) itemPair.first);
                    }
                }
                return;
            }
        }
    }

    /**
     * The kind is chosen by the second parameter's type: a node selects kind 0 and a Pair selects
     * kind 1.
     */
    public NotifyCallback(EventManager eventManager, Pair pair, Pair pair2) {
        this.kind = 1;
        this.manager = eventManager;
        this.pair = pair;
        this.extra = pair2;
    }
}
