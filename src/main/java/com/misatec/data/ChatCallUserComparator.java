/*
 * Sorts ChatCallUser entries by ascending order: order 3 against 5 gives -2, so the first sorts
 * ahead. If either entry is null, the two compare as equal, and the stored outer object is never
 * read.
 */
package com.misatec.data;

import java.util.Comparator;

class ChatCallUserComparator implements Comparator<ChatCallUser> {
    final ChatCallListAdapterInfo outer;

    public ChatCallUserComparator(ChatCallListAdapterInfo outer) {
        this.outer = outer;
    }

    @Override
    public int compare(ChatCallUser first, ChatCallUser second) {
        if (first != null && second != null) {
            return first.order - second.order;
        }
        return 0;
    }
}
