/*
 * Groups queue nodes by key. groupsByKey maps each key to a list of its nodes, and keyByElement
 * maps each node's element back to its key, so a removal by element can find its group. Iteration
 * walks the linked nodes from head, bounded by size.
 */
package app.collections.keyed;

import com.lorbenix.lmdialogcomponent.config.queue.LinkedSortQueue2$QueueIterator;
import com.lorbenix.lmdialogcomponent.config.queue.SortQueue2$Node;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class GroupedSortQueue implements Iterable {
    public SortQueue2$Node head;
    public int size;
    public final HashMap groupsByKey = new HashMap();
    public final HashMap keyByElement = new HashMap();

    /**
     * The group list is created the first time a key is used. Only the grouping is recorded; head
     * and size are left as they are.
     */
    public final void addToGroup(Object key, SortQueue2$Node node) {
        List linkedList;
        HashMap hashMap = this.groupsByKey;
        List list = (List) hashMap.get(key);
        if (list == null) {
            linkedList = new LinkedList();
            hashMap.put(key, linkedList);
        } else {
            linkedList = list;
        }
        linkedList.add(node);
        this.keyByElement.put((Comparable) node.element, key);
    }

    /**
     * Drops the element's key mapping, then removes only the first node in that group whose
     * element equals the given one.
     */
    public final void removeElement(Comparable comparable) {
        Object key;
        key = this.keyByElement.remove(comparable);
        HashMap hashMap = this.groupsByKey;
        List list = (List) hashMap.get(key);
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SortQueue2$Node node = (SortQueue2$Node) it.next();
                if (((Comparable) node.element).equals(comparable)) {
                    it.remove();
                    break;
                }
            }
        }
        // A group is removed once its last node is gone, so groupsByKey never keeps an empty list.
        if (list != null && list.size() == 0) {
            hashMap.remove(key);
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LinkedSortQueue2$QueueIterator<>(this.head, this.size);
    }
}
