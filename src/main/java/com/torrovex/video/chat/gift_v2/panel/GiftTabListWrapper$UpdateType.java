/*
 * Source-only int constants that tell whether a tab list update changed the data (0) or not (1).
 */
package com.torrovex.video.chat.gift_v2.panel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GiftTabListWrapper$UpdateType {
    int DATA_CHANGED = 0;
    int DATA_UNCHANGED = 1;
}
