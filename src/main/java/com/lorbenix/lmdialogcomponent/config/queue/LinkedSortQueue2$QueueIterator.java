/*
 * Walks SortQueue2$Node links from a start node, yielding elements in next order. hasNext only
 * compares the count returned so far with the size fixed at construction, and next returns null
 * instead of throwing once the chain ends, so a size larger than the chain yields trailing nulls.
 */
package com.lorbenix.lmdialogcomponent.config.queue;

import java.util.Iterator;

public class LinkedSortQueue2$QueueIterator<E> implements Iterator<E> {

    private int mNextIndex;

    private int mSize;

    private SortQueue2$Node<E> mNode;

    public LinkedSortQueue2$QueueIterator(SortQueue2$Node<E> mNode, int mSize) {
        this.mNode = mNode;
        this.mSize = mSize;
    }

    @Override
    public boolean hasNext() {
        return this.mNextIndex < this.mSize;
    }

    @Override
    public E next() {
        E e;
        SortQueue2$Node sortQueue2Node = this.mNode;
        if (sortQueue2Node != null) {
            e = (E) sortQueue2Node.element;
            this.mNode = sortQueue2Node.next;
            this.mNextIndex++;
        } else {
            e = null;
        }
        return e;
    }
}
