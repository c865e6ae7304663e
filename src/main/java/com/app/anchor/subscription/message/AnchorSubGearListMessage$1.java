/*
 * Orders subscription gears for display: primary gears come first, then gears ordered by
 * intervalType declaration order, then by ascending sortOrder.
 */
package com.app.anchor.subscription.message;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;

import java.util.Comparator;

class AnchorSubGearListMessage$1 implements Comparator<AnchorSubGearInfo> {
    final AnchorSubGearListMessage message;

    @Override
    public int compare(AnchorSubGearInfo left, AnchorSubGearInfo right) {
        // A null on either side, or two equal objects, compare as equal, so they keep their
        // relative place in the stable list sort.
        if (!(left != null && right != null && !left.equals(right))) {
            return 0;
        }
        boolean leftPrimary = left.primary;
        if (leftPrimary != right.primary) {
            return leftPrimary ? -1 : 1;
        }
        if (left.intervalType != right.intervalType) {
            return left.intervalType.ordinal() - right.intervalType.ordinal();
        }
        int leftSortOrder = left.sortOrder;
        int rightSortOrder = right.sortOrder;
        return leftSortOrder != rightSortOrder ? leftSortOrder - rightSortOrder : 0;
    }

    public AnchorSubGearListMessage$1(AnchorSubGearListMessage message) {
        this.message = message;
    }
}
