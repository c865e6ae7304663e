/*
 * Wraps a message rule and a grouped sort queue so a dialog group can be sorted, iterated and
 * drained. The rule accessors forward to delegate, and compareTo orders groups by the delegate's
 * type. The queue is a doubly linked chain of nodes reached from head, plus groupsByKey from a
 * string key to that group's nodes and keyByElement indexed by element. poll and removeAll edit
 * links, size and these maps directly, and both delegate and queue must be set before any method
 * runs.
 */
package com.lorbenix.lmdialogcomponent.config;

import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.config.queue.SortQueue2$Node;

import app.collections.keyed.GroupedSortQueue;
import app.chat.parse.MessageRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PriorityDialogGroup extends MessageRule implements Comparable, Iterable {

    /**
     * Source of content, limit, type and enabled state; each override below reads through it.
     */
    public MessageRule delegate;

    public GroupedSortQueue queue;

    @Override
    public final int compareTo(Object obj) {
        PriorityDialogGroup group = (PriorityDialogGroup) obj;
        // Ascending by type: a group of type 1 sorts before one of type 3, since 1 - 3 = -2.
        return getType() - group.getType();
    }

    @Override
    public final String getContent() {
        return this.delegate.getContent();
    }

    @Override
    public final int getLimit() {
        return this.delegate.getLimit();
    }

    @Override
    public final int getType() {
        return this.delegate.getType();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    /**
     * A null key is answered false without touching the map; otherwise only the presence of an
     * entry under the key is checked.
     */
    public final boolean containsGroup(String str) {
        GroupedSortQueue queue = this.queue;
        boolean contains;
        if (str == null) {
            contains = false;
        } else {
            contains = queue.groupsByKey.containsKey(str);
        }
        return contains;
    }

    @Override
    public final Iterator iterator() {
        return this.queue.iterator();
    }

    /**
     * Returns null when head is null; otherwise the head element is returned cast to Showable, so
     * anything queued here must be Showable.
     */
    public final Showable poll() {
        GroupedSortQueue queue = this.queue;
        SortQueue2$Node head = queue.head;
        Comparable element = null;
        if (head != null) {
            element = (Comparable) head.element;
            queue.removeElement(element);
            // Unlink the first node and advance the head.
            SortQueue2$Node first = queue.head;
            SortQueue2$Node next = first.next;
            if (next != null) {
                next.prev = null;
            }
            first.next = null;
            queue.head = next;
            // size counts linked nodes, so it drops by one for the single node unlinked here.
            queue.size--;
        }
        return (Showable) element;
    }

    /**
     * Cuts every node of one group out of the chain and returns their elements in the group's
     * stored order; a null key, an unknown key or an empty group gives null.
     */
    public final ArrayList removeAll(String str) {
        GroupedSortQueue queue = this.queue;
        ArrayList removed = null;
        if (str != null) {
            HashMap groupMap = queue.groupsByKey;
            List groupNodes = (List) groupMap.get(str);
            if (groupNodes != null) {
                int size = groupNodes.size();
                if (size > 0) {
                    // A group's nodes are contiguous, so the whole run is cut out at once.
                    SortQueue2$Node firstNode = (SortQueue2$Node) groupNodes.get(0);
                    SortQueue2$Node lastNode = (SortQueue2$Node) groupNodes.get(size - 1);
                    SortQueue2$Node prev = firstNode.prev;
                    SortQueue2$Node next = lastNode.next;
                    // Example: A<->B<->C<->D with group [B, C] gives prev A and next D, so A links
                    // to D, D back to A, and size falls by 2; a group starting at head moves head
                    // to the node after it.
                    if (prev != null) {
                        prev.next = next;
                    } else {
                        queue.head = next;
                    }
                    if (next != null) {
                        next.prev = prev;
                    }
                    firstNode.prev = null;
                    lastNode.next = null;
                    queue.size -= size;
                    List removedNodes = (List) groupMap.remove(str);
                    if (removedNodes != null && removedNodes.size() > 0) {
                        removed = new ArrayList();
                        for (SortQueue2$Node node : (List<SortQueue2$Node>) removedNodes) {
                            // The element's entry leaves keyByElement too, so that map keeps
                            // nothing for elements cut from the chain.
                            queue.keyByElement.remove(node.element);
                            removed.add((Comparable) node.element);
                        }
                    }
                }
            }
        }
        return removed;
    }
}
