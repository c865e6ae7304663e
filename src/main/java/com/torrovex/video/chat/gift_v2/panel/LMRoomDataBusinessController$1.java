/*
 * Supplies the room gift filter from the presenter's panel config, room and context: no custom
 * ordering, tab type 4 removed, and per-type flags for lock types and animation types. Each call
 * builds a fresh list or map from the current state, so the flags follow changes in target, host
 * status or orientation.
 */
package com.torrovex.video.chat.gift_v2.panel;

import com.torrovex.video.chat.activity.ChatEventListener;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.gift.GiftInfo;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LMRoomDataBusinessController$1 implements GiftFilter {
    public LMRoomDataBusinessController$1(GiftPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Comparator<GiftInfo> getComparator() {
        return null;
    }

    @Override
    public List<Integer> getRemoveTabTypes() {
        // Always a one-element list holding tab type 4.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(4);
        return list;
    }

    @Override
    public Map<Integer, Boolean> getRemoveGiftByLockTypes() {
        // The room that shows the panel (the fragment's chatActivity) tells its kind and what it supports.
        ChatEventListener room = presenter.roomStatus != null ? presenter.roomStatus.chatActivity : null;
        boolean gameLive = room != null && room.isGameLive();
        HashMap<Integer, Boolean> map = new HashMap<>();
        // presenter.panelConfig must be set, because it is read here without a null check.
        GiftPanelConfig config = presenter.panelConfig;
        SendGiftTargetInfo target = config.sendGiftTargetInfo;
        // true unless the gift goes to someone other than the host
        boolean toHost = target == null || TextUtils.equals(target.targetUid, config.getHostTargetId());
        map.put(3, toHost);
        map.put(4, toHost);
        map.put(10, toHost);
        boolean isHost = presenter.panelConfig.isHost;
        map.put(10, isHost);
        map.put(3, isHost);
        map.put(4, isHost);
        map.put(9, Boolean.TRUE);
        map.put(24, Boolean.TRUE);
        map.put(34, Boolean.TRUE);
        // Key 15 is true only when a room exists and reports support for the super lucky gift
        // show.
        map.put(15, room != null && room.isSupportSuperLuckyGiftShow());
        map.put(35, presenter.panelConfig.vType != 1);
        Context context = presenter.context;
        // Key 40 is true only in landscape orientation; a null context gives false.
        map.put(40, context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        isHost = presenter.panelConfig.isHost;
        map.put(30, isHost);
        map.put(50, isHost);
        // Key 51 is true when the subscribe host gift is not to be shown.
        map.put(51, !presenter.panelConfig.isShowSubscribeHostGift);
        map.put(23, Boolean.TRUE);
        map.put(100, gameLive);
        map.put(57, Boolean.TRUE);
        return map;
    }

    @Override
    public Map<Integer, Boolean> getRemoveGiftByAnimationTypes() {
        HashMap<Integer, Boolean> map = new HashMap<>();
        // Key 9200 is true in every room except vType 8, the multi-guest room.
        map.put(9200, presenter.panelConfig.vType != 8);
        GiftPanelConfig config = presenter.panelConfig;
        SendGiftTargetInfo target = config.sendGiftTargetInfo;
        // Example: with host uid a, target uid b and a viewer who is not the host, the value is
        // false; no target, target a, or a host viewer gives true.
        map.put(3000, target == null
                || TextUtils.equals(target.targetUid, config.getHostTargetId())
                || presenter.panelConfig.isHost);
        return map;
    }

    /**
     * Always reports that no move happened.
     */
    public boolean moveGiftToPosition(int from, int to) {
        return false;
    }

    final GiftPanelPresenter presenter;
}
