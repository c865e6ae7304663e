/*
 * Receives gift lists from the list manager on behalf of one room controller. It copies the
 * target's groups and drops empty groups and groups of removed tab types. Gifts flagged by the
 * lock or animation filters are moved into per-type maps on the controller, and the remaining
 * gifts are numbered. The groups are then sorted and posted as (targetId, groups) to the live data
 * the presenter observes. Filter rules and the comparator come from the controller's filter
 * object, and nothing happens once the controller is flagged destroyed.
 */
package com.torrovex.video.chat.gift_v2.panel;

import android.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2$GiftsCommingInterface;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.log3.AppLogger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GiftsComingHandler implements GiftsListManagerV2$GiftsCommingInterface {

    public final LMRoomGiftDataController roomGiftData;

    public GiftsComingHandler(LMRoomGiftDataController ctrl) {
        this.roomGiftData = ctrl;
    }

    @Override
    public final void onGiftsCome(Map giftDataMap, String targetId, int requestType, double scale) {
        LMRoomGiftDataController ctrl = this.roomGiftData;
        if (ctrl.destroyed) {
            return;
        }

        // The scale is posted even when the map holds no list for this target.
        ctrl.scaleLiveData.setValue(scale);

        // A missing map, an empty map or no entry for targetId all pass null to the copy helper.
        List baseList = (giftDataMap == null || giftDataMap.isEmpty() || !giftDataMap.containsKey(targetId))
                ? null : (List)giftDataMap.get(targetId);

        ArrayList giftGroups = GiftPanelUtils.copyGiftList(baseList);

        List removeTabTypes = ctrl.filter.getRemoveTabTypes();
        Map animationFilter = ctrl.filter.getRemoveGiftByAnimationTypes();
        Map lockFilter = ctrl.filter.getRemoveGiftByLockTypes();
        Comparator comparator = ctrl.filter.getComparator();

        Iterator it = giftGroups.iterator();
        while (it.hasNext()) {
            GiftGroup group = (GiftGroup)it.next();
            // Null groups are skipped, not removed, so they stay in the posted list.
            if (group == null) continue;

            if (group.gifts == null || group.gifts.isEmpty()) {
                it.remove();
            } else {
                boolean shouldRemove = false;
                if (removeTabTypes != null && !removeTabTypes.isEmpty() && removeTabTypes.contains(group.type)) {
                    shouldRemove = true;
                }
                if (shouldRemove) {
                    it.remove();
                }
            }
        }

        // The per-gift pass is skipped when both filter maps are null, when both are present but
        // empty, or when no groups remain.
        if ((lockFilter != null || animationFilter != null) && (lockFilter == null || !lockFilter.isEmpty() || animationFilter == null || !animationFilter.isEmpty()) && !giftGroups.isEmpty()) {
            Iterator groupIt = giftGroups.iterator();
            while (groupIt.hasNext()) {
                GiftGroup group = (GiftGroup) groupIt.next();
                if (group == null) continue;
                if (group.gifts == null || group.gifts.isEmpty()) continue;

                int activeMarker = 0;
                Iterator giftIt = group.gifts.iterator();
                while (giftIt.hasNext()) {
                    GiftInfo gift = (GiftInfo)giftIt.next();
                    if (gift == null) continue;

                    int lockType = gift.lockType;
                    int animationId = gift.typeId;
                    boolean filtered = false;

                    // Filtered gifts are kept aside per lock type and per animation type
                    if (lockFilter != null && Boolean.TRUE.equals(lockFilter.get(lockType))) {
                        if (ctrl.giftsByType == null) {
                            ctrl.giftsByType = new HashMap();
                        }
                        ArrayList filteredByLock = (ArrayList) ctrl.giftsByType.get(lockType);
                        if (filteredByLock == null) {
                            filteredByLock = new ArrayList();
                        }
                        filteredByLock.add(gift);
                        ctrl.giftsByType.put(lockType, filteredByLock);
                        filtered = true;
                    }

                    if (animationFilter != null && Boolean.TRUE.equals(animationFilter.get(animationId))) {
                        if (ctrl.tabGifts == null) {
                            ctrl.tabGifts = new HashMap();
                        }
                        ArrayList filteredByAnimation = (ArrayList) ctrl.tabGifts.get(animationId);
                        if (filteredByAnimation == null) {
                            filteredByAnimation = new ArrayList();
                        }
                        filteredByAnimation.add(gift);
                        ctrl.tabGifts.put(animationId, filteredByAnimation);
                        filtered = true;
                    }

                    if (filtered) {
                        giftIt.remove();
                    } else {
                        // Kept gifts get consecutive extraIndex values from 0 within each group,
                        // and removed gifts take no number. For example, gifts A, B (flagged) and
                        // C get 0 and 1.
                        gift.extraIndex = activeMarker;
                        activeMarker++;
                    }
                }
            }
        }

        GiftPanelUtils.sortGiftItems(giftGroups, comparator);

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        giftGroups.isEmpty();
        int giftSource = LMRoomGiftDataController.DEFAULT_KIND;
        int logLevel = AppLogger.logLevel;

        // The presenter compares the first element of this pair with the area alias it looks up
        // for its own target.
        ctrl.giftListLiveData.setValue(Pair.create(targetId, giftGroups));
    }
}
