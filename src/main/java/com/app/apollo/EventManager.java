/*
 * Coordinates condition-driven event items. post stores each event's arguments under a
 * title/subtitle key, asks the planner which items' condition nodes match, and hands those nodes
 * to the ActionDispatcher with a NotifyCallback. Once an item's condition tree is satisfied, its
 * tasks go to the TaskDispatcher, whose callbacks set each TaskInfo state and call updateStatus.
 * When an item first reaches status 1, notifyReady sends a session request for keys with a
 * matching suffix. The retry, release and refresh methods replay stored arguments or release tasks
 * for one item or key, and the methods that use the planner are synchronized on the single shared
 * instance that the callbacks also lock.
 */
package com.app.apollo;

import android.app.Application;

import androidx.core.util.Pair;

import app.cache.DiffPlanner;
import app.cache.KeyValueStore;
import app.cache.Triple2;
import app.graph.KeyedValue;
import app.graph.TaskDispatcher;
import app.graph.TaskInfo;
import app.live.config.SwitchableSessionRequest;
import app.state2.ActionDispatcher;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

import com.app.apollo.ext.NoOpMarker;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.TaskResultHandler;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class EventManager {

    /**
     * Supplies the event items and the condition and task pairs that each method below works
     * through.
     */
    public DiffPlanner planner;

    /**
     * Its entries map keeps the latest ArgsData[] posted for each buildKey(title, subtitle), and
     * getArgs reads it back when conditions are retried.
     */
    public KeyValueStore store;

    public ActionDispatcher actionDispatcher;

    public TaskDispatcher taskDispatcher;

    /**
     * Set by init; EventHelper.post drops events while this is false.
     */
    public boolean initialized;

    /**
     * notifyReady runs its ready handling once per element, so with an empty list no request is
     * ever sent.
     */
    public LinkedList listeners;

    /**
     * Joins title and subtitle around a decoded constant, giving one key per title/subtitle pair;
     * the store and UpdateTask's grouping both use it.
     */
    public static String buildKey(String str, String str2) {
        StringBuilder builder = android.support.v4.media.a_2.u(str);
        builder.append(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(str2);
        return builder.toString();
    }

    public static EventManager getInstance() {
        return LMEventManager$Holder.get();
    }

    /**
     * Locks the shared instance so that ActivityWatcher starts only on the first successful call;
     * later calls change nothing. A null application throws before any state is touched.
     */
    public static void init(Application application) {
        synchronized (LMEventManager$Holder.get()) {
            if (application == null) {
                throw new IllegalStateException(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (!LMEventManager$Holder.get().initialized) {
                ActivityWatcher.init(application);
                LMEventManager$Holder.get().initialized = true;
            }
        }
    }

    /**
     * Sets status to 1 when every task is in state 2, or to 0 at the first task that is not, but
     * never moves an item down from 1. An empty task list leaves status as it was. It returns true
     * only when the status rose: for example, status 0 with tasks in states [2, 2] becomes 1 and
     * returns true, while a second call returns false, so callers fire notifyReady once.
     */
    public static boolean updateStatus(EventItem eventItem) {
        int previous = eventItem.status;
        List list = eventItem.tasks;
        if (list.size() > 0) {
            int size = list.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    if (eventItem.status != 1) {
                        eventItem.status = 1;
                    }
                    break;
                }
                if (((TaskInfo) list.get(i2)).state != 2) {
                    if (eventItem.status != 1) {
                        eventItem.status = 0;
                    }
                    break;
                }
                i2++;
            }
        }
        return eventItem.status > previous;
    }

    /**
     * Returns an empty array when nothing was stored, or when the stored value is not an
     * ArgsData[], so callers can pass the result straight to the dispatcher.
     */
    public final ArgsData[] getArgs(String str, String str2) {
        ArgsData[] argsDataArr;
        Object obj = this.store.entries.get(buildKey(str, str2));
        if (obj != null && (obj instanceof ArgsData[])) {
            argsDataArr = (ArgsData[]) obj;
        } else {
            argsDataArr = new ArgsData[0];
        }
        return argsDataArr;
    }

    /**
     * Forces an item to done. It first retries the item's pending conditions with their stored
     * arguments, then marks every condition node in the tree as state 2, then dispatches the tasks
     * the planner selects, each with a kind-0 ResultCallback. Unknown keys are ignored.
     */
    public final synchronized void complete(String str) {
        EventItem eventItem = this.planner.findItem(str);
        if (eventItem == null) {
            return;
        }
        retryItem(eventItem.key);
        DiffPlanner diffPlanner = this.planner;
        diffPlanner.getClass();
        LinkedList linkedList = new LinkedList();
        // Fills the list with pairs whose second element is the condition node to mark.
        diffPlanner.collectAllConditions(eventItem.conditionNode, linkedList);
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            ((StatefulConditionNode) ((Pair) it.next()).second).setState(2);
        }
        List list = this.planner.collectDispatchTasks(eventItem);
        // Tasks are dispatched only when the condition tree yielded at least one node.
        if (linkedList.size() > 0) {
            for (Pair pair : (List<Pair>) list) {
                TaskDispatcher taskDispatcher = this.taskDispatcher;
                KeyedValue keyedValue = (KeyedValue) pair.first;
                TaskInfo taskInfo = (TaskInfo) pair.second;
                ResultCallback resultCallback = new ResultCallback(this, pair, eventItem, 0);
                taskDispatcher.getClass();
                TaskDispatcher.dispatch(eventItem, keyedValue, taskInfo, resultCallback);
            }
        }
    }

    /**
     * For each listener, and only while the item's status is 1, checks the item key against two
     * decoded suffixes. The text before the suffix becomes the id of a SwitchableSessionRequest
     * sent through HttpClient: the first suffix uses arguments 1 and TaskResultHandler(2), and the
     * second uses 2 and TaskResultHandler(1). Each listener must be a NoOpMarker, or the cast
     * throws.
     */
    public final void notifyReady(EventItem eventItem) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((NoOpMarker) it.next()).getClass();
            if (eventItem.status == 1) {
                if (eventItem.key.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    String key = eventItem.key;
                    // indexOf finds the first occurrence of the suffix, so if the key holds that
                    // text earlier, the id is cut at that earlier point.
                    String id = key.substring(0, key.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    SwitchableSessionRequest request = new SwitchableSessionRequest(id, 1, new TaskResultHandler(2));
                    HttpClient.getInstance().getClass();
                    HttpClient.send(request);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int level = AdapterRegistry.DEFAULT_VALUE;
                    PrintMode printMode = PrintMode.LINE;
                    // Skips the second suffix check, so at most one request is sent per listener.
                    continue;
                }
                if (eventItem.key.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    String key = eventItem.key;
                    String id = key.substring(0, key.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    SwitchableSessionRequest request = new SwitchableSessionRequest(id, 2, new TaskResultHandler(1));
                    HttpClient.getInstance().getClass();
                    HttpClient.send(request);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int level = AdapterRegistry.DEFAULT_VALUE;
                    PrintMode printMode = PrintMode.LINE;
                }
            }
        }
    }

    /**
     * Walks the planner's matches for this event and skips items already at status 1. When str2
     * equals a decoded constant, every matched node is retried directly with the new arguments.
     * Otherwise each node is dispatched with a NotifyCallback that reports back to this manager.
     */
    public final synchronized void post(String str, String str2, List list, ArgsData... argsDataArr) {
        KeyValueStore keyValueStore = this.store;
        String key = buildKey(str, str2);
        // Stored first and replacing any earlier value, so later retries for this title and
        // subtitle replay the newest arguments.
        keyValueStore.entries.put(key, argsDataArr);
        for (Pair pair : (LinkedList<Pair>) this.planner.matchEvent(str, str2)) {
            if (((EventItem) pair.first).status == 1) {
                continue;
            }
            if (KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(str2)) {
                EventItem eventItem = (EventItem) pair.first;
                for (Pair nodePair : (List<Pair>) pair.second) {
                    ItemRecord itemRecord = (ItemRecord) nodePair.first;
                    StatefulConditionNode node = (StatefulConditionNode) nodePair.second;
                    this.actionDispatcher.getClass();
                    ActionDispatcher.retry(eventItem, itemRecord, node, argsDataArr);
                }
                continue;
            }
            for (Pair nodePair : (List<Pair>) pair.second) {
                ItemRecord itemRecord = (ItemRecord) nodePair.first;
                StatefulConditionNode node = (StatefulConditionNode) nodePair.second;
                // A null or empty list means no filter, as EventHelper passes. A non-empty list,
                // as UpdateTask passes, dispatches only nodes whose name it contains.
                if (list != null && list.size() > 0 && !list.contains(node.name)) {
                    continue;
                }
                ActionDispatcher actionDispatcher = this.actionDispatcher;
                EventItem eventItem = (EventItem) pair.first;
                NotifyCallback notifyCallback = new NotifyCallback(this, node, pair);
                actionDispatcher.getClass();
                ActionDispatcher.dispatch(eventItem, itemRecord, node, notifyCallback, argsDataArr);
            }
        }
    }

    /**
     * Takes only items still at status 0, collects the conditions the planner matches to the key,
     * and retries each one with the arguments last posted for its record's title and subtitle.
     */
    public final synchronized void retryConditions(String str) {
        DiffPlanner diffPlanner = this.planner;
        diffPlanner.getClass();
        LinkedList linkedList = new LinkedList();
        for (EventItem eventItem : (LinkedList<EventItem>) diffPlanner.items) {
            if (eventItem.status == 0) {
                diffPlanner.collectMatching(str, eventItem, eventItem.conditionNode, linkedList);
            }
        }
        for (Triple2 triple : (LinkedList<Triple2>) linkedList) {
            ItemRecord record = (ItemRecord) triple.second;
            ArgsData[] args = getArgs(record.title, record.subtitle);
            ActionDispatcher actionDispatcher = this.actionDispatcher;
            EventItem eventItem = (EventItem) triple.first;
            ItemRecord itemRecord = (ItemRecord) triple.second;
            StatefulConditionNode node = (StatefulConditionNode) triple.third;
            actionDispatcher.getClass();
            ActionDispatcher.retry(eventItem, itemRecord, node, args);
        }
    }

    /**
     * Releases each task the planner returns for the key, across all items, without attaching a
     * callback.
     */
    public final synchronized void releaseTasks(String str) {
        for (Triple2 triple : (LinkedList<Triple2>) this.planner.findTaskTriples(str)) {
            TaskDispatcher taskDispatcher = this.taskDispatcher;
            EventItem eventItem = (EventItem) triple.first;
            KeyedValue keyedValue = (KeyedValue) triple.second;
            TaskInfo taskInfo = (TaskInfo) triple.third;
            taskDispatcher.getClass();
            TaskDispatcher.release(eventItem, keyedValue, taskInfo);
        }
    }

    /**
     * Retries one item's pending conditions with their stored arguments. It does nothing for
     * unknown keys or for items whose status is not 0.
     */
    public final synchronized void retryItem(String str) {
        EventItem eventItem = this.planner.findItem(str);
        if (eventItem == null) {
            return;
        }
        DiffPlanner diffPlanner = this.planner;
        diffPlanner.getClass();
        LinkedList linkedList = new LinkedList();
        if (eventItem.status == 0) {
            diffPlanner.collectPendingConditions(eventItem.conditionNode, linkedList);
        }
        for (Pair pair : (LinkedList<Pair>) linkedList) {
            ItemRecord record = (ItemRecord) pair.first;
            ArgsData[] args = getArgs(record.title, record.subtitle);
            ActionDispatcher actionDispatcher = this.actionDispatcher;
            ItemRecord itemRecord = (ItemRecord) pair.first;
            StatefulConditionNode node = (StatefulConditionNode) pair.second;
            actionDispatcher.getClass();
            ActionDispatcher.retry(eventItem, itemRecord, node, args);
        }
    }

    /**
     * Releases the tasks the planner picks for release from one item; unknown keys are ignored.
     */
    public final synchronized void releaseItem(String str) {
        EventItem eventItem = this.planner.findItem(str);
        if (eventItem == null) {
            return;
        }
        for (Pair pair : (LinkedList<Pair>) this.planner.collectReleaseTasks(eventItem)) {
            TaskDispatcher taskDispatcher = this.taskDispatcher;
            KeyedValue keyedValue = (KeyedValue) pair.first;
            TaskInfo taskInfo = (TaskInfo) pair.second;
            taskDispatcher.getClass();
            TaskDispatcher.release(eventItem, keyedValue, taskInfo);
        }
    }

    /**
     * Runs retryItem's steps and then releaseItem's for one item under a single lock, so no post
     * or callback on the shared instance can run between the two.
     */
    public final synchronized void refreshItem(String str) {
        EventItem eventItem = this.planner.findItem(str);
        if (eventItem == null) {
            return;
        }
        DiffPlanner diffPlanner = this.planner;
        diffPlanner.getClass();
        LinkedList linkedList = new LinkedList();
        if (eventItem.status == 0) {
            diffPlanner.collectPendingConditions(eventItem.conditionNode, linkedList);
        }
        for (Pair pair : (LinkedList<Pair>) linkedList) {
            ItemRecord record = (ItemRecord) pair.first;
            ArgsData[] args = getArgs(record.title, record.subtitle);
            ActionDispatcher actionDispatcher = this.actionDispatcher;
            ItemRecord itemRecord = (ItemRecord) pair.first;
            StatefulConditionNode node = (StatefulConditionNode) pair.second;
            actionDispatcher.getClass();
            ActionDispatcher.retry(eventItem, itemRecord, node, args);
        }
        for (Pair pair : (LinkedList<Pair>) this.planner.collectReleaseTasks(eventItem)) {
            TaskDispatcher taskDispatcher = this.taskDispatcher;
            KeyedValue keyedValue = (KeyedValue) pair.first;
            TaskInfo taskInfo = (TaskInfo) pair.second;
            taskDispatcher.getClass();
            TaskDispatcher.release(eventItem, keyedValue, taskInfo);
        }
    }
}
