/*
 * Drives the gift panel. init wires a room controller and a bag controller to the host fragment
 * and observes their live data. Room gift lists arrive in onRoomGifts, which checks the area,
 * picks the tab to open with resolveSelection, and posts giftCache through giftCacheLiveData.
 * requestGiftList and requestBagGifts start the fetches, and updateGiftList re-sorts the cached
 * groups and posts them again. findGiftById searches the cached groups, including bundle variants
 * in each gift's attribute map. init must run before the request, selection and update methods,
 * because they read the fields it sets.
 */
package com.torrovex.video.chat.gift_v2.panel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.app.common.http.HttpClient;
import com.app.game.GameGiftItem;
import com.app.live.StringDecryptor;
import com.app.livesdk.GiftSelectedInfo$GiftSelectedType;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.bean.LastSelectGiftInfo$Builder;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;
import app.gift.GiftBundle;
import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftHolder;
import app.gift.GiftInfo;
import app.gift.GiftSlot;
import app.dynamic.request.MultiTypeHttpMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GiftPanelPresenter {

    public static final String lookupKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /** The room's gift panel; it also answers the room state (PK / renda bex). */
    public ChatGiftFragmentV2 roomGiftPanelController;

    public ChatGiftFragmentV2 roomStatus;

    public ChatGiftFragmentV2.LMRoomGiftPanelCallbackController roomGiftPanelCallback;

    public NewUserSendGiftGuideManager newUserGuide;

    public LMBagGiftDataController bagGiftData;

    public LMRoomGiftDataController roomGiftData;

    public Context context;

    public GiftPanelConfig panelConfig;

    /**
     * One data object is reused across updates: onRoomGifts and updateGiftList change it in place
     * and post the same instance.
     */
    public final GiftPanelData giftCache = new GiftPanelData();

    /**
     * Values are posted with setValue, so callers must be on the main thread.
     */
    public final MutableLiveData giftCacheLiveData = new MutableLiveData();

    public final MutableLiveData selectionLiveData = new MutableLiveData();

    /** The area value the gift list shares by all its tabs (the hand-gift templates); the panel hands it on. */
    public final MutableLiveData<String> tabData = new MutableLiveData<>();

    public final GiftMapHolder stateHolder = new GiftMapHolder();

    /**
     * This flat list of display items is searched only when a GIFT selection carries the tab value
     * -2.
     */
    public List giftList;

    public LMGiftSelectController giftSelect;

    public GiftInfo selectedGift;

    /**
     * Returns the first gift whose id equals giftId, after stamping the cached object with its
     * group's tabId. Failing that, if a bundle in a gift's attrMap has a title equal to giftId, it
     * returns a clone of that gift filled from the bundle. A gift's own id is checked before its
     * bundles. An empty id, no cached groups or no match all give null.
     */
    public final GiftInfo findGiftById(String giftId) {
        List gifts = this.giftCache.gifts;
        if (TextUtils.isEmpty(giftId) || gifts == null) {
            return null;
        }
        for (Object groupObj : gifts) {
            GiftGroup group = (GiftGroup) groupObj;
            if (group == null || group.gifts == null) {
                continue;
            }
            for (Object giftObj : group.gifts) {
                GiftInfo gift = (GiftInfo) giftObj;
                if (gift == null) {
                    continue;
                }
                if (TextUtils.equals(gift.giftId, giftId)) {
                    gift.tabId = group.tabId;
                    return gift;
                }

                Map attrMap = gift.attrMap;
                if (attrMap != null) {
                    for (Object entryObj : attrMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        if (entry == null || entry.getValue() == null) {
                            continue;
                        }
                        // A bundle's title serves as its id here; the entry is then read again by
                        // its key before use.
                        if (TextUtils.equals(((GiftBundle) entry.getValue()).title, giftId)) {
                            GiftBundle bundle = (GiftBundle) attrMap.get(entry.getKey());
                            if (bundle == null) {
                                continue;
                            }
                            // The gift is cloned so that the cached parent keeps its own fields.
                            // The clone takes the bundle's title as its id, along with the
                            // bundle's icon, texts, urls and tags, and the group's tabId.
                            GiftInfo cloned = gift.clone();
                            cloned.giftId = bundle.title;
                            cloned.subtitle = bundle.path;
                            cloned.typeName = bundle.remark;
                            cloned.iconUrl = bundle.icon;
                            cloned.displayName = bundle.subtitle;
                            cloned.descImage2 = bundle.url;
                            cloned.descText = bundle.color;
                            cloned.effectUrl = bundle.tag;
                            cloned.tabId = group.tabId;
                            cloned.lottieUrl = bundle.extra;
                            cloned.tags = bundle.tags;
                            return cloned;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks the tab index to open and the slot to preselect, and returns them as a pair. It starts
     * at index 1 when there are two or more groups, else 0. It then applies the pending selection
     * in giftSelect by type, marking the matched group selected and giving it the slot persisted
     * for the current target. If nothing applies, it falls back to persisted or default tabs.
     * Example: 3 groups, no selection, no persisted holder and no default give index 1, with group
     * 1 marked.
     */
    public final Pair resolveSelection(List groups) {
        int selectedIndex = 0;
        if (groups.size() > 1) {
            selectedIndex = 1;
        }

        String targetId;
        // The target key prefers the send-gift target's uid and otherwise uses videoD. The same
        // key reads the persisted holder again in the fallback below.
        if (this.panelConfig.sendGiftTargetInfo != null) {
            targetId = this.panelConfig.sendGiftTargetInfo.targetUid;
        } else {
            targetId = this.panelConfig.videoD;
        }
        GiftHolder holder = this.giftSelect.slotMap.get(targetId);
        GiftSlot persistedSlot = null;
        if (holder != null) {
            persistedSlot = holder.slot;
        }

        GiftSelection selection = this.giftSelect.giftSelection;
        GiftSelectedInfo$GiftSelectedType type = selection.type;

        boolean selectionApplied = false;
        GiftSlot selectedSlot = persistedSlot;
        // Matches the first group whose activityInfo equals the selection's game item. A null item
        // leaves selectionApplied false, so the fallback runs.
        if (type == GiftSelectedInfo$GiftSelectedType.Activity) {
            GameGiftItem activityKey = selection.gameInfo;
            if (activityKey != null) {
                for (int i = 0; i < groups.size(); i++) {
                    GiftGroup group = (GiftGroup) groups.get(i);
                    if (activityKey.equals(group.activityInfo)) {
                        group.lastSelectInfo = persistedSlot;
                        group.selected = true;
                        selectedIndex = i;
                        selectionApplied = true;
                        break;
                    }
                }
            }
        } else if (type == GiftSelectedInfo$GiftSelectedType.TAB_ID) {
            // For TAB_ID the selection's giftId field holds the tab id to match; null groups are
            // skipped.
            int targetTabId = selection.giftId;
            int idx = -1;
            if (groups.size() != 0) {
                for (int si = 0; si < groups.size(); si++) {
                    GiftGroup g0 = (GiftGroup) groups.get(si);
                    if (g0 == null) {
                        continue;
                    }
                    if (g0.tabId == targetTabId) {
                        idx = si;
                        break;
                    }
                }
            }
            if (idx >= 0 && groups.size() > idx) {
                GiftGroup target = (GiftGroup) groups.get(idx);
                target.lastSelectInfo = persistedSlot;
                target.selected = true;
                selectedIndex = idx;
                selectionApplied = true;
            }
        } else if (type == GiftSelectedInfo$GiftSelectedType.TAB_TYPE) {
            // For TAB_TYPE the count field holds the group type to match.
            int typeKind = selection.count;
            // -2 selects the first tab without marking any group
            if (typeKind == -2) {
                selectedIndex = 0;
                selectionApplied = true;
            } else {
                int typeMatchIdx = -1;
                if (!groups.isEmpty()) {
                    for (int si = 0; si < groups.size(); si++) {
                        GiftGroup g0 = (GiftGroup) groups.get(si);
                        if (g0 == null) {
                            continue;
                        }
                        if (g0.type == typeKind) {
                            typeMatchIdx = si;
                            break;
                        }
                    }
                }
                if (typeMatchIdx >= 0 && groups.size() > typeMatchIdx) {
                    GiftGroup target = (GiftGroup) groups.get(typeMatchIdx);
                    target.lastSelectInfo = persistedSlot;
                    target.selected = true;
                    selectedIndex = typeMatchIdx;
                    selectionApplied = true;
                }
            }
        } else if (type == GiftSelectedInfo$GiftSelectedType.GIFT) {
            // For GIFT the giftId field holds the tab id, and name holds the gift id.
            List giftItems = this.giftList;
            int selectionTypeId = selection.giftId;
            Pair resolved = null;
            // -2 looks the gift up in the flat gift list instead of a tab
            if (selectionTypeId == -2) {
                if (selectionTypeId == -2) {
                    if (giftItems != null) {
                        int size = giftItems.size();
                        for (int si = 0; si < size; si++) {
                            GiftDisplayItem item = (GiftDisplayItem) giftItems.get(si);
                            if (TextUtils.equals(item.getGiftId(), selection.name)) {
                                // A flat-list match always uses index 0. When nothing matches, the
                                // pair (0, null) still selects group 0 below, but no new slot is
                                // built.
                                resolved = Pair.create(0, item);
                                break;
                            }
                        }
                    }
                    if (resolved == null) {
                        resolved = Pair.create(0, null);
                    }
                }
            } else if (!groups.isEmpty()) {
                int groupCount = groups.size();
                for (int gi = 0; gi < groupCount; gi++) {
                    GiftGroup group = (GiftGroup) groups.get(gi);
                    if (selection.giftId == group.tabId) {
                        GiftInfo matchedGift = null;
                        if (group.gifts != null) {
                            int size = group.gifts.size();
                            for (int si = 0; si < size; si++) {
                                GiftInfo gift = (GiftInfo) group.gifts.get(si);
                                if (TextUtils.equals(gift.giftId, selection.name)) {
                                    matchedGift = gift;
                                    break;
                                }
                            }
                        }
                        // A matching tab returns its index even when no gift in it matched. That
                        // tab then opens and keeps the persisted slot.
                        resolved = Pair.create(gi, matchedGift);
                        break;
                    }
                }
            }

            // This applies only when the resolved index lies inside groups. A slot built from the
            // matched display item replaces the persisted slot as the return value and is stored
            // on the group.
            if (resolved != null && (Integer) resolved.first >= 0 && groups.size() > (Integer) resolved.first) {
                selectedIndex = (Integer) resolved.first;
                if (resolved.second != null) {
                    GiftDisplayObservable$IGiftDisplay display = (GiftDisplayObservable$IGiftDisplay) resolved.second;
                    selectedSlot = new LastSelectGiftInfo$Builder()
                            .setGiftId(display.getGiftId())
                            .setSendGrade(display.getGiftGrade())
                            .setTabId(display.getTabID())
                            .build();
                    ((GiftGroup) groups.get(selectedIndex)).lastSelectInfo = selectedSlot;
                }
                ((GiftGroup) groups.get(selectedIndex)).selected = true;
                selectionApplied = true;
            }
        }

        // Fallback order: the persisted position; then the persisted tab id when that position is
        // negative; then the first default group; then the starting index. A default at index 0 is
        // ignored by the > 0 test, and the starting index is marked only when it is above 0.
        if (!selectionApplied) {
                GiftHolder restoreHolder = this.giftSelect.slotMap.get(targetId);
                int persistedRestoreIdx = -1;
                if (restoreHolder != null) {
                    persistedRestoreIdx = restoreHolder.position;
                    // A negative stored position means only the slot is known, so the tab is found
                    // by matching the slot's index against each group's tabId.
                    if (persistedRestoreIdx < 0 && restoreHolder.slot != null) {
                        int persistedTabId = restoreHolder.slot.index;
                        persistedRestoreIdx = -1;
                        for (int i = 0; i < groups.size(); i++) {
                            GiftGroup group = (GiftGroup) groups.get(i);
                            if (group == null) {
                                continue;
                            }
                            if (group.tabId == persistedTabId) {
                                persistedRestoreIdx = i;
                                break;
                            }
                        }
                    }
                }

                int defaultSelectedIdx = -1;
                for (int i = 0; i < groups.size(); i++) {
                    GiftGroup group = (GiftGroup) groups.get(i);
                    if (group == null) {
                        continue;
                    }
                    if (group.isDefault) {
                        defaultSelectedIdx = i;
                        break;
                    }
                }

                // Example: persisted position 2 with 4 groups selects group 2. Persisted position
                // 5 with 3 groups marks nothing, and the starting index 1 is returned unmarked.
                if (persistedRestoreIdx >= 0) {
                    if (groups.size() > persistedRestoreIdx) {
                        ((GiftGroup)groups.get(persistedRestoreIdx)).lastSelectInfo = persistedSlot;
                        ((GiftGroup)groups.get(persistedRestoreIdx)).selected = true;
                        selectedIndex = persistedRestoreIdx;
                    }
                } else if (defaultSelectedIdx > 0) {
                    if (groups.size() > defaultSelectedIdx) {
                        ((GiftGroup)groups.get(defaultSelectedIdx)).lastSelectInfo = persistedSlot;
                        ((GiftGroup)groups.get(defaultSelectedIdx)).selected = true;
                        selectedIndex = defaultSelectedIdx;
                    }
                } else if (selectedIndex > 0 && selectedIndex < groups.size()) {
                    ((GiftGroup)groups.get(selectedIndex)).lastSelectInfo = persistedSlot;
                    ((GiftGroup)groups.get(selectedIndex)).selected = true;
                }
        }

        // The slot returned is the persisted one unless a GIFT selection built a new one.
        return Pair.create(selectedIndex, selectedSlot);
    }

    /**
     * Must be called once before the other methods. The callback is taken only when the host's
     * callback is the room panel callback type; otherwise it is null.
     */
    public final void init(ChatGiftFragmentV2 host, Context context, LifecycleOwner owner, GiftPanelConfig config) {
        this.context = context;
        this.roomGiftPanelController = host;
        this.roomGiftPanelCallback = host.chatFragmentCallback instanceof ChatGiftFragmentV2.LMRoomGiftPanelCallbackController
                ? (ChatGiftFragmentV2.LMRoomGiftPanelCallbackController) host.chatFragmentCallback : null;
        this.roomStatus = host;
        this.newUserGuide = host.guideManager;
        this.panelConfig = config;

        LMRoomGiftDataController roomController = new LMRoomGiftDataController();
        this.roomGiftData = roomController;

        LMBagGiftDataController bagController = new LMBagGiftDataController();
        this.bagGiftData = bagController;

        this.giftSelect = host.giftSelectController;

        // This filter object supplies the removal rules and the comparator that GiftsComingHandler
        // reads from the controller when a list arrives.
        LMRoomDataBusinessController$1 ctrlCallback = new LMRoomDataBusinessController$1(this);
        roomController.targetInfo = this.panelConfig.hostInfo;
        roomController.filter = ctrlCallback;
        // The room controller is registered with the owner's lifecycle, so it receives the owner's
        // lifecycle events.
        owner.getLifecycle().addObserver(roomController);

        bagController.init(owner, this.panelConfig.hostInfo.targetRoomId, this.panelConfig.vType, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // Tag 0 marks room gift results and tag 1 marks bag results for the shared observer class.
        this.roomGiftData.giftListLiveData.observe(owner, new GiftDataObserver(this, 0));
        this.bagGiftData.giftBagLiveData.observe(owner, new GiftDataObserver(this, 1));
    }

    /**
     * The room gift list arrived (the list manager's area key, tab groups): when it is the area the manager keeps for
     * the panel's target, the tab to open is resolved, the groups are kept and posted to the panel, and the area value
     * the groups share is handed on.
     */
    public final void onRoomGifts(Pair result) {
        // The list manager keeps an area alias for each target. A result from another area is
        // dropped, comparing without case. When no alias is stored, any non-null result is
        // accepted.
        String area = (String) GiftsListManagerV2.getInstance().aliases.get(this.panelConfig.getTargetId());
        if (result == null || area != null && !area.equalsIgnoreCase((String) result.first)) {
            return;
        }
        List<GiftGroup> groups = (List<GiftGroup>) result.second;
        if (groups == null) {
            groups = new ArrayList<>();
        }
        // Selection runs before the groups are stored, so the selected flags and slots are set on
        // the same objects the panel receives.
        Pair selection = resolveSelection(groups);
        GiftPanelData data = this.giftCache;
        data.gifts = groups;
        data.position = (Integer) selection.first;
        // Resetting state to 0 and clearing bagGift removes values left from the previous list.
        // bagGift then becomes the first group of type -2, if there is one.
        data.state = 0;
        data.bagGift = null;
        for (GiftGroup group : groups) {
            if (group != null && group.type == -2) {
                data.bagGift = group;
                break;
            }
        }
        if (!groups.isEmpty() && groups.get(0) != null) {
            // The shared area value is read from the first group only and is skipped when that
            // group is null.
            this.tabData.setValue(groups.get(0).areaInfo);
        }
        this.giftCacheLiveData.setValue(data);
    }

    /**
     * Sends a request built from the bag controller's user, room and extra parameter, with the
     * fixed value 15. The response arrives through the controller's networkLiveData rather than
     * being returned.
     */
    public final void requestBagGifts() {
        LMBagGiftDataController ctrl = this.bagGiftData;
        SessionManager$BaseSessionHttpMsg2 req = new MultiTypeHttpMessage(ctrl.userId, 15, ctrl.roomId, ctrl.extraParam, null);

        req.setNetworkLiveData(ctrl.networkLiveData);

        HttpClient.getInstance().getClass();
        HttpClient.sendRequest(req);
    }

    /**
     * Asks the list manager for the target's gifts. Results come back through GiftsComingHandler,
     * which posts them to the room controller's live data that init observes. forceRequest is
     * passed straight through to the manager.
     */
    public final void requestGiftList(boolean forceRequest) {
        String targetId = this.panelConfig.getTargetId();
        String orderNote = "";
        if (this.panelConfig.sendGiftTargetInfo != null) {
            orderNote = this.panelConfig.sendGiftTargetInfo.orderNote;
        }

        String effectiveOrderNote = orderNote;
        LMRoomGiftDataController roomCfg = this.roomGiftData;
        // When the target is the room controller's own target uid, that target's order note
        // replaces the one from the send-gift target info.
        if (targetId.equalsIgnoreCase(roomCfg.targetInfo.targetUid)) {
            effectiveOrderNote = roomCfg.targetInfo.orderNote;
        }

        GiftsListManagerV2.getInstance().requestGifts(0, roomCfg.targetInfo.targetRoomId,
                effectiveOrderNote, new GiftsComingHandler(roomCfg), targetId, forceRequest);
    }

    /**
     * Re-sorts the cached groups in place, using an order that depends on whether the room's renda
     * bex state has started, then posts the same data object. It does nothing before a list has
     * arrived, and the cast requires the cached gifts to be an ArrayList.
     */
    public final void updateGiftList() {
        GiftPanelData giftPanelData = this.giftCache;
        if (giftPanelData.gifts != null) {
            ArrayList copiedGifts = (ArrayList) giftPanelData.gifts;
            boolean pkMode = this.roomStatus.isRendaBexStart();

            GiftOrderComparator cmp = new GiftOrderComparator(this, pkMode);
            GiftPanelUtils.sortGiftItems(copiedGifts, cmp);
            giftPanelData.state = 0;
            GiftPanelData updated = giftPanelData;
            this.giftCacheLiveData.setValue(updated);
        }
    }

    public static boolean isSpecialGift(GiftInfo gift) {
        return gift.typeId == 7700;
    }

}
