/*
 * Lets a gift panel obtain a gift ordering and the tab types, lock types and animation types to
 * remove.
 */
package com.torrovex.video.chat.gift_v2.panel;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface GiftFilter {
    Comparator getComparator();

    List getRemoveTabTypes();

    Map getRemoveGiftByLockTypes();

    Map getRemoveGiftByAnimationTypes();
}
