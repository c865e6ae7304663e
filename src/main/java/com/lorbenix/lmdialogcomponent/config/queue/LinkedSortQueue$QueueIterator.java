/*
 * Walks SortQueue$Node links from a start node, yielding elements in next order. hasNext only
 * compares the count returned so far with the size fixed at construction, and next returns null
 * instead of throwing once the chain ends, so a size larger than the chain yields trailing nulls.
 */
package com.lorbenix.lmdialogcomponent.config.queue;

import java.util.Iterator;

public class LinkedSortQueue$QueueIterator<E> implements Iterator<E> {

    private int mNextIndex;

    private int mSize;

    private SortQueue$Node<E> mNode;

    public LinkedSortQueue$QueueIterator(SortQueue$Node<E> mNode, int mSize) {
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
        SortQueue$Node sortQueueNode = this.mNode;
        if (sortQueueNode != null) {
            e = (E) sortQueueNode.element;
            this.mNode = sortQueueNode.next;
            this.mNextIndex++;
        } else {
            e = null;
        }
        return e;
    }
}
