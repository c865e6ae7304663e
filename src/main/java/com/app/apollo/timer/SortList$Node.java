/*
 * One link of TimerList: a value and the next node.
 */
package com.app.apollo.timer;

public class SortList$Node<E extends Comparable<E>> {
    SortList$Node next;
    E value;

    public SortList$Node(E newData) {
        this.value = newData;
    }
}
