package com.torrovex.video.chat.gift_v2.fragment;

import com.app.common.common.ResultCallback;
import com.app.legion.viewmodel.ResultDispatchTask;

import app.gift.GiftDisplayItem;

/**
 * The answer to a request the gift panel sends for a bag item (type 1: the thanksgiving packet sent from the bag):
 * handled on the panel's main handler by ResultDispatchTask (kind 7), which counts the packets left down and
 * reloads the bag when none are left.
 */
public final class GiftPanelHttpCallback implements ResultCallback {
    public final int type;
    public final ChatGiftFragmentV2 fragment;
    public final GiftDisplayItem item;

    public GiftPanelHttpCallback(int type, ChatGiftFragmentV2 fragment, GiftDisplayItem item) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(int code, Object data) {
        if (type == 1) {
            fragment.mainHandler.post(new ResultDispatchTask(fragment, code, data, item, 7));
        }
    }
}
