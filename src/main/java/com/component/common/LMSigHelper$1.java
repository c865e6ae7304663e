/*
 * Orders any two objects by comparing their toString() text lexicographically, so a null element
 * throws.
 */
package com.component.common;

import java.util.Comparator;

class LMSigHelper$1 implements Comparator<Object> {
    public LMSigHelper$1() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return o1.toString().compareTo(o2.toString());
    }
}
