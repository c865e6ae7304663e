/*
 * Generic gift listener taking a map, an integer list and a result code.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.List;
import java.util.Map;

public interface GiftsListManagerV2$IGiftsCommingInterface<T> {
    void onGiftsCome(Map<String, List<T>> map, List<Integer> list, int res);
}
