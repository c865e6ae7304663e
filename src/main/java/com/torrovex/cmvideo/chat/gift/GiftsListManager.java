/*
 * Keeps gift lists per normalized area in a lazily created singleton and fills them over HTTP. A
 * fetch first hands any cached map to the callback, then always sends a query. Its result is
 * handled on the main thread: the gifts are reordered and compared with the cache, and only when
 * they differ are they stored with the gift ids, version and special gift id before the callback
 * runs again. A failed query drops that area's cache entry and retries. An area queue records each
 * stored area and, once it reaches 100 entries, older areas are trimmed out of the map.
 */
package com.torrovex.cmvideo.chat.gift;

import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.money.util.Gift;
import com.torrovex.money.util.QueryAreaGiftListMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 主播礼物列表，是纯数据操作类
 */
public class GiftsListManager extends AbsGiftListManager{

    /**
     * Singleton made by getInstance; all list state below lives on it.
     */
    private static GiftsListManager instance = null;

    /**
     * Reordered list from the last response that differed from the cache; it is also the value
     * stored in giftMap under that response's area.
     */
    public List<Gift> gifts = null;
    /**
     * Area of the last stored response; trimAreaQueue keeps its normalized form in the map when
     * trimming.
     */
    private String area;
    public String vid;
    /**
     * version and giftIds come from the last stored response of any area, not per area, and go
     * with the whole map to every callback.
     */
    private int version;
    private List<Integer> giftIds;

    /**
     * Id of the first type 3000 gift in the last stored list, or null.
     */
    private Integer specialGiftId = null;

    /**
     * Double-checked creation locked on a string literal; once set, callers get the same object
     * without locking.
     */
    public static GiftsListManager getInstance() {
        if (instance == null) {
            synchronized ("giftsmanager") {
                if (instance == null) {
                    instance = new GiftsListManager();
                }
            }
        }

        return instance;
    }

    /**
     * map用来存储不同地区类型的礼物列表数据
     */
    private Map<String, List<Gift>> giftMap = null;

    /**
     * Narrows the generic callback to Gift lists so fetchGiftList callers get typed maps.
     */
    public interface GiftsCommingInterface extends IGiftsCommingInterface<Gift> {
        void onGiftsComing(Map<String, List<Gift>> giftList, List<Integer> freeGiftIds, int version);
    }

    /**
     * Keys of stored responses in arrival order; the same area may appear many times, and
     * trimAreaQueue uses the order to pick which map entries to drop.
     */
    private LinkedList<String> areaQueue = new LinkedList<String>();

    /**
     * Items per page; starts at 10 and is replaced by every successful response's pageSize, even
     * when the gifts did not change.
     */
    public int pageSize = 10;

    /**
     * Null or empty becomes the empty string and anything else is upper-cased, so "us" and "US"
     * share one cache key.
     */
    public static String normalizeArea(String area) {
        if (TextUtils.isEmpty(area)) {
            area = "";
        } else {
            area = area.toUpperCase();
        }
        return area;
    }

    /**
     * Starts a fetch with the retry counter at zero.
     */
    public final void fetchGiftList(String area, String vid, GiftsCommingInterface callback, boolean callbackOnNewDataOnly,
            String tag) {
        requestAreaGifts(0, area, vid, callback, callbackOnNewDataOnly, tag);
    }

    /**
     * Queries the gift list of the area, retrying up to three times on failure.
     */
    private void requestAreaGifts(final int retryIndex, final String area,
            final String vid, final GiftsCommingInterface callback, final boolean callbackOnNewDataOnly, final String tag) {

        // needQuery only decides the early callback and the log; the query below is sent in both
        // cases.
        final String key = normalizeArea(area);
        final boolean needQuery = giftMap == null || !giftMap.containsKey(key);
        KewlLiveLogger.log("GiftsListManager:fetchAreaGiftList uid: " + AccountManager2.getInstance().getUid() + " vid: " + vid + " area: " + area
                + " callbackOnNewDataOnly: " + callbackOnNewDataOnly + " giftMap == null " + (null == giftMap) + " needquery: " + needQuery);
        // A cached area is answered at once with the whole map; the same callback may run a second
        // time if the query then brings changes.
        if (!needQuery && callback != null) {
            callback.onGiftsComing(giftMap, giftIds, version);
        }

        QueryAreaGiftListMessage message = new QueryAreaGiftListMessage(vid, new AsyncActionCallback() {
            @Override
            public void onActionResult(final int resultCode, final Object data) {
                // Results are handled on the main thread, so all state writes below happen there.
                MainThreadHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (resultCode == 1) {
                            QueryAreaGiftListMessage.Result resultObj = (QueryAreaGiftListMessage.Result) data;

                            pageSize = resultObj.pageSize;

                            final List<Gift> orderedGifts = reorderGifts(resultObj.giftList);
                            // The comparison runs before any field is written, so an identical
                            // response leaves the map, ids and version untouched and skips the
                            // callback.
                            boolean hasNew = hasGiftChanges(GiftsListManager.this, key, orderedGifts, resultObj.giftIds);
                            if (hasNew) {
                                gifts = resultObj.giftList;
                                GiftsListManager.this.area = area;
                                GiftsListManager.this.vid = vid;
                                gifts = orderedGifts; // 礼物列表重新排序：所有的随机礼盒放到第四个位置
                                specialGiftId = findSpecialGiftId(gifts);
                                giftIds = resultObj.giftIds;
                                version = resultObj.version;

                                if (giftMap == null) {
                                    giftMap = new LinkedHashMap<>();
                                }
                                giftMap.put(key, gifts);

                                // Each stored response appends its key to the queue before
                                // trimming; the map entry for the key is simply replaced.
                                areaQueue.add(key);
                                trimAreaQueue(GiftsListManager.this);

                                if (callback != null) {
                                    callback.onGiftsComing(giftMap, giftIds, version);
                                }
                            }

                            KewlLiveLogger.log("GiftsListManager:QueryAreaGiftList uid: " + AccountManager2.getInstance().getUid() + " vid: " + vid
                                    + " hasNew " + hasNew + " giftListSize: " + (gifts == null ? 0 : gifts.size()));

                        } else {

                            KewlLiveLogger.log(
                                    "GiftsListManager:QueryAreaGiftList uid: " + AccountManager2.getInstance().getUid() + " vid: " + vid
                                            + " giftListSize: faild");

                            // Dropping the entry means a later fetch for this area gets no early
                            // callback until a query succeeds.
                            if (giftMap != null) {
                                giftMap.remove(key);
                            }

                            // retryIndex runs 0, 1, 2, 3, so a failing area is queried at most
                            // four times in all; retries carry no tag.
                            if (retryIndex < 3) {
                                // 小于3，就递归重试
                                requestAreaGifts(retryIndex + 1, area, vid, callback, callbackOnNewDataOnly, null);
                            }
                        }
                    }
                });

            }
        });
        message.setTag(tag);
        HttpManager.getInstance().send(message);
    }

    /**
     * Decides whether a response should replace the cache. An empty gift or id list never counts
     * as new. Otherwise it is new when the area has no non-empty cached list or no ids are stored,
     * when sizes differ, or when any element differs by equals at the same index, gifts first,
     * then ids. Ids are compared with the last stored ids, whichever area they came from. Example:
     * equal gifts with cached ids [1, 2] and new ids [2, 1] give true, since order counts.
     */
    static boolean hasGiftChanges(GiftsListManager manager, String key, List<Gift> gifts, List<Integer> giftIds) {
        boolean hasNew = false;

        if (gifts != null && gifts.size() > 0) {
            if (giftIds != null && giftIds.size() > 0) {
                hasNew = manager.giftMap == null || !manager.giftMap.containsKey(key)
                        || manager.giftMap.get(key).size() <= 0
                        || manager.giftIds == null || manager.giftIds.size() <= 0;
                if (!hasNew) {
                    List<Gift> canUseGifts = manager.giftMap.get(key);
                    hasNew = gifts.size() != canUseGifts.size();
                    if (!hasNew) {
                        // 礼物列表进行对比
                        for(int i = 0, size = gifts.size(); i < size; i++) {
                            Gift gift = gifts.get(i);
                            Gift localGift = canUseGifts.get(i);
                            if (gift == null && localGift != null || gift != null && localGift == null || gift != null && !gift.equals(localGift)) {
                                hasNew = true;
                                break;
                            }
                        }

                        if (!hasNew) {
                            hasNew = giftIds.size() != manager.giftIds.size();
                            if (!hasNew) {
                                for(int i = 0, size = giftIds.size(); i < size; i++) {
                                    Integer id = giftIds.get(i);
                                    Integer localId = manager.giftIds.get(i);
                                    if (id == null && localId != null || id != null && localId == null || id != null && !id.equals(localId)) {
                                        hasNew = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasNew;
    }

    /**
     * Returns the parsed id of the first non-null gift of type 3000; if that id does not parse,
     * the search still stops and null comes back. Null or empty lists give null.
     */
    private static Integer findSpecialGiftId(List<Gift> gifts) {
        if (gifts != null && gifts.size() > 0) {
            Integer specialGiftId = null;
            for (Gift gift : gifts) {
                if (gift != null) {
                    if (gift.type == 3000) {
                        try {
                            specialGiftId = Integer.parseInt(gift.id);
                        } catch (Exception e) {

                        }
                        break;
                    }
                }
            }
            return specialGiftId;
        }
        return null;
    }

    /**
     * Builds a new list without types 4201 and 4202, puts a type 4200 gift at index 3, or at the
     * end when fewer than three others remain, and appends every removed gift, the 4200 one
     * included, to that gift's subGifts. Example: [A, R, B, C, G, D] with R of type 4201 and G of
     * type 4200 gives [A, B, C, G, D], and R and G are added to G.subGifts. Without a 4200 gift
     * the 4201 and 4202 gifts are left out. Null input is returned as is.
     */
    static List reorderGifts(List list) {
        if (list != null) {
            List result = new ArrayList();

            List randomGifts = new ArrayList();

            Gift globalGift = null;
            for (int i = 0; i < list.size(); i++) {
                Gift gift = (Gift) list.get(i);
                if (gift.type == 4201 || gift.type == 4202) {
                    randomGifts.add(gift);
                } else if (gift.type == 4200) {
                    // 车头放到排序
                    randomGifts.add(gift);
                    // With several 4200 gifts only the last one is placed in the result; the
                    // others appear only in its subGifts.
                    globalGift = gift;
                } else {
                    // 普通礼物放到前面去
                    result.add(gift);
                }
            }
            int flag = -1;
            // 有车头礼物
            if (globalGift != null) {
                if (result.size() >= 3) {
                    // 车头的位置放到第四位
                    result.add(3, globalGift);
                    flag = 3;
                } else {
                    // 少于三个礼物时放到最后一个
                    result.add(globalGift);
                    flag = result.size() - 1;
                }
            }

            if (flag != -1) {
                Gift gift = (Gift) result.get(flag);
                if (gift.subGifts == null) {
                    gift.subGifts = new ArrayList();
                }
                gift.subGifts.addAll(randomGifts);
            }

            return result;
        }
        return list;
    }

    static void trimAreaQueue(GiftsListManager manager) {
        // With 100 queued entries, the oldest 50 are polled and their areas removed from the map
        // unless still queued later, leaving 50 entries.
        if (manager.areaQueue.size() >= 100) {
            // Everything except the newest 50 entries is polled; because the trim runs after every
            // add, that is 50 entries each time.
            int size = Math.max(manager.areaQueue.size() - 50, 0);

            // The current area is polled like any other but keeps its map entry and is put back
            // once at the front; empty keys are never removed from the map here.
            String currentArea = normalizeArea(manager.area);
            boolean currentAreaFound = false;
            for (int i = 0; i < size; i++) {
                String area = manager.areaQueue.poll();
                if (!TextUtils.isEmpty(area)) {
                    if (area.equals(currentArea)) {
                        currentAreaFound = true;
                    } else if (!manager.areaQueue.contains(area)) {
                        manager.giftMap.remove(area);
                    }
                }
            }

            if (currentAreaFound) {
                manager.areaQueue.addFirst(currentArea);
            }
        }
    }

    @Override
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final void fetchGifts(String area, String vid, final IGiftsCommingInterface callback) {
        fetchGiftList(area, vid, new GiftsCommingInterface() {
            @Override
            public void onGiftsComing(Map<String, List<Gift>> giftListMap, List<Integer> freeIds, int version) {
                if (callback != null) {
                    callback.onGiftsComing(giftListMap, freeIds, version);
                }
            }
        }, false, null);
    }

    @Override
    public final Integer getSpecialGiftId() {
        return specialGiftId;
    }
}
