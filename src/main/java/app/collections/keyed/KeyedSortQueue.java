/*
 * Indexes a doubly linked node queue by key. nodesByKey holds one node per key, and keysByElement
 * maps each node's element back to that key. putNode only records both mappings. removeNode uses
 * them to find a node and unlink it from the chain that starts at head. Iteration walks from head
 * for size nodes.
 */
package app.collections.keyed;

import com.lorbenix.lmdialogcomponent.config.PriorityDialogGroup;
import com.lorbenix.lmdialogcomponent.config.queue.LinkedSortQueue$QueueIterator;
import com.lorbenix.lmdialogcomponent.config.queue.SortQueue$Node;

import java.util.HashMap;
import java.util.Iterator;

public final class KeyedSortQueue implements Iterable {
    public SortQueue$Node head;
    public int size;
    public final HashMap nodesByKey = new HashMap();
    public final HashMap keysByElement = new HashMap();

    /**
     * Returns the element of the node stored under key, or null when key is null or has no node.
     */
    public final Comparable findElement(Object key) {
        Comparable comparable = null;
        if (key == null) {
            return null;
        }
        SortQueue$Node node = (SortQueue$Node) this.nodesByKey.get(key);
        if (node != null) {
            comparable = (Comparable) node.element;
        }
        return comparable;
    }

    /**
     * A second node put under the same key replaces the first one in nodesByKey; head, the links
     * and size are not touched.
     */
    public final void putNode(String key, SortQueue$Node node) {
        this.nodesByKey.put(key, node);
        this.keysByElement.put((Comparable) node.element, key);
    }

    public final void removeNode(PriorityDialogGroup element) {
        Object obj;
        obj = this.keysByElement.get(element);
        if (obj != null) {
            SortQueue$Node node = (SortQueue$Node) this.nodesByKey.get(obj);
            if (node != null) {
                // The key returned by removing the element's mapping is the key used to drop the
                // node mapping.
                this.nodesByKey.remove(this.keysByElement.remove(element));
                SortQueue$Node prev = node.prev;
                SortQueue$Node next = node.next;
                // With no predecessor the node was first, so head moves to its successor; for
                // example, removing A from A<->B leaves head at B with B.prev null.
                if (prev != null) {
                    prev.next = next;
                } else {
                    this.head = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                // Clearing the removed node's own links fully detaches it from the chain.
                node.prev = null;
                node.next = null;
                this.size--;
                return;
            }
            // The key was recorded but no node is stored under it, so only the element mapping is
            // dropped and size stays unchanged.
            this.keysByElement.remove(element);
        }
    }

    public final boolean contains(Object key) {
        if (key == null) {
            return false;
        }
        return this.nodesByKey.containsKey(key);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LinkedSortQueue$QueueIterator<>(this.head, this.size);
    }
}
