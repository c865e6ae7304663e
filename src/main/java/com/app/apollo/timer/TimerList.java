/*
 * Singly linked queue of HeartTimers kept in ascending getNextHeartTime order, so the head is the
 * next one due; the scheduler and thread also unlink nodes directly through head.
 */
package com.app.apollo.timer;

public final class TimerList {

    public SortList$Node head;

    public final void insert(Comparable comparable) {
        HeartTimer timer = (HeartTimer) comparable;
        if (timer == null) return;
        if (head == null) {
            head = new SortList$Node((HeartTimer) comparable);
        } else {
            SortList$Node current = head, previous = null;
            // 队列中已经存在该元素，则不再添加
            do {
                HeartTimer timer2 = (HeartTimer) current.value;
                // A timer already met in the queue (by equals) is left as it is, so scheduling it
                // again does not add a second node.
                if (timer.equals(timer2)) return;
                else if (timer.compareTo(timer2) < 0) {
                    // 简单顺序排序插入
                    SortList$Node node = new SortList$Node(timer);
                    if (previous != null) {
                        node.next = previous.next;
                        previous.next = node;
                    } else {
                        node.next = head;
                        head = node;
                    }
                    return;
                } else {
                    // Equal or later due times move on, so timers with the same due time keep
                    // insertion order.
                    previous = current;
                    current = current.next;
                    if (current == null) {
                        current = new SortList$Node(timer);
                        // 尾部插入
                        previous.next = current;
                        current.next = null;
                        return;
                    }
                }
            } while (true);
        }
    }
}
