/*
 * Contract for a gift list source: a page size that can be read and set, an asynchronous fetch by
 * area and vid answered through the nested callback, and a special gift id.
 */
package com.torrovex.cmvideo.chat.gift;

import java.util.List;
import java.util.Map;

public abstract class AbsGiftListManager {

    public abstract int getPageSize();

    public abstract void setPageSize(int pageSize);

    public abstract void fetchGifts(String area, String vid, IGiftsCommingInterface callback);

    public abstract Integer getSpecialGiftId();

    public interface IGiftsCommingInterface<T> {
        void onGiftsComing(Map<String, List<T>> giftListMap, List<Integer> freeIds, int version);
    }
}
