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

    public final LinkedList entries;

    public final HashMap nodes;

    public final HashMap edges;

    public DiffPlanner() {
        this.entries = new LinkedList<>();
        this.nodes = new HashMap<>();
        this.edges = new HashMap<>();
    }

    // Compares the stored entries with the given list; entries missing from it contribute all their pairs.
    public final DiffResult diff(LinkedList list) {
        LinkedList conditionPairs;
        LinkedList taskPairs;
        LinkedList conditionResults = new LinkedList();
        LinkedList taskResults = new LinkedList();
        LinkedList changedItems = new LinkedList();
        LinkedList conditionRecords = new LinkedList();
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            EventItem eventItem = (EventItem) iterator.next();
            int index = list.indexOf(eventItem);
            if (index < 0 || index >= list.size()) {
                conditionPairs = new LinkedList();
                LinkedList inserted = new LinkedList();
                collectInserted(eventItem.options, inserted);
                conditionPairs.addAll(inserted);
                taskPairs = new LinkedList();
                taskPairs.addAll(pairsFor(eventItem));
            } else {
                EventItem newItem = (EventItem) list.get(index);
                LinkedList activeConditions = new LinkedList();
                if (eventItem.status == 0) {
                    collectActive(eventItem.options, activeConditions);
                }
                LinkedList newNodes = new LinkedList();
                collectNodes(newItem.options, newNodes);
                conditionPairs = null;
                Iterator conditionIterator = activeConditions.iterator();
                while (conditionIterator.hasNext()) {
                    Pair pair = (Pair) conditionIterator.next();
                    Iterator nodeIterator = newNodes.iterator();
                    while (nodeIterator.hasNext()) {
                        StatefulConditionNode statefulConditionNode = (StatefulConditionNode) nodeIterator.next();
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
                                conditionRecords.add(new Triple2(((StatefulConditionNode) pair.second).name, ((ItemRecord) pair.first).category, ((ItemRecord) pair.first).type));
                            }
                            break;
                        }
                    }
                }
                taskPairs = null;
                Iterator taskIterator = activePairs(eventItem).iterator();
                while (taskIterator.hasNext()) {
                    Pair pair = (Pair) taskIterator.next();
                    Iterator newTaskIterator = newItem.pairs.iterator();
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
        return new DiffResult(conditionResults, taskResults, conditionRecords, changedItems);
    }

    public final LinkedList findMatching(String category, String type) {
        LinkedList result = new LinkedList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            LinkedList list = new LinkedList();
            collectMatches(eventItem.options, list, category, type);
            if (list.size() > 0) {
                result.add(Pair.create(eventItem, list));
            }
        }
        return result;
    }

    public final LinkedList findLinksTo(String label) {
        LinkedList result = new LinkedList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            if (eventItem.status == 0) {
                Iterator it2 = eventItem.pairs.iterator();
                while (it2.hasNext()) {
                    TaskInfo taskInfo = (TaskInfo) it2.next();
                    if (taskInfo.priority == 1) {
                        KeyedValue keyedValue = (KeyedValue) this.edges.get(taskInfo.path);
                        if (keyedValue != null && keyedValue.label.equals(label)) {
                            result.add(new Triple2(eventItem, keyedValue, taskInfo));
                        }
                    }
                }
            }
        }
        return result;
    }

    public final LinkedList pairsFor(EventItem eventItem) {
        LinkedList list = new LinkedList();
        Iterator it = eventItem.pairs.iterator();
        while (it.hasNext()) {
            TaskInfo taskInfo = (TaskInfo) it.next();
            KeyedValue keyedValue = (KeyedValue) this.edges.get(taskInfo.path);
            if (keyedValue != null) {
                list.add(Pair.create(keyedValue, taskInfo));
            }
        }
        return list;
    }

    public final LinkedList activePairs(EventItem eventItem) {
        LinkedList list = new LinkedList();
        Iterator it = eventItem.pairs.iterator();
        while (it.hasNext()) {
            TaskInfo taskInfo = (TaskInfo) it.next();
            KeyedValue keyedValue = (KeyedValue) this.edges.get(taskInfo.path);
            if (keyedValue != null && taskInfo.priority == 1) {
                list.add(Pair.create(keyedValue, taskInfo));
            }
        }
        return list;
    }

    public final EventItem findById(String key) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            if (key != null && key.equals(eventItem.key)) {
                return eventItem;
            }
        }
        return null;
    }

    public final void collectInserted(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectInserted(conditionNode.left, list);
            collectInserted(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null) {
                ItemRecord itemRecord = (ItemRecord) this.nodes.get(leaf.text);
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
                ItemRecord itemRecord = (ItemRecord) this.nodes.get(leaf.text);
                if (itemRecord != null && category.equals(itemRecord.category)) {
                    if (type.equals(itemRecord.type) || type.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        list.add(Pair.create(itemRecord, leaf));
                    }
                }
            }
        }
    }

    public static void collectNodes(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectNodes(conditionNode.left, list);
            collectNodes(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null && !list.contains(leaf)) {
                list.add(leaf);
            }
        }
    }

    public final void collectActive(ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectActive(conditionNode.left, list);
            collectActive(conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null) {
                ItemRecord itemRecord = (ItemRecord) this.nodes.get(leaf.text);
                if (itemRecord != null && leaf.state == 1) {
                    list.add(Pair.create(itemRecord, leaf));
                }
            }
        }
    }

    public final void collectByName(String target, EventItem eventItem, ConditionNode conditionNode, LinkedList list) {
        if (conditionNode != null) {
            collectByName(target, eventItem, conditionNode.left, list);
            collectByName(target, eventItem, conditionNode.right, list);
            StatefulConditionNode leaf = conditionNode.getLeaf();
            if (leaf != null && leaf.state == 1) {
                ItemRecord itemRecord = (ItemRecord) this.nodes.get(leaf.text);
                if (itemRecord != null && itemRecord.target.equals(target)) {
                    list.add(new Triple2(eventItem, itemRecord, leaf));
                }
            }
        }
    }

    public final void reset(LinkedList items, LinkedList records, LinkedList values) {
        this.nodes.clear();
        this.edges.clear();
        this.entries.clear();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            ItemRecord itemRecord = (ItemRecord) it.next();
            this.nodes.put(itemRecord.key, itemRecord);
        }
        Iterator it2 = values.iterator();
        while (it2.hasNext()) {
            KeyedValue keyedValue = (KeyedValue) it2.next();
            this.edges.put(keyedValue.key, keyedValue);
        }
        this.entries.addAll(items);
    }
}
