/*
 * Shared zero-length arrays, plus a binary search over the first size entries of a sorted int
 * array.
 */
package com.app.util;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        // A missing value returns ~insertion point; searching 5 in {1,3,7} ends with lo 2 and
        // returns -3.
        return ~lo;
    }
}
