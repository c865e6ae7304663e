package com.app.letter.data;

import java.util.ArrayList;

import cache.ExpiringCache;

/** Hands the messages of each batch of message lists to the store as one batch. */
final class NotiConst implements ExpiringCache.Callback<ArrayList<PureMsg>> {
    private final DataController controller;

    NotiConst(DataController controller) {
        this.controller = controller;
    }

    @Override
    public void onBatch(ArrayList<ArrayList<PureMsg>> lists) {
        ArrayList<PureMsg> items = new ArrayList<>();
        for (ArrayList<PureMsg> list : lists) {
            items.addAll(list);
        }
        controller.saveMessages(items);
    }
}
