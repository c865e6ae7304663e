package com.cmcm.user;

import java.util.Comparator;

/**
 * Orders the ranking page's tabs by the order value the cloud config gives each (smaller first); the
 * sorted place becomes the tab's position (RankingListAct.getTypeInfos).
 */
final class RankingListComparator implements Comparator<RankingListAct.RankingListTypeInfo> {

    @Override
    public final int compare(RankingListAct.RankingListTypeInfo left, RankingListAct.RankingListTypeInfo right) {
        return Integer.compare(left.configValue, right.configValue);
    }
}
