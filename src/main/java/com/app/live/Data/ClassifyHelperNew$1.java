/*
 * Orders Integer values ascending by their difference, treating a pair in which either side is
 * null as equal.
 */
package com.app.live.Data;

import java.util.Comparator;

class ClassifyHelperNew$1 implements Comparator<Integer> {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$1(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public int compare(Integer a, Integer b) {
        // A null on either side returns 0, so a null compares equal to any value.
        if (a == null || b == null) {
            return 0;
        }
        return a.intValue() - b.intValue();
    }
}
