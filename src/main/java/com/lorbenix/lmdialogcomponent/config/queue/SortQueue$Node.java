/*
 * One doubly linked node: an element with next and prev links, both null until something links it.
 */
package com.lorbenix.lmdialogcomponent.config.queue;

public class SortQueue$Node<E> {
    public E element;
    public SortQueue$Node<E> next;
    public SortQueue$Node<E> prev;

    public SortQueue$Node(E e) {
        this.element = e;
    }
}
