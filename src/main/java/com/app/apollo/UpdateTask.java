/*
 * Applies a new set of event items to the shared EventManager in one locked pass. It diffs the
 * items against the planner, retries the condition nodes the diff lists using stored arguments,
 * releases the tasks it lists, and then commits the update with planner.update. After that it
 * re-posts stored arguments for the listed event keys, grouped by title and subtitle, dispatches
 * tasks for newly added items, and queues the callback on MainExecutor. Retries and releases run
 * before planner.update; the re-posts and new dispatches run after it, against the updated
 * planner.
 */
package com.app.apollo;

import androidx.core.util.Pair;

import app.cache.DiffResult;
import app.cache.Triple2;
import app.dispatch.DispatchRunnable;
import app.graph.KeyedValue;
import app.graph.TaskDispatcher;
import app.graph.TaskInfo;
import app.state2.ActionDispatcher;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

import com.app.apollo.executor.MainExecutor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpdateTask implements Runnable {

    public final EventManager manager;

    /**
     * Passed to both planner.diff and planner.update.
     */
    public final List items;

    /**
     * Passed only to planner.update.
     */
    public final List otherItems;

    /**
     * Passed only to planner.update.
     */
    public final List keys;

    /**
     * Queued on MainExecutor after every other step, while the lock is still held.
     */
    public final LMEventManager$UpdateCallBack callBack;

    public UpdateTask(EventManager eventManager, LinkedList linkedList, LinkedList linkedList2, LinkedList linkedList3, LMEventManager$UpdateCallBack updateCallBack) {
        this.manager = eventManager;
        this.items = linkedList;
        this.otherItems = linkedList2;
        this.keys = linkedList3;
        this.callBack = updateCallBack;
    }

    @Override
    public final void run() {
        EventManager eventManager = this.manager;
        List items = this.items;
        List otherItems = this.otherItems;
        List keys = this.keys;
        LMEventManager$UpdateCallBack callBack = this.callBack;
        eventManager.getClass();
        // Holding the shared EventManager's lock means no post or callback can see the planner
        // between the diff and the update.
        synchronized (LMEventManager$Holder.get()) {
            DiffResult result = eventManager.planner.diff((LinkedList) items);
            Object conditionChanges = result.conditionChanges;
            // Each entry pairs an EventItem with (ItemRecord, node) pairs, and each node is
            // retried with the arguments last posted for its record's title and subtitle.
            if (conditionChanges != null && ((List) conditionChanges).size() > 0) {
                for (Pair pair : (List<Pair>) result.conditionChanges) {
                    for (Pair nodePair : (List<Pair>) pair.second) {
                        ItemRecord itemRecord = (ItemRecord) nodePair.first;
                        ArgsData[] args = eventManager.getArgs(itemRecord.title, itemRecord.subtitle);
                        ActionDispatcher actionDispatcher = eventManager.actionDispatcher;
                        EventItem eventItem = (EventItem) pair.first;
                        StatefulConditionNode node = (StatefulConditionNode) nodePair.second;
                        actionDispatcher.getClass();
                        ActionDispatcher.retry(eventItem, itemRecord, node, args);
                    }
                }
            }
            Object releasedTasks = result.releasedTasks;
            // Same shape as the condition changes, but with (KeyedValue, TaskInfo) pairs to
            // release.
            if (releasedTasks != null && ((List) releasedTasks).size() > 0) {
                for (Pair pair : (List<Pair>) result.releasedTasks) {
                    for (Pair taskPair : (List<Pair>) pair.second) {
                        TaskDispatcher taskDispatcher = eventManager.taskDispatcher;
                        EventItem eventItem = (EventItem) pair.first;
                        KeyedValue keyedValue = (KeyedValue) taskPair.first;
                        TaskInfo taskInfo = (TaskInfo) taskPair.second;
                        taskDispatcher.getClass();
                        TaskDispatcher.release(eventItem, keyedValue, taskInfo);
                    }
                }
            }
            eventManager.planner.update((LinkedList) items, (LinkedList) otherItems, (LinkedList) keys);
            Object eventKeys = result.eventKeys;
            if (eventKeys != null && ((List) eventKeys).size() > 0) {
                // Group the keys by event name and type
                HashMap hashMap = new HashMap();
                // Each triple holds a node name, a title and a subtitle. Triples that share title
                // and subtitle merge into one entry with distinct names in first-seen order; for
                // example, (a, T, S), (b, T, S) and (a, T, S) become (T, S, [a, b]).
                for (Triple2 triple : (List<Triple2>) result.eventKeys) {
                    String groupKey = EventManager.buildKey((String) triple.second, (String) triple.third);
                    Triple2 grouped = (Triple2) hashMap.get(groupKey);
                    if (grouped == null) {
                        grouped = new Triple2((String) triple.second, (String) triple.third, new LinkedList());
                        hashMap.put(groupKey, grouped);
                    }
                    if (!((List) grouped.third).contains(triple.first)) {
                        ((List) grouped.third).add((String) triple.first);
                    }
                }
                // One post per group replays the stored arguments but is limited to the listed
                // node names. HashMap order is unspecified, so the groups are posted in no fixed
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    Triple2 value = (Triple2) entry.getValue();
                    ArgsData[] args = eventManager.getArgs((String) value.first, (String) value.second);
                    eventManager.post((String) value.first, (String) value.second, (List) value.third, args);
                }
            }
            Object addedItems = result.addedItems;
            if (addedItems != null && ((List) addedItems).size() > 0) {
                // New items do not go through post; their tasks go straight to the TaskDispatcher
                // with kind-1 ResultCallbacks.
                for (EventItem eventItem : (List<EventItem>) result.addedItems) {
                    for (Pair pair : (LinkedList<Pair>) eventManager.planner.collectDispatchTasks(eventItem)) {
                        TaskDispatcher taskDispatcher = eventManager.taskDispatcher;
                        KeyedValue keyedValue = (KeyedValue) pair.first;
                        TaskInfo taskInfo = (TaskInfo) pair.second;
                        ResultCallback resultCallback = new ResultCallback(eventManager, pair, eventItem, 1);
                        taskDispatcher.getClass();
                        TaskDispatcher.dispatch(eventItem, keyedValue, taskInfo, resultCallback);
                    }
                }
            }
            // Queued last, after every retry, release, post and dispatch above has been issued.
            MainExecutor.execute(new DispatchRunnable(callBack, 11));
        }
    }
}
