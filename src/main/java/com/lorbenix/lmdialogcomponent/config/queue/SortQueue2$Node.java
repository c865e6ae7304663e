/*
 * One doubly linked node: an element with next and prev links, both null until something links it.
 */
package com.lorbenix.lmdialogcomponent.config.queue;

public class SortQueue2$Node<E> {
    public E element;
    public SortQueue2$Node<E> next;
    public SortQueue2$Node<E> prev;

    public SortQueue2$Node(E e) {
        this.element = e;
    }
}
