/*
 * Comparator that orders strings naturally with String.compareTo, which compares UTF-16 code units
 * lexicographically. A null argument throws NullPointerException.
 */
package com.app.common.util;

import java.util.Comparator;

class RandomUtils$1 implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }

    public RandomUtils$1() {
    }
}
