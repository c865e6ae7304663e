/*
 * Caches event items alongside lookup tables of condition records and task values, and answers
 * queries by walking each item's condition tree and task list. update replaces all three stores
 * together and must run before any query, since otherwise the queries scan empty collections. diff
 * compares the cached items with a fresh list and packs, per cached item, the resolved condition
 * pairs and task pairs whose state changed into a DiffResult. The tree walkers share one shape:
 * post-order recursion (left subtree, right subtree, then the node's own getLeaf result), with
 * leaves resolved through the conditions map by their text.
 */
package app.cache;

import androidx.core.util.Pair;

import com.app.apollo.EventItem;
import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;
import app.graph.KeyedValue;
import app.graph.TaskInfo;
import app.state2.ConditionNode;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DiffPlanner {

    /**
     * Cached EventItem objects in the order passed to update; every query scans them front to
     * back.
     */
    public final LinkedList items;

    /**
     * ItemRecord values keyed by record key; tree walkers look leaves up here by leaf.text, and
     * leaves with no record are skipped.
     */
    public final HashMap conditions;

    /**
     * KeyedValue entries keyed by value key; tasks resolve through this map by their path, and
     * tasks that don't resolve are skipped.
     */
    public final HashMap tasks;

    public DiffPlanner() {
        this.items = new LinkedList<>();
        this.conditions = new HashMap<>();
        this.tasks = new HashMap<>();
    }

    // Compares the stored items with the given list; items missing from it contribute all their pairs.
    public final DiffResult diff(LinkedList list) {
        // For a matched item these two stay null unless some pair qualifies, and then the item
        // adds no entry; for an unmatched item they are always non-null, so the item adds entries
        // to both result lists even when they are empty.
        LinkedList conditionPairs;
        LinkedList taskPairs;
        LinkedList conditionResults = new LinkedList();
        LinkedList taskResults = new LinkedList();
        LinkedList changedItems = new LinkedList();
        LinkedList conditionRecords = new LinkedList();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            EventItem eventItem = (EventItem) iterator.next();
            // Lookup relies on EventItem.equals; a cached item not found in the new list takes the
            // first branch.
            int index = list.indexOf(eventItem);
            if (index < 0 || index >= list.size()) {
                conditionPairs = new LinkedList();
                LinkedList inserted = new LinkedList();
                collectConditions(eventItem.conditionNode, inserted);
                conditionPairs.addAll(inserted);
                taskPairs = new LinkedList();
                taskPairs.addAll(collectDispatchTasks(eventItem));
            } else {
                EventItem newItem = (EventItem) list.get(index);
                LinkedList activeConditions = new LinkedList();
                // Only items with status 0 have their state-1 conditions checked; for any other
                // status the loop below does nothing and no condition entry is added.
                if (eventItem.status == 0) {
                    collectPendingConditions(eventItem.conditionNode, activeConditions);
                }
                LinkedList newNodes = new LinkedList();
                collectAllConditions(newItem.conditionNode, newNodes);
                conditionPairs = null;
                Iterator conditionIterator = activeConditions.iterator();
                while (conditionIterator.hasNext()) {
                    Pair pair = (Pair) conditionIterator.next();
                    Iterator nodeIterator = newNodes.iterator();
                    while (nodeIterator.hasNext()) {
                        StatefulConditionNode statefulConditionNode = (StatefulConditionNode) nodeIterator.next();
                        // Each old pending pair is matched by name against the first new leaf with
                        // that name: state 2 keeps the pair, state 0 keeps it and also records
                        // (name, title, subtitle), and any other state drops it. Example: old leaf
                        // "a" in state 1 and new leaf "a" in state 0 give one pair plus one
                        // record.
                        if (statefulConditionNode.name.equals(((StatefulConditionNode) pair.second).name)) {
                            if (statefulConditionNode.state == 2) {
                                if (conditionPairs == null) {
                                    conditionPairs = new LinkedList();
                                }
                                conditionPairs.add(pair);
                            } else if (statefulConditionNode.state == 0) {
                                if (conditionPairs == null) {
                                    conditionPairs = new LinkedList();
                                }
                                conditionPairs.add(pair);
                                conditionRecords.add(new Triple2(((StatefulConditionNode) pair.second).name, ((ItemRecord) pair.first).title, ((ItemRecord) pair.first).subtitle));
                            }
                            break;
                        }
                    }
                }
                taskPairs = null;
                // Only priority-1 tasks with a resolvable path are compared, whatever the item's
                // status. A new task of the same name with priority 2 keeps the pair. One with
                // priority 0 keeps it and adds the new item to changedItems once per such task, so
                // the same item can appear several times.
                Iterator taskIterator = collectReleaseTasks(eventItem).iterator();
                while (taskIterator.hasNext()) {
                    Pair pair = (Pair) taskIterator.next();
                    Iterator newTaskIterator = newItem.tasks.iterator();
                    while (newTaskIterator.hasNext()) {
                        TaskInfo taskInfo = (TaskInfo) newTaskIterator.next();
                        if (taskInfo.name.equals(((TaskInfo) pair.second).name)) {
                            if (taskInfo.priority == 2) {
                                if (taskPairs == null) {
                                    taskPairs = new LinkedList();
                                }
                                taskPairs.add(pair);
                            } else if (taskInfo.priority == 0) {
                                if (taskPairs == null) {
                                    taskPairs = new LinkedList();
                                }
                                taskPairs.add(pair);
                                changedItems.add(newItem);
                            }
                            break;
                        }
                    }
                }
            }
            if (conditionPairs != null) {
                conditionResults.add(Pair.create(eventItem, conditionPairs));
            }
            if (taskPairs != null) {
                taskResults.add(Pair.create(eventItem, taskPairs));
            }
        }
        // Argument order maps the lists onto DiffResult's conditionChanges, releasedTasks,
        // eventKeys and addedItems.
        return new DiffResult(conditionResults, taskResults, conditionRecords, changedItems);
    }

    /**
     * Returns (item, pairs) for each cached item whose tree has at least one resolved leaf with a
     * record title equal to category and a subtitle equal to type. A match also counts when type
     * equals one fixed decoded value, which accepts any subtitle. Items with no match are left
     * out.
     */
    public final LinkedList matchEvent(String category, String type) {
        LinkedList result = new LinkedList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            LinkedList list = new LinkedList();
            collectMatches(eventItem.conditionNode, list, category, type);
            if (list.size() > 0) {
                result.add(Pair.create(eventItem, list));
            }
        }
        return result;
    }

    /**
     * Collects Triple2(item, value, task) for the priority-1 tasks of status-0 items whose
     * resolved value has a label equal to label; tasks with paths that don't resolve are skipped.
     */
    public final LinkedList findTaskTriples(String label) {
        LinkedList result = new LinkedList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            if (eventItem.status == 0) {
                Iterator it2 = eventItem.tasks.iterator();
                while (it2.hasNext()) {
                    TaskInfo taskInfo = (TaskInfo) it2.next();
                    if (taskInfo.priority == 1) {
                        KeyedValue keyedValue = (KeyedValue) this.tasks.get(taskInfo.path);
                        if (keyedValue != null && keyedValue.label.equals(label)) {
                            result.add(new Triple2(eventItem, keyedValue, taskInfo));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Pairs every task of the item whose path resolves, whatever its priority; diff uses this for
     * cached items missing from the new list.
     */
    public final LinkedList collectDispatchTasks(EventItem eventItem) {
        LinkedList list = new LinkedList();
        Iterator it = eventItem.tasks.iterator();
        while (it.hasNext()) {
            TaskInfo taskInfo = (TaskInfo) it.next();
            KeyedValue keyedValue = (KeyedValue) this.tasks.get(taskInfo.path);
            if (keyedValue != null) {
                list.add(Pair.create(keyedValue, taskInfo));
            }
        }
        return list;
    }

    /**
     * Same walk as collectDispatchTasks but keeps only priority-1 tasks.
     */
    public final LinkedList collectReleaseTasks(EventItem eventItem) {
        LinkedList list = new LinkedList();
        Iterator it = eventItem.tasks.iterator();
        while (it.hasNext()) {
            TaskInfo taskInfo = (TaskInfo) it.next();
            KeyedValue keyedValue = (KeyedValue) this.tasks.get(taskInfo.path);
            if (keyedValue != null && taskInfo.priority == 1) {
                list.add(Pair.create(keyedValue, taskInfo));
            }
        }
        return list;
    }

    /**
     * Linear scan returning the first item with an equal key; a null key always yields null.
     */
    public final EventItem findItem(String key) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            if (key != null && key.equals(eventItem.key)) {
                return eventItem;
            }
        }
        return null;
    }

    /**
     * Adds (record, leaf) for every resolved leaf in post-order without removing duplicates, so a
     * leaf returned by several nodes is added each time.
     */
    public final void collectConditions(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectConditions(conditionNode.left, list);
            collectConditions(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null) {
                ItemRecord itemRecord = (ItemRecord) this.conditions.get(leaf.text);
                if (itemRecord != null) {
                    list.add(Pair.create(itemRecord, leaf));
                }
            }
        }
    }

    public final void collectMatches(ConditionNode conditionNode, LinkedList list, String category, String type) {
        if (conditionNode != null) {
            collectMatches(conditionNode.left, list, category, type);
            collectMatches(conditionNode.right, list, category, type);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null) {
                ItemRecord itemRecord = (ItemRecord) this.conditions.get(leaf.text);
                if (itemRecord != null && category.equals(itemRecord.title)) {
                    if (type.equals(itemRecord.subtitle) || type.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        list.add(Pair.create(itemRecord, leaf));
                    }
                }
            }
        }
    }

    /**
     * Unlike the other walkers this one needs no records: it gathers distinct leaves, using
     * list.contains (equals) to skip repeats, which costs time quadratic in the number of leaves.
     */
    public static void collectAllConditions(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectAllConditions(conditionNode.left, list);
            collectAllConditions(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null && !list.contains(leaf)) {
                list.add(leaf);
            }
        }
    }

    /**
     * Keeps only resolved leaves in state 1; diff treats these as the pending conditions to
     * compare against the new tree.
     */
    public final void collectPendingConditions(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectPendingConditions(conditionNode.left, list);
            collectPendingConditions(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null) {
                ItemRecord itemRecord = (ItemRecord) this.conditions.get(leaf.text);
                if (itemRecord != null && leaf.state == 1) {
                    list.add(Pair.create(itemRecord, leaf));
                }
            }
        }
    }

    /**
     * Collects Triple2(item, record, leaf) for state-1 leaves whose record's iconUrl equals
     * target; the state is checked before the map lookup.
     */
    public final void collectMatching(String target, EventItem eventItem, ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectMatching(target, eventItem, conditionNode.left, list);
            collectMatching(target, eventItem, conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null && leaf.state == 1) {
                ItemRecord itemRecord = (ItemRecord) this.conditions.get(leaf.text);
                if (itemRecord != null && itemRecord.iconUrl.equals(target)) {
                    list.add(new Triple2(eventItem, itemRecord, leaf));
                }
            }
        }
    }

    /**
     * Clears all three stores before reloading, so nothing from a previous call survives; when a
     * record or value key repeats, the last entry given wins, and items are appended in the given
     * order.
     */
    public final void update(LinkedList items, LinkedList records, LinkedList values) {
        this.conditions.clear();
        this.tasks.clear();
        this.items.clear();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            ItemRecord itemRecord = (ItemRecord) it.next();
            this.conditions.put(itemRecord.key, itemRecord);
        }
        Iterator it2 = values.iterator();
        while (it2.hasNext()) {
            KeyedValue keyedValue = (KeyedValue) it2.next();
            this.tasks.put(keyedValue.key, keyedValue);
        }
        this.items.addAll(items);
    }
}
